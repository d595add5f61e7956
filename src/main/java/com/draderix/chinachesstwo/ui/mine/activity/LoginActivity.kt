/*
 * Shows the login screen with a white status bar and turns its taps into navigation. The back
 * arrow finishes it. The two document links start PrivateFileWebActivity and UserFileWebActivity,
 * and the reset and register links start ForgetPasswordActivity and RegisterActivity. Each target
 * opens on top of this screen, so going back from it returns here.
 */
package com.draderix.chinachesstwo.ui.mine.activity

import android.content.Intent
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.draderix.chinachesstwo.R
import com.draderix.chinachesstwo.utils.StatusBarUtil
import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.base.BaseModel
import com.jaydenxiao.common.base.BasePresenter

class LoginActivity : BaseActivity<BasePresenter<*, *>, BaseModel>() {

    @BindView(R.id.tv_activity_login_private_web)
    @JvmField var tvPrivateWeb: TextView? = null
    @BindView(R.id.tv_activity_login_user_web)
    @JvmField var tvUserWeb: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initPresenter() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    @OnClick(R.id.iv_activity_login_back)
    fun back() {
        finish()
    }

    /**
     * This view is also bound to tvPrivateWeb above.
     */
    @OnClick(R.id.tv_activity_login_private_web)
    fun clickPrivateWeb() {
        startActivity(Intent(this, PrivateFileWebActivity::class.java))

    }

    @OnClick(R.id.tv_activity_login_user_web)
    fun clickUserWeb() {
        startActivity(Intent(this, UserFileWebActivity::class.java))
    }

    /**
     * This screen stays underneath, so finishing the reset screen comes back to login.
     */
    @OnClick(R.id.tv_activity_login_reset_password)
    fun clickForgetPassword() {
        startActivity(Intent(this, ForgetPasswordActivity::class.java))
    }

    @OnClick(R.id.tv_activity_login_enter_register)
    fun clickEnterReg() {
        startActivity(Intent(this, RegisterActivity::class.java))
    }
}
