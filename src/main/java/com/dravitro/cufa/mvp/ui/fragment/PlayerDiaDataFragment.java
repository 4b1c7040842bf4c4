/*
 * Shows one player's statistics for a chosen competition and season, with a horizontal row of
 * competitions, a season picker and a radar chart drawn by a local HTML page in a WebView.
 * newInstance puts the player id, the isCufa value, the season id and the competition id into the
 * arguments. onViewCreated copies them into fields, and onActivityCreated starts getCompetition.
 * That request fills the competition row, picks the flagged current competition and season, and
 * calls getDatas, which fills the text views and the radar. Competition clicks and the season
 * dialog change mCompetitionId or mSeasonId and call getDatas again, and a tap on flContainer
 * repeats it after a failed stat request, as recorded in loadStatus.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerSeasonCompetitionStatDataEntity;
import com.dravitro.cufa.mvp.ui.adapter.PlayerDiaCompetitionAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog3;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebStateListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerDiaDataFragment extends BaseManagerFragment {


    @BindView(R.id.tv_starting)
    TextView tvStarting;
    @BindView(R.id.tv_average_playing_time)
    TextView tvAveragePlayingTime;
    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_technology_successful_clearance)
    TextView tvTechnologySuccessfulClearance;
    @BindView(R.id.tv_technology_successful_georgios)
    TextView tvTechnologySuccessfulGeorgios;
    @BindView(R.id.tv_technology_successful_intercept)
    TextView tvTechnologySuccessfulIntercept;
    @BindView(R.id.tv_technology_successful_steals)
    TextView tvTechnologySuccessfulSteals;
    @BindView(R.id.tv_technology_averaging_pass)
    TextView tvTechnologyAveragingPass;
    @BindView(R.id.tv_technology_pass_success)
    TextView tvTechnologyPassSuccess;
    @BindView(R.id.tv_technology_long_success)
    TextView tvTechnologyLongSuccess;
    @BindView(R.id.tv_technology_averaging_cross)
    TextView tvTechnologyAveragingCross;
    @BindView(R.id.tv_technology_cross_success_rate)
    TextView tvTechnologyCrossSuccessRate;
    @BindView(R.id.tv_technology_key_to_pass)
    TextView tvTechnologyKeyToPass;
    @BindView(R.id.tv_technology_assists)
    TextView tvTechnologyAssists;
    @BindView(R.id.tv_technology_shot)
    TextView tvTechnologyShot;
    @BindView(R.id.tv_technology_target)
    TextView tvTechnologyTarget;
    @BindView(R.id.tv_technology_offside)
    TextView tvTechnologyOffside;
    @BindView(R.id.tv_technology_befoul)
    TextView tvTechnologyBefoul;
    @BindView(R.id.tv_technology_averaging_foul)
    TextView tvTechnologyAveragingFoul;
    @BindView(R.id.tv_technology_yellow_card)
    TextView tvTechnologyYellowCard;
    @BindView(R.id.tv_technology_red_card)
    TextView tvTechnologyRedCard;
    @BindView(R.id.tv_technology_two_yellow_to_red_card)
    TextView tvTechnologyTwoYellowToRedCard;
    /**
     * Stats block: made visible when a stat response carries data, and hidden when the whole stat
     * response is null.
     */
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Not assigned by newInstance, which keeps its instance in a local variable.
     */
    private static PlayerDiaDataFragment fragment;
    /**
     * Horizontal list of the player's competitions, given its layout manager and adapter only when
     * the competition response has seasons.
     */
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Created anew for each competition response, over the same list that checkBoxClick indexes by
     * position.
     */
    private PlayerDiaCompetitionAdapter playerDiaCompetitionAdapter;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Argument and setNetExtr key for the isCufa value, which every stat request also sends as its
     * last parameter.
     */
    private static final String IS_PUTDOWN = "is_putdown";
    /**
     * The radar WebView currently inside flWeb; initview removes and destroys it before building
     * the next one.
     */
    private CustomWebView mWebView;
    /**
     * Host for the radar WebView, hidden when a stat response has no radar block.
     */
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    ConstraintLayout ll3;
    /**
     * Hidden while the competition response gives nothing to show, and made visible once a
     * competition list is bound or clicked.
     */
    @BindView(R.id.nestview)
    NestedScrollView nestview;
    private String year2 = "";
    /**
     * 0 after a stat response with data, 1 when the competition response is null or has no usable
     * seasons, 2 when the stat response is null; only 2 lets a tap on flContainer retry getDatas.
     */
    private int loadStatus = 0;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private static final String EXTRANAME_ID = "id";
    /**
     * Public so other code can use the same argument keys as newInstance.
     */
    public static final String COM_ID = "com_id";
    public static final String SESS_ID = "sess_id";
    /**
     * isCufa value from the arguments, sent unchanged with every stat request.
     */
    private String mmIsCufa;
    private String mPlayerId;
    /**
     * Season list of the competition flagged current in the last response; read by showCurrentTime
     * and the season dialog, and while it is null the dialog does not open.
     */
    private List<PlayerCompetitionoEntity.DataBean.SeasonListBean> season_list;
    /**
     * Starts as the season argument, then is overwritten by the flagged current season, by a
     * competition click or by a dialog choice.
     */
    private String mSeasonId;
    /**
     * Starts as the competition argument and is changed only by a click in the competition row.
     */
    private String mCompetitionId;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the fragment machinery
        // adds it to container.
        return inflater.inflate(R.layout.fragment_data_dia_data, container, false);
    }

    /**
     * Left empty: nothing is built from appComponent, and requests go through
     * RequestManager.create() instead.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes setNetExtr the same four values under the same keys as the arguments bundle, as
        // held by the fields at the moment this runs; onViewCreated is where they are assigned.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put(EXTRANAME_ID, mPlayerId);
        stringMap.put(IS_PUTDOWN, mmIsCufa);
        stringMap.put(COM_ID, mCompetitionId);
        stringMap.put(SESS_ID, mSeasonId);
        setNetExtr(stringMap);
    }

    /**
     * Only fills the arguments bundle; the fields are filled from it in onViewCreated, so a
     * fragment made with the plain constructor keeps them null.
     */
    public static PlayerDiaDataFragment newInstance(String id, String isCufa, String seasonId, String competitionId) {
        PlayerDiaDataFragment fragment = new PlayerDiaDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID, id);
        bundle.putString(IS_PUTDOWN, isCufa);
        bundle.putString(SESS_ID, seasonId);
        bundle.putString(COM_ID, competitionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds every @BindView field against the view the base class returns, so the views are
        // usable from here until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read from this fragment's own getArguments(). They must be
        // set here, before onActivityCreated starts the requests that use them.
        if (getArguments() != null) {
            mmIsCufa = getArguments().getString(IS_PUTDOWN);
            mPlayerId = getArguments().getString(EXTRANAME_ID);
            mSeasonId = getArguments().getString(SESS_ID);
            mCompetitionId = getArguments().getString(COM_ID);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the competitions first; the stat request needs mSeasonId, which that response may
        // replace with the current season.
        getCompetition();

    }

    /**
     * 控制本赛季显示 本赛季
     */
    private String showCurrentTime(String seasonId) {
        // Linear search by season id; for example, a list whose second entry has id "s2" and short
        // name "23/24" maps "s2" to "23/24". A null list or no match gives "", and
        // TextUtils.equals lets a null id simply match nothing.
        if (season_list == null) {
            return "";
        } else {
            int size = season_list.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(seasonId, season_list.get(i).getSeason_id())) {
                    return season_list.get(i).getShort_season_name();
                }
            }
        }
        return "";
    }

    /**
     * 弹出对话框
     */
    private void showTimeDialog() {
        // season_list stays null until a competition response flags a competition as current, so
        // until then tapping the date does nothing.
        if (season_list == null) {
            return;
        }
        // The dialog gets the season list and the current mSeasonId; the listener below is
        // attached after show(), so it still receives the later choice.
        CompetitionSeasonTimeDialog3 dialog = new CompetitionSeasonTimeDialog3(getActivity(), season_list,mSeasonId);
        dialog.show();
        //将选项数据给TextView显示
        dialog.setOnDataSelectedListener(new CompetitionSeasonTimeDialog3.OnDataSelectedListener() {
            @Override
            public void onDaselected(PlayerCompetitionoEntity.DataBean.SeasonListBean bean) {
                if (bean == null) {
                    return;
                }
                // The chosen season replaces mSeasonId before the label and the stats are
                // refreshed, since getDatas reads the field.
                mSeasonId=bean.getSeason_id();
                String data = showCurrentTime(bean.getSeason_id());
                TextUtil.setText(tvDate, data);
                // mCompetitionId is left unchanged, so the stats are fetched for the chosen season
                // of the competition already in use.
                getDatas();
            }
        });
    }

    /**
     * 获取赛事ID
     */
    private void getCompetition() {
        //请求动画
        ViewUtil.create().setAnimation(getActivity(), flContainer);
        // Asks for the player's competitions, filtered by mCompetitionId, with their season lists;
        // setAnimation shows the loading animation in flContainer while the request is pending.
        RequestManager.create().getSeasonPlayerCompetition(mCompetitionId,mPlayerId, new BaseDataCallBack<List<PlayerCompetitionoEntity.DataBean>>() {
            @Override
            public void getData(BaseEntity<List<PlayerCompetitionoEntity.DataBean>> baseEntity) {
                if (baseEntity != null) {
                    List<PlayerCompetitionoEntity.DataBean> data = baseEntity.getData();
                    // A null or empty list hides the content, shows loadState(2) and sets
                    // loadStatus to 1, which the flContainer tap does not retry.
                    if (data == null || data.isEmpty()) {
                        nestview.setVisibility(View.GONE);
                        loadState(2);
                        loadStatus = 1;
                    } else {
                        // Only the first competition's season list is checked here; the others may
                        // still have null lists.
                        if (data.get(0).getSeasonList() == null) {
                            nestview.setVisibility(View.GONE);
                            loadState(2);
                            loadStatus = 1;
                        } else {
                            // The adapter and the click listener below both hold this response's
                            // list, so positions in the row match indices in data.
                            recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            playerDiaCompetitionAdapter = new PlayerDiaCompetitionAdapter(data, mContext);
                            recy.setAdapter(playerDiaCompetitionAdapter);
                            // Every competition flagged current overwrites season_list, and every
                            // current season inside it overwrites mSeasonId and the label, so the
                            // last flagged one wins; with none flagged, season_list, mSeasonId and
                            // the label keep their previous values.
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isIs_current() == true) {
                                    season_list = data.get(i).getSeasonList();
                                    for (int j = 0; j < season_list.size(); j++) {
                                        if (season_list.get(j).isIs_current() == true) {
                                            String data1 = season_list.get(j).getShort_season_name();
                                            mSeasonId=season_list.get(j).getSeason_id();
                                            tvDate.setText(data1);
                                        }
                                    }
                                }
                            }
                            playerDiaCompetitionAdapter.setOnComItemClick(new PlayerDiaCompetitionAdapter.OnComItemClick() {
                                @Override
                                public void checkBoxClick(View view, int position) {
                                    // mCompetitionId follows the clicked competition, the label
                                    // and mSeasonId its current season. season_list, which the
                                    // season dialog uses, follows whichever competition is flagged
                                    // current in data.
                                    mCompetitionId = data.get(position).getCompetition_id();
                                    // The label and mSeasonId follow the last season flagged
                                    // current in the clicked competition; if it has none, or no
                                    // list, they keep their previous values.
                                    List<PlayerCompetitionoEntity.DataBean.SeasonListBean> seasonList = data.get(position).getSeasonList();
                                    if (seasonList != null) {
                                        for (int j = 0; j < seasonList.size(); j++) {
                                            if (seasonList.get(j).isIs_current()) {
                                                String seasonName = seasonList.get(j).getShort_season_name();
                                                tvDate.setText(seasonName);
                                                mSeasonId=seasonList.get(j).getSeason_id();
                                            }
                                        }
                                    }

                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).isIs_current() == true) {
                                            season_list = data.get(i).getSeasonList();
                                        }
                                    }
                                    // Redraws the whole row with the same list after a click.
                                    playerDiaCompetitionAdapter.notifyDataSetChanged();
                                    nestview.setVisibility(View.VISIBLE);
                                    getDatas();
                                }
                            });
                            // The first stat request uses mCompetitionId from the arguments, since
                            // only a click in the row changes it, together with the season picked
                            // above.
                            nestview.setVisibility(View.VISIBLE);
                            getDatas();//获取数据
                        }
                    }
                } else {
                    // A null response is treated like an empty list: content hidden, loadState(2)
                    // and loadStatus 1.
                    nestview.setVisibility(View.GONE);
                    loadState(2);
                    loadStatus = 1;
                }
            }
        });

    }

    /**
     * 切换加载状态视图
     */
    public void loadState(int status) {
        // 0, 1 and 2 are passed on to the three-argument setView with the activity; any other
        // value, such as the 3 used after a stat response with data, goes to the one-argument
        // setView.
        if (status == 2) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 2);
        } else if (status == 0) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 0);
        } else if (status == 1) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 1);
        } else {
            ViewDataUtil.create().setView(flContainer);
        }
    }

    private void getDatas() {
        // Sends the current competition, season and player ids, an empty fourth argument and
        // mmIsCufa; every caller relies on the fields already being set.
        RequestManager.create().getPlayerSeasonCompetitionStat(mCompetitionId, mSeasonId,mPlayerId,"",mmIsCufa, new BaseDataCallBack<PlayerSeasonCompetitionStatDataEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<PlayerSeasonCompetitionStatDataEntity.DataBean> baseEntity) {
                if (baseEntity != null) {
                    PlayerSeasonCompetitionStatDataEntity.DataBean data = baseEntity.getData();
                    // A null data block leaves the views, the load view and loadStatus as they
                    // were.
                    if (data == null) {
                    } else {
                        // Switches the load view with loadState(3) and sets loadStatus to 0, so a
                        // later tap on flContainer does not refetch.
                        loadState(3);
                        loadStatus = 0;

                        if (data.getRecord() == null) {
                        } else {
                            // Each section below replaces only an empty string with "-", and a
                            // null section keeps what an earlier response showed. For example,
                            // first "12" and matches "20" give "12/20", and an empty first gives
                            // "-/20".
                            String first = data.getRecord().getFirst();
                            String matches = data.getRecord().getMatches();
                            if (TextUtils.equals(first, "")) {
                                first = "-";
                            }
                            if (TextUtils.equals(matches, "")) {
                                matches = "-";
                            }
                            TextUtil.setText(tvStarting, first + "/" + matches);
                            String data1 = data.getRecord().getAverage_minutes_played();
                            if (TextUtils.equals(data1, "")) {
                                data1 = "-";
                            }
                            // The unit is joined without a space: "75" shows as "75mins" and an
                            // empty value as "-mins".
                            TextUtil.setText(tvAveragePlayingTime, data1 + "mins");
                            String goals = data.getRecord().getGoals();
                            if (TextUtils.equals(goals, "")) {
                                goals = "-";
                            }
                            TextUtil.setText(tvGoal, "" + goals);
                        }
                        // initview builds a new WebView for every response that has a radar block;
                        // without one, only flWeb is hidden and the old WebView stays inside it.
                        if (data.getRadar() == null) {
                            flWeb.setVisibility(View.GONE);
                        } else {
                            initview(data);
                            flWeb.setVisibility(View.VISIBLE);
                        }



                        // The attack values are shown as received, apart from the "-" for empty
                        // strings.
                        if (data.getAttack() == null) {
                        } else {
                            String shots = data.getAttack().getShots();
                            if (TextUtils.equals(shots, "")) {
                                shots = "-";
                            }
                            TextUtil.setText(tvTechnologyShot, "" + shots);
                            String shots_on_target = data.getAttack().getShots_on_target();
                            if (TextUtils.equals(shots_on_target, "")) {
                                shots_on_target = "-";
                            }
                            TextUtil.setText(tvTechnologyTarget, "" + shots_on_target);
                            String offsides = data.getAttack().getOffsides();
                            if (TextUtils.equals(offsides, "")) {
                                offsides = "-";
                            }
                            TextUtil.setText(tvTechnologyOffside, "" + offsides);
                            String was_fouled = data.getAttack().getWas_fouled();
                            if (TextUtils.equals(was_fouled, "")) {
                                was_fouled = "-";
                            }
                            TextUtil.setText(tvTechnologyBefoul, "" + was_fouled); }

                        if (data.getDefense() == null) {
                        } else {
                            String dribble_succ = data.getDefense().getDribble_succ();
                            if (TextUtils.equals(dribble_succ, "")) {
                                dribble_succ = "-";
                            }
                            TextUtil.setText(tvTechnologySuccessfulClearance, "" + dribble_succ);
                            String duels_won = data.getDefense().getDuels_won();
                            if (TextUtils.equals(duels_won, "")) {
                                duels_won = "-";
                            }
                            TextUtil.setText(tvTechnologySuccessfulGeorgios, "" + duels_won);
                            String interceptions = data.getDefense().getInterceptions();
                            if (TextUtils.equals(interceptions, "")) {
                                interceptions = "-";
                            }
                            TextUtil.setText(tvTechnologySuccessfulIntercept, "" + interceptions);
                            String tackles = data.getDefense().getTackles();
                            if (TextUtils.equals(tackles, "")) {
                                tackles = "-";
                            }
                            TextUtil.setText(tvTechnologySuccessfulSteals, "" + tackles); }

                        if (data.getControl() == null) {
                        } else {
                            String average_passes = data.getControl().getAverage_passes();
                            if (TextUtils.equals(average_passes, "")) {
                                average_passes = "-";
                            }
                            TextUtil.setText(tvTechnologyAveragingPass, "" + average_passes);
                            // Pass accuracy is shown as received, while cross accuracy below goes
                            // through formateRate.
                            String passes_accuracy = data.getControl().getPasses_accuracy();//传球成功率
                            if (TextUtils.equals(passes_accuracy, "")) {
                                TextUtil.setText(tvTechnologyPassSuccess, "-" + "");
                            } else {
                                TextUtil.setText(tvTechnologyPassSuccess, passes_accuracy);
                            }
                            String long_balls_accuracy = data.getControl().getLong_balls_accuracy();//长传成功率
                            if (TextUtils.equals(long_balls_accuracy, "")) {
                                long_balls_accuracy = "-";
                            }
                            TextUtil.setText(tvTechnologyLongSuccess, "" + long_balls_accuracy);

                            String average_crosses = data.getControl().getAverage_crosses();
                            if (TextUtils.equals(average_crosses, "")) {
                                average_crosses = "-";
                            }
                            TextUtil.setText(tvTechnologyAveragingCross, "" + average_crosses);
                            String crosses_accuracy = data.getControl().getCrosses_accuracy();//传中成功率
                            if (TextUtils.equals(crosses_accuracy, "")) {
                                TextUtil.setText(tvTechnologyCrossSuccessRate, "-" + "");
                            } else {
                                // Only a non-empty cross rate reaches formateRate; for example,
                                // "33.333" shows as "33.33".
                                String crossRate=formateRate(crosses_accuracy);
                                TextUtil.setText(tvTechnologyCrossSuccessRate,crossRate);
                            }
                            String key_passes = data.getControl().getKey_passes();
                            if (TextUtils.equals(key_passes, "")) {
                                key_passes = "-";
                            }
                            TextUtil.setText(tvTechnologyKeyToPass, "" + key_passes);
                            String assists = data.getControl().getAssists();
                            if (TextUtils.equals(assists, "")) {
                                assists = "-";
                            }
                            TextUtil.setText(tvTechnologyAssists, "" + assists);}

                        if (data.getDiscipline() == null) {
                        } else {
                            String average_fouls = data.getDiscipline().getAverage_fouls();
                            if (TextUtils.equals(average_fouls, "")) {
                                average_fouls = "-";
                            }
                            TextUtil.setText(tvTechnologyAveragingFoul, "" + average_fouls);
                            String yellow_cards = data.getDiscipline().getYellow_cards();
                            if (TextUtils.equals(yellow_cards, "")) {
                                yellow_cards = "-";
                            }
                            TextUtil.setText(tvTechnologyYellowCard, "" + yellow_cards);
                            String red_cards = data.getDiscipline().getRed_cards();
                            if (TextUtils.equals(red_cards, "")) {
                                red_cards = "-";
                            }
                            TextUtil.setText(tvTechnologyRedCard, "" + red_cards);
                            String yellow2red_cards = data.getDiscipline().getYellow2red_cards();
                            if (TextUtils.equals(yellow2red_cards, "")) {
                                yellow2red_cards = "-";
                            }
                            TextUtil.setText(tvTechnologyTwoYellowToRedCard, "" + yellow2red_cards); }
                        // Shown whenever the data block is present, even if every section in it
                        // was null.
                        ll.setVisibility(View.VISIBLE);

                    }

                } else {
                    // A null response sets loadStatus to 2, which makes a tap on flContainer call
                    // getDatas again with the same ids.
                    loadState(2);
                    ll.setVisibility(View.GONE);
                    loadStatus = 2;
                }
            }
        });
    }
    /**
     * 格式化成功率，保留两位小数
     */
    public String formateRate(String s) {
        // Keeps the integer part and exactly two digits after the first dot. For example, "12.5"
        // becomes "12.50" and "33.333" becomes "33.33". Without a dot, only "1" changes, to "100",
        // and "45" stays "45".
        if (s.indexOf(".") != -1) {
            int dotIndex = s.indexOf(".");
            // Removes the integer part and the dot, leaving the digits after it: for "12.5", the
            // prefix "12." is removed and "5" is left.
            String decimals = s.replace(s.substring(0, dotIndex + 1), "");
            if (decimals.length() < 2) {
                // Appending the int 0 adds the character '0', so "5" becomes "50" and substring(0,
                // 2) below has two characters to take.
                decimals = decimals + 0;
            }
            s = s.substring(0, dotIndex) + "." + decimals.substring(0, 2);
        } else {
            if (TextUtils.equals(s, "1")) {
                s = "100";
            }
        }
        return s;
    }
    /**
     * 转义为 JS 单引号字符串内容
     */
    private static String escapeJsString(String s) {
        // Only ASCII digits, ASCII letters, '.', ',' and '-' are copied as they are; for example,
        // "80,70," passes through unchanged.
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                    || c == '.' || c == ',' || c == '-') {
                out.append(c);
            } else {
                out.append(String.format("\\u%04x", (int) c));
            }
        }
        return out.toString();
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    private void initview(PlayerSeasonCompetitionStatDataEntity.DataBean data) {
        // Built on the application context, so the WebView's own context is not the activity. Each
        // call creates a new WebView and adds it to flWeb, replacing the previous one.
        if (mWebView != null) {
            // The old WebView is taken out of flWeb before it is destroyed, so flWeb never holds
            // more than the one radar.
            flWeb.removeView(mWebView);
            mWebView.destroy();
        }
        mWebView = new CustomWebView(getContext().getApplicationContext(), true);
        mWebView.setWebStateListener(new WebStateListener() {
            @Override
            public void hindProgressBar() {

            }

            @Override
            public void onLoadError() {

            }

            @Override
            public void onLoadFinish() {
                // Reads the radar values from the data captured when this WebView was built, so
                // each page draws the response that created it.
                String speed = data.getRadar().getSpeed();
                String power = data.getRadar().getPower();
                String defense = data.getRadar().getDefense();
                String dribble = data.getRadar().getDribble();
                String pass = data.getRadar().getPass();
                String shoot = data.getRadar().getShoot();
                if (TextUtils.equals(speed, "")) {
                    speed = "0";
                }
                if (TextUtils.equals(power, "")) {
                    power = "0";
                }
                if (TextUtils.equals(defense, "")) {
                    defense = "0";
                }
                if (TextUtils.equals(dribble, "")) {
                    dribble = "0";
                }
                if (TextUtils.equals(pass, "")) {
                    pass = "0";
                }
                if (TextUtils.equals(shoot, "")) {
                    shoot = "0";
                }
                StringBuilder sBuilder = new StringBuilder();
                // Each axis is capped at "100" when its parsed value is above 100; values up to
                // 100 keep their original string, and empties were set to "0" above. For example,
                // speed "120", an empty power and "50" for the rest give "100,0,50,50,50,50,",
                // with the trailing comma.
                if (StringUtil.parseInt(speed) > 100) {
                    sBuilder.append("100" + ",");
                } else {
                    sBuilder.append(speed + ",");
                }
                if (StringUtil.parseInt(power) > 100) {
                    sBuilder.append("100" + ",");
                } else {
                    sBuilder.append(power + ",");
                }
                if (StringUtil.parseInt(defense) > 100) {
                    sBuilder.append("100" + ",");
                } else {
                    sBuilder.append(defense + ",");
                }
                if (StringUtil.parseInt(dribble) > 100) {
                    sBuilder.append("100" + ",");
                } else {
                    sBuilder.append(dribble + ",");
                }
                if (StringUtil.parseInt(pass) > 100) {
                    sBuilder.append("100" + ",");
                } else {
                    sBuilder.append(pass + ",");
                }
                if (StringUtil.parseInt(shoot) > 100) {
                    sBuilder.append("100" + ",");
                } else {
                    sBuilder.append(shoot + ",");
                }
                // Runs only from onLoadFinish, so radarData is called on the loaded radar page;
                // the values go in as the first quoted argument and '2' as the second.
                mWebView.loadUrl("javascript:radarData('" + escapeJsString(sBuilder.toString()) + "','2')");

            }

            @Override
            public void startProgress(int newProgress) {

            }

            @Override
            public void showWebView() {

            }

            @Override
            public void hindWebView() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void showVideoFullView() {

            }

            @Override
            public void hindVideoFullView() {

            }

            @Override
            public void fullViewAddView(View view) {

            }
        }, 0);
        // The listener was attached above, before loadUrl, so onLoadFinish sees this page's load.
        mWebView.enAbleDownLoad(getActivity());//设置webview可以下载文件
        mWebView.clearCache(true);//清除缓存
        // Exposes the hosting activity to the page's JavaScript under the name AndroidWebView.
        mWebView.addJavascriptInterface(getActivity(), "AndroidWebView");//添加js交互接口类，别名 AndroidWebView
        // The WebView is added to flWeb before the asset page is requested.
        flWeb.addView(mWebView);
        mWebView.loadUrl("file:///android_asset/html/radar/radar.html");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the @BindView fields are released, so a request callback that arrives later
        // finds no bound views.
        unbinder.unbind();

    }

    @OnClick({R.id.ll_date, R.id.fl_container})
    public void onViewClicked(View view) {
        // Tapping the date row opens the season dialog. A tap on flContainer refetches only when
        // loadStatus is 2, so a failed competition request (loadStatus 1) is not retried here.
        switch (view.getId()) {
            case R.id.ll_date:
                showTimeDialog();
                break;
            case R.id.fl_container:
                if (loadStatus == 2) {
                    getDatas();
                }
                break;
        }
    }
}
