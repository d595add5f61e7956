/*
 * Shows a one-column list of hot videos of type "9" and opens the vertical player for a tapped
 * item. When ads are turned on, a reward video ad comes before every item except the first.
 * initView builds the adapter over the datas list and then asks the presenter for the list. The
 * presenter's answer comes back through returnOfficeMoreList, which refills that same list in
 * place, and showing the fragment again reloads it. A tap either starts the player at once or goes
 * through a confirm dialog, ad load and ad close first; every path passes the same six extras.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.global.TTAdManagerHolder;
import com.draderix.chinachesstwo.ui.main.activity.PlayVerticalListActivity;
import com.draderix.chinachesstwo.ui.main.adapter.NetHotVideoAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.widget.DialogUtil;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotVideoFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "HotVideoFragment";
    @BindView(R.id.rv_fragment_model)
    RecyclerView rvHot;
    private NetHotVideoAdapter mAdapter;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();

    /**
     * returnOfficeMoreList changes this list in place and then notifies the adapter built over it;
     * the click handlers read items from it by adapter position.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    private TTAdNative mTTAdNative;
    /**
     * Set in onRewardVideoAdLoad and shown from onRewardVideoCached; each initLoadAd call replaces
     * it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private static final int CHOOSE_REQUEST_CODE = 102;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // initAdapter runs first so that mAdapter is set by the time returnOfficeMoreList calls
        // notifyDataSetChanged on it.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        // A span count of 1 makes the grid a single-column list.
        rvHot.setLayoutManager(new GridLayoutManager(getActivity(),1));
        mAdapter = new NetHotVideoAdapter(R.layout.item_net_hot_video,datas,getActivity());
        rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first item is always free: it opens the player directly, with no ad even
                // when ads are on.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayVerticalListActivity.class);
                    intent.putExtra("type","9");
                    intent.putExtra("title",datas.get(position).getTitle());
                    intent.putExtra("total_user",datas.get(position).getTotalUser());
                    intent.putExtra("image_url",datas.get(position).getImageFile());
                    intent.putExtra("collect_count",datas.get(position).getLoveUser());
                    intent.putExtra("play_url",datas.get(position).getFileAddress());
                    startActivity(intent);
                } else {
                    // With ads on, a tap on item 1 or later shows a confirm dialog. Cancel only
                    // closes it; confirm closes it and starts loading the ad for this position.
                    // With ads off the player opens at once, as for item 0.
                    if (MyApplication.getAdOpen()) {
                        // ask before showing the reward video ad
                        final Dialog dialogConfirm = DialogUtil.showVideoAdConfirm(getActivity());
                        dialogConfirm.show();
                        TextView tvCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                        TextView tvConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialogConfirm != null) {
                                    dialogConfirm.cancel();
                                }
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialogConfirm != null) {
                                    dialogConfirm.cancel();
                                }
                                // The dialog is already closed when loading starts, so a failed
                                // load leaves only the toast from onError and no player.
                                initLoadAd(position);
                            }
                        });

                    }else{
                        Intent intent = new Intent(getActivity(), PlayVerticalListActivity.class);
                        intent.putExtra("type","9");
                        intent.putExtra("title",datas.get(position).getTitle());
                        intent.putExtra("total_user",datas.get(position).getTotalUser());
                        intent.putExtra("image_url",datas.get(position).getImageFile());
                        intent.putExtra("collect_count",datas.get(position).getLoveUser());
                        intent.putExtra("play_url",datas.get(position).getFileAddress());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Requests a reward video through the ad SDK and opens the player for position only after the
     * ad is closed. onRewardVideoAdLoad stores the ad and attaches the interaction listener, then
     * onRewardVideoCached shows it. onError shows a short toast and ends the flow without opening
     * anything.
     */
    private void initLoadAd(int position) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("悔棋步骤")
                .setRewardAmount(1)
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUitl.showShort("广告加载失败");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in the field because onRewardVideoCached, a separate callback, needs this
                // same ad object to show it.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // The player opens on close whatever onRewardVerify reported, since that
                        // callback is empty here. The item is read from datas at close time, not
                        // at tap time.
                        Intent intent = new Intent(getActivity(), PlayVerticalListActivity.class);
                        intent.putExtra("type","9");
                        intent.putExtra("title",datas.get(position).getTitle());
                        intent.putExtra("total_user",datas.get(position).getTotalUser());
                        intent.putExtra("image_url",datas.get(position).getImageFile());
                        intent.putExtra("collect_count",datas.get(position).getLoveUser());
                        intent.putExtra("play_url",datas.get(position).getFileAddress());
                        startActivity(intent);
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                // Uses the ad stored by onRewardVideoAdLoad; the ad is shown only once caching
                // reports done.
                mttRewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * Asks the presenter for the video list with videoType "9", the same type the player intents
     * carry; the reply arrives in returnOfficeMoreList.
     */
    private void refresh(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("videoType","9");
        mPresenter.getOfficeMoreList(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {
        // Only a "200" code replaces the list; any other code leaves the shown items as they were.
        // On success the old items are cleared first, so the list then holds exactly the returned
        // data.
        if (baseWordListBean.getCode().equals("200")){
            datas.clear();
            datas.addAll(baseWordListBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so every hide and show cycle
        // fetches the list anew.
        if (!hidden){
            refresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_net_hot;
    }
}
