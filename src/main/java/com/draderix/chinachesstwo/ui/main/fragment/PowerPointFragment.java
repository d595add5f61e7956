/*
 * Shows a vertical list of videos of type 6 and opens a player screen for the tapped row. initView
 * builds the adapter over the shared datas list, then refresh asks the presenter for the list. The
 * answer arrives in returnOfficeMoreList, which replaces the contents of datas and notifies the
 * adapter. The list is requested again whenever the fragment becomes visible after being hidden.
 * The other contract callbacks and the loading hooks are left empty.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.ui.main.activity.PlayVerticalListActivity;
import com.draderix.chinachesstwo.ui.main.adapter.HomeHotVideoAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PowerPointFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = PowerPointFragment.class.getSimpleName();
    @BindView(R.id.rv_fragment_model)
    RecyclerView rvHot;

    /**
     * Backs both the adapter and the click handler, which indexes it by row position, so it is
     * only changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private HomeHotVideoAdapter mAdapter;
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();
    private static final int CHOOSE_REQUEST_CODE = 102;//跳转请求码


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The adapter must exist before refresh runs, because the response handler calls
        // notifyDataSetChanged on it.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        rvHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new HomeHotVideoAdapter(R.layout.item_home_hot_video, datas, getActivity());
        rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every extra is read from datas at the tapped position; for example, tapping row
                // 2 sends the third item's title, total user, image file, love user and file
                // address values.
                Intent intent = new Intent(getActivity(), PlayVerticalListActivity.class);
                // The type extra repeats the videoType value that refresh sends.
                intent.putExtra("type", "6");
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
        // Only videoType 6 is sent and there is no paging parameter, so each call requests the
        // same set.
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoType", "6");
        mPresenter.getOfficeMoreList(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {
        // A response with any code other than the string 200 leaves the current list and adapter
        // unchanged.
        if (baseWordListBean.getCode().equals("200")) {
            // Clearing before adding replaces the rows instead of appending them, so the refresh
            // on every show does not duplicate rows.
            datas.clear();
            datas.addAll(baseWordListBean.getData());
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Called when the hidden state (as returned by {@link #isHidden()} of
     * the fragment has changed.  Fragments start out not hidden; this will
     * be called whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false otherwise.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again; hiding it does nothing.
        if (!hidden)
            refresh();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_model;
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
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
