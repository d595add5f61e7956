package com.draderix.chinachesstwo.ui.main.activity;

import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;

/**
 * The video list under the "title_head" extra. BaseActivity makes the presenter only from its
 * direct subclass's type arguments, so this subclass makes its own.
 */
public class PlayListBannerActivity extends VideoStudyActivity {

    @Override
    public void initPresenter() {
        mPresenter = new OfficePresenter();
        mModel = new OfficeModel();
        mPresenter.mContext = this;
        super.initPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText(getIntent().getStringExtra("title_head"));
    }
}
