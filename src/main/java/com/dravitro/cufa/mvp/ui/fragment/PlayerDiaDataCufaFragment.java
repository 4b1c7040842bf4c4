/*
 * Shows one player's statistics for a chosen competition, season and stage, with a radar chart
 * drawn in a WebView. Once the activity exists, getCompetition fetches the player's competitions,
 * fills a horizontal competition list and picks the current competition, season and stage from the
 * server's flags. getDatas then fetches the stats for that selection and writes each value into
 * its label, with "-" for empty strings. The fields mCompetitionId, mSeasonId and stage hold the
 * selection that every stats request uses; a click on a competition, or a pick in the season or
 * stage dialog, changes them and calls getDatas again. The ids come from the arguments built by
 * newInstance and are read in onViewCreated, which runs before onActivityCreated starts
 * getCompetition.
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
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCompetitionoCufaEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerSeasonCompetitionStatDataEntity;
import com.dravitro.cufa.mvp.ui.adapter.PlayerDiaCompetitionAdapter2;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimeDialog5;
import com.dravitro.cufa.mvp.ui.dialog.CompetitionSeasonTimecityDialog5;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.customWebview.CustomWebView;
import com.dravitro.cufa.view.customWebview.WebStateListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 球员数据
 */
public class PlayerDiaDataCufaFragment extends BaseManagerFragment {

