/*
 * Shows a player's statistics grouped by competition, with a season picker. On first visibility it
 * builds the tab grid and the pager pages, then asks RequestManager for the competitions the
 * player joined. The reply fills the tab titles, selects the competition flagged current and picks
 * its current season. Tab taps, season choices from a dialog and picks from a popup on tab 0 all
 * end by asking a page to load data. mSeasonsTimeDatas, mCurrentSeasonId and postion are shared
 * state that these paths overwrite in turn.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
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
import com.dravitro.cufa.mvp.model.entity.PlayerJoinedCompetitionEntity;
import com.dravitro.cufa.mvp.model.entity.SeasonsTimeEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataListAdapter;
import com.dravitro.cufa.mvp.ui.adapter.PlayerDataAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog;
import com.dravitro.cufa.mvp.ui.popwindow.DataPopWindow;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a 3-column grid of competition tabs above a pager of three
 * PlayerDataClassiFicationFragment pages that cannot be swiped. Tab and season choices reload the
 * page the pager shows.
 */
public class PlayerDataFragment extends BaseManagerFragment implements BaseRecyclerAdapter.OnTabSelectListener {
    /**
     * Bundle key under which newInstance stores the player id and onCreate reads it back.
     */
    private static final String PLAYER_ID = "player_id";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.vp_data)
    SViewPager mViePager;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_season_time)
    LinearLayout mLlSeasonTime;
    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;
    /**
     * Pager adapter holding the three pages; set in setFragments.
     */
    DataListAdapter myPageAdapter;
    /**
     * Competitions from the last successful reply; onTabSelect indexes it by tab position, so it
     * must be filled before a tab is tapped.
     */
    List<PlayerJoinedCompetitionEntity>playerJoinedCompetitionEntityList;
    private PlayerDataAdapter mDataTitleAdapter;
    /**
     * Seasons of the selected competition; null hides the season row and makes showTimeDialog do
     * nothing.
     */
    private ArrayList<SeasonsTimeEntity> mSeasonsTimeDatas;
    /**
     * Season id passed to the page on reload; it stays null when the selected competition has no
     * season flagged current.
     */
    private String mCurrentSeasonId;
    private DataPopWindow mDataPopWindow;
    /**
     * Passed to PlayerDataAdapter and tested in onTabReselect, where a value of 0 blocks the
     * popup.
     */
    private int mHaveHomeAway;
    private String mPlayerId;//球员id
    /**
     * This is the selected tab index and also the pager page index. refreshDatas reloads the page
     * the pager shows.
     */
    private int postion=0;


    /**
     * The id goes into the arguments bundle, which the framework keeps when it re-creates the
     * fragment; onCreate reads it back.
     */
    public static PlayerDataFragment newInstance(String id) {
        PlayerDataFragment fragment = new PlayerDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the id falls back to the string "1"; a bundle lacking the key gives
        // null.
        mPlayerId = bundle != null ? bundle.getString(PLAYER_ID) : "1";
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_data, container, false);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // initEvents dereferences mDataTitleAdapter, so it relies on this method having built it
        // first.
        mDataTitleAdapter = new PlayerDataAdapter(mHaveHomeAway);
        // Three columns: a fourth tab wraps to a second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        mRecyclerView.setAdapter(mDataTitleAdapter);
        mDataTitleAdapter.setSelectorPosition();
        setFragments();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mDataTitleAdapter.setOnTabSelectListener(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void setFragments() {
        //给ViewPager添加页面动态
        myPageAdapter = new DataListAdapter(getChildFragmentManager());
        myPageAdapter.setData(createFragment());
        //设置ViewPager最大缓存的页面个数
        mViePager.setAdapter(myPageAdapter);
        // The size comes from a second, fresh list of three, giving a limit of 2, so both pages
        // beside the current one are kept and all three stay alive.
        mViePager.setOffscreenPageLimit(createFragment().size()-1);
        // Starts on page 0 without animation; the reply may move it later.
        mViePager.setCurrentItem(0,false);
        // From here on, pages change only through the setCurrentItem calls in this class.
        mViePager.setCanScroll(false);//屏蔽滑动
        // Loading competitions needs the adapter and pager set up above, because the reply writes
        // into both.
        getDatas();
        mLlTop.setVisibility(View.VISIBLE);
        mViePager.setVisibility(View.VISIBLE);
    }

    public List<Fragment> createFragment() {
        List<Fragment> list = new ArrayList<>();
        // Each page gets the player id and a second argument of 1, 2 or 3, so page index i holds
        // the instance built with i + 1.
        list.add(PlayerDataClassiFicationFragment.newInstance(mPlayerId,1));
        list.add(PlayerDataClassiFicationFragment.newInstance(mPlayerId,2));
        list.add(PlayerDataClassiFicationFragment.newInstance(mPlayerId,3));
        return list;
    }

    private void getDatas() {
        RequestManager.create().getPlayerJoinedCompetition(mPlayerId, new BaseDataCallBack<List<PlayerJoinedCompetitionEntity>>() {
            @Override
            public void getData(BaseEntity<List<PlayerJoinedCompetitionEntity>> data) {
                try {
                    // A null reply, a non-zero code or missing data leaves tabs, seasons and pages
                    // unchanged.
                    if (data == null) return;
                    if (data.getCode() == 0 && data.getData() != null) {
                        playerJoinedCompetitionEntityList=data.getData();
                        List<String>listName=new ArrayList<>();
                        for (int i=0 ;i<data.getData().size() ; i++){
                            // Titles are the competitions' short names in reply order, so tab i
                            // matches list entry i.
                            listName.add(data.getData().get(i).getShort_name());
                            mDataTitleAdapter.setData(listName);
                        }

                        for(int i=0 ;i<data.getData().size() ; i++){
                            // The competition flagged current supplies both the selected tab and
                            // the pager page, and its seasons become mSeasonsTimeDatas. If several
                            // are flagged, the last one wins; if none is, nothing is selected here
                            // and no page is reloaded.
                            if (data.getData().get(i).isIs_current()){
                                postion=i;
                                mSeasonsTimeDatas = data.getData().get(i).getSeasonList();
                                mDataTitleAdapter.setSelectorPosition(i);
                                mViePager.setCurrentItem(i,false);
                                if (mSeasonsTimeDatas != null) {

                                    for (int j = 0; j < mSeasonsTimeDatas.size(); j++) {

                                        // A season flagged current sets the label and
                                        // mCurrentSeasonId, then reloads the page the pager shows.
                                        if (mSeasonsTimeDatas.get(j).isIs_current()) {
                                            TextUtil.setText(mTvSeasonTime, mSeasonsTimeDatas.get(j).getSeason_name());
                                            mCurrentSeasonId = mSeasonsTimeDatas.get(j).getSeason_id();
                                            mLlSeasonTime.setVisibility(View.VISIBLE);
                                            refreshDatas();
                                        }

                                    }
                                } else {
                                    // A competition without a season list hides the season row and
                                    // leaves mCurrentSeasonId as it was.
                                    mLlSeasonTime.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Bound by the generated view binding, which forwards clicks on the season row here.
     */
    @OnClick({R.id.ll_season_time})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_season_time) {
            showTimeDialog();
        }
    }

    /**
     * 显示赛季时间选择Dialog
     */
    private void showTimeDialog() {
        // With no seasons loaded, or none for the selected competition, there is nothing to choose
        // from.
        if (mSeasonsTimeDatas == null) return;
        CompetitionSeasonTimeDialog seasonTimeDialog = new CompetitionSeasonTimeDialog(getActivity(), mSeasonsTimeDatas, mCurrentSeasonId);
        seasonTimeDialog.show();
        seasonTimeDialog.setOnDataSelectedListener(new CompetitionSeasonTimeDialog.OnDataSelectedListener() {
            @Override
            public void onDaselected(SeasonsTimeEntity timeDataEntity) {
                // A null selection keeps the current season and the page data.
                if (timeDataEntity == null) {
                    return;
                }
                mCurrentSeasonId = timeDataEntity.getSeason_id();
                // The label is looked up by id in mSeasonsTimeDatas rather than taken from the
                // entity, so an id not in the list clears the label.
                TextUtil.setText(mTvSeasonTime, showCurrentTime(timeDataEntity.getSeason_id()));
                refreshDatas();
            }
        });
    }

    /**
     * 初始化当前选中状态下的时间显示
     */
    private String showCurrentTime(String timeId) {
        // Linear search by id; TextUtils.equals treats two nulls as equal, so a null id matches
        // the first season whose id is null. Returns "" when there is no list or no match.
        if (mSeasonsTimeDatas == null) return "";
        for (int i = 0; i < mSeasonsTimeDatas.size(); i++) {
            if (TextUtils.equals(timeId, mSeasonsTimeDatas.get(i).getSeason_id()))
                return mSeasonsTimeDatas.get(i).getSeason_name();
        }
        return "";
    }
    /**
     * 刷新正在显示的fragment
     */
    private void refreshDatas() {
        // The adapter is null before setFragments runs, and then the reload is skipped.
        PagerAdapter adapter = mViePager.getAdapter();
        if (adapter != null) {
            // instantiateItem returns the page the pager shows. The cast holds because createFragment
            // builds only PlayerDataClassiFicationFragment pages.
            PlayerDataClassiFicationFragment fragment = (PlayerDataClassiFicationFragment) adapter.instantiateItem(mViePager, mViePager.getCurrentItem());
            // The page loads for the given season id, which may be null when no season is flagged
            // current.
            fragment.getSeasonPlayerDatas(mCurrentSeasonId);
        }
    }

    @Override
    public void onTabSelect(int postion) {
        // The tab index, the selector and the pager page are kept equal.
        this.postion=postion;
        mDataTitleAdapter.setSelectorPosition(postion);
        mViePager.setCurrentItem(postion,false);
        // Needs a loaded competition list: playerJoinedCompetitionEntityList is set only by a
        // successful reply, and postion must lie inside it.
        mSeasonsTimeDatas=playerJoinedCompetitionEntityList.get(postion).getSeasonList();
        // If no season is flagged current, mCurrentSeasonId and the label are cleared.
        mCurrentSeasonId = null;
        TextUtil.setText(mTvSeasonTime, "");
        // The season row shows whenever a list exists, even an empty one.
        mLlSeasonTime.setVisibility(mSeasonsTimeDatas != null ? View.VISIBLE : View.GONE);
        if (mSeasonsTimeDatas != null) {
            for (int i=0 ;i<mSeasonsTimeDatas.size() ; i++) {
                // With several seasons flagged current, the last one sets the id and the label.
                if (mSeasonsTimeDatas.get(i).isIs_current()) {
                    mCurrentSeasonId = mSeasonsTimeDatas.get(i).getSeason_id();
                    TextUtil.setText(mTvSeasonTime, mSeasonsTimeDatas.get(i).getSeason_name());
                }
            }
        }
        // Reloads the newly shown page even when mCurrentSeasonId stayed null.
        refreshDatas();

    }
    @Override
    public void onTabReselect(int position) {
        // Acts only on a re-tap of tab 0, with at least one title and a non-zero mHaveHomeAway;
        // other re-taps are ignored.
        if (mDataTitleAdapter != null && mDataTitleAdapter.getDatas() != null
                && mDataTitleAdapter.getDatas().size() > 0 && position == 0 && mHaveHomeAway != 0) {
            String currentTitle =  mDataTitleAdapter.getDatas().get(0);
            // The popup is built on the first qualifying re-tap and then reused, each time
            // anchored to the grid with the current first title.
            if (mDataPopWindow == null) {
                showPopWindow(currentTitle);
            } else {
                mDataPopWindow.show(mRecyclerView, currentTitle);
            }
        }
    }

    /**
     * 显示popwindow
     *
     * @param currentTitle 当前选中的title
     */
    private void showPopWindow(String currentTitle) {
        mDataPopWindow = new DataPopWindow();
        mDataPopWindow.create(getActivity());
        mDataPopWindow.show(mRecyclerView, currentTitle);
        mDataPopWindow.setOnClickCallback(new DataPopWindow.OnClickCallback() {
            @Override
            public void onClickType(String type, String title) {
                // The callback does nothing once mRecyclerView is null, as after unbind, or when
                // there are no titles.
                if (mRecyclerView == null || mDataTitleAdapter.getDatas() == null
                        || mDataTitleAdapter.getDatas().size() <= 0) {
                    return;
                }
                // The chosen title replaces the first tab title in the adapter's list, and the
                // grid is redrawn to show it.
                mDataTitleAdapter.getDatas().set(0, title);
                mDataTitleAdapter.notifyDataSetChanged();
                PagerAdapter adapter = mViePager.getAdapter();
                if (adapter != null) {
                    DataScoreboardFragment fragment = (DataScoreboardFragment) adapter.instantiateItem(mViePager, 0);
                    fragment.getMatchDatas(type);
                }
            }
        });
    }
}
