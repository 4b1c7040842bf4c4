/*
 * Builds the score screen: a scrollable tab strip tied to a ViewPager whose pages come from
 * ScoreAdapter, one per competition. onFirstVisible creates the adapter and the
 * IndicatorViewPager, then fetches hot competitions. Its callback fills the tab list, appends a
 * final entry with id "-1" and attaches the adapter. initEvents adds a page-change listener to
 * that same IndicatorViewPager, so it relies on onFirstVisible having run first. On each tab
 * change, the selected title turns bold and the previous one normal. A MatchAllEvent carrying the
 * new index is posted, and an event tag is sent through RequestUtil.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.MatchAllEvent;
import com.dravitro.cufa.data.event.ScoreInsideEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HotCompetitionsEntity;
import com.dravitro.cufa.mvp.ui.adapter.ScoreAdapter;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScoreFragment extends BaseManagerFragment {

    @BindView(R.id.indicator_tablayout)
    ScrollIndicatorView mIndicatorTablayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ScoreAdapter mAdapter;
    /**
     * Tab data in page order; the entry with id "-1" is always last, because it is appended after
     * the server list.
     */
    private List<HotCompetitionsEntity> mTabTitle;
    private IndicatorViewPager mIndicatorViewPager;
    /**
     * Holds the most recently posted MatchAllEvent; it is replaced on every page change.
     */
    MatchAllEvent matchEvent;
    /**
     * Index of the selected page, set by the page-change listener and copied into each
     * MatchAllEvent as its type.
     */
    private int currentItems=0;



    public static ScoreFragment newInstance() {
        ScoreFragment fragment = new ScoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_score, container, false);
    }
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        mTabTitle = new ArrayList<>();
        mAdapter = new ScoreAdapter(getChildFragmentManager());
        // The transition listener must return the same TextView that setTextTypeface styles
        // (tv_empty_school), so color, size and bold changes all land on one view; both size
        // resources are s_13sp.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener() {
            @Override
            public TextView getTextView(View tabItemView, int position) {
                return tabItemView.findViewById(R.id.tv_empty_school);
            }
        }.setValueFromRes(getActivity(), R.color.colorPrimary, R.color.color_5c, R.dimen.s_13sp,R.dimen.s_13sp));
        mIndicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);
        RequestUtil.create().getHotCompetitions(new BaseDataCallBack<List<HotCompetitionsEntity>>() {
            @Override
            public void getData(BaseEntity<List<HotCompetitionsEntity>> baseEntity) {
                // A null response, or a non-zero code (which shows the server message as a toast),
                // skips the server list. The code below still runs, so the pager always gets at
                // least the "-1" tab.
                if (baseEntity != null) {
                    if (baseEntity.getCode() != 0) {
                        ToastUtil.create().showToast(baseEntity.getMessage());
                    } else {
                        List<HotCompetitionsEntity> data = baseEntity.getData();
                        if(data!=null&&data.size()>0){
                            mTabTitle.addAll(data);
                        }
                    }
                }
                mTabTitle.add(new HotCompetitionsEntity("-1","全部"));
                mAdapter.setData(mTabTitle);
                mIndicatorViewPager.setAdapter(mAdapter);
                // Keeps every page except the visible one alive; e.g. three competitions plus the
                // "-1" entry give four tabs and a limit of 3, so no page is destroyed while
                // swiping.
                mViewPager.setOffscreenPageLimit(mTabTitle.size()-1);
                if (mTabTitle != null && mTabTitle.size() > 0) {
                    // The first tab starts selected, so its title is bolded once the adapter has
                    // created the tab views.
                    setTextTypeface(0, Typeface.BOLD);
                }
            }
        });


    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                currentItems = currentItem;
                setTextTypeface(currentItem, Typeface.BOLD);
                setTextTypeface(preItem, Typeface.NORMAL);

                // Posts the selected index so subscribers can tell which tab is showing; e.g.
                // moving to the third tab posts type 2.
                if (mTabTitle != null && mTabTitle.size() >= currentItem) {
                    matchEvent = new MatchAllEvent();
                    matchEvent.setType(currentItems);
                    EventBus.getDefault().post( matchEvent);
                }
                // Exactly one tag is sent per change. A tab named "热门" sends the hot tag, the "-1"
                // entry sends the all tag, and any other tab sends the normal tag with its channel
                // name under "tabName".
                if(mTabTitle!=null&&mTabTitle.size()>currentItem){
                    HotCompetitionsEntity hotCompetitionsEntity=mTabTitle.get(currentItem);
                    if(TextUtils.equals(mTabTitle.get(currentItem).getChannel_name(),"热门")){
                        RequestUtil.create().dessUpData("dssMatchMatch_subTabHot");
                    }else if(TextUtils.equals(hotCompetitionsEntity.getId(),"-1")){
                        RequestUtil.create().dessUpData("dssMatchMatch_subTabAll");
                    }else{
                        HashMap<String,String> map=new HashMap<>();
                        map.put("tabName",mTabTitle.get(currentItem).getChannel_name());
                        RequestUtil.create().dessUpDataEventMap("dssMatchMatch_subTabNormal",map);
                    }
                }
            }
        });
    }

    /**
     * Finds the tab view at position and sets its title typeface to the given style; a position
     * with no tab view yet is ignored.
     */
    private void setTextTypeface(int position, int style) {
        View tabItemView = mIndicatorTablayout.getItemView(position);
        if (tabItemView != null) {
            TextView textView = tabItemView.findViewById(R.id.tv_empty_school);
            textView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }
    /**
     * On the main thread, every ScoreInsideEvent moves the pager to index 1, the second tab,
     * whatever tab is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scoreInsideEvent(ScoreInsideEvent event) {
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
