/*
 * Shows a two-column grid of items from the office presenter's "more" list, requested with
 * videoType "5". It then opens PlayVerticalListActivity for a tapped cell. initView builds the
 * grid and its adapter over the shared datas list before it requests data. returnOfficeMoreList
 * swaps in the new rows on a "200" response. Every other contract callback is left empty.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.ui.main.adapter.MoreHorizontalAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeOldChessActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {


    @BindView(R.id.rv_activity_continue_chess)
    RecyclerView rvChess;
    private MoreHorizontalAdapter mAdapter;
    /**
     * The adapter holds this exact list instance, so updates must mutate it in place rather than
     * assign a new list.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_chess;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        initAdapter();
        // Called after initAdapter so that mAdapter exists by the time returnOfficeMoreList
        // notifies it.
        refresh();
    }

    private void initAdapter() {

        // The span count of 2 puts the rows side by side. For example, 5 items fill three rows,
        // and the last row holds one cell.
        rvChess.setLayoutManager(new GridLayoutManager(this,2));
        // A MoreHorizontalAdapter is used here, but with the same item_home_hot_video layout as
        // the list screen.
        mAdapter = new MoreHorizontalAdapter(R.layout.item_home_hot_video, datas, this);
        rvChess.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomeOldChessActivity.this, PlayVerticalListActivity.class);
                // These extras use the same keys and type "4" as ContinueChessActivity, so
                // PlayVerticalListActivity handles both screens the same way.
                intent.putExtra("type", "4");
                // position indexes datas directly. This matches the adapter because both share one
                // list.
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
        HashMap<String, Object> maps = new HashMap<>();
        // This screen differs from ContinueChessActivity in its request only by this videoType
        // value, "5" instead of "2".
        maps.put("videoType", "5");
        mPresenter.getOfficeMoreList(maps);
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
     * The error is dropped, so on failure the grid keeps its previous contents, or stays empty on
     * the first load.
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
        // Any code other than the string "200" is ignored and the grid is not touched.
        if (bean.getCode().equals("200")) {
            datas.clear();
            // Replaces rather than appends. clear() runs first, so repeated refreshes never
            // duplicate rows.
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }
}
