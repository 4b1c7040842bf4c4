/*
 * Binds one match card: competition tag, round and date, both teams with logos, the score, a
 * status label, a live indicator and a horizontal strip of streamer icons. setData sizes the card
 * by isStation, reads the RecentMatchBean at position, and derives score styling and the status
 * label from the match_state string. It keeps match_state and lineup_show in fields that later
 * steps of the same call read. A tap on the card opens MatchDetailActivity with the match id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.IconAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.HashMap;
import java.util.List;

/**
 * 赛程
 */
public class IndexScoreListViewHolderNew extends BaseRecyclerHolder {


    @BindView(R.id.tv_match_tag)
    TextView mTvTag;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_name_one)
    TextView mTvNameOne;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_name_two)
    TextView mTvNameTwo;
    @BindView(R.id.iv_two)
    ImageView mIvTwo;
    @BindView(R.id.iv_wonderful)
    ImageView mIvWondFul;
    @BindView(R.id.tv_live)
    RoundTextView mTvLive;
    @BindView(R.id.iv_living)
    ImageView mIvLiving;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.tv_programme)
    TextView mTvProgramme;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.rl_total)
    RelativeLayout mRlTotal;
    @BindView(R.id.recycler_icon)
    RecyclerView mRecyclerView;

    /**
     * Non-empty once this holder has added the overlap decoration, so rebinding at any position
     * does not stack another offset.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private Context mContext;
    /**
     * The adapter and layout manager are created once per holder, and each bind only swaps the
     * adapter's data.
     */
    private IconAdapter iconAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private String match_state;
    private int lineup_show;

    public IndexScoreListViewHolderNew(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        iconAdapter = new IconAdapter();
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The strip is laid out in reverse and stacked from the end, so adapter order runs
        // opposite to reading order.
        mLinearLayoutManager.setStackFromEnd(true);
        mLinearLayoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(iconAdapter);
    }

    public void setData(boolean isStation, final List<ChannelHeadEntity.RecentMatchBean> list, final int position) {
        // An out-of-range position throws. A null entry skips all content binding but still gets
        // the click listener.
        final ChannelHeadEntity.RecentMatchBean matchDatas = list.get(position);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRlTotal.getLayoutParams();
        if (isStation) {
            mViewLine.setVisibility(View.GONE);
            // With isStation the card takes 341/360 of the screen width and hides the divider
            // line; for example 1080 px gives 1023 px. Otherwise it takes 288/360, or 864 px at
            // 1080, with the line shown. The cast above requires the card's parent to be a
            // RecyclerView.
            layoutParams.width = SystemUtil.getScreenWidth(mContext) * 341 / 360;
        } else {
            mViewLine.setVisibility(View.VISIBLE);
            layoutParams.width = SystemUtil.getScreenWidth(mContext) * 288 / 360;
        }
        mRlTotal.setLayoutParams(layoutParams);
        if (matchDatas != null) {
            String name_simple = TextUtil.setText(matchDatas.getCompetition_name());
            String round_name = TextUtil.setText(matchDatas.getRound_name());
            match_state = TextUtil.setText(matchDatas.getMatch_state());
            lineup_show = matchDatas.getLineup_show();
            String home_name = TextUtil.setText(matchDatas.getHome_team().getName());
            String away_name = TextUtil.setText(matchDatas.getAway_team().getName());
            String home_logo = TextUtil.setText(matchDatas.getHome_team().getTeam_logo());
            String away_logo = TextUtil.setText(matchDatas.getAway_team().getTeam_logo());
            // Concatenation with an empty string turns the scores into text; for example 2 becomes
            // "2".
            String home_score = matchDatas.getHome_score() + "";
            String away_score = matchDatas.getAway_score() + "";
            // Date and clock time are formatted separately from match_timeline, as MM/dd and
            // HH:mm, and joined after the round name with single spaces.
            String time = StringUtil.getMatchYTDate(matchDatas.getMatch_timeline(), "MM/dd");
            String times = StringUtil.getMatchDate(matchDatas.getMatch_timeline(), "HH:mm");
            if (TextUtils.equals(match_state, "-14") || TextUtils.equals(match_state, "-10")) {
                mTvTime.setText(round_name + " " + time + " " + times);
            } else {
                mTvTime.setText(round_name + " " + time + " " + times);
            }

            // The icon strip shows when there is at least one streamer and is hidden for none or a
            // null list. The programme text is hidden in both cases.
            if (matchDatas.getStreamer_list() != null && matchDatas.getStreamer_list().size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mTvProgramme.setVisibility(View.GONE);
                iconAdapter.setData(matchDatas.getStreamer_list());
                // The decoration reads the current streamer count at layout time.
                if (map.isEmpty()) {
                    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            //除最后一个条目外，其余图标向左重叠
                            if (parent.getChildLayoutPosition(view) != state.getItemCount() - 1) {
                                outRect.left = DensityUtil.dp2px(mContext, -7);
                            }
                        }
                    });
                    map.put(position, true);
                }
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mTvProgramme.setVisibility(View.GONE);
            }

            TextUtil.setText(mTvTag, name_simple);
            TextUtil.setText(mTvNameOne, home_name);
            TextUtil.setText(mTvNameTwo, away_name);
            if (!TextUtils.isEmpty(home_score) && !TextUtils.isEmpty(away_score)) {
                String score = home_score + mContext.getString(R.string.score_style) + away_score;
                // In state "-1", equal score strings are drawn plainly in black. Otherwise a
                // positive TextUtil.Comparae result grays the away score and a negative one grays
                // the home score, through setHighlightText; for example home "3" and away "1" give
                // compare > 0, so "1" is grayed. If the comparison returns 0 although the strings
                // differ, the whole score string is grayed.
                if (TextUtils.equals(match_state, "-1")) {
                    if (home_score.equals(away_score)) {
                        mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_black));
                        mTvScore.setText(score);
                    } else {
                        int compare = TextUtil.Comparae(home_score, away_score);
                        String lowString;
                        if (compare > 0) {
                            lowString = away_score;
                        } else if (compare < 0) {
                            lowString = home_score;
                        } else {
                            lowString = score;
                        }
                        TextUtil.setHighlightText(mContext, mTvScore, score, lowString, R.color.color_light_gray);
                    }
                } else if (StringUtil.parseInt(match_state) > 0 && StringUtil.parseInt(match_state) <= 5) {
                    mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                    mTvScore.setText(score);
                } else {
                    mTvScore.setText("VS");
                    mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_black));
                }
            } else {
                mTvScore.setText("VS");
                mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_black));
            }
            // The live GIF is loaded on every bind but shown only for states "5" and "2".
            GlideUtil.create().loadFileGifImage(this.mContext, R.drawable.match_living, mIvLiving);
            // The highlight icon is hidden by default and shown again below only for a finished
            // match whose getCollection() is 1.
            mIvWondFul.setVisibility(View.GONE);
            // This runs after the score block, so it sets the final base colour of the score text:
            // theme colour for "5" and "2", and black for every other state, including 1, 3 and 4,
            // which were coloured above.
            if (TextUtils.equals(match_state, "5") || TextUtils.equals(match_state, "2")) {
                mIvLiving.setVisibility(View.VISIBLE);
                mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            } else {
                mIvLiving.setVisibility(View.GONE);
                mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_black));
            }

            // The label follows match_state. "-1" shows highlights when getCollection() is 1 and
            // ended otherwise; 1 to 5 shows live; "0" shows starting lineup when lineup_show is 1
            // and not started otherwise. A state matched by no branch leaves the label text and
            // colour from the holder's previous bind.
            if (TextUtils.equals(match_state, "-1")) {
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                if (matchDatas.getCollection() == 1) {
                    mTvLive.setText("比赛集锦");
                    mIvWondFul.setVisibility(View.VISIBLE);
                } else {
                    mTvLive.setText("已结束");
                }
            } else if (StringUtil.parseInt(match_state) >= 1 && StringUtil.parseInt(match_state) <= 5) {
                mTvLive.setTextColor(Color.parseColor("#D02625"));
                mTvLive.setText("直播中");
            } else if (TextUtils.equals(match_state, "0")) {
                if (1 == lineup_show) {
                    mTvLive.setTextColor(Color.parseColor("#D02625"));
                    mTvLive.setText("首发");
                } else {
                    mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                    mTvLive.setText("未开始");
                }

            } else if (TextUtils.equals(match_state, "-14")) {  //"-14"状态为延期
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                mTvLive.setText("延期");
            } else if (TextUtils.equals(match_state, "-10")) { //"-10"状态为取消
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                mTvLive.setText("取消");
            } else if (TextUtils.equals(match_state, "-13")) {//"-13"状态为中断
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                mTvLive.setText("中断");
            } else if (TextUtils.equals(match_state, "-12")) {//"-12"状态为腰斩
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                mTvLive.setText("腰斩");
            } else if (TextUtils.equals(match_state, "-11")) {//"-11"状态为待定
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                mTvLive.setText("待定");
            }
            GlideUtil.create().loadNormalArtworkPic(mContext, home_logo, mIvOne);
            GlideUtil.create().loadNormalArtworkPic(mContext, away_logo, mIvTwo);
        }
        // The listener is installed even when matchDatas is null and checks it again on tap. It
        // opens MatchDetailActivity only for a non-null entry and only when ClickUtil.isFastClick
        // returns false for this view id.
        mRlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    if (matchDatas != null) {
                        MatchDetailActivity.start(mContext, matchDatas.getMatch_id(), false);
                    }
                }
            }
        });
    }
}
