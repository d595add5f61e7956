/*
 * Game tab of the home screen: a start button and three images all open the chess splash screen
 * through clickGame. It joins the shared office presenter and model contract only to satisfy the
 * base fragment, and leaves every list callback and loading hook empty.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.ui.chess.activity.ChessSplashActivity;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseFragment;

/**
 * 首页-游戏
 */

public class PkFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {


    /**
     * Filled in by the view binding after the layout is inflated, and set back to null on unbind.
     */
    @BindView(R.id.btn_fragment_pk_start)
    Button btnStart;

    public static final String TAG = PkFragment.class.getSimpleName();


    /**
     * Each of the four listed views triggers the same launch, and no data is passed to the splash
     * screen.
     */
    @OnClick({R.id.btn_fragment_pk_start, R.id.iv_fragment_pk_start_one, R.id.iv_fragment_pk_start_two, R.id.iv_fragment_pk_start_three})
    public void clickGame() {
        //跳转象棋启动页
        startActivity(new Intent(getActivity(), ChessSplashActivity.class));
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model, although this tab never requests any
        // data.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String string) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pk;
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {

    }
}