    /**
     * Holds the radar WebView that initview adds; it is visible only while the latest stats
     * response carries radar data.
     */
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    /**
     * Stage label, set from the stage flagged current or from the stage picked in the stage
     * dialog.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    /**
     * A click here opens the stage dialog through onViewClicked.
     */
    @BindView(R.id.ll_date2)
    LinearLayout llDate2;
    /**
     * Horizontal list of the player's competitions; getCompetition gives it a fresh layout manager
     * and adapter on each usable response.
     */
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Season label, showing the season name followed by a fixed suffix.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * A click here opens the season dialog through onViewClicked.
     */
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * Shows starts over matches as "first/matches", e.g. first "8" and matches "12" give "8/12",
     * and an empty first gives "-/12".
     */
    @BindView(R.id.tv_starting)
    TextView tvStarting;
    /**
     * Shows average minutes with "mins" appended, or "-mins" when the value is empty.
     */
    @BindView(R.id.tv_average_playing_time)
    TextView tvAveragePlayingTime;
    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.tv_technology_shot)
    TextView tvTechnologyShot;
    @BindView(R.id.tv_technology_target)
    TextView tvTechnologyTarget;
    @BindView(R.id.tv_technology_offside)
    TextView tvTechnologyOffside;
    @BindView(R.id.tv_technology_befoul)
    TextView tvTechnologyBefoul;
    /**
     * Made visible at the end of each stats response that has a non-null body.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * getDatas fills this label from the defense dribble_succ value and the next label from
     * duels_won.
     */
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
    /**
     * Shows passes_accuracy with "%" appended, or a bare "-" when empty.
     */
    @BindView(R.id.tv_technology_pass_success)
    TextView tvTechnologyPassSuccess;
    @BindView(R.id.tv_technology_long_success)
    TextView tvTechnologyLongSuccess;
    @BindView(R.id.tv_technology_averaging_cross)
    TextView tvTechnologyAveragingCross;
    /**
     * Shows crosses_accuracy after formateRate, with no "%" appended.
     */
    @BindView(R.id.tv_technology_cross_success_rate)
    TextView tvTechnologyCrossSuccessRate;
    @BindView(R.id.tv_technology_key_to_pass)
    TextView tvTechnologyKeyToPass;
    @BindView(R.id.tv_technology_assists)
    TextView tvTechnologyAssists;
    @BindView(R.id.tv_technology_averaging_foul)
    TextView tvTechnologyAveragingFoul;
    @BindView(R.id.tv_technology_yellow_card)
    TextView tvTechnologyYellowCard;
    @BindView(R.id.tv_technology_red_card)
    TextView tvTechnologyRedCard;
    @BindView(R.id.tv_technology_two_yellow_to_red_card)
    TextView tvTechnologyTwoYellowToRedCard;

    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    ConstraintLayout ll3;


    @BindView(R.id.fl_container)
    FrameLayout flContainer;


    /**
     * Bundle keys, reused as the keys of the map that initData passes to setNetExtr.
     */
    private static final String EXTRANAME_ID        = "id";
    private static final String IS_PUTDOWN          = "is_putdown";
    public static final String  COM_ID              = "com_id";
    public static final String  SESS_ID             = "sess_id";

    @BindView(R.id.nestview)
    NestedScrollView        nestview;
    private String          year2                   = "";
    /**
     * Stage name sent with every stats request; it stays "1" until a stage is flagged current or
     * picked in the dialog.
     */
    private String stage                 = "1";

    /**
     * Seasons and stages of the competition flagged current, handed to the season and stage
     * dialogs; both are null until getCompetition gets a usable response, and neither dialog opens
     * while season_list is null.
     */
    private List<PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean.SeasonsBean> season_list;
    private List<PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean.StagesBean>  stages_list;

    /**
     * Not assigned by newInstance. onViewCreated reads the ids from this fragment's own
     * getArguments().
     */
    private static PlayerDiaDataCufaFragment fragment;

    /**
     * Created anew by each usable competitions response; its click listener changes the selection
     * and reloads stats.
     */
    private PlayerDiaCompetitionAdapter2 playerDiaCompetitionAdapter;
    /**
     * Player id from the arguments, sent with both the competitions request and the stats request.
     */
    private String mPlayerId;
    /**
     * Value of the is_putdown argument, sent with every stats request and put in the initData map.
     */
    private String mmIsCufa;

    /**
     * Selected season and competition ids, first taken from the arguments and then overwritten by
     * server flags, dialog picks and competition clicks; getDatas reads both on every call.
     */
    private String mSeasonId;
    private String mCompetitionId;
    /**
     * Current radar WebView; initview removes and destroys it before building a new one for each
     * response with radar data.
     */
    private CustomWebView mWebView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_data_dia_data2, container, false);
    }

    public PlayerDiaDataCufaFragment() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map holds whatever the four id fields contain when this runs; they are null until
        // onViewCreated copies them from the arguments.
        Map<String, String> params = new HashMap<>();
        params.put(EXTRANAME_ID, mPlayerId);
        params.put(IS_PUTDOWN, mmIsCufa);
        params.put(COM_ID, mCompetitionId);
        params.put(SESS_ID, mSeasonId);
        setNetExtr(params);
    }

    public static PlayerDiaDataCufaFragment newInstance(String playerId,String is_putdown,String sess_id,String com_id) {
        // Each call builds a separate instance that keeps its own ids in its arguments.
        PlayerDiaDataCufaFragment fragment = new PlayerDiaDataCufaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID, playerId);
        bundle.putString(IS_PUTDOWN, is_putdown);
        bundle.putString(SESS_ID, sess_id);
        bundle.putString(COM_ID, com_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ids stay null until this runs. If this fragment has no arguments, the requests
        // below are sent with null ids.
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
        getCompetition();

    }

    /**
     * Returns name itself when some season in season_list has exactly that name, otherwise an
     * empty string, and also an empty string while season_list is null. Example: name "S1" with a
     * season named "S1" gives "S1"; with none, the season label shows only its suffix.
     */
    private String showCurrentTime(String name) {
        if (season_list == null) {
            return "";
        }
        for (int i = 0; i < season_list.size(); i++) {
            if (TextUtils.equals(name, season_list.get(i).getSeason_name())) {
                return season_list.get(i).getSeason_name();
            }
        }
        return "";
    }

    /**
     * Opens the stage picker over stages_list, passing the current stage; a pick updates stage and
     * the stage label and then reloads stats. Nothing opens while season_list is null.
     */
    private void showTimeDialog2() {
        if (season_list == null) {
            return;
        }
        CompetitionSeasonTimecityDialog5 dialog = new CompetitionSeasonTimecityDialog5(getActivity(), stages_list, stage);
        dialog.show();
        dialog.setOnDataSelectedListener(new CompetitionSeasonTimecityDialog5.OnDataSelectedListener() {
            @Override
            public void onDaselected(PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean.StagesBean data) {
                if (data == null) {
                    return;
                }
                // stage has to be assigned before the lookup, because showCurrentTime2 matches on
                // the stage field; a name that is missing from stages_list blanks the label but is
                // still sent as the stage.
                stage = data.getStage_name();
                String currentTime = showCurrentTime2(data.getStage_name());
                TextUtil.setText(tvCity, currentTime);
                getDatas();
            }
        });
    }

    /**
     * Returns the current value of the stage field when a stage in stages_list has that name,
     * otherwise an empty string, and also an empty string while stages_list is null.
     */
    private String showCurrentTime2(String name) {
        if (stages_list == null) {
            return "";
        }
        for (int i = 0; i < stages_list.size(); i++) {
            if (TextUtils.equals(stage, stages_list.get(i).getStage_name())) {
                return stages_list.get(i).getStage_name();
            }
        }
        return "";
    }

    /**
     * Opens the season picker over season_list, passing mSeasonId; a pick updates the season id
     * and label and then reloads stats.
     */
    private void showTimeDialog() {
        if (season_list == null) {
            return;
        }
        CompetitionSeasonTimeDialog5 dialog = new CompetitionSeasonTimeDialog5(getActivity(), season_list, mSeasonId);
        dialog.show();
        dialog.setOnDataSelectedListener(new CompetitionSeasonTimeDialog5.OnDataSelectedListener() {
            @Override
            public void onDaselected(PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean.SeasonsBean data) {
                if (data == null) {
                    return;
                }
                // Only the season id changes here; mCompetitionId keeps the competition chosen
                // earlier, so the request pairs the new season with that competition.
                mSeasonId = data.getSeason_id();
                String currentTime = showCurrentTime(data.getSeason_name());
                TextUtil.setText(tvDate, currentTime + "届");
                getDatas();
            }
        });
    }

    /**
     * Fetches the player's competitions, sets up the competition list and the initial selection
     * from the server's current flags, and then loads stats once through getDatas. Later
     * competition clicks re-run that selection for the clicked item.
     */
    private void getCompetition() {
        RequestManager.create().getSeasonPlayerCompetitionCufa(mPlayerId, new BaseDataCallBack<PlayerCompetitionoCufaEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<PlayerCompetitionoCufaEntity.DataBean> bean) {
                // A null response hides the whole scroll view. An empty competition list, or a
                // first competition with null seasons, returns early and leaves every view as it
                // was.
                if (bean != null) {
                    List<PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean> data = bean.getData().getCompetitions();
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    if (data.get(0).getSeasons() == null) {
                        return;
                    }
                        // The adapter is given the same list object that the loops below edit, so
                        // the current flag set on the first item here is what it shows.
                        recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        playerDiaCompetitionAdapter = new PlayerDiaCompetitionAdapter2(data, mContext);
                        recy.setAdapter(playerDiaCompetitionAdapter);
                        // The first competition is marked current only when the server flags
                        // none, so there is always a selection.
                        boolean hasCurrent = false;
                        for (int i = 0; i < data.size(); i++) {
                            hasCurrent |= data.get(i).isIs_current();
                        }
                        if (!hasCurrent) {
                            data.get(0).setIs_current(true);
                        }
                        // Each competition flagged current overwrites the dialog lists in list
                        // order, so when several are flagged the last one wins.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).isIs_current()) {
                                season_list = data.get(i).getSeasons();
                                stages_list = data.get(i).getStages();
                                // The last stage flagged current sets stage and its label; if none
                                // is flagged, stage keeps its earlier value and the label is not
                                // touched.
                                for (int j = 0; stages_list != null && j < stages_list.size(); j++) {
                                    if (stages_list.get(j).isIs_current()) {
                                        String stage_name = stages_list.get(j).getStage_name();
                                        stage = stages_list.get(j).getStage_name();
                                        tvCity.setText(stage_name);
                                    }
                                }
                                // mSeasonId, with its competition's id, and the date label follow
                                // the last season flagged current. If none is flagged, the ids
                                // passed in through newInstance are kept.
                                for (int j = 0; season_list != null && j < season_list.size(); j++) {
                                    if (season_list.get(j).isIs_current()) {
                                        String season_name = season_list.get(j).getSeason_name();
                                        mSeasonId = season_list.get(j).getSeason_id();
                                        mCompetitionId = data.get(i).getCompetition_id();
                                        tvDate.setText(season_name + "届");
                                    }
                                }
                            }
                        }
                        // On a click mCompetitionId and the labels come from the clicked
                        // competition, its seasons and stages.
                        playerDiaCompetitionAdapter.setOnComItemClick(new PlayerDiaCompetitionAdapter2.OnComItemClick() {
                            @Override
                            public void checkBoxClick(View v, int position) {
                                // mCompetitionId always follows the clicked item, while the season
                                // id and the labels change only when the clicked competition has
                                // flagged entries; otherwise they keep the earlier competition's
                                // values.
                                mCompetitionId = data.get(position).getCompetition_id();
                                List<PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean.SeasonsBean> seasons = data.get(position).getSeasons();
                                List<PlayerCompetitionoCufaEntity.DataBean.CompetitionsBean.StagesBean> stages = data.get(position).getStages();

                                if (seasons != null) {
                                    for (int i = 0; i < seasons.size(); i++) {
                                        if (seasons.get(i).isIs_current()) {
                                            String season_name = seasons.get(i).getSeason_name();
                                            tvDate.setText(season_name + "届");
                                            mSeasonId = seasons.get(i).getSeason_id();
                                        }
                                    }
                                }

                                if (stages != null) {
                                    for (int i = 0; i < stages.size(); i++) {
                                        if (stages.get(i).isIs_current()) {
                                            String stage_name = stages.get(i).getStage_name();
                                            tvCity.setText(stage_name);
                                            stage = stages.get(i).getStage_name();
                                        }
                                    }
                                }

                                // The dialog lists are re-read from the competitions flagged
                                // current at click time, not taken directly from the clicked
                                // position.
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).isIs_current()) {
                                        season_list = data.get(i).getSeasons();
                                        stages_list = data.get(i).getStages();
                                    }
                                }
                                // Redraws the list so the adapter can reflect the current flags
                                // before the new stats arrive.
                                playerDiaCompetitionAdapter.notifyDataSetChanged();
                                nestview.setVisibility(View.VISIBLE);
                                getDatas();
                            }
                        });
                        // Shows the content and makes the first stats request for the selection
                        // made above.
                        nestview.setVisibility(View.VISIBLE);
                        getDatas();
                }else {
                    nestview.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Requests stats for mCompetitionId, mSeasonId, mPlayerId, stage and mmIsCufa, and writes each
     * returned section into its labels. A section that comes back null leaves its labels with the
     * previous response's values, because only non-null sections are written.
     */
    private void getDatas() {
        RequestManager.create().getPlayerSeasonCompetitionStat(mCompetitionId, mSeasonId, mPlayerId,stage, mmIsCufa, new BaseDataCallBack<PlayerSeasonCompetitionStatDataEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<PlayerSeasonCompetitionStatDataEntity.DataBean> bean) {
                    if (bean != null) {
                        PlayerSeasonCompetitionStatDataEntity.DataBean data = bean.getData();
                        if (data!=null){
                            // Empty strings become "-" so a label never shows blank; the starts
                            // label joins two values, e.g. "-/12" when only first is empty.
                            String style_first = data.getRecord().getFirst();
                            String style_matches = data.getRecord().getMatches();
                            if (TextUtils.equals(style_first ,"")) {
                                style_first = "-";
                            }
                            if (TextUtils.equals(style_matches, "")) {
                                style_matches = "-";
                            }
                            TextUtil.setText(tvStarting, style_first + "/" + style_matches);

                            String style_average_minutes_played = data.getRecord().getAverage_minutes_played();
                            if (TextUtils.equals(style_average_minutes_played, "")) {
                                style_average_minutes_played = "-";
                            }
                            TextUtil.setText(tvAveragePlayingTime, style_average_minutes_played + "mins");
                            String style_goals = data.getRecord().getGoals();
                            if (TextUtils.equals(style_goals, "")) {
                                style_goals = "-";
                            }
                            TextUtil.setText(tvGoal, "" + style_goals);
                        }
                        // With no body, the radar, the section labels and the visibility of ll are
                        // left unchanged.
                        if (data == null) {
                            return;
                        }
                        // Radar data rebuilds the WebView on every response that has it; without
                        // it the container is hidden but the old WebView stays inside it.
                        if (data.getRadar()!=null) {
                            initview(data);
                            flWeb.setVisibility(View.VISIBLE);
                        }
                        else {
                            flWeb.setVisibility(View.GONE);
                        }
                        if (data.getAttack()!=null){
                            String style_shots = data.getAttack().getShots();
                            if (TextUtils.equals(style_shots, "")) {
                                style_shots = "-";
                            }
                            TextUtil.setText(tvTechnologyShot, "" + style_shots);
                            String style_shots_on_target = data.getAttack().getShots_on_target();
                            if (TextUtils.equals(style_shots_on_target, "")) {
                                style_shots_on_target = "-";
                            }
                            TextUtil.setText(tvTechnologyTarget, "" + style_shots_on_target);
                            String style_offsides = data.getAttack().getOffsides();
                            if (TextUtils.equals(style_offsides, "")) {
                                style_offsides = "-";
                            }
                            TextUtil.setText(tvTechnologyOffside, "" + style_offsides);
                            String style_was_fouled = data.getAttack().getWas_fouled();
                            if (TextUtils.equals(style_was_fouled, "")) {
                                style_was_fouled = "-";
                            }
                            TextUtil.setText(tvTechnologyBefoul, "" + style_was_fouled);
                        }

                        if (data.getDefense()!=null){
                            String style_successful_clearance = data.getDefense().getDribble_succ();
                            if (TextUtils.equals(style_successful_clearance, "")) {
                                style_successful_clearance = "-";
                            }
                            TextUtil.setText(tvTechnologySuccessfulClearance, "" + style_successful_clearance);

                            String style_successful_dribbling = data.getDefense().getDuels_won();
                            if (TextUtils.equals(style_successful_dribbling, "")) {
                                style_successful_dribbling = "-";
                            }

                            TextUtil.setText(tvTechnologySuccessfulGeorgios, "" + style_successful_dribbling);
                            String style_successful_intercept = data.getDefense().getInterceptions();
                            if (TextUtils.equals(style_successful_intercept, "")) {
                                style_successful_intercept = "-";
                            }
                            TextUtil.setText(tvTechnologySuccessfulIntercept, "" + style_successful_intercept);
                            String style_successful_steals = data.getDefense().getTackles();
                            if (TextUtils.equals(style_successful_steals, "")) {
                                style_successful_steals = "-";
                            }
                            TextUtil.setText(tvTechnologySuccessfulSteals, "" + style_successful_steals);

                        }

                        if (data.getControl()!=null){
                            String style_averaging_pass = data.getControl().getAverage_passes();
                            if (TextUtils.equals(style_averaging_pass, "")) {
                                style_averaging_pass = "-";
                            }
                            TextUtil.setText(tvTechnologyAveragingPass, "" + style_averaging_pass);
                            String style_pass_success = data.getControl().getPasses_accuracy();
                            if (TextUtils.equals(style_pass_success, "")) {
                                // An empty accuracy shows a bare "-", while a value gets "%", e.g.
                                // "85" becomes "85%".
                                TextUtil.setText(tvTechnologyPassSuccess, "" + "-" + "");
                            }else {
                                TextUtil.setText(tvTechnologyPassSuccess, style_pass_success + "%");
                            }
                            String style_long_success = data.getControl().getLong_balls_accuracy();
                            if (TextUtils.equals(style_long_success, "")) {
                                style_long_success = "-";
                            }
                            TextUtil.setText(tvTechnologyLongSuccess, "" + style_long_success);
                            String style_averaging_cross = data.getControl().getAverage_crosses();
                            if (TextUtils.equals(style_averaging_cross, "")) {
                                style_averaging_cross = "-";
                            }
                            TextUtil.setText(tvTechnologyAveragingCross, "" + style_averaging_cross);
                            String style_cross_success_rate = data.getControl().getCrosses_accuracy();
                            if (TextUtils.equals(style_cross_success_rate, "")) {
                                TextUtil.setText(tvTechnologyCrossSuccessRate, "" + "-" + "");
                            }else {
                                // The cross rate goes through formateRate, so "0.456" is shown as
                                // "0.45" and "1" as "100".
                                style_cross_success_rate = formateRate(style_cross_success_rate);
                                TextUtil.setText(tvTechnologyCrossSuccessRate, "" + style_cross_success_rate );
                            }
                            String style_key_to_pass = data.getControl().getKey_passes();
                            if (TextUtils.equals(style_key_to_pass, "")) {
                                style_key_to_pass = "-";
                            }
                            TextUtil.setText(tvTechnologyKeyToPass, "" + style_key_to_pass);
                            String style_assists = data.getControl().getAssists();
                            if (TextUtils.equals(style_assists, "")) {
                                style_assists = "-";
                            }
                            TextUtil.setText(tvTechnologyAssists, "" + style_assists);
                        }

                        if (data.getDiscipline()!=null){
                            String style_averaging_foul = data.getDiscipline().getAverage_fouls();
                            if (TextUtils.equals(style_averaging_foul, "")) {
                                style_averaging_foul = "-";
                            }
                            TextUtil.setText(tvTechnologyAveragingFoul, "" + style_averaging_foul);
                            String style_yellow_card = data.getDiscipline().getYellow_cards();
                            if (TextUtils.equals(style_yellow_card, "")) {
                                style_yellow_card = "-";
                            }
                            TextUtil.setText(tvTechnologyYellowCard, "" + style_yellow_card);
                            String style_red_card = data.getDiscipline().getRed_cards();
                            if (TextUtils.equals(style_red_card, "")) {
                                style_red_card = "-";
                            }
                            TextUtil.setText(tvTechnologyRedCard, "" + style_red_card);
                            String style_two_yellow_to_red_card = data.getDiscipline().getYellow2red_cards();
                            if (TextUtils.equals(style_two_yellow_to_red_card, "")) {
                                style_two_yellow_to_red_card = "-";
                            }

                            TextUtil.setText(tvTechnologyTwoYellowToRedCard, "" + style_two_yellow_to_red_card);
                        }
                        // Revealed only after the sections have been written, so the stats block
                        // appears already filled.
                        ll.setVisibility(View.VISIBLE);

                    }
            }
        });
    }
    /**
     * Cuts a decimal string to two decimal places without rounding and pads a single decimal digit
     * with "0". Trace: "0.456" gives i = 1, removing "0." leaves "456", and the result is "0" +
     * "." + "45" = "0.45"; "0.5" leaves "5", padded to "50", giving "0.50". A string without a dot
     * is returned as is, except "1", which becomes "100".
     */
    public String formateRate(String rate){
        if (rate.indexOf(".")!=-1){
            String substr = "";
            int i = rate.indexOf(".");
            substr=rate.substring(0, i+1);
            String newStr = rate.replace(substr,"");
            // The padding guarantees at least two characters for the substring(0,2) below.
            if (newStr.length()<2){
                newStr = newStr+"0";
            }
            return rate.substring(0, i) + "." + newStr.substring(0,2);
        }else {
            if ("1".equals(rate)){
                return "100";
            }
        }
        return rate;
    }

    /**
     * 初始化WebView页面
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    private void initview(PlayerSeasonCompetitionStatDataEntity.DataBean data) {
        // The previous WebView is detached and destroyed first so that only one radar view sits in
        // flWeb.
        if (mWebView != null) {
            flWeb.removeView(mWebView);
            mWebView.destroy();
        }
        // Built on the application context rather than the activity.
        mWebView = new CustomWebView(getContext().getApplicationContext(), true);

        mWebView.setWebStateListener(new WebStateListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void startProgress(int newProgress) {

            }

            @Override
            public void onLoadFinish() {
                // Each radar value is turned into a string, parsed as an int and capped at 100
                // before it is joined.
                String speed = data.getRadar().getSpeed() + "";
                String power = data.getRadar().getPower() + "";
                String defense = data.getRadar().getDefense() + "";
                String dribble = data.getRadar().getDribble() + "";
                String pass = data.getRadar().getPass() + "";
                String shoot = data.getRadar().getShoot() + "";
                StringBuilder sb = new StringBuilder();
                // Example: speed 120, power 80, defense 60, dribble 70, pass 90 and shoot 101 give
                // "100,80,60,70,90,100,", a list that ends with a comma.
                if (Integer.parseInt(speed) > 100)
                    sb.append("100" + ",");
                else
                    sb.append(speed + ",");
                if (Integer.parseInt(power) > 100)
                    sb.append("100" + ",");
                else
                    sb.append(power + ",");
                if (Integer.parseInt(defense) > 100)
                    sb.append("100" + ",");
                else
                    sb.append(defense + ",");
                if (Integer.parseInt(dribble) > 100)
                    sb.append("100" + ",");
                else
                    sb.append(dribble + ",");
                if (Integer.parseInt(pass) > 100)
                    sb.append("100" + ",");
                else
                    sb.append(pass + ",");
                if (Integer.parseInt(shoot) > 100)
                    sb.append("100" + ",");
                else
                    sb.append(shoot + ",");
                // Runs only after the local page has finished loading, so radarData already exists
                // in the page when it is called.
                mWebView.loadUrl("javascript:radarData('" + sb.toString() + "','2')");
            }

            @Override
            public void onLoadError() {

            }

            @Override
            public void hindProgressBar() {

            }

            @Override
            public void showVideoFullView() {

            }

            @Override
            public void hindVideoFullView() {

            }

            @Override
            public void showWebView() {

            }

            @Override
            public void hindWebView() {

            }

            @Override
            public void fullViewAddView(View view) {

            }
        }, 0);
        mWebView.enAbleDownLoad(getActivity());
        // Passing true clears the WebView's disk cache as well as its memory cache.
        mWebView.clearCache(true);
        // Registers the hosting activity as the JavaScript object named AndroidWebView for scripts
        // in this page.
        mWebView.addJavascriptInterface(getActivity(), "AndroidWebView");
        flWeb.addView(mWebView);
        // The listener is set before this load, so onLoadFinish catches the end of the load and
        // pushes the radar values.
        mWebView.loadUrl("file:///android_asset/html/radar/radar.html");

    }


    /**
     * Left empty; the fragment loads and shows its data through its own RequestManager calls.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * No dependency injection is set up for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Routes the season row to the season dialog and the stage row to the stage dialog; both
     * return without a dialog until the competitions have loaded.
     */
    @OnClick({R.id.ll_date, R.id.ll_date2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                showTimeDialog();
                break;
            case R.id.ll_date2:
                showTimeDialog2();
                break;
        }
    }
}
