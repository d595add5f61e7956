/*
 * Runs the personal page: it shows the app cache size, clears the cache on tap, and opens one
 * activity per menu row through ButterKnife click bindings. The presenter is wired in
 * initPresenter, but every list and loading callback of the contract is empty here. The head logo
 * and username taps do nothing. savePic writes a bitmap into DCIM, and shareListener reports a
 * share result with a toast.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.ui.mine.activity.CollectMineActivity;
import com.draderix.chinachesstwo.ui.mine.activity.ContactActivity;
import com.draderix.chinachesstwo.ui.mine.activity.HistoryMineActivity;
import com.draderix.chinachesstwo.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.chinachesstwo.ui.mine.activity.QuestionActivity;
import com.draderix.chinachesstwo.ui.mine.activity.SystemSettingActivity;
import com.draderix.chinachesstwo.ui.mine.activity.UserFileWebActivity;
import com.draderix.chinachesstwo.utils.DataCleanManager;
import com.draderix.chinachesstwo.widget.ImageViewPlus;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MineFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "MineFragment";
    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.tv_fragment_mine_cache)
    TextView tvCache;

    @OnClick(R.id.tv_fragment_mine_cache)
    public void clickCache(){
        // The label is then set to "0KB" directly rather than measured again with
        // getTotalCacheSize.
        DataCleanManager.clearAllCache(getActivity());
        ToastUitl.showLong("清理成功");
        tvCache.setText("0KB");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Any failure while measuring the cache is swallowed, leaving tvCache with whatever text
        // the layout gave it.
        try {
            String cacheSize = DataCleanManager.getTotalCacheSize(getActivity());
            tvCache.setText(cacheSize);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.ll_mine_private_history)
    public void enterHistory() {
        startActivity(new Intent(getActivity(), HistoryMineActivity.class));
    }

    @OnClick(R.id.ll_mine_private_collect)
    public void enterCollect() {
        startActivity(new Intent(getActivity(), CollectMineActivity.class));
    }

    @OnClick(R.id.ll_fragment_mine_system)
    public void showSystem() {
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion() {
        // The ll_mine_recommend row is the one bound to this method, so that row opens
        // QuestionActivity.
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact() {
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {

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

    private void refresh() {
    }

    @OnClick(R.id.ll_mine_private_web)
    public void enterInformation(){
        Intent intent = new Intent(getActivity(), PrivateFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_mine_user_web)
    public void enterRecommend(){
        // Bound to ll_mine_user_web, so this opens UserFileWebActivity.
        Intent intent = new Intent(getActivity(), UserFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin() {
    }

    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLoginFromUsername() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Writes the bitmap as a PNG into the public DCIM directory and returns the full path. A null
     * bitmap returns "" and writes nothing; a failed write returns "" too. With showDelete the
     * name is "qrcode" plus a 14-digit
     * yyyyMMddHHmmss stamp plus ".png", so each save is a new file, and the media scanner is told
     * about it. Without showDelete the fixed name "qrcode.png" is overwritten each time.
     */
    public String savePic(Bitmap bitmap, boolean showDelete) {
        if (bitmap == null) {
            return "";
        }
        Date now = new Date(System.currentTimeMillis());
        // Locale.US keeps the stamp in ASCII digits whatever the device locale is.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String time = formatter.format(now);
        String fileName = showDelete ? "qrcode" + time + ".png" : "qrcode.png";
        // The shared public DCIM folder, not app-private storage, so the saved images are visible
        // to other apps such as the gallery.
        String sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File path = new File(sdCardDir);
        if (!path.isDirectory()) {
            try {
                // mkdir creates only the last folder level, and its boolean result is ignored. If
                // DCIM still does not exist, the FileOutputStream below fails and savePic returns
                // "".
                path.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A File's string form is its path, so newPath is the DCIM folder, a slash and fileName.
        String newPath = path + "/" + fileName;
        FileOutputStream out = null;
        File file = null;
        // A write failure returns "", as a null bitmap does, and the scanner is not told.
        try {
            out = new FileOutputStream(newPath);
            // PNG is lossless, so compress ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            return "";
        }
        if (showDelete) {
            file = new File(newPath);
            Uri imgUri = Uri.fromFile(file);
            // The scan broadcast with the file URI asks the media store to index the new image so
            // the gallery lists it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imgUri);
            getActivity().sendBroadcast(intent);
        }
        return newPath;
    }

    /**
     * Share result callbacks: success, failure with the throwable's message appended, and cancel
     * each show a long toast, while the start of a share shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "用户取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }
}
