/*
 * Reuses the text page for settings. After the parent sets the question strings, initView
 * overwrites the title and puts the installed version name into the formatted setting text.
 */
package com.draderix.chinachesstwo.ui.mine.activity;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.utils.AppUtils;

/**
 * The settings page: shows the app's version.
 */
public class SystemSettingActivity extends QuestionActivity {

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText(R.string.screen_setting);
        tvText.setText(getString(R.string.screen_setting_version, AppUtils.getAppVersionName()));
    }
}
