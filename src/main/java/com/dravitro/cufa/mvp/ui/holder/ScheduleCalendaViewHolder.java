/*
 * Fills one match row in a schedule list: kickoff time, the team line, competition with round or
 * stage, a status label and a live-stream icon. Tapping the row opens the match detail screen for
 * that match id. The adapter is read only for its item count, to hide the divider under the last
 * row.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.ScheduleCalendaAdapter;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.TextUtil;

public class ScheduleCalendaViewHolder extends BaseHolder<MatchListEntity.MatchListBean> {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_cotent)
    TextView tvCotent;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;


    private Context mContext;
    private ScheduleCalendaAdapter mAdapter;

    public ScheduleCalendaViewHolder(View itemView, ScheduleCalendaAdapter mRaceeRankAdapter) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mAdapter = mRaceeRankAdapter;
    }

    @Override
    public void setData(MatchListEntity.MatchListBean data, int position) {
        // Status 1 is not started and 8 over; the other live states show the score.
        boolean started = !TextUtils.equals("1", data.getStatus_id());
        TextUtil.setText(tvTime, DateUtil.getHHmmTime(data.getMatch_time()));
        // Example: home "A", away "B", scores 2 and 1. A started match shows "A  2 - 1  B"; one
        // not started shows "A  VS  B".
        TextUtil.setText(tvTeam, data.getHome_name() + (started ? "  " + data.getHome_normal_score() + " - " + data.getAway_normal_score() + "  " : "  VS  ") + data.getAway_name());
        // Competition class "1" shows the round, so round 3 reads "第3轮". Any other class shows the
        // stage name instead.
        TextUtil.setText(tvCotent, data.getCompetition_name() + " " + (TextUtils.equals("1", data.getCompetition_class()) ? "第" + data.getRound_num() + "轮" : TextUtil.setText(data.getStage_name())));
        TextUtil.setText(tvState, !started ? "未开始" : TextUtils.equals("8", data.getStatus_id()) ? "已结束" : "进行中");
        ivLive.setVisibility(TextUtils.equals("1", data.getExists_live_stream()) ? View.VISIBLE : View.GONE);
        // With 5 items, position 4 hides the line and positions 0 to 3 show it.
        viewBottomLine.setVisibility(position == mAdapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The listener captures this bind's data, so a recycled row opens the match it currently
        // shows.
        mainLl.setOnClickListener(v -> MatchDetailActivity.start(mContext, data.getMatch_id(), false));
    }

}
