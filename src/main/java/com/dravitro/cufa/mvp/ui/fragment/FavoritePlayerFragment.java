/*
 * Shows one team's favorite players for a chosen season: a headline player card, plus a recycler
 * list of the remaining entries. newInstance supplies the team id and whether pull-to-refresh is
 * off, and initData builds the empty list and its adapter. getSeasonPlayerDatas, onRefresh and a
 * tap on the state frame ask the presenter for page 1. Results come back through onPlayerSuccess,
 * which fills the card and the list. onLoadEnd and onRefreshComplete drive the empty/error state
 * frame and the list's refresh indicator. setupFragmentComponent injects the presenter.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerFavoriteFgPlayerComponent;
import com.dravitro.cufa.di.module.FavoriteFgPlayerModule;
import com.dravitro.cufa.mvp.contract.FavoriteFgPlayerContract;
import com.dravitro.cufa.mvp.model.entity.FavoritePlayerEntity;
import com.dravitro.cufa.mvp.presenter.FavoriteFgPlayerPresenter;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailsWebActivity;
import com.dravitro.cufa.mvp.ui.adapter.FavoritePlayerAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.ScrollViewExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 描述：收藏球员
 */
public class FavoritePlayerFragment extends BaseManagerFragment<FavoriteFgPlayerPresenter> implements FavoriteFgPlayerContract.View, XRecyclerView.LoadingListener {


    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.ll_content)
    LinearLayout llcontent;
    @BindView(R.id.scrollView)
    ScrollViewExtend scrollView;
    @BindView(R.id.ll_player)
    LinearLayout llplayer;
    @BindView(R.id.iv_pic)
    ImageView ivpic;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_userinfo)
    TextView tvuserinfo;
    @BindView(R.id.tv_jointime)
    TextView tvjointime;

    /**
     * Argument key for the team id; onCreate reads it back and initData sends it as team_id.
     */
    private static final String EXTRANAME_ID = "id";
    /**
     * Argument key for the flag that initEvents uses to turn pull-to-refresh off.
     */
    private static final String IS_PUTDOWN = "is_putdown";
    /**
     * 当前页
     */
    int page = 1;
    boolean sIsScrolling;
    /**
     * 数据
     */
    private FavoritePlayerAdapter favoritePlayerAdapter;
    /**
     * Team id from the arguments; it stays null if the fragment was created without arguments, and
     * it is passed unchanged to every presenter request.
     */
    private String id;
    private Map<Integer, String> keys = new HashMap<>();
    private int keyIndex = 0;
    private boolean isFirstLoad = true;
    private boolean isPutdown;
    /**
     * Season set by getSeasonPlayerDatas; it is null until then, so an earlier onRefresh sends a
     * null season.
     */
    private String competition_season_id;
    /**
     * Buffer of the non-headline entries; it is cleared and refilled on each result, then handed
     * to the adapter.
     */
    private List<FavoritePlayerEntity> dataBeanList = new ArrayList<>();
    /**
     * Id of the headline (type 1) entry from the latest result; while it is null or empty, a tap
     * on the total row does nothing.
     */
    private String player_id;

    @Override
    public void setData(@Nullable Object data) {

    }

    public FavoritePlayerFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the team id and refresh flag in the argument bundle, so they come back when the
     * system re-creates the fragment.
     */
    public static FavoritePlayerFragment newInstance(String id, boolean isPutdown) {
        FavoritePlayerFragment fragment = new FavoritePlayerFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        args.putBoolean(IS_PUTDOWN, isPutdown);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFavoriteFgPlayerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .favoriteFgPlayerModule(new FavoriteFgPlayerModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without newInstance; then id stays
        // null and isPutdown stays false.
        if (getArguments() != null) {
            id = getArguments().getString(EXTRANAME_ID);
            isPutdown = getArguments().getBoolean(IS_PUTDOWN);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite_player_content, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty; rows appear only after onPlayerSuccess.
        favoritePlayerAdapter = new FavoritePlayerAdapter(new ArrayList<>());
        recycleView.setAdapter(favoritePlayerAdapter);
        recycleView.setHasFixedSize(true);
        // Extra request parameters for setNetExtr; only team_id is set here.
        Map<String, String> map = new HashMap<>();
        map.put("team_id", id);
        setNetExtr(map);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // When isPutdown is true the list cannot be pulled to refresh; loading more is off in both
        // cases.
        if (isPutdown) {
            recycleView.setPullRefreshEnabled(false);
        } else {
            recycleView.setPullRefreshEnabled(true);
        }
        recycleView.setLoadingMoreEnabled(false);
        // The fragment itself receives onRefresh and onLoadMore from the list.
        recycleView.setLoadingListener(this);
    }


    @OnClick({R.id.fl_state, R.id.tv_view_detailed_data, R.id.ll_total})
    public void OnClick(View view) {
        // Taps that ClickUtil judges too fast for the same view id are ignored.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ll_total:
                    //球员
                    if (!TextUtils.isEmpty(player_id)) {
                        // Opens the player center for the headline player; it is skipped while no
                        // headline entry has been loaded.
                        PlayerCenterActivity.start(mContext, player_id, "", "false", false);
                    }
                    break;
                case R.id.tv_view_detailed_data:
                    // Opens detailed data for this team and the current season; the season is
                    // still null if no season has been chosen.
                    Intent intent = new Intent(mContext, PlayerDetailsWebActivity.class);
                    intent.putExtra("team_id", id);
                    intent.putExtra("season_id", competition_season_id);
                    mContext.startActivity(intent);
                    break;
                case R.id.fl_state:
                    // A tap on the state frame (the empty/error view) retries by requesting the
                    // first page again.
                    isFirstLoad = true;
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void onRefreshComplete(boolean isLoadEnd) {
        if (recycleView != null) {
            // isLoadEnd chooses between the end-of-list footer and ending the refresh animation;
            // the null check covers a call that arrives after the views were unbound.
            if (isLoadEnd) {
                recycleView.loadEndLine();
            } else {
                recycleView.refreshEndComplete();
            }
        }
    }

    @Override
    public void onPlayerSuccess(List<FavoritePlayerEntity> data, int page) {
        if (data != null) {
            if (page == 1) {
                keys = new HashMap<>();
                keyIndex = 0;
            }
            // Entries are split by type: a type 1 entry fills the headline card and its id is kept
            // for the total row, and every other entry goes to the list. If there are several type
            // 1 entries, the last one wins. Example: types [1, 0, 2] give a card from the first
            // entry and a list of two.
            dataBeanList.clear();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType() != 1) {
                    dataBeanList.add(data.get(i));
                } else {
                    player_id = data.get(i).getId();
                    GlideUtil.create().loadPlayerPic(mContext, data.get(i).getHead_image(), ivpic);
                    TextUtil.setText(tvname, data.get(i).getName());
                    TextUtil.setText(tvuserinfo, data.get(i).getPlace());
                    TextUtil.setText(tvjointime, data.get(i).getStart_date());
                }

            }
            // The content block is shown only once the headline name is non-empty; after
            // getSeasonPlayerDatas has blanked the name, a result with no type 1 entry leaves the
            // block hidden.
            if (!TextUtils.isEmpty(tvname.getText().toString())) {
                llcontent.setVisibility(View.VISIBLE);
            }
            favoritePlayerAdapter.setData(dataBeanList, page);
            scrollView.setVisibility(View.VISIBLE);

        } else {
            // A null result switches the state frame to state 2, the same state onLoadEnd uses for
            // code 2.
            ViewUtil.create().setView(getActivity(), flState, 2);
        }
    }

    @Override
    public void onLoadEnd(int currentPage) {
        // The code matters only while the adapter has no rows. Codes 0, 1 and 2 pick the matching
        // state of the frame, while 4, any other code, or a non-empty list use the one-argument
        // setView. Example: code 3 with an empty list falls through to the last branch.
        if (favoritePlayerAdapter.getItemCount() == 0) {
            if (currentPage == 4) {
                ViewUtil.create().setView(flState);

            } else if (currentPage == 2) {
                ViewUtil.create().setView(getActivity(), flState, 2);

            } else if (currentPage == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);

            } else if (currentPage == 1) {
                ViewUtil.create().setView(getActivity(), flState, 1);

            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Called with a newly chosen season. It starts the frame's animation and stores the season
     * before the adapter check. So before initData it returns without sending any request.
     */
    public void getSeasonPlayerDatas(String competition_season_id) {
        ViewUtil.create().setAnimation(getActivity(), flState);
        this.competition_season_id = competition_season_id;
        if (favoritePlayerAdapter == null) {
            return;
        }
        if (favoritePlayerAdapter != null) {
            scrollView.smoothScrollTo(0, 0);
            tvname.setText("");
            dataBeanList.clear();
            // Hiding the scroll view and blanking the name keeps the previous season's data off
            // screen until onPlayerSuccess shows the block again.
            scrollView.setVisibility(View.GONE);
            llcontent.setVisibility(View.GONE);
            favoritePlayerAdapter.notifyDataSetChanged();
        }
        // onRefresh sends this same request, but without resetting the views first.
        mPresenter.getPlayerInfo(id, "", competition_season_id, 1, page + "", 1);
    }

    @Override
    public void onRefresh() {
        // Old rows stay visible until the new result replaces them, because nothing is cleared
        // here.
        mPresenter.getPlayerInfo(id, "", competition_season_id, 1, page + "", 1);
    }

    @Override
    public void onLoadMore() {

    }
}
