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
 * Hosts ExcelFragment (declared in the layout), which opens on its history list.
 */
public class HistoryMineActivity extends BaseActivity<BasePresenter, BaseModel> {

    @BindView(R.id.tv_activity_mine_host_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_fragment_host;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    /** Coming back (e.g. from the player), the shown list reloads, as ExcelFragment does when shown again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        getSupportFragmentManager().findFragmentById(R.id.fg_activity_mine_host).onHiddenChanged(false);
    }

    @OnClick(R.id.iv_activity_mine_host_back)
    public void clickBack() {
        finish();
    }
}
