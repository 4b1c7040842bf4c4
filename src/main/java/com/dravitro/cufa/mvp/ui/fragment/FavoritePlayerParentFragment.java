/*
 * Shows a team's players grouped by competition, with one page per competition and a season
 * picker. On first visibility it shows a loading animation, sets up a horizontal title strip and
 * the pager adapter, and requests the competitions the team joined. The response fills the titles
 * and creates one FavoritePlayerFragment per competition in a pager that cannot be swiped. It then
 * selects the competition flagged current and that competition's current season. Tab taps and the
 * season dialog update postion and mCurrentSeasonId, then call refreshDatas, which tells the page
 * at postion to load players for that season. refresh_map records which positions have already
 * loaded, so that switching tabs does not reload them.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.tab.view.viewpager.SViewPager;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.model.entity.TeamJoinedCompetitionEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataListAdapter;
import com.dravitro.cufa.mvp.ui.adapter.PlayerParentTitleAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog;
import com.dravitro.cufa.mvp.ui.popwindow.DataPopWindow;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *     desc   :球员
 * </pre>
 */
public class FavoritePlayerParentFragment extends BaseManagerFragment implements BaseRecyclerAdapter.OnTabSelectListener {
    private static final String EXTRANAME_ID = "id";
    private static final String IS_PUTDOWN = "is_putdown";
    private static final String COMPETITION_ID = "competition_id";

