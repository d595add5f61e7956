/*
 * Loads a page into a WebView under a title. initView takes both from pageTitle and pageUrl, which
 * by default read the "title" and "url" extras. Subclasses override those two methods to supply
 * their own page. No presenter is used, so initPresenter is empty.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;

/**
 * Shows the page at the "url" extra under the "title" extra; subclasses supply their own page.
 */
public class WebDetailsActivity extends BaseActivity<BasePresenter, BaseModel> {

    @BindView(R.id.tv_activity_web_title)
    TextView tvTitle;
    @BindView(R.id.wv_activity_web)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvTitle.setText(pageTitle());
        // With a plain WebViewClient, links the page opens load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl());
    }

    /**
     * Returns null when the extra is absent; setText then shows an empty title.
     */
    protected String pageTitle() {
        return getIntent().getStringExtra("title");
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }

    /**
     * Bound by id in WebDetailsActivity_ViewBinding, which calls this method on click.
     */
    @OnClick(R.id.iv_activity_web_back)
    public void clickBack() {
        finish();
    }
}
