/*
 * Shows a two-column grid of chess images and opens a tapped image in ChessBitmapActivity. The
 * history and collect buttons switch between two sets: each restyles both buttons, sets type to
 * "1" or "2" and calls refresh, which sends type to OfficePresenter's getImageList.
 * returnImageList then replaces datas, the list ChessPhotoAdapter renders, when the reply code is
 * "200". queryUser separately copies every stored BaseTextBean from the application's greenDAO
 * session into listRight and listRightCopy.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseTextBean;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.database.greenDao.db.DaoSession;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.ui.main.adapter.ChessPhotoAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.fragment.ExcelFragment;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChessPhotoTextActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = ExcelFragment.class.getSimpleName();

    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;

    @BindView(R.id.btn_fragment_history_list)
    Button btnHistory;
    @BindView(R.id.btn_fragment_history_collect_list)
    Button btnCollect;



    private ChessPhotoAdapter mAdapter;
    private Context mContext;

    /**
     * Starts at "1", the value clickHistory also sets, so the first load in initView requests the
     * same set as the history button.
     */
    private String type = "1";

    List<BaseTextBean> listRight = new ArrayList<>();
    List<BaseTextBean> listRightCopy = new ArrayList<>();
    private Dialog dialogDelete;

    //点击的是收藏还是历史
    private String thisClick = "history";
    private List<OfficeDataBean> datas = new ArrayList<>();


    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
    }
    @OnClick(R.id.btn_fragment_history_list)
    public void clickHistory(){//点击历史
        thisClick = "history";
        // The selected button gets the white background and dark text, the other gets the gray
        // background and light text; clickCollect mirrors this.
        btnHistory.setBackgroundResource(R.drawable.bg_button_white_confirm);
        btnCollect.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnHistory.setTextColor(Color.parseColor("#333333"));
        btnCollect.setTextColor(Color.parseColor("#cccccc"));

        type = "1";
        // Reloads on every click, even when this button is already selected, because refresh is
        // called unconditionally.
        refresh();
    }
    @OnClick(R.id.btn_fragment_history_collect_list)
    public void clickCollect(){//点击收藏
        thisClick = "collect";
        btnCollect.setBackgroundResource(R.drawable.bg_button_white_confirm);
        btnHistory.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnCollect.setTextColor(Color.parseColor("#333333"));
        btnHistory.setTextColor(Color.parseColor("#cccccc"));

        type = "2";
        refresh();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        mContext = this;
        // Two items per row.
        rvSortRight.setLayoutManager(new GridLayoutManager(this, 2));
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        // datas is only ever cleared and refilled, never reassigned, so it stays the list given to
        // the adapter here.
        mAdapter = new ChessPhotoAdapter(R.layout.item_word, datas, this);
        rvSortRight.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        // Loads the set for the starting type of "1".
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ChessPhotoTextActivity.this,ChessBitmapActivity.class);
                // Passes the item's image path under "image", the key ChessBitmapActivity reads.
                intent.putExtra("image",datas.get(position).getImageFilePath());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends only the current type; returnImageList handles the reply.
     */
    private void refresh(){
        HashMap<String,Object> map = new HashMap<>();

        map.put("type",type);
        mPresenter.getImageList(map);


    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {
        // A reply other than "200" keeps the previous grid. A success replaces all items, so
        // switching sets never mixes them.
        if(bean.getCode().equals("200")){
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    //从数据库查询数据
    public void queryUser(){
        // Both lists are emptied first so repeated calls don't pile up duplicates. listRightCopy
        // ends up as a separate list holding the same elements as listRight.
        listRight.clear();
        listRightCopy.clear();
        // Casts the Application to MyApplication, so the app must run with that Application class.
        DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
        listRight.addAll(daoSession.loadAll(BaseTextBean.class));
        listRightCopy.addAll(listRight);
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
        return R.layout.activity_chess_photo_text;
    }
}
