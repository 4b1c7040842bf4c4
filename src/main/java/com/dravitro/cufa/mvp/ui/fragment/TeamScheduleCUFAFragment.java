/*
 * Shows a team's match schedule in a pull-to-refresh list, grouping items under floating section
 * titles and extending the list in both directions by year. The schedule id comes from the
 * arguments set by newInstance. The first request, type 1, is made when the fragment first becomes
 * visible; pulling down or loading more sends type 2 or type 3 with the lastYear or nextYear
 * cursor. Results arrive in getTeamScheduleSuccess, which merges them into mDatas through
 * getDatas, rebuilds the title map shared with the item decoration, and scrolls to a suitable
 * position. Empty results and error states go through getLoadfinish and loadState.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerTeamScheduleCUFAComponent;
import com.dravitro.cufa.mvp.contract.TeamScheduleCUFAContract;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;
import com.dravitro.cufa.mvp.presenter.TeamScheduleCUFAPresenter;
import com.dravitro.cufa.mvp.ui.adapter.TeamScheduleAdapter;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TeamScheduleCUFAFragment extends BaseManagerFragment<TeamScheduleCUFAPresenter> implements TeamScheduleCUFAContract.View, XRecyclerView.LoadingListener {

    private  static final String EXTRANAME_ID = "id";

    /**
     * Created in onFirstVisible around mDatas, so the adapter and the fragment share one list; it
     * is null until then.
     */
    private TeamScheduleAdapter teamScheduleAdapter;

    /**
     * 区头悬浮
     */
    private FloatingItemDecoration mFloatingItemDecoration;
    /**
     * 数据
     */
    private List<TeamScheduleEntity.SchedulesBean.ScheduleBean> mDatas;

    /**
     * 区头信息
     */
    private Map<Integer, String> mKeys;

    /**
     * 布局管理器
     */
    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Schedule id parsed from the argument string in onCreate; it defaults to 1 when the fragment
     * has no arguments.
     */
    private int mId;

    /**
     * Year cursors taken from the last successful response. They start empty, and an empty value
     * in a response leaves the previous cursor in place.
     */
    private String lastYear = "";
    private String nextYear = "";

    /**
     * The id is stored as a string and parsed in onCreate, so it must be a decimal integer or
     * onCreate throws NumberFormatException.
     */
    public static TeamScheduleCUFAFragment newInstance(String id) {
        TeamScheduleCUFAFragment fragment = new TeamScheduleCUFAFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view and injects the fragment,
     * which sets mPresenter through the members injector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeamScheduleCUFAComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_team_schedule_cufa,viewGroup,false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A bundle without the id key yields null here, which parseInt also rejects.
        mId = arguments!=null ? Integer.parseInt(arguments.getString(EXTRANAME_ID)):1;

    }

    /**
     * Setup is deferred to first visibility, so the adapter, layout manager and decoration do not
     * exist before this runs; the null checks keep lists that were already created.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        if (mKeys == null) {
            mKeys = new HashMap<>();
        }
        teamScheduleAdapter = new TeamScheduleAdapter(mDatas);
        mLinearLayoutManager = new LinearLayoutManager(mContext);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(teamScheduleAdapter);

        mRecyclerView.setLoadingListener(this);
        // The decoration is only built here; getDatas attaches it once there are titles to draw.
        mFloatingItemDecoration = new FloatingItemDecoration(mContext, 33, 12, R.color.color_5c, R.color.color_f4);
        mRecyclerView.setHasFixedSize(true);
        if (mPresenter != null) {
            // Type 1 with an empty cursor requests the initial data.
            mPresenter.getTeamSchedule(mId,1,"");
        }
    }

    @Override
    public void onRefresh() {
        //停止上次的请求
        RequestUtil.create().disDispose();
        if (mPresenter != null) {
            // Type 2 sends lastYear, and getDatas prepends whatever comes back.
            mPresenter.getTeamSchedule(mId,2,lastYear);
        }

    }

    @Override
    public void onLoadMore() {
        //停止上次的请求
        RequestUtil.create().disDispose();
        if (mPresenter != null) {
            // Type 3 sends nextYear, and getDatas appends whatever comes back.
            mPresenter.getTeamSchedule(mId,3,nextYear);
        }
    }

    @Override
    public void showLoading() {
        // The loading animation covers mFlContainer only while the list is empty, so a refresh
        // over existing items leaves them visible.
        if (teamScheduleAdapter.getDatas() == null || teamScheduleAdapter.getDatas().size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    @Override
    public void getTeamScheduleSuccess(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> scheduleBeans, int type, String last,String next,String year) {

        if (!TextUtils.isEmpty(last)) {
            lastYear = last;
        }
        if (!TextUtils.isEmpty(next)) {
            nextYear = next;
        }

        if (scheduleBeans!=null&&scheduleBeans.size()>0){

            // The current year, computed from seconds since the epoch, is passed as dateYear so
            // getDatas can compare it with the response's year.
            getDatas(scheduleBeans,type, DateUtil.unixToYnew(""+System.currentTimeMillis()/1000),year);

            if (type == 1) {

                //定位到当前月
                int position = 0;
                // Picks the first item whose title contains the current year and month; if none
                // matches, position stays 0 and the list opens at the top.
                for (int i = 0; i < scheduleBeans.size(); i++) {

                    if (scheduleBeans.get(i).getShowTitle().contains(DateUtil.unixToYMnew(""+System.currentTimeMillis()/1000))) {
                        position = i;
                        break;
                    }
                }
               moveToPosition(position,  DensityUtil.dp2px(mContext,33.0F));

            } else {

                if (type == 2) {

                    // After prepending, the jump goes to position n, the count of new items,
                    // rather than the top; for example, 12 new items give position 12.
                    moveToPosition(scheduleBeans.size(),  DensityUtil.dp2px(mContext,33.0F));

                }else if (type == 3){

                    // After appending, the target is the item count minus the new items; for
                    // example, 30 items after adding 10 gives 20, the start of the appended block
                    // when the count covers mDatas alone.
                    moveToPosition(teamScheduleAdapter.getItemCount()-scheduleBeans.size(),  DensityUtil.dp2px(mContext,33.0F));

                }

            }

        }else {
            //没有数据了
            getLoadfinish(type,true);
        }

    }


    /**
     * Brings position to the top of the list, pushed down by offset pixels unless mKeys has that
     * position, that is, unless it starts a title group.
     */
    private void moveToPosition(int position, int offset) {
        //判断当前position 是否存在Key中 不存在就偏移offset
        int i = mKeys.containsKey(position) ? 0 : offset;
        // A running fling is halted first so it cannot carry the list away from the target;
        // scrollToPositionWithOffset then applies the offset.
        mRecyclerView.stopScroll();
        mRecyclerView.scrollToPosition(position);
        mLinearLayoutManager.scrollToPositionWithOffset(position, i);

    }

    /**
     * Merges a response into mDatas by type: 1 replaces everything, 2 prepends and 3 appends, but
     * 2 and 3 skip the merge when the response's year string contains dateYear, the current year.
     * Null or empty input changes nothing.
     */
    private void getDatas(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> scheduleBeans,int type,String dateYear,String year){
        if (scheduleBeans!=null && scheduleBeans.size()>0){
            if(type == 1){
                mDatas.clear();
                mDatas.addAll(scheduleBeans);

            }else if(type==2){
                if (!year.contains(dateYear)){
                    mDatas.addAll(0,scheduleBeans);
                }

            }else if(type==3){
                if (!year.contains(dateYear)){
                    mDatas.addAll(scheduleBeans);
                }

            }



            // Rebuilds the section map from scratch on each merge. Each distinct title is keyed by
            // one plus the index of its first item, so titles A, A, B give {1: A, 3: B}. Null
            // items are skipped, and the containsValue check makes this quadratic in the list
            // size.
            mKeys.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i) != null) {
                    String str = mDatas.get(i).getShowTitle();
                    if (!mKeys.containsValue(str)) {
                        mKeys.put(i + 1, str);
                    }
                }
            }
            // The decoration is removed before being added again so it is never registered twice;
            // this refresh, including notifyDataSetChanged, runs only when the year string lacks
            // the current year, the same test the merges use.
            if (!year.contains(dateYear)){
                mRecyclerView.removeItemDecoration(mFloatingItemDecoration);
                mFloatingItemDecoration.setKeys(mKeys);
                mFloatingItemDecoration.setCenter();
                mRecyclerView.addItemDecoration(mFloatingItemDecoration);
                teamScheduleAdapter.notifyDataSetChanged();
            }

        }



    }


    /**
     * Type 1 or 3 with no data marks the list as ended; type 2 with no data shows a toast and
     * stops the refresh; any call reporting data only stops the refresh.
     */
    @Override
    public void getLoadfinish(int type, boolean isEmpty) {
        //加载没数据了刷新也关闭了
        if (type==1&&isEmpty){
            mRecyclerView.loadEndLine();
        }else if(type == 2&&isEmpty){
            ToastUtil.create().showToast(getActivity().getResources().getString(R.string.not_more_data));
            mRecyclerView.refreshEndComplete();
        }else if (type == 3&&isEmpty){
            mRecyclerView.loadEndLine();
        }else {
            mRecyclerView.refreshEndComplete();
        }
    }

    /**
     * Placeholders appear only while mDatas is empty: state 2 shows the no-match image, states 0
     * and 1 show it when the network is up and the network error view otherwise, and any other
     * state clears the placeholder and restores the background.
     */
    @Override
    public void loadState(int state) {
        //无数据
        if (mDatas==null || mDatas.size()==0){
            rootView.setBackgroundColor(Color.WHITE);
            switch (state) {
                case 2: {//无比赛
                    ViewUtil.create().setView(getActivity(), mFlContainer,R.drawable.icon_not_match, "尊敬的用户，当前暂无比赛");
                }
                break;
                case 0:
                case 1: {
                    if(NetworkUtil.checkNetworkState(mContext)){
                        ViewUtil.create().setView(getActivity(), mFlContainer, R.drawable.icon_not_match,"尊敬的用户，当前暂无比赛");
                    }else {
                        ViewUtil.create().setView(getActivity(), mFlContainer,1);
                    }
                }
                break;
                default:{
                    ViewUtil.create().setView(mFlContainer);
                    rootView.setBackgroundResource(R.color.color_f4);
                }
            }
        }else {
            // With data present, any state clears the placeholder so it never hides loaded items.
            ViewUtil.create().setView(mFlContainer);
            rootView.setBackgroundResource(R.color.color_f4);
        }
    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }

    @Override
    public void setData(@Nullable @org.jetbrains.annotations.Nullable Object data) {

    }

}
