/*
 * Shows a paginated news feed for a team or, when is_referee is "true", for a referee, in an
 * LRecyclerView with load-more. onFirstVisible attaches the adapter, starts the loading animation
 * and asks for page 1. initEvents registers this fragment as the loading listener, so onLoadMore
 * requests the page held in mPage. Each callback updates the list footer through loadFinish and
 * the container through loadState, and on a non-empty page it advances mPage and appends the items
 * to the adapter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteDynamicEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusCenterAdapter;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态
 */
public class PlayerStateFragment extends BaseManagerFragment implements LRecyclerView.LoadingListener {

    private final static String PLAYER_ID = "player_id";//球员id

    private final static String TEAM_ID = "team_id";//球队id
    private final static String IS_REFEREE= "is_referee";//是否裁判

    @BindView(R.id.recycle_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    /**
     * mTeamId is the id sent by both the referee-news and team-news requests.
     */
    private String mPlayerId, mTeamId,mIsReferee = "false";
    /**
     * Next page to request; it starts at 1 and grows by one per non-empty page. Example: pages 1
     * and 2 return items, so mPage is 3 and the next onLoadMore asks for page 3.
     */
    private int mPage = 1;
    private OctopusCenterAdapter mOctopusCenterAdapter;

    public static PlayerStateFragment newInstance(String playerId, String teamId, String isReferee) {
        PlayerStateFragment view = new PlayerStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_ID, playerId);
        bundle.putString(TEAM_ID, teamId);
        bundle.putString(IS_REFEREE, isReferee);
        view.setArguments(bundle);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments both ids fall back to "1" and referee mode is off.
        mPlayerId = bundle != null ? bundle.getString(PLAYER_ID) : "1";
        mTeamId = bundle != null ? bundle.getString(TEAM_ID) : "1";
        mIsReferee = bundle != null ? bundle.getString(IS_REFEREE) : "false";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_state, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The team id goes under both player_id and referee_id, with the referee flag beside it,
        // and the map is handed to the base class through setNetExtr.
        Map<String, String> map = new HashMap();
        map.put("player_id", mTeamId);
        map.put("referee_id", mTeamId);
        map.put("isReferee", mIsReferee);
        setNetExtr(map);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // The adapter must exist before the first request, since the callbacks append to it and
        // loadState reads its data.
        mOctopusCenterAdapter = new OctopusCenterAdapter(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mOctopusCenterAdapter);
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);//开启动画
        // The first load asks for page 1 explicitly; mPage stays 1 until that page comes back
        // non-empty.
        getDatas(1, false);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void onLoadMore() {
        getDatas(mPage, false);
    }

    private void getDatas(int page, boolean isLoad) {
//        球员动态和裁判新闻传参一样的
        if ("true".equals(mIsReferee)){
            RequestManager.create().getRefereeNews(mTeamId, page, new BaseDataCallBack<FavoriteDynamicEntity>() {
                @Override
                public void getData(BaseEntity<FavoriteDynamicEntity> entity) {
                    // A non-empty page completes the footer, sets state 3, advances mPage and
                    // appends the items. An empty page marks the footer as ended and sets state 2.
                    // An error or null body completes the footer and sets state 1.
                    if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                        List<VideoEntity> dynamicListEntities = entity.getData().getNews();
                        if (dynamicListEntities != null && dynamicListEntities.size() > 0) {
                            loadFinish(isLoad, false);
                            loadState(3);
                            // mPage is only advanced here, so after a failed or empty page the
                            // next load-more asks for the same page number again.
                            mPage++;
                            if (mOctopusCenterAdapter != null) {
                                mOctopusCenterAdapter.addData(dynamicListEntities);
                            }
                        } else {
                            loadFinish(isLoad, true);
                            loadState(2);
                        }
                    } else {
                        loadFinish(isLoad, false);
                        loadState(1);
                    }
                }
            });
        }else {
            RequestManager.create().getTeamNews(mTeamId, page, new BaseDataCallBack<FavoriteDynamicEntity>() {
                @Override
                public void getData(BaseEntity<FavoriteDynamicEntity> entity) {
                    if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                        List<VideoEntity> dynamicListEntities = entity.getData().getNews();
                        if (dynamicListEntities != null && dynamicListEntities.size() > 0) {
                            loadFinish(isLoad, false);
                            loadState(3);
                            mPage++;
                            if (mOctopusCenterAdapter != null) {
                                mOctopusCenterAdapter.addData(dynamicListEntities);
                            }
                        } else {
                            loadFinish(isLoad, true);
                            loadState(2);
                        }
                    } else {
                        loadFinish(isLoad, false);
                        loadState(1);
                    }
                }
            });
        }
    }

    /**
     * With isLoad false and showView true (an empty page, from both call sites) the list shows its
     * end line; every other combination just completes the load-more. The null check covers
     * callbacks that arrive after unbind has cleared the view.
     */
    public void loadFinish(boolean isLoad, boolean showView) {
        if (mRecyclerView == null) return;
        if (!isLoad && showView) {//没有更多数据，显示到底提示
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.loadMoreComplete();
        }
    }

    /**
     * Uses the same codes as the profile screen: 2 empty, 1 failure, anything else the
     * one-argument setView. Status views appear only while the adapter holds no items, so an empty
     * or failed later page leaves the list visible.
     */
    public void loadState(int i) {
//        加载状态
        if (mOctopusCenterAdapter.getDatas() == null || mOctopusCenterAdapter.getDatas().size() == 0) {
            if (i == 2) {
                ViewUtil.create().setView(getActivity(),mFlContainer,2);
//            加载失败
            } else if (i == 1) {
                ViewUtil.create().setView(getActivity(),mFlContainer,1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }
}
