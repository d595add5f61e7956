/*
 * Hosts the bottom-tab main screen. Five tab rows switch one FrameLayout between fragments that
 * are created once and afterwards only hidden or shown, and the pressed tab's icon and label are
 * recoloured to match. On setup it also shows a first-run consent dialog, whose outcome is stored
 * under a boolean preference. It then sends the channel and version details to the presenter and
 * asks it for update info, and returnAppUpdateInfo may open a dialog that downloads a newer APK.
 * mCurrentFragment is the state that ties tab switches together, and the dialog fields are
 * released in onDestroy.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.request.RequestOptions;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseDataListBean;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.global.TTAdManagerHolder;
import com.draderix.chinachesstwo.ui.main.contract.HomeContract;
import com.draderix.chinachesstwo.ui.main.fragment.HotVideoFragment;
import com.draderix.chinachesstwo.ui.main.fragment.MineFragment;
import com.draderix.chinachesstwo.ui.main.fragment.PkFragment;
import com.draderix.chinachesstwo.ui.main.fragment.PowerPointFragment;
import com.draderix.chinachesstwo.ui.main.fragment.WordFragment;
import com.draderix.chinachesstwo.ui.main.model.HomeModel;
import com.draderix.chinachesstwo.ui.main.presenter.HomePresenter;
import com.draderix.chinachesstwo.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.chinachesstwo.ui.mine.activity.UserFileWebActivity;
import com.draderix.chinachesstwo.utils.AppUtils;
import com.draderix.chinachesstwo.utils.DeviceIdUtil;
import com.draderix.chinachesstwo.utils.MyUtils;
import com.draderix.chinachesstwo.utils.PreferenceUtils;
import com.draderix.chinachesstwo.utils.ScreenUtils;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.draderix.chinachesstwo.widget.DialogUtil;
import com.draderix.chinachesstwo.widget.dialog.CustomDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.HashMap;

/**
 * Acts as the HomeContract view for HomePresenter. Of the view callbacks, only returnAppUpdateInfo
 * does any work; the loading, error and application-info hooks have empty bodies.
 */
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;
    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.rl_main_menu_data)
    RelativeLayout rlData;
    @BindView(R.id.tv_main_menu_data)
    TextView tvData;
    @BindView(R.id.iv_main_menu_data)
    ImageView ivData;
    @BindView(R.id.rl_main_menu_pk)
    RelativeLayout rlPk;
    @BindView(R.id.tv_main_menu_pk)
    TextView tvPk;
    @BindView(R.id.iv_main_menu_pk)
    ImageView ivPk;
    @BindView(R.id.tv_main_menu_market)
    TextView tvMarket;
    @BindView(R.id.iv_main_menu_market)
    ImageView ivMarket;
    @BindView(R.id.rl_main_menu_market)
    RelativeLayout rlMarket;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    private OnClickActivityHomeListener mOnClickActivityHomeListener;
    private OnClickActivityDataListener mOnClickActivityDataListener;
    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;
    private OnClickActivityMarketListener mOnClickActivityMarketListener;
    /**
     * The fragment currently visible in fl_root. It is null until the first switch.
     * changeFunctionFragment hides it before showing another fragment and returns early when asked
     * for it again.
     */
    private Fragment mCurrentFragment;
    private long lastClickTime;
    private CustomDialog customDialogNotification;
    private final static double DOUBLE_TIME=500;

    /**
     * Obtained only when the user confirms the update dialog.
     */
    private DownloadManager manager;
    /**
     * Update details copied from the last successful response. versionUrl is read when the confirm
     * button is tapped, not when the dialog is built.
     */
    private int versionCode;
    private String versionUrl;
    private String versionStringName;
    private String versionStringContent;
    private CustomDialog dialogUpdate;

    /**
     * Glide options: the memory cache is kept, animation is off, the alpha_color resource is the
     * placeholder, and images are fit-centred.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();
    /**
     * The consent dialogs are kept in fields so their click listeners and onDestroy can cancel
     * them.
     */
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;
    private String strMap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the mPresenter calls in initView depend
        // on this wiring.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Opens on the word tab: the fragment is swapped in first, and then the tab bar is
        // highlighted to match.
        changeFunctionFragment(WordFragment.TAG, R.id.fl_root);
        selectHomeIcon();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        //首页弹出窗口
        try {
            // The consent dialog appears only while this flag is false. Only the two confirm
            // buttons write true, so a user who never agrees sees it again on the next initView.
            if (!PreferenceUtils.getBoolean(MyApplication.context, "frist_enter_main_private_agree", false)) {
                dialogPrivate = DialogUtil.showFirstPrivateTip(this);
                dialogPrivate.show();
                TextView tvDesc = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tvCancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tvConfirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);

                // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use
                // the one-argument form; flag 0 selects the legacy parsing mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDesc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。", 0));
                } else {
                    tvDesc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。"));
                }
                //授权弹窗协议html设置
                int userAgreementStart = tvDesc.getText().toString().indexOf("《用户协议》", 0);
                // Both searches run on the rendered text, from which the tags have been stripped,
                // so the offsets index the same plain string the spans are set on below.
                int privacyPolicyStart = tvDesc.getText().toString().indexOf("《隐私政策》", 0);

                // Built from the plain string, so the only spans it carries are the two clickable
                // ones added next; ClickableSpan's default styling draws them as links.
                SpannableString spannableString = new SpannableString(tvDesc.getText().toString());
                // Each span is 6 characters long, which is the length of the bracketed title
                // including 《 and 》. For example, if 《用户协议》 starts at 30, the link covers 30 to
                // 36. If a title were missing, indexOf would return -1, setSpan would throw, and
                // the outer catch would absorb it before the button listeners are set.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(MainActivity.this, UserFileWebActivity.class));
                    }
                }, userAgreementStart, userAgreementStart + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(MainActivity.this, PrivateFileWebActivity.class));
                    }
                }, privacyPolicyStart, privacyPolicyStart + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvDesc.setText(spannableString);
                // Without LinkMovementMethod, taps on the spans never reach their onClick.
                tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining closes this dialog and opens a second one that asks again.
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        showRejectDialog();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores consent so the dialog is skipped on later launches.
                        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                    }
                });
            }
        }catch (Exception e){

        }

        try {
            //获取应用信息
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Returning here ends initView, so the PK tab visibility below is not set.
            if(appInfo == null){return;}
            //获取渠道号
            String value = appInfo.metaData.getString("UMENG_CHANNEL");
            // The channel comes from the manifest meta-data. When the entry is absent, neither
            // request is sent, but the PK tab visibility is still applied. If the manifest has no
            // meta-data at all, metaData is null, and the resulting exception is caught before the
            // PK tab is touched.
            if(value != null){
                HashMap<String, Object> map = new HashMap<>();
                map.put("appName", "JJ象棋");
                map.put("application", value);
                map.put("versionCode", AppUtils.getAppVersionCode());
                map.put("versionName", AppUtils.getAppVersionName());
                // The device id is added only if consent was already stored when this line runs.
                // On a first launch the consent dialog is still open at this point, so that
                // launch's report has no device id.
                if (PreferenceUtils.getBoolean(MyApplication.context, "frist_enter_main_private_agree", false)) {
                    map.put("mac", DeviceIdUtil.getDeviceId(this));
                }
                // Two separate requests are sent: one carries the app info, and the other carries
                // only the app name and channel, for the update check.
                mPresenter.putApplicationInfo(map);
                HashMap<String, Object> mapUpdate = new HashMap<>();
                mapUpdate.put("appName", "JJ象棋");
                mapUpdate.put("applicationMark", value);
                mPresenter.getAppUpdateInfo(mapUpdate);
            }
            // The PK tab is visible only when MyApplication reports ads as open; otherwise it is
            // GONE.
            if(MyApplication.getAdOpen()){
                rlPk.setVisibility(View.VISIBLE);
            }else{
                rlPk.setVisibility(View.GONE);
            }

        }catch (Exception e){

        }
    }

    /**
     * 拒绝隐私政策弹窗
     */
    private void showRejectDialog() {
        // Second chance after declining. Cancel closes the activity without storing anything, and
        // confirm stores the same flag as the first dialog.
        dialogNoPrivate = DialogUtil.showFirstPrivateNoAgreeTip(this);
        dialogNoPrivate.show();
        TextView tvCancel = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        TextView tvConfirm = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leaves the flag false, so both dialogs run again on the next launch.
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                if (dialogNoPrivate != null) {
                    dialogNoPrivate.cancel();
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Cancels and clears the consent dialogs before the window goes away; dismissDialogAll
        // handles the update dialog.
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }
        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        dismissDialogAll();
        super.onDestroy();
    }

    /**
     * Dismisses the notification dialog and clears the field, so a repeated call does nothing.
     */
    private void dismissDialog() {
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }
    }

    /**
     * Dismisses the update dialog but keeps the reference, so a later call dismisses the same
     * instance again.
     */
    private void dismissDialogAll() {
        if(dialogUpdate != null){
            dialogUpdate.dismiss();
        }
    }

    /**
     * 反馈信息
     */
    @Override
    public void returnApplicationInfo(BaseWordListBean bean) {
    }

    /**
     * 反馈App更新信息
     */
    @Override
    public void returnAppUpdateInfo(BaseDataListBean bean) {
        // The code is compared as the string "200"; any other response is ignored without
        // feedback. Each text field changes only when the server value is non-null, so otherwise a
        // value from an earlier response remains.
        if (bean.getCode().equals("200")) {
            if (bean.getData().getContent() != null) {
                versionStringContent = bean.getData().getContent();
            }
            if (bean.getData().getVersionName() != null) {
                versionStringName = bean.getData().getVersionName();
            }
            if (bean.getData().getApkFileUrl() != null) {
                versionUrl = bean.getData().getApkFileUrl();
            }
            // Copied unconditionally because it is a primitive int.
            versionCode = bean.getData().getVersionCode();
            // Shows the dialog only when the server build is strictly newer. For example, server
            // 12 against installed 11 prompts, while 11 against 11 does nothing.
            if(versionCode > MyUtils.getPackageCode(MainActivity.this)) {
                // The width is two thirds of the screen, with integer division first: a 1000 px
                // screen gives 1000/3 = 333, then ×2 = 666 px. The height is the full screen
                // height.
                dialogUpdate = new CustomDialog.Builder(MainActivity.this)
                        .style(R.style.dialog_custom)
                        .widthpx((ScreenUtils.getScreenWidth(MainActivity.this) / 3) * 2)
                        .cancelTouchout(false)
                        .view(R.layout.dialog_mine_update)
                        .heightpx(ScreenUtils.getScreenHeight(this))
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismissDialogAll();
                            }
                        })
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try{
                                    // The APK is saved as appupdate.apk under the external storage
                                    // directory in /chess. If setting up the download throws, the
                                    // user gets a short toast, and the dialog is dismissed in
                                    // either case.
                                    manager = DownloadManager.getInstance(MainActivity.this);
                                    manager.setApkName("appupdate.apk")
                                            .setApkUrl(versionUrl)
                                            .setDownloadPath(Environment.getExternalStorageDirectory() + "/chess")
                                            .setSmallIcon(R.drawable.icon_logo)
                                            .download();
                                }catch (Exception e){
                                    ToastUitl.showShort("下载失败");
                                }

                                dismissDialogAll();
                            }
                        })
                        .build();
                dialogUpdate.show();
                TextView tvName = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_name);
                TextView tvDesc = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_desc);
                // String concatenation prints "null" if no name or content has ever been received.
                tvName.setText("版本号：" + versionStringName);
                tvDesc.setText("更新内容：" + versionStringContent);
            }
        }

    }

    /**
     * 加载对话框
     *
     * @param msg
     */
    @Override
    public void showLoading(String msg) {

    }

    /**
     * 取消对话框
     */
    @Override
    public void stopLoading() {

    }

    /**
     * 弹出错误提示
     *
     * @param msg
     */
    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Each tab handler follows the same three steps: it sets the status bar, swaps the fragment,
     * and then recolours the tab bar.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void changeHomeIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(WordFragment.TAG, R.id.fl_root);
        selectHomeIcon();
    }

    @OnClick(R.id.rl_main_menu_pk)
    public void changePKIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(PkFragment.TAG, R.id.fl_root);
        selectPkIcon();
    }

    /**
     * Gives the PK tab the pressed icon and main_color label, and sets the other four tabs to
     * their normal icon and title colour.
     */
    private void selectPkIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_press);
        tvPk.setTextColor(getResources().getColor(R.color.main_color));
    }

    /**
     * Same pattern as selectPkIcon, with the home tab pressed.
     */
    private void selectHomeIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }


    @OnClick(R.id.rl_main_menu_data)
    public void changeDataIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(PowerPointFragment.TAG, R.id.fl_root);
        selectDataIcon();
    }

    /**
     * Same pattern, with the data tab pressed and the PowerPoint fragment shown.
     */
    private void selectDataIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    @OnClick(R.id.rl_main_menu_market)
    public void changeMarketIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(HotVideoFragment.TAG, R.id.fl_root);
        selectMarketIcon();
    }

    /**
     * Same pattern, with the market tab pressed.
     */
    private void selectMarketIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Sets the home, market, data and mine tabs to normal and leaves the PK tab as it is, so no
     * tab ends up pressed by this call.
     */
    private void selectAlarmIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    @OnClick(R.id.rl_main_menu_three)
    public void changeMineIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectMineIcon();
    }

    /**
     * Same pattern, with the mine tab pressed.
     */
    private void selectMineIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * 事务替换fragment
     */
    public void changeFunctionFragment(String TAG, int viewId) {
        //如果activity已经结束，就不去处理fragment
        if (isFinishing()) {
            // Once the activity is finishing, no transaction is committed.
            return;
        }

        // Looking up by tag first reuses a fragment the FragmentManager already holds, for example
        // after the activity is recreated, instead of adding a duplicate.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        //容错处理
        if (fragment == null) {
            // The new fragment is added under TAG so that the next lookup finds it and skips this
            // branch.
            fragment = getFragmentByTag(TAG);
            if (fragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + TAG);
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(viewId, fragment, TAG);
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }

            // commitAllowingStateLoss lets the switch go through even after state has been saved,
            // at the cost that this change may be missing when state is restored.
            ft.commitAllowingStateLoss();
            mCurrentFragment = fragment;

        } else {
            // Tapping the tab that is already showing starts no transaction.
            if (mCurrentFragment == fragment) {
                return;
            }

            // The fragment is known by tag but not attached, so the current one is hidden and this
            // one is added.
            if (!fragment.isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                ft.add(viewId, fragment, TAG);
                ft.commitAllowingStateLoss();
                mCurrentFragment = fragment;
            } else {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                // Hiding and then showing in one transaction leaves the fragment visible, while
                // the previous fragment stays hidden.
                ft.hide(fragment);
                ft.show(fragment).commitAllowingStateLoss();
                mCurrentFragment = fragment;
            }

        }
    }

    /**
     * Maps the five tab tags to new instances, and any other tag yields a new MineFragment, so
     * every call returns a non-null fragment.
     */
    private Fragment getFragmentByTag(String tag) {
        if (WordFragment.TAG.equals(tag)) {
            return new WordFragment();
        } else if (HotVideoFragment.TAG.equals(tag)) {
            return new HotVideoFragment();
        } else if (PowerPointFragment.TAG.equals(tag)) {
            return new PowerPointFragment();
        } else if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        } else if(PkFragment.TAG.equals(tag)) {
            return new PkFragment();
        }else {
            return new MineFragment();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing this activity.
        // Returning true consumes the key so the default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    private void refresh() {
    }

    /**
     * Each of these four interfaces declares a single refresh callback for one tab.
     */
    public interface OnClickActivityHomeListener {
        void refreshHome();
    }

    public interface OnClickActivityDataListener {
        void refreshData();
    }

    public interface OnClickActivityAlarmListener {
        void refreshAlarm();
    }

    public interface OnClickActivityMarketListener {
        void refreshMarket();
    }

}
