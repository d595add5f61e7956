/*
 * Shows a static contact screen with a white status bar and a back arrow that closes it; it uses
 * no presenter, so initPresenter is empty.
 */
package com.draderix.chinachesstwo.ui.mine.activity

import butterknife.OnClick
import com.draderix.chinachesstwo.R
import com.draderix.chinachesstwo.utils.StatusBarUtil
import com.jaydenxiao.common.base.BaseActivity
import com.jaydenxiao.common.base.BaseModel
import com.jaydenxiao.common.base.BasePresenter

class ContactActivity : BaseActivity<BasePresenter<*, *>, BaseModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_contact
    }

    override fun initPresenter() {

    }

    override fun initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
    }

    /**
     * ButterKnife binds this click, and finishing returns to the screen that started this one.
     */
    @OnClick(R.id.iv_activity_contact_back)
    fun back() {
        finish()
    }
}
