/*
 * Shows a team's reference data as a single list. When the fragment first becomes visible, on
 * pull-to-refresh, or on a tap of the state frame, getData requests the team info for the id taken
 * from the arguments. The response rows go to the adapter, and their section titles go to a
 * floating item decoration. onloadStart and onLoadEnd drive the state frame, which shows a loading
 * animation only for the first load after creation or a tap, and then an error, empty or hidden
 * state. The is_putdown argument only turns pull-to-refresh off; loading more is always off.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FavoriteTeamInfoEntity;
import com.dravitro.cufa.mvp.ui.adapter.TeamInfoSuperAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.FloatingItemDecoration;
import com.dravitro.cufa.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料
 */
public class FavoriteInfoFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener{
    private static final String EXTRANAME_ID = "id";
    private static final String IS_PUTDOWN = "is_putdown";
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    private String id;
    private TeamInfoSuperAdapter adapter;
    /**
     * isFirstLoad starts true and is set true again by a tap on the state frame, so only those
     * loads show the loading animation. isPutdown stays false unless the two-argument factory set
     * it.
     */
    private boolean isFirstLoad=true,isPutdown;

    /**
     * Section titles keyed by a counter from 1 that rises only when a new title is seen. For
     * example, rows titled X, X, Y give {1: X, 2: Y}. The map is rebuilt on every response that
     * has rows.
     */
    private Map<Integer, String> keys=new HashMap<>();
    private int keyIndex=0;
    private FloatingItemDecoration floatingItemDecoration;

    public static FavoriteInfoFragment newInstance(String id) {
        FavoriteInfoFragment fragment = new FavoriteInfoFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but it also stores is_putdown, which onCreate reads back.
     */
    public static FavoriteInfoFragment newInstance(String id,boolean isPutdown) {
        FavoriteInfoFragment fragment = new FavoriteInfoFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        args.putBoolean(IS_PUTDOWN,isPutdown);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when a factory built the fragment; otherwise id stays null and
        // isPutdown stays false.
        if (getArguments() != null) {
            id = getArguments().getString(EXTRANAME_ID);
            isPutdown= getArguments().getBoolean(IS_PUTDOWN);
        }

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite_info, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        recycleView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));

        if (isPutdown) {
            recycleView.setPullRefreshEnabled(false);
        } else {
            recycleView.setPullRefreshEnabled(true);
        }
        // There is no paging: onLoadMore is empty, so the list only ever holds a single response.
        recycleView.setLoadingMoreEnabled(false);

        recycleView.setLoadingListener(this);
        adapter = new TeamInfoSuperAdapter(new ArrayList<>());
        recycleView.setAdapter(adapter);

        // Created once here; each response detaches it, gives it new keys and attaches it again.
        floatingItemDecoration = new FloatingItemDecoration(getActivity(), 33, 14, R.color.color_black, R.color.color_background);

        // team_id and type 2 reach the base class through setNetExtr, while the request in getData
        // sends only the id.
        Map<String, String> map = new HashMap<>();
        map.put("team_id", id);
        map.put("type", "2");
        setNetExtr(map);
    }


    @OnClick({R.id.fl_state})
    public void OnClick(View view) {
        // Taps that ClickUtil judges too fast are ignored. A tap on the state frame re-arms the
        // loading animation before reloading.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.fl_state:
                    isFirstLoad = true;
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // Data loads here rather than in initData, so a fragment that is never shown sends no
        // request.
        getData();
    }

    private void getData() {

        onloadStart();
        RequestUtil.create().disDispose();

        RequestUtil.create().getTeamInf(id, new BaseDataCallBack<FavoriteTeamInfoEntity>() {
            @Override
            public void getData(BaseEntity<FavoriteTeamInfoEntity> baseEntity) {
                // Each outcome maps to a state code for onLoadEnd: a null response gives 1, a
                // non-zero server code gives 0, no info rows gives 2, and rows present gives 4.
                // Every path also ends the refresh indicator.
                if (baseEntity == null) {
                    onLoadEnd(1);//错误
                    onRefreshComplete(false);
                    return;
                }
                if (baseEntity.getCode() != 0) {
                    onLoadEnd(0);
                    onRefreshComplete(false);
                    return;
                }
                if (baseEntity.getData()==null||baseEntity.getData().getInfo() == null || baseEntity.getData().getInfo().size() == 0) {

                    onLoadEnd(2);//无数据
                    onRefreshComplete(false);
                } else {
                    // onLoadEnd runs before adapter.setData, so on the first load the adapter is
                    // still empty and code 4 takes the plain setView branch.
                    onLoadEnd(4);
                    onRefreshComplete(false);

                    FavoriteTeamInfoEntity entity = baseEntity.getData();
                    if (entity != null) {
                        keys.clear();
                        keyIndex = 0;

                        if (entity.getInfo() != null) {

                            List<FavoriteTeamInfoEntity.InfoBean> infoBeans = entity.getInfo();
                            for (int i = 0; i < infoBeans.size(); i++) {
                                FavoriteTeamInfoEntity.InfoBean infoBean = infoBeans.get(i);
                                if (infoBean != null) {

                                    // Rows with a null array or a blank title add no key, but they
                                    // are still passed to the adapter below.
                                    if (infoBean.getArray() != null) {

                                        if (!TextUtils.isEmpty(infoBean.getTitle()) && !keys.containsValue(infoBean.getTitle())) {
                                            keyIndex++;
                                            keys.put(keyIndex, infoBean.getTitle());
                                        }

                                    }
                                }

                            }
                            // Removing before adding keeps the decoration attached once, now with
                            // the new keys.
                            recycleView.removeItemDecoration(floatingItemDecoration);
                            floatingItemDecoration.setKeys(keys);
                            recycleView.addItemDecoration(floatingItemDecoration);

                            adapter.setData(infoBeans, 1);


                        }
                    }

                }

            }
        });

    }

    @Override
    protected void initEvents() {
        super.initEvents();

    }


    /**
     * 当 View 被销毁的时候调用
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestUtil.create().disDispose();

    }


    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Every caller in this class passes false, so the refresh always ends with refreshEndComplete.
     */
    public void onRefreshComplete(boolean isNodata) {
        if (recycleView != null) {
            if (isNodata) {
                recycleView.loadEndLine();
            } else {
                recycleView.refreshEndComplete();
            }
        }
    }
    public void onloadStart() {

        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    /**
     * A code-specific view appears only while the adapter is empty: 2 for no data, 0 for a server
     * error, 1 for a failed request. If rows are present, or for code 4 or an unknown code, the
     * frame gets the plain setView call.
     */
    public void onLoadEnd(int code) {
        if (adapter.getItemCount() == 0) {
            switch (code) {
                case 4:

                    ViewUtil.create().setView(flState);

                    break;
                case 2:

                    ViewUtil.create().setView(getActivity(), flState, 2);

                    break;
                case 0:

                    ViewUtil.create().setView(getActivity(), flState, 0);

                    break;
                case 1:

                    ViewUtil.create().setView(getActivity(), flState, 1);

                    break;
                default:
                    ViewUtil.create().setView(flState);
                    break;
            }
        }else{
            ViewUtil.create().setView(flState);
        }

    }
}
