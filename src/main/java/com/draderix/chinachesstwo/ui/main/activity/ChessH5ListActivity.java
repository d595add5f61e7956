/*
 * Lists picture-and-text tutorials of one of two kinds and opens a tapped entry in
 * WebDetailsActivity. initView sets up the RecyclerView and maps the "type" Intent extra to a
 * title and to a type of "1" or "2". It then calls refresh, which sends that type to
 * OfficePresenter's getPhotoTextList. returnPhotoTextList is the callback that refills datas, the
 * list the adapter shows. The other OfficeContract.View callbacks do nothing here.
 */
package com.draderix.chinachesstwo.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.bean.OfficeDataBean;
import com.draderix.chinachesstwo.ui.main.adapter.PhotoTextAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChessH5ListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View{
    @BindView(R.id.tv_activity_chess_h5_list_title)
    TextView tvTitle;
    /**
     * initView normalises this to "1" or "2" before refresh reads it.
     */
    private String type;
    /**
     * Handed to PhotoTextAdapter and read by the click handler. It is only cleared and refilled in
     * place, never reassigned, so both always see the same list.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    @BindView(R.id.rv_activity_chess_h5_list)
    RecyclerView rvSortRight;
    private LinearLayoutManager mLinearLayoutManager;
    private PhotoTextAdapter mAdapter;
    private Context mContext;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    private void refresh(){
        HashMap<String,Object> map = new HashMap<>();

        map.put("type",type);//1 精选图文教程 2 象棋技巧图文精解
        mPresenter.getPhotoTextList(map);

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);
        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it while datas is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white,(ViewGroup) rvSortRight.getParent(), false);
        mAdapter = new PhotoTextAdapter(R.layout.item_word,datas,this);
        rvSortRight.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
//        精选图文教程
        if(type.equals("2")){
            tvTitle.setText("象棋技巧图文精解");
            type = "2";
        }else {
            tvTitle.setText("精选图文教程");
            type = "1";
        }

        // Runs after type is normalised, because refresh reads it.
        refresh();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ChessH5ListActivity.this,WebDetailsActivity.class);
                // position indexes datas, the same list the adapter was built on.
                intent.putExtra("url",datas.get(position).getUri());
                intent.putExtra("title",datas.get(position).getTitle());
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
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
    public void returnPhotoTextList(BaseWordListBean bean) {
        // Any code other than "200" leaves the current list on screen. On success the whole list
        // is replaced, not appended to.
        if(bean.getCode().equals("200")){
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_h5_list;
    }
}
