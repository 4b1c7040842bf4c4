/*
 * Shows a tab strip of competition data channels over a swipeable pager, and loads the channel
 * list from the server the first time the fragment becomes visible. getData requests the list for
 * the current user uid. It puts the list into a new DataHomeTitleAdapter on the shared
 * IndicatorViewPager and, when given a channel id other than "0", jumps to that channel's tab. The
 * result of the request picks a container state through loadState. Taps on the container retry the
 * load, and two EventBus events reload it with a channel to select, while tab changes report the
 * chosen channel name through RequestUtil under an event key.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener2;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.DataLibraryCompetitionListEvent;
import com.dravitro.cufa.data.event.DataLibraryHolderEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataCompetitionChannelEntity;
import com.dravitro.cufa.mvp.ui.activity.DataLibraryActivity;
import com.dravitro.cufa.mvp.ui.adapter.DataHomeTitleAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DataHotAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.ScrollViewPager;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataParentFragment_BK extends BaseManagerFragment {
    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    private static final String EXTRA_NAME_IS_SHOW_BACK_ICON="is_show_back_icon";
    /**
     * Stays false unless the arguments bundle carried true under EXTRA_NAME_IS_SHOW_BACK_ICON.
     */
    private boolean isShowBackIcon;
    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ScrollViewPager mViewPager;
    @BindView(R.id.ll_content)
    LinearLayout mNscContent;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.img_bt)
    LinearLayout imgBt;

    /**
     * Couples the tab strip and the pager. It is built in onFirstVisible, and both the getData
     * callback and initEvents need it to be non-null.
     */
    private IndicatorViewPager mIndicatorViewPager;
    private DataHomeTitleAdapter mAdapter;

    private DataHotAdapter hotAdapter;
    /**
     * Channels from the last successful response. The page-change listener indexes it by tab
     * position, so it has to match the adapter's pages.
     */
    private List<DataCompetitionChannelEntity.DataBean> rank_list;

    private int startId=2;

    /**
     * The flag goes into the arguments bundle so it survives fragment recreation. The boxed
     * Boolean is unboxed for putBoolean, so passing null throws a NullPointerException.
     */
    public static DataParentFragment_BK newInstance(Boolean isShowBackIcon) {
        DataParentFragment_BK fragment = new DataParentFragment_BK();
        Bundle bundle=new Bundle();
        bundle.putBoolean(EXTRA_NAME_IS_SHOW_BACK_ICON, isShowBackIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments bundle the flag keeps its default of false.
        if (bundle != null) {
            isShowBackIcon = bundle.getBoolean(EXTRA_NAME_IS_SHOW_BACK_ICON);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_parent_bk, container, false);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // Passing "0" loads the channels without forcing any tab to be selected.
        getData("0");


        // Recolours tab titles as the selection moves. The same size resource is passed for both
        // states, so the text size stays the same.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener2() {
            @Override
            public TextView getTextView(View tabItemView, int position) {
                // The title of each tab item is the tv_empty_school view inside its layout.
                return tabItemView.findViewById(R.id.tv_empty_school);
            }
        }.setValueFromRes(getActivity(), R.color.red_e2, R.color.grey_a5,
                R.dimen.tab_text_nor_size, R.dimen.tab_text_nor_size));
        // The getData callback sets the adapter on this object, and initEvents attaches its
        // page-change listener to it.
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);

    }

    /**
     *
     * @param tag 加载后要选中的频道 id，传 "0" 时不指定
     */
    private void getData(String tag){

        // Runs before the request starts, on the same container that loadState later updates.
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);

        // Channels are requested per user uid from Preferences, and the result is handled in the
        // callback below.
        RequestManager.create().getDataCompetitionChannelEntity(Preferences.getUserUid(), new BaseDataCallBack<List<DataCompetitionChannelEntity.DataBean>>(){
            @Override
            public void getData(BaseEntity<List<DataCompetitionChannelEntity.DataBean>> respno) {
                // A null response gives state 1. A non-zero code or null data gives state 2, and
                // so does an empty list. Otherwise the code uses state 3 and builds the tabs.
                if(respno!=null){
                    if(respno.getCode()==0&&respno.getData()!=null){
                        rank_list=respno.getData();
                        if(rank_list==null||rank_list.size()==0){
                            loadState(2);
                        }else {
                            loadState(3);
                            if(rank_list==null||rank_list.size()==0){
                                mLlBottom.setVisibility(View.GONE);
                            }
                            // A fresh adapter on the child fragment manager replaces the tabs from
                            // any earlier load, so a retry or an event rebuilds every page.
                            mAdapter = new DataHomeTitleAdapter(getChildFragmentManager());
                            mAdapter.setData(rank_list);
                            mIndicatorViewPager.setAdapter(mAdapter);
                            mIndicatorViewPager.setPageOffscreenLimit(mAdapter.getCount());
                            mNscContent.setVisibility(View.VISIBLE);

                            // Selects the first channel whose id equals tag. For example, ids
                            // "5","7","9" with tag "7" select index 1 without animation. Tag "0",
                            // or an id not in the list, leaves the item the new adapter starts on.
                            for (int i = 0; i <rank_list.size(); i++) {
                                String idd=rank_list.get(i).getId();
                                if (!TextUtils.equals(tag,"0")&&TextUtils.equals(tag,idd)){
                                    mIndicatorViewPager.setCurrentItem(i, false);
                                    break;
                                }
                            }
                        }
                    }else {
                        loadState(2);
                    }
                }else {
                    loadState(1);
                }
            }
        });
    }

    /**
     * Maps a load result to a container state. Types 0, 1 and 2 go to ViewDataUtil's
     * three-argument setView with that number. Any other value, such as the 3 used after a
     * successful load, goes to the one-argument setView.
     */
    public void loadState(int type){
        if(type==2){
            ViewDataUtil.create().setView(getActivity(),mFlContainer, 2);
        }else if(type==0){
            ViewDataUtil.create().setView(getActivity(),mFlContainer, 0);
        }else if(type==1){
            ViewDataUtil.create().setView(getActivity(),mFlContainer, 1);
        }else {
            ViewDataUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // mIndicatorViewPager must already exist here, because the listener is set on it directly.
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                setTextTypeface(currentItem,1);
                setTextTypeface(preItem,0);

                // The size check keeps the lookup in range when the list is null or shorter than
                // the tab index.
                if(rank_list!=null&&rank_list.size()>currentItem){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tabName", rank_list.get(currentItem).getChannel_name());
                    RequestUtil.create().dessUpDataEventMap("dssMatchData_subTabNormal", map);
                }
            }
        });
    }

    @OnClick({R.id.fl_container})
    public void onClick(View v) {
        // ClickUtil filters rapid repeat taps by view id before a reload starts.
        if (!ClickUtil.isFastClick(v.getId())) {
            switch (v.getId()) {
                case R.id.fl_container:
                    // A retry reloads with "0", so no particular tab is forced.
                    getData("0");
                    break;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.img_bt)
    public void onViewClicked() {
        // Opens the data library screen, then reports the tap under its own event key.
        DataLibraryActivity.start(mContext);
        RequestUtil.create().dessUpData("dssMatchData_subTabMore");
    }

    //数据库 跟列表相关的跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DataLibraryHolderEvent(DataLibraryHolderEvent event) {
        String cid=event.getCompetition_id();
        String id=event.getId();
        String lable=event.getChannel_name();
        // Runs on the main thread, so the reload can touch views directly. Only the event's id is
        // used, as the tab to select once the list reloads.
        getData(id);
    }

    //数据库 跟列表相关的跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DataLibraryCompetitionListEvent(DataLibraryCompetitionListEvent event) {
        String cid=event.getCompetition_id();
        String id=event.getId();
        String lable=event.getChannel_name();
        // Same handling as the holder event: the list is fetched again, and the tab with the
        // event's id is selected if it is present.
        getData(id);
    }

    /**
     * Called on every page change with the new position and selectState 1, then with the previous
     * position and selectState 0.
     */
    private void setTextTypeface(final int position, int selectState) {
    }



}
