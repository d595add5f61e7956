/*
 * Shows the reset-password screen with a white status bar. The back arrow closes it, and two text
 * links start PrivateFileWebActivity and UserFileWebActivity on top of it. No presenter is set up,
 * so initPresenter is empty.
 */
package com.draderix.chinachesstwo.ui.mine.activity

import android.content.Intent
import butterknife.OnClick
import com.draderix.chinachesstwo.R
import com.draderix.chinachesstwo.utils.StatusBarUtil
import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.base.BaseModel
import com.jaydenxiao.common.base.BasePresenter

class ForgetPasswordActivity : BaseActivity<BasePresenter<*, *>, BaseModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initPresenter() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    @OnClick(R.id.iv_activity_forget_password_back)
    fun back() {
        // Finishing pops this screen, so the user lands back on whichever screen opened it, such
        // as the login screen.
        finish()
    }

    @OnClick(R.id.tv_activity_forget_password_private_web)
    fun clickPrivateWeb() {
        // The intent carries no extras, only the target class.
        startActivity(Intent(this, PrivateFileWebActivity::class.java))

    }

    @OnClick(R.id.tv_activity_forget_password_user_web)
    fun clickUserWeb() {
        startActivity(Intent(this, UserFileWebActivity::class.java))
    }
}
