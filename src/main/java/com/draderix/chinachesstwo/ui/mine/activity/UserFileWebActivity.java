package com.draderix.chinachesstwo.ui.mine.activity;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.ui.main.activity.WebDetailsActivity;

/**
 * The user agreement shipped in assets, shown in the web page screen.
 */
public class UserFileWebActivity extends WebDetailsActivity {

    @Override
    protected String pageTitle() {
        return getString(R.string.screen_user);
    }

    @Override
    protected String pageUrl() {
        return "file:///android_asset/user_agreement.html";
    }
}
