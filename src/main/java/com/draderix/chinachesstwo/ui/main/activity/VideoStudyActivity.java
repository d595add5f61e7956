/*
 * Shows the videos for the "type" extra. initView builds the list over datas and asks the
 * presenter for the video list with videoType set to that type. returnOfficeList fills datas when
 * the answer's code is "200" and refreshes the adapter. A row tap opens PlayVerticalListActivity,
 * passing the type and that row's title, counts, image and file address. The loading, error and
 * other OfficeContract.View callbacks do nothing.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
 * Lists the videos of the "type" extra from the server; a tap opens the player with that type.
 */
public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_video_study_title)
    TextView tvTitle;
    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvVideo;
    private ContinueVideoAdapter mAdapter;
    /**
     * The adapter is built on this list, and returnOfficeList only clears and refills it, never
     * reassigning it; the click handler also reads rows from it by position.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * Null if the intent has no "type" extra; it is sent both as the query's videoType and to the
     * player.
     */
    private String type;

    @Override
    public void initPresenter() {
        // Gives the presenter this view and mModel; the list request at the end of initView goes
        // through that presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        type = getIntent().getStringExtra("type");
        // A fixed title here; PlayListBannerActivity replaces it with its own extra after calling
        // this method.
        tvTitle.setText(R.string.screen_video);
        rvVideo.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContinueVideoAdapter(R.layout.item_home_hot_video, datas, this);
        rvVideo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VideoStudyActivity.this, PlayVerticalListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("title", datas.get(position).getTitle());
                intent.putExtra("total_user", datas.get(position).getTotalUser());
                intent.putExtra("image_url", datas.get(position).getImageFile());
                intent.putExtra("collect_count", datas.get(position).getLoveUser());
                intent.putExtra("play_url", datas.get(position).getFileAddress());
                startActivity(intent);
            }
        });
        // Only videoType is sent; the answer comes back through returnOfficeList.
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoType", type);
        mPresenter.getOfficeList(map);
    }

    @OnClick(R.id.iv_activity_video_study_back)
    public void clickBack() {
        finish();
    }

    /**
     * No loading indicator is shown, and failures are dropped, so a failed request leaves the list
     * as it was.
     */
    @Override
    public void showLoading(String loading) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String error) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // Any code other than "200" keeps the rows already shown.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The remaining list callbacks belong to other screens using the same contract and are left
     * empty here.
     */
    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }
}
