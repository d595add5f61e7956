/*
 * Builds a screen from an auto-playing image banner, three RecyclerView sections and several
 * tappable views that open other activities. initView first sets up the banner and all three
 * lists, each list with its own OfficeDataBean backing list and adapter. It then asks the
 * presenter for three video lists with different videoType and queryNumber values. Results come
 * back through returnOfficeList, returnOfficeBottomList and returnOfficeMoreList, and each of
 * these refills its backing list in place and notifies the matching adapter. Showing the fragment
 * again after it was hidden repeats the three requests through refresh.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.ui.chess.activity.ChessSplashActivity;
import com.draderix.chinachesstwo.ui.main.activity.ChessH5ListActivity;
import com.draderix.chinachesstwo.ui.main.activity.HomeOldChessActivity;
import com.draderix.chinachesstwo.ui.main.activity.NewsPdfActivity;
import com.draderix.chinachesstwo.ui.main.activity.PlayVerticalListActivity;
import com.draderix.chinachesstwo.ui.main.activity.PlayListBannerActivity;
import com.draderix.chinachesstwo.ui.main.activity.VideoStudyActivity;
import com.draderix.chinachesstwo.ui.main.adapter.CollegeAdapter;
import com.draderix.chinachesstwo.ui.main.adapter.CollegeCenterHorizontalVideoAdapter;
import com.draderix.chinachesstwo.ui.main.adapter.HomeCenterVideoAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter and model type parameters tie this view to OfficeContract; initPresenter connects
 * them.
 */
