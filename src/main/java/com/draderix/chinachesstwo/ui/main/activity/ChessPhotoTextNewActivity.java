/*
 * Shows a two-column grid of videos of type "6" and opens a tapped one in
 * PlayVerticalListActivity. initView sets up the adapter over datas, then calls refresh, which
 * asks OfficePresenter's getOfficeMoreList for videoType "6". returnOfficeMoreList replaces datas
 * when the reply code is "200". A tapped item's title, view count, cover image, collect count and
 * play address are passed on as Intent extras. The remaining OfficeContract.View callbacks are
 * left empty.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.ui.main.adapter.NetHotVideoAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.fragment.HotVideoFragment;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChessPhotoTextNewActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View{
    public static final String TAG = HotVideoFragment.class.getSimpleName();
    private static final int CHOOSE_REQUEST_CODE = 102;


    @BindView(R.id.rv_fragment_model)
    RecyclerView rvHot;

    private NetHotVideoAdapter mAdapter;

    /**
     * Shared with NetHotVideoAdapter and the click handler. It is only cleared and refilled in
     * place, so both see the same list.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();


    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The adapter must exist before refresh, because the reply handler calls
        // notifyDataSetChanged on mAdapter.
        initAdapter();
        refresh();
    }

    private void initAdapter(){
        // Two videos per row.
        rvHot.setLayoutManager(new GridLayoutManager(this,2));
        mAdapter = new NetHotVideoAdapter(R.layout.item_net_hot_video,datas,this);
        rvHot.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The extras describe a single video; "type" is the same "6" that refresh
                    // sends as videoType.
                    Intent intent = new Intent(ChessPhotoTextNewActivity.this,PlayVerticalListActivity.class);
                    intent.putExtra("type","6");
                    // position indexes datas, the list the adapter was built on.
                    intent.putExtra("title",datas.get(position).getTitle());
                    intent.putExtra("total_user",datas.get(position).getTotalUser());//访问量
                    intent.putExtra("image_url",datas.get(position).getImageFile());//封面图片地址
                    intent.putExtra("collect_count",datas.get(position).getLoveUser());//收藏量
                    intent.putExtra("play_url",datas.get(position).getFileAddress());// 播放地址
                    startActivity(intent);
            }
        });
    }
    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
    }


    private void refresh(){
        HashMap<String,Object> map = new HashMap<>();
        // Fixed at "6"; unlike ChessH5ListActivity, nothing here lets the type change.
        map.put("videoType","6");
        mPresenter.getOfficeMoreList(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // Any other code leaves the grid as it was. On success all items are replaced, not
        // appended.
        if(bean.getCode().equals("200")){
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {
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
    public int getLayoutId() {
        return R.layout.activity_chess_photo_text_new;
    }
}
