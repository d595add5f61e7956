/*
 * Shows the registration screen with a white status bar. The back arrow finishes it, and two text
 * links start PrivateFileWebActivity and UserFileWebActivity on top of it. It is reached from
 * LoginActivity and uses no presenter.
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

class RegisterActivity : BaseActivity<BasePresenter<*, *>, BaseModel>() {

    @BindView(R.id.tv_activity_register_private_web)
    @JvmField var tvPrivateWeb: TextView? = null
    @BindView(R.id.tv_activity_register_user_web)
    @JvmField var tvUserWeb: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initPresenter() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    /**
     * Finishing returns to the login screen that started this one.
     */
    @OnClick(R.id.iv_activity_register_back)
    fun back() {
        finish()
    }

    @OnClick(R.id.tv_activity_register_private_web)
    fun clickPrivateWeb() {
        startActivity(Intent(this, PrivateFileWebActivity::class.java))

    }

    @OnClick(R.id.tv_activity_register_user_web)
    fun clickUserWeb() {
        startActivity(Intent(this, UserFileWebActivity::class.java))
    }
}
