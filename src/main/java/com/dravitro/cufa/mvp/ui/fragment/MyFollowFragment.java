/*
 * Shows the signed-in user's follow list in a pull-to-refresh XRecyclerView, in one of two modes
 * given as an int argument: mode 0 lists followed users through MyfollowAdapter and mode 1 lists
 * followed octopus entries through OctopusFollowAdapter. The mode is read in onCreate, the adapter
 * is built on first visibility, and then the injected presenter is asked for page 1. The presenter
 * answers through OnFansFollowDataSuccess or OnOctFollowDataSuccess, plus onloadStart, onLoadEnd
 * and onRefreshComplete. The fields page, loadType and isMore carry paging state between
 * onRefresh, onLoadMore and those callbacks, and EventBus subscribers update the follow state of
 * rows already on screen.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.UserFollowEvent;
import com.dravitro.cufa.di.component.DaggerMyFollowComponent;
import com.dravitro.cufa.di.module.MyFollowModule;
import com.dravitro.cufa.mvp.contract.MyFollowContract;
import com.dravitro.cufa.mvp.model.entity.OctFollowListEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.model.entity.UserFansFollowListEntity;
import com.dravitro.cufa.mvp.presenter.MyFollowPresenter;
import com.dravitro.cufa.mvp.ui.adapter.MyfollowAdapter;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowFragment extends BaseManagerFragment<MyFollowPresenter> implements MyFollowContract.View, XRecyclerView.LoadingListener {

    /**
     * Holds a MyfollowAdapter in mode 0 or an OctopusFollowAdapter in mode 1, and later code casts
     * it to match, so the cast used must agree with the mode chosen in onFirstVisible.
     */
    private RecyclerView.Adapter adapter;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecycleView;
    /**
     * Mode read from the arguments; the code handles only the values 0 and 1.
     */
    private int fragment_type;
    /**
     * Bundle key shared by newInstance and onCreate, so the two always read and write the same
     * entry.
     */
    private static String EXTRANAME_FRAGMENTTYPE = "fragmen_type";
    /**
     * Copied from each successful response; onLoadMore sends a request only while this is true.
     */
    private boolean isMore;
    /**
     * Next page to ask for on load more; a refresh always asks for page 1, whatever this holds.
     */
    private int page = 1;
    /**
     * 1 means refresh, which replaces the rows, and 2 means load more, which appends them; it is
     * sent to the presenter and comes back in the success callbacks.
     */
    private int loadType = 1;
    @BindView(R.id.fl_state)
    FrameLayout mFlState;
    /**
     * Lets onloadStart play the loading animation only once; tapping the state frame sets it back
     * to true.
     */
    private boolean isFirstLoad = true;

    /**
     * The mode goes into the arguments bundle, which Android restores when it re-creates the
     * fragment, so the mode survives that.
     */
    public static MyFollowFragment newInstance(int fragmentType) {
        MyFollowFragment fragment = new MyFollowFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(EXTRANAME_FRAGMENTTYPE, fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module gets this fragment as its view, and inject sets mPresenter; until that
        // happens getData sends nothing.
        DaggerMyFollowComponent
                .builder()
                .appComponent(appComponent)
                .myFollowModule(new MyFollowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_follow, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; getInt gives 0 when the key is absent, which
        // selects mode 0.
        fragment_type = getArguments().getInt(EXTRANAME_FRAGMENTTYPE);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The adapter has to exist before the recycler view is set up below, and its type fixes
        // which success callback can fill it.
        switch (fragment_type) {
            case 0:
                adapter = new MyfollowAdapter(new ArrayList<RegisterEntity>(), fragment_type);
                break;
            case 1:
                adapter = new OctopusFollowAdapter(true);
                break;
        }

        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh and reaching the end of the list now call onRefresh and onLoadMore on
        // this fragment.
        mRecycleView.setLoadingListener(this);

        mRecycleView.setAdapter(adapter);

        // The first request waits for first visibility rather than initData, so a fragment that is
        // never shown never loads.
        getData(1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Map<String,String> map = new HashMap<>();

        // The current user's id is put under "user_id" and handed to setNetExtr from the base
        // fragment.
        map.put("user_id", Preferences.getUserUid());

        setNetExtr(map);

    }

    /**
     * The page is sent as a string; mode 0 also sends the current user's id, while mode 1 sends
     * only the page and loadType.
     */
    private void getData(int page) {
        if(mPresenter!=null){
            switch (fragment_type){
                case 0:
                    mPresenter.getUserFollowUserList(""+page,  Preferences.getUserUid(),loadType);
                    break;
                case 1:
                    mPresenter.getOctFollowUserList( ""+page,loadType);
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Only loadType is reset here; page moves forward only when the response arrives.
        loadType = 1;
        getData(1);
    }

    @Override
    public void onLoadMore() {
        // When the last response said there were no more rows, the list shows its end line and no
        // request is sent.
        if(!isMore){
            mRecycleView.loadEndLine();
        }else {
            loadType = 2;
            getData(page);
        }
    }

    @Override
    public void onRefreshComplete(boolean isLastPage) {
        // A last page shows the end line; otherwise the refresh indicator is just stopped.
        if(isLastPage){
            mRecycleView.loadEndLine();
        }else {
            mRecycleView.refreshEndComplete();

        }
    }

    @Override
    public void onloadStart() {
        if(isFirstLoad){
            ViewUtil.create().setAnimation(getActivity(),mFlState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadEnd(int state) {
        // A placeholder shows only while the list is empty: states 0, 1 and 2 are passed to the
        // three-argument setView, and state 4 or any other value clears the frame. Once rows exist
        // the frame is always cleared.
        if (adapter.getItemCount() == 0) {
            if (state == 4) {
                ViewUtil.create().setView(mFlState);

            } else if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlState, 2);

            } else if (state == 0) {
                ViewUtil.create().setView(getActivity(), mFlState, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlState, 1);

            } else {
                ViewUtil.create().setView(mFlState);
            }
        } else {
            ViewUtil.create().setView(mFlState);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void OnFansFollowDataSuccess(UserFansFollowListEntity d, int loadType) {
        if(d!=null&&d.getPage_list()!=null){

            // Example: a response with page 3 and is_more true sets page to 4, so the next load
            // more asks for page 4; with is_more false, page keeps its value and onLoadMore stops
            // before sending.
            isMore = d.isIs_more();
            if(isMore){
                page = d.getPage()+1;
            }
            ((MyfollowAdapter)adapter).setData(d.getPage_list(),loadType);

            // After the rows are replaced or appended according to loadType, an empty list shows
            // placeholder 2 straight away.
            if(adapter.getItemCount()==0){
                ViewUtil.create().setView(getActivity(),mFlState,2);

            }
        }
    }

    @Override
    public void OnOctFollowDataSuccess(OctFollowListEntity d, int loadType) {
        if(d!=null&&d.getData()!=null){
            // A refresh replaces the list and points the next load at page 2. A load more appends
            // and takes the page number from the response unchanged. This list reports no is_more,
            // so a page with rows lets the next load more ask and an empty one ends paging.
            isMore = d.getData().size() > 0;
            if(loadType==1){
                page =  2;
                ((OctopusFollowAdapter)adapter).setData(  d.getData());
            }else {
                page = d.getPage();
                ((OctopusFollowAdapter)adapter).addData(  d.getData());
            }
            if(adapter.getItemCount()==0){
                ViewUtil.create().setView(getActivity(),mFlState,2);

            }
        }
    }
    @OnClick(R.id.fl_state)
    public void OnClick(View view) {
        // A tap on the state frame sets isFirstLoad again so the animation replays, then refreshes
        // from page 1.
        switch (view.getId()){
            case R.id.fl_state://重新连接
                isFirstLoad = true;
                onRefresh();
        }

    }

    /**
     * Runs on the main thread and only acts in mode 0 with at least one row; it changes the first
     * row whose uid equals the event's non-empty uid and redraws, leaving any later duplicates
     * alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userFollowEvent(UserFollowEvent event) {

        if(adapter!=null&&adapter instanceof MyfollowAdapter&&event!=null&&((MyfollowAdapter)adapter).getInfos().size()>0){

            for (int i = 0; i <((MyfollowAdapter)adapter).getInfos().size(); i++) {
                if(!TextUtils.isEmpty(event.getUid())&&TextUtils.equals(((MyfollowAdapter)adapter).getInfos().get(i).getUid(),event.getUid())){
                    ((MyfollowAdapter)adapter).getInfos().get(i).setRelation(event.getRelation());

                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {

        // The row key is its id, or media_id when id is empty; is_follow becomes true only when
        // the event's at value equals "1", and any other value sets it false. Only the first match
        // changes.
        if(adapter!=null&&adapter instanceof OctopusFollowAdapter&&event!=null&&((OctopusFollowAdapter)adapter).getDatas()!=null){

            for (int i = 0; i <((OctopusFollowAdapter)adapter).getDatas().size(); i++) {
                String id =  ((OctopusFollowAdapter)adapter).getDatas().get(i).getId();
                if(TextUtils.isEmpty(id)){
                    id = ((OctopusFollowAdapter)adapter).getDatas().get(i).getMedia_id();
                }
                if(TextUtils.equals(event.getId(),id)){
                    ((OctopusFollowAdapter)adapter).getDatas().get(i).setIs_follow(TextUtils.equals("1",event.getAt()));
                    ((OctopusFollowAdapter)adapter).notifyDataSetChanged();
                    break;
                }
            }
        }

    }
    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // In mode 0 the rows are cleared, so onLoadEnd(2) then shows the placeholder; in mode 1
        // the rows are kept and the placeholder appears only if the list was already empty.
        if(adapter instanceof MyfollowAdapter){
            ((MyfollowAdapter)adapter).clearData();
        }
        if(adapter!=null){
            onLoadEnd(2);
        }
    }
}
