/*
 * Plays one video passed in through the Intent on a vertical full-screen player, saves it as a
 * history row, and shows a horizontal list of recommended videos that the presenter loads. Tapping
 * a list item either plays it at once or, when ads are on and the item is not the first, asks for
 * confirmation and plays it only after a rewarded video ad closes. Both play paths and the collect
 * button share the mutable playUrl and imageUrl fields and the text views, which hold whatever
 * video is current. The pressedHome flag is set by the home-key watcher and cleared in onRestart,
 * and it decides whether onStop suspends or releases the player.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseTextBean;
import com.draderix.chinachesstwo.bean.BaseTextCollectBean;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.database.greenDao.db.DaoSession;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.global.TTAdManagerHolder;
import com.draderix.chinachesstwo.ui.main.adapter.PlayCountHorizontalAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeMoreContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeMoreModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficeMorePresenter;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.draderix.chinachesstwo.utils.key.HomeKeyWatcher;
import com.draderix.chinachesstwo.widget.DialogUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件描述：垂直Video播放列表
 */

public class PlayVerticalListActivity extends BaseActivity<OfficeMorePresenter, OfficeMoreModel> implements OfficeMoreContract.View {

    // 托管管理器
    private TTAdNative mTTAdNative;
    //下载广告的实体类
    private TTRewardVideoAd mttRewardVideoAd;

    //水平推荐列表
    @BindView(R.id.rv_activity_player_rectangle)
    RecyclerView rvRectangle;

    //视频播放器
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;

    @BindView(R.id.tv_play_title)
    TextView tvTitle;

    @BindView(R.id.tv_play_list_total_user)
    TextView tvUser;

    @BindView(R.id.tv_play_list_total_collect)
    TextView tvCollect;

    /**
     * Set to true by the home-key listener and reset to false in initView and onRestart; onStop
     * reads it to choose between suspending and releasing the player.
     */
    private boolean pressedHome;
    private HomeKeyWatcher mHomeKeyWatcher;

    /**
     * Adapter for the horizontal recommendation list, created in initAdapter;
     * returnOfficeDetailsList notifies it after refilling its data.
     */
    private PlayCountHorizontalAdapter mAdapteRectangle;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<OfficeDataBean> datasRectangle = new ArrayList<>();

    private String title;
    /**
     * playUrl and imageUrl start as Intent extras and are overwritten whenever another video is
     * played, so the collect button always saves the video in the player.
     */
    private String playUrl;
    private String totalUser;
    private String collectCount;
    private String imageUrl;

    private String strMap;
    private String type;

    /**
     * Shared Glide options for every controller cover: no memory cache, no animation, a color
     * placeholder while loading, and center-crop scaling.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .centerCrop();

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_vertical_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(PlayVerticalListActivity.this, true, R.color.white);

        // Any extra may be absent and come back null; the checks below keep the layout's default
        // text for a null user count or collect count.
        type = getIntent().getStringExtra("type");
        playUrl = getIntent().getStringExtra("play_url");
        title = getIntent().getStringExtra("title");
        totalUser = getIntent().getStringExtra("total_user");
        imageUrl = getIntent().getStringExtra("image_url");
        collectCount = getIntent().getStringExtra("collect_count");

        // 存储Intent传过来的数据 play_url、image_url 、title
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        // Each time this screen opens, a history row is inserted for the incoming video, stamped
        // with the current time in milliseconds.
        BaseTextBean recordBean = new BaseTextBean();

        recordBean.setPath(imageUrl);
        recordBean.setTitle(title);
        // The play address is stored in the typeOne field, and the tap handlers and the collect
        // button fill it the same way.
        recordBean.setTypeOne(playUrl);
        recordBean.setTime(System.currentTimeMillis());

        daoSession.insert(recordBean);

        if (null != totalUser) {
            tvUser.setText(totalUser);
        }

        if (null != collectCount) {
            tvCollect.setText(collectCount);
        }
        // A null title becomes empty and leaves the title view's text unchanged; a non-null title
        // is shown.
        if (title == null) {
            title = "";
        } else {
            tvTitle.setText(title);
        }
        // An empty string rather than null is then passed to setUp in initPlayer, which runs later
        // in this method.
        if (playUrl == null) {
            playUrl = "";
        }


        // 请求推荐列表的网络数据
        if (null != type) {
            // Reached only when a type extra exists; without it neither request is sent and the
            // horizontal list stays empty.
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            // The answer arrives in returnOfficeDetailsList, which fills the horizontal list.
            mPresenter.getOfficeDetailsList(map);

            strMap = "";
            HashMap<String, Object> mapBottom = new HashMap<>();
            mapBottom.put("type", "6");
            mPresenter.getOfficeMoreBottomList(mapBottom);
        }

        //系统Home监听
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                // The listener only raises the flag; onStop acts on it.
                pressedHome = true;
            }
        });
        pressedHome = false;
        // Watching starts here, stops in onStop and starts again in onRestart.
        mHomeKeyWatcher.startWatch();

        //初始化播放器
        initPlayer();

        // 初始化列表
        initAdapter();

        // 点击收藏的监听
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 收藏当前播放的视频
                DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                // Built from the current imageUrl, playUrl and on-screen title, so after a list
                // tap this saves the tapped video rather than the one from the Intent.
                BaseTextCollectBean recordBean = new BaseTextCollectBean();

                recordBean.setPath(imageUrl);
                recordBean.setTitle(tvTitle.getText().toString());
                recordBean.setTypeOne(playUrl);
                recordBean.setTime(System.currentTimeMillis());

                daoSession.insert(recordBean);
                ToastUitl.showShort("收藏成功");
            }
        });
    }

    // 显示适配器数据-Adapter
    private void initAdapter() {

        /**
         * 一、短视频的RecyclerView的水平显示-Adapter
         */
        LinearLayoutManager ms = new LinearLayoutManager(this);
        // Horizontal orientation makes the recommendation list scroll sideways.
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRectangle.setLayoutManager(ms);

