/*
 * Shows two locally stored lists in two RecyclerViews: a history list of BaseTextBean rows and a
 * collect list of BaseTextCollectBean rows. The tab buttons make one of them visible, and the
 * thisClick string records which. The tab clicks, the clear dialog, initView and onHiddenChanged
 * all end in queryUser, which reloads the active list from the greenDAO DaoSession held by
 * MyApplication and refreshes both adapters. Tapping a row opens PlayVerticalListActivity for that
 * row. The class fills the OfficeContract view role, but its presenter callbacks and loading hooks
 * have empty bodies.
 */
package com.draderix.chinachesstwo.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.chinachesstwo.R;
import com.draderix.chinachesstwo.bean.BaseTextBean;
import com.draderix.chinachesstwo.bean.BaseTextCollectBean;
import com.draderix.chinachesstwo.bean.BaseWordListBean;
import com.draderix.chinachesstwo.database.greenDao.db.DaoSession;
import com.draderix.chinachesstwo.global.MyApplication;
import com.draderix.chinachesstwo.ui.main.activity.PlayVerticalListActivity;
import com.draderix.chinachesstwo.ui.main.adapter.HistoryCollectListAdapter;
import com.draderix.chinachesstwo.ui.main.adapter.HistoryListAdapter;
import com.draderix.chinachesstwo.ui.main.contract.OfficeContract;
import com.draderix.chinachesstwo.ui.main.model.OfficeModel;
import com.draderix.chinachesstwo.ui.main.presenter.OfficePresenter;
import com.draderix.chinachesstwo.widget.DialogUtil;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ExcelFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = "ExcelFragment";
    private Context mContext;

    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;
    @BindView(R.id.rv_sort_collect_right)
    RecyclerView rvSortCollectRight;
    @BindView(R.id.btn_fragment_history_list)
    Button btnHistory;
    @BindView(R.id.btn_fragment_history_collect_list)
    Button btnCollect;

    /**
     * The Copy lists are the ones handed to the adapters and read by the item click handlers.
     * queryUser clears and refills them in place rather than reassigning them, so the adapters
     * keep working on the same list objects.
     */
    List<BaseTextBean> listRight = new ArrayList<>();
    List<BaseTextBean> listRightCopy = new ArrayList<>();
    List<BaseTextCollectBean> listCollectRight = new ArrayList<>();
    List<BaseTextCollectBean> listCollectRightCopy = new ArrayList<>();

    private HistoryListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private HistoryCollectListAdapter mAdapterCollect;
    private LinearLayoutManager mLinearLayoutManagerCollect;

    /**
     * queryUser treats any value other than "history" as the collect list, while the clear dialog
     * deletes only for the exact strings "history" or "collect". The starting value means initView
     * loads the history list first.
     */
    private String thisClick = "history";

    private Dialog dialogDelete;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_excel;
    }

    @OnClick(R.id.tv_fragment_history_collect_clear)
    public void clickClean(){
        // tvConfirm holds the view with the _cancel id and only closes the dialog. tvCancel holds
        // the _confirm id and carries out the delete.
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(getActivity());
        dialogConfirm.show();
        TextView tvConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the table of the active list is emptied; the other table is left untouched.
                if (thisClick.equals("history")){
                    DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                    daoSession.getBaseTextBeanDao().deleteAll();

                }else if (thisClick.equals("collect")){
                    DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
                    daoSession.getBaseTextCollectBeanDao().deleteAll();

                }

                // The dialog closes before the reload, and queryUser then reads the emptied table,
                // so the adapter falls back to its empty view.
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
                queryUser(thisClick);
            }
        });
    }

    @OnClick(R.id.btn_fragment_history_list)
    public void clickHistory() {

        // Shows the history RecyclerView, hides the collect one, gives the history button the
        // gradient background and white text and greys the other, then reloads so the list matches
        // the table at this moment.
        rvSortRight.setVisibility(View.VISIBLE);
        rvSortCollectRight.setVisibility(View.GONE);
        thisClick = "history";
        btnHistory.setBackgroundResource(R.drawable.bg_button_gradient_confirm);
        btnCollect.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnHistory.setTextColor(Color.WHITE);
        btnCollect.setTextColor(Color.parseColor("#cccccc"));

        queryUser(thisClick);

    }

    @OnClick(R.id.btn_fragment_history_collect_list)
    public void clickCollect() {

        // Mirror of clickHistory for the collect list, including the reload on every switch.
        rvSortRight.setVisibility(View.GONE);
        rvSortCollectRight.setVisibility(View.VISIBLE);
        thisClick = "collect";
        btnCollect.setBackgroundResource(R.drawable.bg_button_gradient_confirm);
        btnHistory.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);

        btnCollect.setTextColor(Color.WHITE);
        btnHistory.setTextColor(Color.parseColor("#cccccc"));

        queryUser(thisClick);

    }

    @Override
    public void initView() {
        // Each RecyclerView gets its own LinearLayoutManager and adapter, built on the Copy lists,
        // with item_home_hot_video as the row layout for both.
        mContext = getActivity();
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);
        mAdapter = new HistoryListAdapter(R.layout.item_home_hot_video, listRightCopy, getActivity());
        rvSortRight.setAdapter(mAdapter);

        mLinearLayoutManagerCollect = new LinearLayoutManager(mContext);
        rvSortCollectRight.setLayoutManager(mLinearLayoutManagerCollect);
        mAdapterCollect = new HistoryCollectListAdapter(R.layout.item_home_hot_video, listCollectRightCopy, getActivity());
        rvSortCollectRight.setAdapter(mAdapterCollect);

        // Two empty views are inflated because one view can have only one parent. The parent is
        // passed only for layout parameters, since attachToRoot is false.
        View empty = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        View collectEmpty = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        mAdapter.setEmptyView(empty);
        mAdapterCollect.setEmptyView(collectEmpty);

        // The adapters must exist before this call, because queryUser notifies both of them.
        queryUser(thisClick);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Both lists open PlayVerticalListActivity with type "4"; the placeholder "-" fills the
                // user and collect counts, which stored rows do not have, and getTypeOne supplies
                // the play URL.
                Intent intentPlay = new Intent(getActivity(), PlayVerticalListActivity.class);
                intentPlay.putExtra("type", "4");
                intentPlay.putExtra("title", listRightCopy.get(position).getTitle());
                intentPlay.putExtra("total_user", "-");
                intentPlay.putExtra("image_url", listRightCopy.get(position).getPath());
                intentPlay.putExtra("collect_count", "-");
                intentPlay.putExtra("play_url", listRightCopy.get(position).getTypeOne());
                startActivity(intentPlay);

            }
        });

        mAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intentPlay = new Intent(getActivity(), PlayVerticalListActivity.class);
                intentPlay.putExtra("type", "4");
                intentPlay.putExtra("title", listCollectRightCopy.get(position).getTitle());
                intentPlay.putExtra("total_user", "-");
                intentPlay.putExtra("image_url", listCollectRightCopy.get(position).getPath());
                intentPlay.putExtra("collect_count", "-");
                intentPlay.putExtra("play_url", listCollectRightCopy.get(position).getTypeOne());
                startActivity(intentPlay);

            }
        });

    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel are not created in this class; this call hands the fragment and
        // the model to the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * For "history" this reloads listRight and its copy from the BaseTextBean table; any other
     * value reloads the collect pair from the BaseTextCollectBean table. Both adapters are
     * notified either way, so the list that was not reloaded simply redraws unchanged. If the
     * table is empty, the lists end up empty and the empty view from initView shows.
     */
    public void queryUser(String type) {

        if (type.equals("history")){
            listRight.clear();
            listRightCopy.clear();
            //获取全部数据
            DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
            // loadAll reads every stored row in one call, with no filter or paging.
            listRight.addAll(daoSession.loadAll(BaseTextBean.class));

            listRightCopy.addAll(listRight);

        }else {
            listCollectRight.clear();
            listCollectRightCopy.clear();
            //获取全部数据
            DaoSession daoSession = ((MyApplication) getActivity().getApplication()).getDaoSession();
            listCollectRight.addAll(daoSession.loadAll(BaseTextCollectBean.class));

            listCollectRightCopy.addAll(listCollectRight);
        }

        mAdapter.notifyDataSetChanged();
        mAdapterCollect.notifyDataSetChanged();
    }

    /**
     * Reloads the current list when the fragment is shown again.
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not when the fragment is first
        // added, so the query in initView covers the first display.
        if (!hidden){
            queryUser(thisClick);
        }
    }

    /**
     * The loading and error hooks do nothing, since every list here is read directly from local
     * storage.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String message) {

    }

    /**
     * This class issues no presenter request, and any result delivered to these callbacks is
     * discarded.
     */
    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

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


}
