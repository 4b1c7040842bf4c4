/*
 * Renders one match card: it sizes the card from the screen width, then derives the time line,
 * score text and colour, live icon and status label from the match_state string. It also loads
 * both team logos and opens MatchDetailActivity on tap. When the item is null, only the width,
 * divider and click handler are updated, and the other views keep what the previous item showed.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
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
import com.dravitro.cufa.mvp.model.entity.MatchEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class HomeScoreListViewHolderNew extends BaseRecyclerHolder {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_match_tag)
    TextView mTvTag;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_name_one)
    TextView mTvNameOne;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.iv_living)
    ImageView mIvLiving;
    @BindView(R.id.iv_wonderful)
    ImageView mIvWondFul;
    @BindView(R.id.tv_live)
    RoundTextView mTvLive;
    @BindView(R.id.iv_two)
    ImageView mIvTwo;
    @BindView(R.id.tv_name_two)
    TextView mTvNameTwo;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.rl_total)
    RelativeLayout mRlTotal;

    private String match_state;//比赛状态
    private Context mContext;
    /**
     * Rewritten on each bind with a non-null item. It is read only when match_state is "0", to
     * choose between 首发 and 未开始.
     */
    private int lineup_show;


    public HomeScoreListViewHolderNew(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

    }

    /**
     * isLastOne widens the card and hides the divider. position must index mDatas, and the item at
     * that index may be null.
     */
    public void setData(boolean isLastOne, List<MatchEntity> mDatas, int position) {

        MatchEntity mMatchData = mDatas.get(position);

        // The cast needs mRlTotal to be the item root, with params supplied by the RecyclerView;
        // any other params class throws ClassCastException.
        RecyclerView.LayoutParams itemViewPar = (RecyclerView.LayoutParams) mRlTotal.getLayoutParams();
        if (isLastOne) {
            mViewLine.setVisibility(View.GONE);
            // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
            // 1080*341/360 = 1023 px, while 341/360 alone would be 0.
            itemViewPar.width = SystemUtil.getScreenWidth(mContext) * 341 / 360;
        } else {
            mViewLine.setVisibility(View.VISIBLE);
            // On the same screen a card that is not the last gets 1080*288/360 = 864 px.
            itemViewPar.width = SystemUtil.getScreenWidth(mContext) * 288 / 360;
        }
        mRlTotal.setLayoutParams(itemViewPar);


        if (mMatchData != null) {
            String date = StringUtil.getMatchYTDate(mMatchData.getMatch_time(), "MM/dd");
            String time = StringUtil.getMatchDate(mMatchData.getMatch_time(), "HH:mm");
            String tag = TextUtil.setText(mMatchData.getCompetition_name());
            String round = TextUtil.setText(mMatchData.getRound_name());
            match_state = TextUtil.setText(mMatchData.getMatch_state());
            lineup_show = mMatchData.getLineup_show();

            String name_one = TextUtil.setText(mMatchData.getHome_team_name());
            String icon_one = TextUtil.setText(mMatchData.getHome_team_logo());
            String score_one = mMatchData.getHome_score();

            String name_two = TextUtil.setText(mMatchData.getAway_team_name());
            String icon_two = TextUtil.setText(mMatchData.getAway_team_logo());
            String score_two = mMatchData.getAway_score();

            //时间段  ROUND_NAME + match_time
            if (TextUtils.equals(match_state, "-14") || TextUtils.equals(match_state, "-10")) {
                // States "-14" and "-10" leave out the round name; every other state puts it
                // first, so round R, date D and time T give "R D T".
                mTvTime.setText(date + " " + time);
            } else {
                mTvTime.setText(round + " " + date + " " + time);
            }

            TextUtil.setText(mTvTag, tag);
            TextUtil.setText(mTvNameOne, name_one);
            TextUtil.setText(mTvNameTwo, name_two);


            // These three states always show "VS". For the others, a score appears only when both
            // scores are non-empty and the state is not "1".
            if (TextUtils.equals(match_state, "-14") || TextUtils.equals(match_state, "-10") || TextUtils.equals(match_state, "0")) {
                mTvScore.setText("VS");//比分
            } else {
                if (TextUtils.isEmpty(score_one) || TextUtils.isEmpty(score_two) || TextUtils.equals(match_state, "1")) {
                    mTvScore.setText("VS");//比分
                } else {
                    // The sign from TextUtil.Comparae picks lowString: positive gives score_two,
                    // negative gives score_one, zero gives the whole line. Example: "3" and "1"
                    // with a positive result give highString "3 - 1" and lowString "1".
                    int type = TextUtil.Comparae(score_one, score_two);
                    String highString = score_one + " - " + score_two;
                    String lowString = "";
                    if (type > 0) {
                        lowString = score_two;
                    } else if (type < 0) {
                        lowString = score_one;
                    } else {
                        lowString = highString;
                    }
                    // States "5" and "2" empty lowString, so no part of the score is passed as the
                    // light-gray text.
                    if (TextUtils.equals(match_state, "5") || TextUtils.equals(match_state, "2")) {
                        lowString = "";
                    }
                    TextUtil.setHighlightText(mContext, mTvScore, highString, lowString, R.color.color_light_gray);//比分
                }
            }


            //动效
            GlideUtil.create().loadFileGifImage(mContext, R.drawable.match_living, mIvLiving);
            //精彩集锦  match_state==-1 && collection==1
            mIvWondFul.setVisibility(View.GONE);

            // The GIF is loaded on every bind, but only states "5" and "2" make it visible, and
            // those same states turn the score to the theme colour.
            if (TextUtils.equals(match_state, "5") || TextUtils.equals(match_state, "2")) {
                mIvLiving.setVisibility(View.VISIBLE);
                mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            } else {
                mIvLiving.setVisibility(View.GONE);
                mTvScore.setTextColor(mContext.getResources().getColor(R.color.color_black));
            }

            // mIvWondFul was hidden just above, so it appears only for "-1" with collection 1. "5"
            // and "2" get their own labels in #D02625, and "0" depends on lineup_show. Any other
            // state, including "-14", "-10" and "1", falls through to 延期.
            if (TextUtils.equals(match_state, "-1")) {
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                if (mMatchData.getCollection() == 1) {
                    mTvLive.setText("比赛集锦");
                    mIvWondFul.setVisibility(View.VISIBLE);
                } else {
                    mTvLive.setText("已结束");
                }
            } else if (TextUtils.equals(match_state, "5")) {
                mTvLive.setTextColor(Color.parseColor("#D02625"));
                mTvLive.setText("直播中");
            } else if (TextUtils.equals(match_state, "2")) {
                mTvLive.setTextColor(Color.parseColor("#D02625"));
                mTvLive.setText("中场");
            } else if (TextUtils.equals(match_state, "0")) {
                if (1 == lineup_show) {
                    mTvLive.setTextColor(Color.parseColor("#D02625"));
                    mTvLive.setText("首发");
                } else {
                    mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                    mTvLive.setText("未开始");
                }
            } else {
                mTvLive.setTextColor(Color.parseColor("#6B6D77"));
                mTvLive.setText("延期");
            }

            GlideUtil.create().loadNormalArtworkPic(mContext, icon_one, mIvOne);
            GlideUtil.create().loadNormalArtworkPic(mContext, icon_two, mIvTwo);
        }


        // The listener captures this bind's mMatchData, so a recycled card opens the match it now
        // shows.
        mRlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                // A null item still gets a listener, and this check stops its taps from reaching
                // MatchDetailActivity.start.
                if (mMatchData == null) return;
                MatchDetailActivity.start(mContext, mMatchData.getMatch_id(), false);
            }
        });

    }


}