        // The adapter is given datasRectangle itself, so refilling that list and calling
        // notifyDataSetChanged is enough to redraw.
        mAdapteRectangle = new PlayCountHorizontalAdapter(R.layout.item_word_horizontal, datasRectangle, this);
        rvRectangle.setAdapter(mAdapteRectangle);

        mAdapteRectangle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // 第一项直接播放，其余项在广告开启时先确认并播放激励视频广告
                if (position != 0 && MyApplication.getAdOpen()) {
                    //选择框
                    final Dialog dialogConfirm = DialogUtil.showVideoAdConfirm(PlayVerticalListActivity.this);
                    // Cancel only closes the dialog; confirm closes it and then starts loading the
                    // ad for the same position.
                    dialogConfirm.show();
                    TextView tvCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                    TextView tvConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialogConfirm != null) {
                                dialogConfirm.cancel();
                            }
                        }
                    });
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialogConfirm != null) {
                                dialogConfirm.cancel();
                            }
                            // The final position is captured, so onAdClose later plays the same
                            // item that was tapped.
                            initLoadAd(position);
                        }
                    });
                } else { // 直接播放所点击的视频
                    // Position 0 always comes here, and so does every position when ads are turned
                    // off.
                    try {
                        // 存储所点击视频的数据
                        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                        BaseTextBean recordBean = new BaseTextBean();

                        // Same history insert as in initView, built from the tapped item's cover,
                        // title and file address.
                        recordBean.setPath(datasRectangle.get(position).getImageFile());
                        recordBean.setTitle(datasRectangle.get(position).getTitle());
                        recordBean.setTypeOne(datasRectangle.get(position).getFileAddress());
                        recordBean.setTime(System.currentTimeMillis());

                        daoSession.insert(recordBean);
                        imageUrl = datasRectangle.get(position).getImageFile();


                        // The player registered with the manager is released before the views and
                        // a new controller are set up for the tapped item.
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                        playUrl = datasRectangle.get(position).getFileAddress();
                        // The user count, collect count and title switch to the tapped item, so a
                        // later collect uses this item's title.
                        tvUser.setText(datasRectangle.get(position).getTotalUser());
                        tvCollect.setText(datasRectangle.get(position).getLoveUser());
                        tvTitle.setText(datasRectangle.get(position).getTitle());

                        // A fresh controller with an empty title and the bundled default cover
                        // replaces the old one.
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayVerticalListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);
                        Glide.with(MyApplication.context)
                                .load(R.drawable.icon_default_more)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(controller.imageView());
                        // The player is released, given the new controller and pointed at the new
                        // playUrl before start.
                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    } catch (Exception e) {
                    }

                }
            }
        });
    }

    // 加载激励视频广告
    private void initLoadAd(final int position) {
        //step1:初始化sdk
        mTTAdNative = TTAdManagerHolder.get().createAdNative(PlayVerticalListActivity.this);
        //step2:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("悔棋步骤") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setOrientation(1) //竖屏
                .build();
        //step3:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // On a load error the user is told; the tapped video is not played.
            @Override
            public void onError(int code, String message) {
                ToastUitl.showShort("广告加载失败");
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                //step5:在获取到广告后展示
                mttRewardVideoAd.showRewardVideoAd(PlayVerticalListActivity.this);
            }

            // 一、加载广告成功后，开始准备播放
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The loaded ad is kept in mttRewardVideoAd, which onRewardVideoCached later
                // shows; the interaction listener is attached here, before the ad is shown, so
                // that onAdClose can start the video.
                mttRewardVideoAd = ad;
                //step4:设置广告的交互回调
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() { } //广告展示

                    @Override
                    public void onAdVideoBarClick() { } //广告的下载bar点击回调

                    @Override
                    public void onAdClose() { // 二、广告关闭，开始播放
                        // The direct-play steps are repeated here for the captured position, so
                        // the chosen video starts only after the ad is closed.
                        try {
                            // 存储所点击视频的数据
                            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
                            BaseTextBean recordBean = new BaseTextBean();

                            recordBean.setPath(datasRectangle.get(position).getImageFile());
                            recordBean.setTitle(datasRectangle.get(position).getTitle());
                            recordBean.setTypeOne(datasRectangle.get(position).getFileAddress());
                            recordBean.setTime(System.currentTimeMillis());

                            daoSession.insert(recordBean);
                            imageUrl = datasRectangle.get(position).getImageFile();


                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                            playUrl = datasRectangle.get(position).getFileAddress();
                            tvUser.setText(datasRectangle.get(position).getTotalUser());
                            tvCollect.setText(datasRectangle.get(position).getLoveUser());
                            tvTitle.setText(datasRectangle.get(position).getTitle());

                            TxVideoPlayerController controller = new TxVideoPlayerController(PlayVerticalListActivity.this);
                            controller.setTitle("");
                            controller.setLenght(98000);
                            Glide.with(MyApplication.context)
                                    .load(R.drawable.icon_default_more)
                                    .thumbnail(0.5f)
                                    .apply(options)
                                    .into(controller.imageView());
                            mNiceVideoPlayer.release();
                            mNiceVideoPlayer.setController(controller);
                            mNiceVideoPlayer.setUp(playUrl, null);
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            mNiceVideoPlayer.start();
                        } catch (Exception e) {
                        }

                    } // 广告关闭

                    @Override
                    public void onVideoComplete() { } //视频播放完成

                    @Override
                    public void onVideoError() { } //视频播放错误

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //奖励校验回调

                    }

                    @Override
                    public void onSkippedVideo() {
                        //跳过视频的回调

                    }
                });
            }

        });
    }

    private void initPlayer() {
        try {
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(111);
            mNiceVideoPlayer.setFullVertical(true);
            // playUrl is never null here because initView replaces null with an empty string
            // before this method runs.
            mNiceVideoPlayer.setUp(playUrl, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);

            // The cover is a bundled drawable, not the imageUrl extra.
            Glide.with(MyApplication.context)
                    .load(R.drawable.icon_default_more)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());

            mNiceVideoPlayer.setController(controller);
            // Playback starts as soon as the screen opens; an exception during setup is caught, so
            // the activity still opens.
            mNiceVideoPlayer.start();
        } catch (Exception e) {
        }
    }

    // 返回按钮-监听
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onStop() {
        // After a home press the player is suspended so that onRestart can resume it; any other
        // stop releases it.
        if (pressedHome) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        super.onStop();
        // The watcher is stopped only after the flag has been read above.
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        // The watcher restarts and the flag is cleared before playback resumes.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the first chance to consume back; only when it returns false
        // does the activity handle it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void returnOfficeMoreBottomList(BaseWordListBean body) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean body) {

    }

    // 返回推荐列表的OfficeDataBean数据
    @Override
    public void returnOfficeDetailsList(BaseWordListBean body) {
        // Only code "200" replaces the list, and any other code leaves the old items shown;
        // getCode must not be null.
        if (body.getCode().equals("200")) {
            datasRectangle.clear();
            datasRectangle.addAll(body.getData());
            mAdapteRectangle.notifyDataSetChanged();
        }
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
}
