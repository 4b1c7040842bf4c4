/*
 * Shows a data library screen with a grid of the user's own list at the top and a tabbed pager of
 * all competitions below, both built in getDataLibrarySuccess from one presenter response. The
 * user can edit the list. Edit mode is a flag held in DataLibraryListUtil, alongside a snapshot of
 * channel ids that the EventBus add and remove handlers keep changing. Pressing finish sends
 * DataLibraryListUtil.channelId() to the presenter, and updateUserCompetitionList then reloads and
 * closes the screen. The edit flag is cleared on back and in onDestroy, so a new instance does not
 * start in edit mode.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.DataLibraryCompetitionEvent;
import com.dravitro.cufa.data.event.DataLibraryEvent;
import com.dravitro.cufa.data.event.DataLibraryViewPagerEvent;
import com.dravitro.cufa.di.component.DaggerDataLibraryComponent;
import com.dravitro.cufa.mvp.contract.DataLibraryContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.presenter.DataLibraryPresenter;
import com.dravitro.cufa.mvp.ui.adapter.DataHotAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DataLibraryAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DataLibraryHomeTitleAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DataLibraryListUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.ScrollViewPager;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class DataLibraryActivity extends BaseManagerActivity<DataLibraryPresenter> implements DataLibraryContract.View, View.OnClickListener {


    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv_hot)
    RecyclerView mRvHot;
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ScrollViewPager mViewPager;
    @BindView(R.id.ll_content)
    LinearLayout mNscContent;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_hot)
    RoundLinearLayout mLlHot;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_data_look_at_all)
    TextView mTvDataLookAtAll;
    @BindView(R.id.tv_data_pack_up)
    TextView mTvDataPackUp;
    @BindView(R.id.tx_ed)
    TextView mTxEd;
    @BindView(R.id.tx_wc)
    TextView mTxWc;

    private boolean isShowBackIcon;
    private IndicatorViewPager mIndicatorViewPager;
    private DataLibraryAdapter mAdapter;
    /**
     * Set only in getDataLibrarySuccess; both event handlers use it without a null check, so they
     * rely on a successful load having happened first.
     */
    private List<DataLibraryEntity.MyListBean> hot_list;

    /**
     * Null until the first successful load. The look-at-all and edit branches check for null,
     * while the pack-up and finish branches assume it already exists.
     */
    private DataLibraryAdapter dataLibraryAdapter;


    private DataHotAdapter hotAdapter;
    private DataLibraryHomeTitleAdapter dataHomeTitleAdapter;
    /**
     * Raw list of channel ids, rebuilt from the adapter's items on entering edit mode and after
     * each add event, then stored through DataLibraryListUtil.setNewMyListBeans.
     */
    private ArrayList mArrayList;

    /**
     * Builds the Dagger component from the app component and this view, then injects; the
     * presenter reaches mPresenter through DataLibraryActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDataLibraryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    /**
     * Starts the screen with no extras; everything it shows comes from the presenter request.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, DataLibraryActivity.class));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only prepares the status bar here; the data request is made in initVisible.
        setStatusBar(false);
        setStatusBarHeight(tvBar);
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Every call to initVisible requests the data again, and each success rebuilds the
        // adapters and indicator from scratch.
        getData();
    }

    //进入编辑时，收集当前已选的频道id
    private void mArrayList(){
        if(DataLibraryListUtil.getNewMyListBeans()!=null&&DataLibraryListUtil.getNewMyListBeans().size()>0){
            DataLibraryListUtil.setNewMyListBeans(null);
        }
        mArrayList = new ArrayList();
        List<DataLibraryEntity.MyListBean> data=dataLibraryAdapter.getDatas();
        if(data!=null&&data.size()>0){
            for (int i = 0; i < data.size(); i++) {
                mArrayList.add(data.get(i).getChannel_id());
            }
        }
        DataLibraryListUtil.setNewMyListBeans(mArrayList);
    }
    @OnClick({R.id.iv_back, R.id.tv_data_look_at_all, R.id.tv_data_pack_up,R.id.tx_ed,R.id.tx_wc})
     @Override
    public void onClick(View v) {
        // Fast-click guard keyed by view id, applied on top of the binding's debouncing listener.
        if (ClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                DataLibraryListUtil.setRnterDditMode(false);
                break;
            case R.id.tv_data_look_at_all:
                if(dataLibraryAdapter!=null){
                    mTvDataLookAtAll.setVisibility(View.GONE);
                    mTvDataPackUp.setVisibility(View.VISIBLE);
                    // -1 is the value passed for the expanded state; pack-up passes 10, matching
                    // the cap applied when the list first loads.
                    dataLibraryAdapter.setCount(-1);
                }
                break;
            case R.id.tv_data_pack_up:
                mTvDataLookAtAll.setVisibility(View.VISIBLE);
                mTvDataPackUp.setVisibility(View.GONE);
                dataLibraryAdapter.setCount(10);
                break;
            case R.id.tx_ed:
                // Editing is only allowed when Preferences.isAnony() returns true; otherwise the
                // login screen opens instead.
                if (Preferences.isAnony()) {
                    if (dataLibraryAdapter == null) break;
                    mTxEd.setVisibility(View.GONE);
                    mTxWc.setVisibility(View.VISIBLE);
                    mArrayList();
                    DataLibraryListUtil.setRnterDditMode(true);
                    dataLibraryAdapter.notifyDataSetChanged();
                    // The inner adapter of the title adapter is refreshed too, so the lower pages
                    // redraw in edit mode as well as the top grid.
                    dataHomeTitleAdapter.getDataLibraryAllCompetitipmBeanAdapter().notifyDataSetChanged();
                }else{
                    LoginActivity.start(this,false);
                }
                break;
            case R.id.tx_wc:
                mTxEd.setVisibility(View.VISIBLE);
                mTxWc.setVisibility(View.GONE);
                DataLibraryListUtil.setRnterDditMode(false);
                // The list sent is whatever DataLibraryListUtil holds at this moment; the server
                // reply arrives in updateUserCompetitionList.
                mPresenter.updateUserCompetitionList(DataLibraryListUtil.channelId());
                dataLibraryAdapter.notifyDataSetChanged();
                dataHomeTitleAdapter.getDataLibraryAllCompetitipmBeanAdapter().notifyDataSetChanged();
                break;

        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_library;
    }

    /**
     * Skips silently when the indicator has no item view at that position.
     */
    private void setTextTypeface(int position, int textStyle) {
        TextView tvItem = (TextView) mIndicatorTablayout.getItemView(position);
        if (tvItem != null) {
            tvItem.setTypeface(Typeface.defaultFromStyle(textStyle));
        }
    }

    private void getData() {
        mPresenter.getDataLibrary();
    }

    /**
     * Types 0, 1 and 2 are passed to ViewUtil together with the container; any other value uses
     * the overload that takes only the container.
     */
    public void loadState(int type) {
        if (type == 2) {
            ViewUtil.create().setView(this, mFlContainer, 2);
        } else if (type == 0) {
            ViewUtil.create().setView(this, mFlContainer, 0);
        } else if (type == 1) {
            ViewUtil.create().setView(this, mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared edit flag so that a later instance of the screen starts outside edit
        // mode.
        DataLibraryListUtil.setRnterDditMode(false);
    }
    @Override
    public void getDataLibrarySuccess(DataLibraryEntity model) {
        // A null model is ignored and leaves the screen as it was.
        if(model!=null){
            mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener()
                    .setValueFromRes(this, R.color.color_black,R.color.grey, R.dimen.tab_text_sel_size, R.dimen.tab_text_nor_size)
            );
            mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout,  mViewPager);
            dataLibraryAdapter=new DataLibraryAdapter();
            // Five columns: with 12 items the count is capped at 10, which shows two full rows
            // with look-at-all visible; with 8 items nothing is capped and both toggle buttons
            // stay hidden.
            GridLayoutManager gridLayoutManager1=new GridLayoutManager(this,5);
            mRvHot.setLayoutManager(gridLayoutManager1);
            hot_list = model.getMy_list();//获取头部数据
            if(hot_list.size()>10){
                dataLibraryAdapter.setData(model.getMy_list());
                dataLibraryAdapter.setCount(10);
                mTvDataLookAtAll.setVisibility(View.VISIBLE);
                mTvDataPackUp.setVisibility(View.GONE);
            }else{
                mTvDataLookAtAll.setVisibility(View.GONE);
                mTvDataPackUp.setVisibility(View.GONE);
                dataLibraryAdapter.setData(model.getMy_list());
            }
            mRvHot.setAdapter(dataLibraryAdapter);
            dataHomeTitleAdapter = new DataLibraryHomeTitleAdapter(getSupportFragmentManager());
            dataHomeTitleAdapter.setData(model.getAll_competition());//获取下部分数据
            mIndicatorViewPager.setAdapter(dataHomeTitleAdapter);
            // Sets the offscreen limit to the page count, so every competition page is kept alive
            // rather than recreated while swiping.
            mIndicatorViewPager.setPageOffscreenLimit(dataHomeTitleAdapter.getCount());
            mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                @Override
                public void onIndicatorPageChange(int preItem, int currentItem) {
                    // Posts the new index on EventBus when the data is non-null and its size is at
                    // least currentItem, so the pages can react to the selected tab.
                    if (dataHomeTitleAdapter.getData()!=null&&dataHomeTitleAdapter.getData().size() >= currentItem) {
                        DataLibraryViewPagerEvent dataHomeTitleEvent = new DataLibraryViewPagerEvent();
                        dataHomeTitleEvent.setCurrentItem(currentItem);
                        EventBus.getDefault().post(dataHomeTitleEvent);
                    }
                }
            });

            LayoutBar mColorBar = new LayoutBar(this, R.layout.layout_indicator_match_red_view);
            // The indicator bar is 15dp wide, converted to pixels for this device.
            mColorBar.setWidth(DensityUtil.dp2px(this, 15.0F));
            mIndicatorViewPager.setIndicatorScrollBar(mColorBar);
        }
    }

    //更新用户赛事列表的回调
    @Override
    public void updateUserCompetitionList(BaseEntity model) {
        // On a non-null reply a fresh load is requested and the screen closes straight after.
        if(model!=null){
            mPresenter.getDataLibrary();
            finish();
        }
    }
    //删除事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DataLibraryEvent(DataLibraryEvent s) {
        // Removes the item from hot_list. It then scans the stored snapshot for the event's
        // channel id and removes that index from mArrayList, so the two lists are assumed to line
        // up index by index.
        hot_list.remove(s.getItem());
        ArrayList newArrayList = DataLibraryListUtil.getNewMyListBeans();
        for (int i = 0; i < newArrayList.size(); i++) {
            if(s.getChannel_id().equals(newArrayList.get(i))){
                mArrayList.remove(i);
            }
        }

        dataLibraryAdapter.notifyDataSetChanged();
        dataHomeTitleAdapter.getDataLibraryAllCompetitipmBeanAdapter().notifyDataSetChanged();

    }

    /**
     * Holds the bean built by the most recent add event.
     */
    DataLibraryEntity.MyListBean myListBean = null;
    //增加事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DataLibraryCompetitionEvent(DataLibraryCompetitionEvent s) {
        myListBean = new DataLibraryEntity.MyListBean();
        myListBean.setChannel_name(s.getChannel_name());
        myListBean.setCompetition_id(s.getCompetition_id());
        myListBean.setLogo(s.getLogo());
        // Every added item gets competition type "2", whatever its source.
        myListBean.setCompetition_type("2");
        myListBean.setChannel_id(s.getChannel_id());
        myListBean.setIs_hot(s.getIs_hot());
        hot_list.add(myListBean);
        dataLibraryAdapter.notifyDataSetChanged();
        dataHomeTitleAdapter.getDataLibraryAllCompetitipmBeanAdapter().notifyDataSetChanged();
        if(DataLibraryListUtil.getNewMyListBeans()!=null&&DataLibraryListUtil.getNewMyListBeans().size()>0){
            DataLibraryListUtil.setNewMyListBeans(null);
        }
        // Rebuilds the id snapshot from the adapter after the add; unlike mArrayList() it does not
        // check the adapter data for null.
        mArrayList = new ArrayList();
        List<DataLibraryEntity.MyListBean> data2=dataLibraryAdapter.getDatas();
        for (int i = 0; i < data2.size(); i++) {
            mArrayList.add(data2.get(i).getChannel_id());
        }
        DataLibraryListUtil.setNewMyListBeans(mArrayList);

    }

    /**
     * Messages from the presenter are ignored.
     */
    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }
}