public class WordFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = WordFragment.class.getSimpleName();

    /**
     * The generated WordFragment_ViewBinding fills these four views from the inflated layout and
     * sets them back to null in unbind.
     */
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.rv_fragment_word)
    RecyclerView rvWord;

    @BindView(R.id.rv_fragment_first)
    RecyclerView rvFirst;

    @BindView(R.id.rv_fragment_home_bottom)
    RecyclerView rvBottom;

    /**
     * The adapter names do not follow the view names: mAdapter feeds rvWord, mAdapterBottom feeds
     * rvFirst, and mAdapterBottomNew feeds rvBottom.
     */
    private CollegeAdapter mAdapter;
    private HomeCenterVideoAdapter mAdapterBottom;
    private CollegeCenterHorizontalVideoAdapter mAdapterBottomNew;
    /**
     * Each backing list is handed to its adapter once, in initBannerData, and later only cleared
     * and refilled, never reassigned. Click handlers index these lists with the adapter position.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private List<OfficeDataBean> datasBottom = new ArrayList<>();
    private List<OfficeDataBean> datasBottomNew = new ArrayList<>();
    /**
     * Each entry holds three tab-separated fields. initBannerData appends entries and nothing here
     * clears them.
     */
    private List<String> dataBannerList = new ArrayList<>();
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();

    /**
     * The "type" extra here is "1", the same value as the videoType of the request that fills
     * rvWord.
     */
    @OnClick(R.id.ll_fragment_first_study)
    public void clickFirstStudy(){
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }
    /**
     * Type "6" matches the videoType of the request that fills rvFirst.
     */
    @OnClick(R.id.ll_fragment_old_study)
    public void clickOldStudy(){
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "6");
        startActivity(intent);
    }
    /**
     * Type "5" matches the videoType of the request that fills rvBottom.
     */
    @OnClick(R.id.ll_fragment_home_study_bottom)
    public void clickBottomStudy(){
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "5");
        startActivity(intent);
    }
    @OnClick(R.id.rl_fragment_home_card_one)
    public void clickChessRight(){
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }
    @OnClick(R.id.rl_fragment_home_card_two)
    public void clickCardTwo(){
        startActivity(new Intent(getActivity(), HomeOldChessActivity.class));
    }
    /**
     * Cards three and four both open PlayListBannerActivity and differ only in the header title
     * and the type ("4" vs "7").
     */
    @OnClick(R.id.rl_fragment_home_card_three)
    public void clickCardThree(){
        Intent intent = new Intent(getActivity(), PlayListBannerActivity.class);
        intent.putExtra("title_head", "跟冠军学象棋");
        intent.putExtra("type", "4");
        startActivity(intent);
    }
    @OnClick(R.id.rl_fragment_home_card_four)
    public void clickCardFour(){
        Intent intent = new Intent(getActivity(), PlayListBannerActivity.class);
        intent.putExtra("title_head", "职业棋手必胜篇");
        intent.putExtra("type", "7");
        startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model so that its getOffice calls can deliver
        // results to the return methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_word;
    }

    @Override
    protected void initView() {
        // This must run before the requests because it creates the adapters that the return
        // callbacks notify. A response handled before that would dereference a null adapter.
        initBannerData();
        //接着请求视频列表数据
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoType", "1");
        // queryNumber is sent as a string. Four items in the two-column grid of rvWord lay out as
        // two rows of two.
        params.put("queryNumber", "4");
        mPresenter.getOfficeList(params);

        HashMap<String, Object> paramsBottom = new HashMap<>();
        paramsBottom.put("videoType", "6");
        // Six items in the three-column grid of rvFirst make two rows of three.
        paramsBottom.put("queryNumber", "6");
        mPresenter.getOfficeListBottom(paramsBottom);

        HashMap<String, Object> paramsBottomNew = new HashMap<>();
        paramsBottomNew.put("videoType", "5");
        paramsBottomNew.put("queryNumber", "2");
        mPresenter.getOfficeMoreList(paramsBottomNew);
    }

    /**
     * Sends the same three requests as initView but leaves the banner alone, so dataBannerList is
     * not appended to again.
     */
    private void refresh(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoType", "1");
        params.put("queryNumber", "4");
        mPresenter.getOfficeList(params);

        HashMap<String, Object> paramsBottom = new HashMap<>();
        paramsBottom.put("videoType", "6");
        paramsBottom.put("queryNumber", "6");
        mPresenter.getOfficeListBottom(paramsBottom);

        HashMap<String, Object> paramsBottomNew = new HashMap<>();
        paramsBottomNew.put("videoType", "5");
        paramsBottomNew.put("queryNumber", "2");
        mPresenter.getOfficeMoreList(paramsBottomNew);
    }

    private void initRefreshLayout() {

    }

    /**
     * Despite its name, this also sets up all three RecyclerViews, their adapters and their item
     * click listeners.
     */
    private void initBannerData() {
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.icon_banner_word_one);
        images.add(R.drawable.icon_banner_word_two);
        images.add(R.drawable.icon_banner_word_three);
        //自定义图片加载器
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loading through the application context ties these Glide requests to the app's
                // lifetime rather than to this fragment's.
                Glide.with(context.getApplicationContext()).load(path).into(imageView);
            }
        });
        // Each slide stays for 3000 ms before auto-play advances.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        // setImages and start come last so the loader, delay and indicator settings above are
        // applied when the banner starts.
        mBanner.setImages(images).start();

        dataBannerList.add("R.drawable.icon_banner_ppt_one\tWord高效办公 怎么少得了这几技巧\thttp://203.0.113.10/statichtml/wordhtml/Word高效办公 怎么少得了这几技巧！_Word联盟.html");
        dataBannerList.add("R.drawable.icon_banner_ppt_two\t办公必备技巧 Word打印技巧大全\thttp://203.0.113.10/statichtml/wordhtml/办公必备技巧 Word打印技巧大全_Word联盟.html");
        dataBannerList.add("R.drawable.icon_banner_ppt_three\t用Word排版出高大上商务汇报封面模板\thttp://203.0.113.10/statichtml/wordhtml/简单几步，教你用Word排版出高大上商务汇报封面模板_Word联盟.html");
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final int position) {
                // position counts from 0 over the three banner images. dataBannerList also holds
                // three entries, so get(position) stays in range.
                String itemString = dataBannerList.get(position);
                String[] items = itemString.split("\t");
                // Routing depends only on the position: 0 opens ChessSplashActivity, 1 opens
                // NewsPdfActivity, and 2 opens ChessH5ListActivity with type "1". Any other
                // position opens nothing.
                if (position == 0) {
                    startActivity(new Intent(getActivity(), ChessSplashActivity.class));
                } else if (position == 1) {
                    Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), ChessH5ListActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });

        // Fixed size, no nested scrolling and a layout manager that refuses vertical scrolling
        // together keep this grid from scrolling itself, so it scrolls with whatever contains it.
        rvWord.setHasFixedSize(true);
        rvWord.setNestedScrollingEnabled(false);
        // Two columns.
        rvWord.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            //禁止vrecyclerView上下滑动：复写canScrollVertically()方法
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CollegeAdapter(R.layout.item_word, datas, getActivity());
        rvWord.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies five fields of the tapped item into extras. The top grid sends type "1".
                Intent intent = new Intent(getActivity(), PlayVerticalListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", datas.get(position).getTitle());
                intent.putExtra("total_user", datas.get(position).getTotalUser());
                intent.putExtra("image_url", datas.get(position).getImageFile());
                intent.putExtra("collect_count", datas.get(position).getLoveUser());
                intent.putExtra("play_url", datas.get(position).getFileAddress());
                startActivity(intent);
            }
        });

        rvFirst.setHasFixedSize(true);
        rvFirst.setNestedScrollingEnabled(false);
        // Three columns.
        rvFirst.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            //禁止vrecyclerView上下滑动：复写canScrollVertically()方法
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterBottom = new HomeCenterVideoAdapter(R.layout.item_home_center_video, datasBottom, getActivity());
        rvFirst.setAdapter(mAdapterBottom);

        mAdapterBottom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayVerticalListActivity.class);
                // Both lower lists open PlayVerticalListActivity with type "7", while the top grid uses
                // "1".
                intent.putExtra("type", "7");
                intent.putExtra("title", datasBottom.get(position).getTitle());
                intent.putExtra("total_user", datasBottom.get(position).getTotalUser());
                intent.putExtra("image_url", datasBottom.get(position).getImageFile());
                intent.putExtra("collect_count", datasBottom.get(position).getLoveUser());
                intent.putExtra("play_url", datasBottom.get(position).getFileAddress());
                startActivity(intent);
            }
        });

        rvBottom.setHasFixedSize(true);
        rvBottom.setNestedScrollingEnabled(false);
        // A vertical single-column list, also kept from scrolling on its own.
        rvBottom.setLayoutManager(new LinearLayoutManager(getActivity()) {
            //禁止vrecyclerView上下滑动：复写canScrollVertically()方法
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterBottomNew = new CollegeCenterHorizontalVideoAdapter(R.layout.item_word_center_center, datasBottomNew, getActivity());
        rvBottom.setAdapter(mAdapterBottomNew);

        mAdapterBottomNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayVerticalListActivity.class);
                intent.putExtra("type", "7");
                intent.putExtra("title", datasBottomNew.get(position).getTitle());
                intent.putExtra("total_user", datasBottomNew.get(position).getTotalUser());
                intent.putExtra("image_url", datasBottomNew.get(position).getImageFile());
                intent.putExtra("collect_count", datasBottomNew.get(position).getLoveUser());
                intent.putExtra("play_url", datasBottomNew.get(position).getFileAddress());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Shows the presenter's error message as a short toast. No list is changed.
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // The code is compared as text, so only an exact "200" replaces the items. Any other code,
        // for example "500", leaves the previous items on screen.
        if (bean.getCode().equals("200")) {
            datas.clear();
            // clear followed by addAll keeps the same list object the adapter was built with,
            // which is why notifyDataSetChanged alone is enough.
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {
        // Same rule as returnOfficeList, applied to the rvFirst data.
        if (bean.getCode().equals("200")) {
            datasBottom.clear();
            datasBottom.addAll(bean.getData());
            mAdapterBottom.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // Same rule again, for the rvBottom data.
        if (bean.getCode().equals("200")) {
            datasBottomNew.clear();
            datasBottomNew.addAll(bean.getData());
            mAdapterBottomNew.notifyDataSetChanged();
        }
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The super call keeps the base fragment's hide and show handling.
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only when show or hide actually changes the state, so the first
        // display does not trigger refresh. initView has already sent those requests.
        if (!hidden) {
            refresh();
        }
    }
}
