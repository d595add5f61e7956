package com.draderix.chinachesstwo.ui.mine.activity;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.ui.main.activity.WebDetailsActivity;

/**
 * The privacy policy shipped in assets, shown in the web page screen.
 */
public class PrivateFileWebActivity extends WebDetailsActivity {

    @Override
    protected String pageTitle() {
        return getString(R.string.screen_private);
    }

    @Override
    protected String pageUrl() {
        return "file:///android_asset/privacy.html";
    }
}
