/*
 * Drives one list screen through the office presenter. initView first sets up the RecyclerView and
 * its adapter over the shared datas list, then asks the presenter for the "more" list with
 * videoType "2". When the answer arrives in returnOfficeMoreList, the rows are replaced and the
 * adapter is notified. A tapped row starts PlayVerticalListActivity with that row's fields. The
 * other OfficeContract callbacks have empty bodies, so loading, error and other list results
 * change nothing on this screen.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.ui.main.adapter.ContinueVideoAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists one video category from the office presenter and opens PlayVerticalListActivity for the row that
 * is tapped.
 */
public class ContinueChessActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.rv_activity_continue_chess)
    RecyclerView rvChess;
    private ContinueVideoAdapter mAdapter;
    /**
     * The adapter is built over this same list object, so datas must be refilled in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_countinue_chess;
    }

    @Override
    public void initView() {
        // Requests the status bar mode with white as the color argument before the content is
        // filled.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        initAdapter();
        // refresh must run after initAdapter, because the result callback calls
        // mAdapter.notifyDataSetChanged and mAdapter is only assigned in initAdapter.
        refresh();
    }



    private void initAdapter() {

        rvChess.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reuses the home hot-video item layout and also gets this activity.
        mAdapter = new ContinueVideoAdapter(R.layout.item_home_hot_video, datas, this);
        rvChess.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ContinueChessActivity.this, PlayVerticalListActivity.class);
                // PlayVerticalListActivity reads these string keys. Type "4" is passed unchanged from this
                // screen. The other extras are copied from the tapped row.
                intent.putExtra("type", "4");
                // The position comes from the adapter, which is backed by datas, so it stays in
                // range while the list is not changed between the tap and this call.
                intent.putExtra("title", datas.get(position).getTitle());
                intent.putExtra("total_user", datas.get(position).getTotalUser());
                intent.putExtra("image_url", datas.get(position).getImageFile());
                intent.putExtra("collect_count", datas.get(position).getLoveUser());
                intent.putExtra("play_url", datas.get(position).getFileAddress());
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        // The presenter is given a request map whose only parameter is videoType, passed as the
        // string "2".
        map.put("videoType", "2");
        mPresenter.getOfficeMoreList(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void showLoading(String loading) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * An error tip is not shown, so a failed request leaves whatever rows were already displayed.
     */
    @Override
    public void showErrorTip(String error) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // Only a response whose code is the string "200" updates the list. Any other code keeps
        // the current rows unchanged.
        if (bean.getCode().equals("200")) {
            // Clearing before addAll makes each successful response replace the rows. For example,
            // 5 old rows and a response with 3 items leave 3 rows, not 8.
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
