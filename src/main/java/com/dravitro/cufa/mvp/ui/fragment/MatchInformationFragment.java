/*
 * Shows two-team information for one match and locks it behind a mask depending on login state.
 * onFirstVisible builds the list and calls getDatas, which requests the data through
 * RequestManager and, on success, turns the home and away fields into two rows. loadState switches
 * the container between the loading, empty, failure and content views. setLoginState enables
 * scrolling and hides the mask when Preferences.isAnony() is true, and does the opposite
 * otherwise. It is reapplied after each load and when login, logout or re-login events arrive.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchInforEntity;
import com.dravitro.cufa.mvp.model.entity.MatchInformationEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.MatchInformationAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.MyLinearLayoutManager;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 比赛资料
 */
public class MatchInformationFragment extends BaseManagerFragment {

    /**
     * Holds the placeholder views that ViewUtil places in it; tapping it retries the request.
     */
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    /**
     * Overlay that setLoginState shows while it also disables scrolling.
     */
    @BindView(R.id.rl_mask)
    RoundRelativeLayout mRlMask;

    private MatchInformationAdapter mMatchInformationAdapter;
    private List<MatchInformationEntity> mDatas;

    private static final String MATCH_ID = "match_id";
    private String mMatchId;

    private MyLinearLayoutManager mLinearLayoutManager;

    public static MatchInformationFragment newInstance(String matchId) {
        MatchInformationFragment fragment = new MatchInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MATCH_ID, matchId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Falls back to "1" when the fragment was created without arguments.
        mMatchId = bundle != null ? bundle.getString(MATCH_ID) : "1";
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes the match id to the base class through setNetExtr.
        Map<String, String> map = new HashMap<>();
        map.put("match_id", mMatchId);
        setNetExtr(map);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mMatchInformationAdapter = new MatchInformationAdapter(mDatas);
        mLinearLayoutManager = new MyLinearLayoutManager(getActivity());
        // The list starts unlocked with the mask hidden; the login rule is first applied in
        // getDataList, after data arrives.
        mLinearLayoutManager.setScrollEnabled(true);
        mRlMask.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mMatchInformationAdapter);
        getDatas();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void setLoginState(){
        if (Preferences.isAnony()) {
            mLinearLayoutManager.setScrollEnabled(true);
            mRlMask.setVisibility(View.GONE);
        } else {
            mLinearLayoutManager.setScrollEnabled(false);
            mRlMask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is injected here; getDatas makes its request directly through RequestManager.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.fl_container, R.id.ll_login})
    public void onClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container:
                getDatas();
                break;
            case R.id.ll_login:
                // Opens the login screen, passing false as the second argument.
                LoginActivity.start(getActivity(), false);
                break;
        }
    }

    private void getDatas() {
        showLoading();
        RequestManager.create().getMatchInfor(mMatchId, new BaseDataCallBack<MatchInforEntity>() {

            // A response with code 0 and data gives the content view and two rows. Code 0 without
            // data gives the empty view (2). A null response or any other code gives the failure
            // view (1).
            @Override
            public void getData(BaseEntity<MatchInforEntity> data) {
                //获取比赛资料
                if (data != null && data.getCode() == 0) {
                    if (data.getData() == null) {
                        //没有数据
                        loadState(2);
                    } else {
                        loadState(3);
                        getDataList(data.getData());
                    }
                } else {
                    loadState(1);
                }
            }
        });
    }

    private void getDataList(MatchInforEntity data) {
        List<MatchInformationEntity> dataList = new ArrayList<>();
        // Row 0 is the home team and row 1 the away team; each row's content_left and
        // content_right come from that team's _have and _no values.
        MatchInformationEntity entityLeft = new MatchInformationEntity();
        entityLeft.setTeam_id(data.getHome_team_id());
        entityLeft.setLogo(data.getHome_team_logo());
        entityLeft.setName(data.getHome_team_name());
        entityLeft.setContent_left(data.getHome_team_have());
        entityLeft.setContent_right(data.getHome_team_no());

        MatchInformationEntity entityRight = new MatchInformationEntity();
        entityRight.setTeam_id(data.getAway_team_id());
        entityRight.setLogo(data.getAway_team_logo());
        entityRight.setName(data.getAway_team_name());
        entityRight.setContent_left(data.getAway_team_have());
        entityRight.setContent_right(data.getAway_team_no());
        dataList.add(entityLeft);
        dataList.add(entityRight);

        // Replaces the adapter's rows, then setLoginState decides whether the list is masked and
        // locked.
        mMatchInformationAdapter.setData(dataList);
        setLoginState();
    }

    public void showLoading() {
        // The animation is only shown while mDatas is null or empty.
        if (mDatas == null || mDatas.size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    public void loadState(int loadTyoe) {
        // Type 2 shows the empty view and type 1 the failure view; any other value, including the
        // 3 sent on success, clears the placeholder.
        if (loadTyoe == 2) {
            //没有数据
            ViewUtil.create().setView(getActivity(), mFlContainer, 2);
        } else if (loadTyoe == 1) {
            //加载失败
            ViewUtil.create().setView(getActivity(), mFlContainer, 1);
        } else {
            //正常
            ViewUtil.create().setView(mFlContainer);
        }
    }

    /**
     * Runs on the main thread because it changes views; both event handlers and onReLoginEvent
     * only reapply setLoginState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        setLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent event) {
        setLoginState();
    }

    @Override
    protected void onReLoginEvent() {
        setLoginState();
    }
}