    /**
     * Team id from the arguments; it is passed to the competition request and to each page.
     */
    private String id;
    private String competition_id;
    /**
     * Read with getBoolean, so it is false when the arguments came from the two-argument
     * newInstance.
     */
    private boolean isPutdown;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.vp_data)
    SViewPager mViePager;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    private PlayerParentTitleAdapter mDataTitleAdapter;
    private DataPopWindow mDataPopWindow;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_season_time)
    LinearLayout mLlSeasonTime;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;

    /**
     * Created in onFirstVisible and attached to the pager only after the competition list arrives.
     */
    DataListAdapter myPageAdapter;



    public static FavoritePlayerParentFragment newInstance(String id, String competition_id) {
        FavoritePlayerParentFragment fragment = new FavoritePlayerParentFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        args.putString(COMPETITION_ID, competition_id);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Same as the other factory, but also stores isPutdown, which every page receives.
     */
    public static FavoritePlayerParentFragment newInstance(String id, boolean isPutdown, String competition_id) {
        FavoritePlayerParentFragment fragment = new FavoritePlayerParentFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        args.putBoolean(IS_PUTDOWN, isPutdown);
        args.putString(COMPETITION_ID, competition_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString(EXTRANAME_ID);
            isPutdown = arguments.getBoolean(IS_PUTDOWN);
            competition_id = arguments.getString(COMPETITION_ID);

        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite_player, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Setup waits for the first visible moment, so the network request does not run while the
     * fragment is hidden. initEvents later uses mDataTitleAdapter, which this method creates.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        mDataTitleAdapter = new PlayerParentTitleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mDataTitleAdapter);
        mDataTitleAdapter.setSelectorPosition();
        myPageAdapter = new DataListAdapter(getChildFragmentManager());
        getDatas();

    }

    @OnClick({R.id.ll_season_time})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_season_time) { showTimeDialog(); }
    }

    /**
     * Only the size of data matters here: each entry yields an identical FavoritePlayerFragment
     * built from id and isPutdown, one page per title.
     */
    public List<Fragment> createFragment(List<String> data) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            fragments.add(FavoritePlayerFragment.newInstance(id, isPutdown));
        }
        return fragments;
    }

    private void getDatas() {
        RequestManager.create().getTeamJoinedCompetition(id, competition_id, new BaseDataCallBack<List<TeamJoinedCompetitionEntity>>() {
            @Override
            public void getData(BaseEntity<List<TeamJoinedCompetitionEntity>> baseEntity) {
                try {
                    // A null body, a non-zero code or null data counts as a failure and goes to
                    // onLoadEnd(0). A success goes to onLoadEnd(4) before the title strip has any
                    // items.
                    if (baseEntity == null || baseEntity.getCode() != 0 || baseEntity.getData() == null) {
                        onLoadEnd(0);
                        return;
                    }
                    onLoadEnd(4);
                    mLlTop.setVisibility(View.VISIBLE);
                    mViePager.setVisibility(View.VISIBLE);
                    mLlSeasonTime.setVisibility(View.VISIBLE);
                    // Kept so that tab callbacks can look up each competition's season list by
                    // position.
                    teamJoinedCompetitionEntityList = baseEntity.getData();
                    List<String> titleDatas = new ArrayList<>();
                    for (int i = 0; i < baseEntity.getData().size(); i++) {
                        titleDatas.add(baseEntity.getData().get(i).getShort_name());
                    }
                    mDataTitleAdapter.setData(titleDatas);
                    myPageAdapter.setData(createFragment(mDataTitleAdapter.getDatas()));
                    mViePager.setAdapter(myPageAdapter);
                    // Keeps every page alive once created. For example, three competitions give a
                    // limit of 2, so no page is destroyed while the user switches tabs.
                    mViePager.setOffscreenPageLimit(createFragment(mDataTitleAdapter.getDatas()).size() - 1);
                    mViePager.setCanScroll(false);
                    // If more than one competition is flagged current, each match moves the
                    // selection again and the last match wins.
                    for (int i = 0; i < baseEntity.getData().size(); i++) {
                        if (baseEntity.getData().get(i).isIs_current()) {
                            postion = i;
                            mSeasonsTimeDatas = baseEntity.getData().get(i).getSeasonList();
                            mDataTitleAdapter.setSelectorPosition(i);
                            mViePager.setCurrentItem(i, false);
                            if (mSeasonsTimeDatas != null) {
                                // Each season flagged current sets the label and the season id and
                                // triggers a load on the page at postion, so the final state comes
                                // from the last flagged season. No refresh_map entry is written
                                // here.
                                for (int k = 0; k < mSeasonsTimeDatas.size(); k++) {
                                    if (mSeasonsTimeDatas.get(k).isIs_current()) {
                                        TextUtil.setText(mTvSeasonTime, mSeasonsTimeDatas.get(k).getSeason_name());
                                        mCurrentSeasonId = mSeasonsTimeDatas.get(k).getSeason_id();
                                        refreshDatas();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mDataTitleAdapter.setOnTabSelectListener(this);
    }
    /**
     * Pager position that refreshDatas targets. Tab callbacks and the initial load in getDatas set
     * it.
     */
    private int postion = 0;
    /**
     * Maps a page position to whether that page has already loaded for the shown season. A missing
     * key counts as not loaded.
     */
    private HashMap<Integer, Boolean> refresh_map = new HashMap<>();

    @Override
    public void onTabSelect(int position) {
        postion = position;
        mDataTitleAdapter.setSelectorPosition(position);
        mViePager.setCurrentItem(position, false);
        mSeasonsTimeDatas = teamJoinedCompetitionEntityList
                .get(position).getSeasonList();
        if (mSeasonsTimeDatas != null && !mSeasonsTimeDatas.isEmpty()) {
            mCurrentSeasonId = teamJoinedCompetitionEntityList.get(position)
                    .getSeasonList().get(0).getSeason_id();
            TextUtil.setText(mTvSeasonTime, teamJoinedCompetitionEntityList
                    .get(position).getSeasonList().get(0).getSeason_name());
        }
        boolean refresh = false;
        // The null check avoids unboxing a missing entry. For example, a first tap on position 2
        // finds no key, loads, and stores true, so a later tap on 2 skips the load.
        if (refresh_map.get(position) != null) {
            refresh = refresh_map.get(position);
        }
        if (!refresh) {
            refreshDatas();
            refresh_map.put(position, true);
        }
    }

    @Override
    public void onTabReselect(int position) {
        postion = position;
        mDataTitleAdapter.setSelectorPosition(position);
        mViePager.setCurrentItem(position, false);
        mSeasonsTimeDatas = teamJoinedCompetitionEntityList
                .get(position).getSeasonList();
        if (mSeasonsTimeDatas != null && !mSeasonsTimeDatas.isEmpty()) {
            mCurrentSeasonId = teamJoinedCompetitionEntityList.get(position)
                    .getSeasonList().get(0).getSeason_id();
            TextUtil.setText(mTvSeasonTime, teamJoinedCompetitionEntityList
                    .get(position).getSeasonList().get(0).getSeason_name());
        }
        boolean refresh = false;
        if (refresh_map.get(position) != null) {
            refresh = refresh_map.get(position);
        }
        if (!refresh) {
            refreshDatas();
            refresh_map.put(position, true);
        }
    }

    // ---------------------------赛季时间相关------------------------------
    private ArrayList<SeasonsTimeEntity> mSeasonsTimeDatas;
    private String mCurrentSeasonId;

    private void showTimeDialog() {
        // Without a season list, a tap on the season bar opens nothing.
        if (mSeasonsTimeDatas == null) { return; }
        CompetitionSeasonTimeDialog timeDialog = new CompetitionSeasonTimeDialog(getActivity(),
                                                                                 mSeasonsTimeDatas,
                                                                                 mCurrentSeasonId);
        timeDialog.show();
        timeDialog.setOnDataSelectedListener(new CompetitionSeasonTimeDialog.OnDataSelectedListener() {
            @Override
            public void onDaselected(SeasonsTimeEntity seasonsTimeEntity) {
                if (seasonsTimeEntity == null) { return; }
                mCurrentSeasonId = seasonsTimeEntity.getSeason_id();
                TextUtil.setText(mTvSeasonTime,
                                 showCurrentTime(seasonsTimeEntity.getSeason_id()));
                // Setting the current position to false means that leaving this tab and coming
                // back reloads it, in addition to the immediate refreshDatas below.
                refresh_map.put(mDataTitleAdapter.getSelectorPosition(),
                                false);
                refreshDatas();
            }
        });
    }

    /**
     * Looks up the display name for a season id in the current list and returns an empty string
     * when the list is null or has no match.
     */
    private String showCurrentTime(String currentSeason_id) {
        if (mSeasonsTimeDatas == null) { return ""; }
        for (int i = 0; i < mSeasonsTimeDatas.size(); i++) {
            if (TextUtils.equals(currentSeason_id,
                                 mSeasonsTimeDatas.get(i).getSeason_id())) {
                return mSeasonsTimeDatas.get(i).getSeason_name();
            }
        }
        return "";
    }

    private void refreshDatas() {
        // Before the response arrives the pager has no adapter and nothing is loaded.
        PagerAdapter adapter = mViePager.getAdapter();
        if (adapter != null) {
            // instantiateItem returns the page for postion, and the cast holds because
            // createFragment builds only FavoritePlayerFragment pages.
            FavoritePlayerFragment item = (FavoritePlayerFragment) adapter
                    .instantiateItem(
                            mViePager, postion);
            item.getSeasonPlayerDatas(mCurrentSeasonId);
        }
    }

    List<TeamJoinedCompetitionEntity> teamJoinedCompetitionEntityList;


    /**
     * Once any title exists, the container is always reset with the one-argument setView. Only
     * when the strip is empty does status choose which ViewUtil state the container shows.
     */
    public void onLoadEnd(int status) {
        if(mDataTitleAdapter.getItemCount()==0){
            if (status == 4) {
                ViewUtil.create().setView(mFlContainer);
            } else if (status == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (status == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (status == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            }else{
                ViewUtil.create().setView(mFlContainer);
            }
        }else{
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }



    /**
     * Calls disDispose on the shared RequestManager after the base teardown, when the views are
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestManager.create().disDispose();
    }

}
