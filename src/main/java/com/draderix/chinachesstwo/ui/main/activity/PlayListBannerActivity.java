package com.draderix.chinachesstwo.ui.main.activity;

/**
 * The video list under the "title_head" extra.
 */
public class PlayListBannerActivity extends VideoStudyActivity {

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText(getIntent().getStringExtra("title_head"));
    }
}
