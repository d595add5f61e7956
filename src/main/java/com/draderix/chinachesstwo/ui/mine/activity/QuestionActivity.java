/*
 * Shows a title and a text body under a white status bar, and closes on the back button. initView
 * fills both TextViews with the common-questions strings. Subclasses call super.initView and then
 * overwrite the text, so their strings replace these.
 */
package com.draderix.chinachesstwo.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;

/**
 * A plain text page: the common questions; subclasses supply another title and text.
 */
public class QuestionActivity extends BaseActivity<BasePresenter, BaseModel> {

    @BindView(R.id.tv_activity_text_page_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_text_page_text)
    TextView tvText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_page;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Passing true sets the light-status-bar flag, so the icons are dark and readable on the
        // white bar.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvTitle.setText(R.string.screen_question);
        tvText.setText(R.string.screen_question_text);
    }

    @OnClick(R.id.iv_activity_text_page_back)
    public void clickBack() {
        finish();
    }
}
