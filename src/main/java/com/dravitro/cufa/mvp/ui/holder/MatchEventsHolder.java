/*
 * Binds one entry of a match-event list into a RecyclerView row, choosing between a detailed event
 * row and a single state badge. setData takes the entry at the given position, resets the vertical
 * margins of the event block, then switches on the entry's type string. Player and goal events
 * fill the team logo, team name, event label, minute, optional score and one or two description
 * lines. Match-state events show only the rounded badge, and unknown types hide the whole row.
 * Holders are recycled, so every branch re-sets the visibility, text and icons of the views it
 * relies on rather than trusting earlier state.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MatchEventsEntity;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

/**
 * Row holder whose view fields are declared with ButterKnife BindView annotations against the row
 * layout's ids; setData is its only binding entry point.
 */
public class MatchEventsHolder extends BaseRecyclerHolder {
    /**
     * Container of the event block whose top and bottom margins setData recomputes on every bind.
     */
    @BindView(R.id.ll_event)
    LinearLayout llEvent;
    @BindView(R.id.iv_event_logo)
    ImageView   ivEventLogo;
    @BindView(R.id.iv_team_logo)
    ImageView   ivTeamLogo;
    @BindView(R.id.tv_team_name)
    TextView    tvTeamName;
    @BindView(R.id.tv_event_type)
    TextView    tvEventType;
    @BindView(R.id.tv_event_homescore)
    TextView    tvEventHomescore;
    @BindView(R.id.tv_event_score)
    TextView    tvEventscore;
    @BindView(R.id.tv_event_awayscore)
    TextView    tvEventAwayscore;
    @BindView(R.id.tv_match_time)
    TextView    tvMatchTime;
    @BindView(R.id.rtv_matchstate)
    RoundTextView rtvMatchstate;
    /**
     * Group holding the team and event details; the state-badge branches hide it and the event
     * branches show it.
     */
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_event_conent_line1)
    TextView    tvEventConentLine1;
    @BindView(R.id.tv_event_conent_line2)
    TextView    tvEventConentLine2;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Context of the row's view, kept for converting dp to pixels and for loading the team logo
     * image.
     */
    private Context mContext;

    /**
     * Captures the item view's context once so each later bind can reuse it without looking it up
     * again.
     */
    public MatchEventsHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Binds mData.get(position); position must be a valid index into mData, and pos only affects
     * the top margin of the first item.
     */
    public void setData(List<MatchEventsEntity.EventsBean> mData, int position, int pos) {

        MatchEventsEntity.EventsBean item = mData.get(position);
        // A null entry returns before anything is touched, so the row keeps whatever the previous
        // binding left in it.
        if (item == null) {
            return;
        }
        //调整Margin
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llEvent.getLayoutParams();
        // Converts 19 dp to pixels for the current screen density, so the spacing looks the same
        // on every device.
        int dp2px = DensityUtil.dp2px(mContext, 19);
        // Only when the caller passes pos 2 and this is the first item is the top margin dropped
        // to zero; the bottom margin stays 19 dp either way.
        if (pos == 2 && position == 0) {
            layoutParams.setMargins(0, 0, 0, dp2px);
        } else {
            // Every other row gets 19 dp above and below; setting both branches explicitly matters
            // because a recycled holder would otherwise keep the first-item margin.
            layoutParams.setMargins(0, dp2px, 0, dp2px);
        }
        // Reassigning the layout params requests a new layout so the changed margins take effect.
        llEvent.setLayoutParams(layoutParams);

        //根据比赛事件、队伍动作来显示不同内容
        String type = item.getType();
        // type must be non-null, since a switch on a null String throws NullPointerException. The
        // string codes are compared exactly, so "1" and "01" fall into different cases.
        switch (type) {
            case "1"://进球
                // Every branch except the default sets rootView visible again, because a recycled
                // holder may still be hidden from an unknown type it showed before.
                rootView.setVisibility(View.VISIBLE);
                // Event branches hide the badge and show llInfo, the minute and the event icon;
                // the state branches do the reverse, so each row shows only one of the two
                // layouts.
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_1);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "进球");
                // The minute gets an apostrophe appended, so a value of 45 shows as 45'.
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                TextUtil.setText(tvEventHomescore, item.getHome_score());
                TextUtil.setText(tvEventAwayscore, item.getAway_score());
                // Only the scoring-related cases (1, 6, 8, 17 and 21) show the home score,
                // separator and away score; every other event branch hides all three.
                tvEventscore.setVisibility(View.VISIBLE);
                tvEventHomescore.setVisibility(View.VISIBLE);
                tvEventAwayscore.setVisibility(View.VISIBLE);
                // Line one is built from shirt number, a fixed number suffix, the player name and
                // an event phrase, e.g. shirt 10 yields "10号 " followed by the name and the
                // phrase.
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 射门得分！");
                // Clears any icons set on this line, because the substitution case adds a down
                // arrow and a recycled row would otherwise keep it.
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The assist line is hidden only when the second player id equals "0";
                // TextUtils.equals treats a null id as unequal, so a null id still shows the line.
                if (!TextUtils.equals("0", item.getSecond_player_id())) {
                    tvEventConentLine2.setVisibility(View.VISIBLE);
                    TextUtil.setText(tvEventConentLine2, item.getSecond_player_shirt_number() + "号 " + item.getSecond_player_name() + " 送出助攻！");
                    // Clears the up arrow the substitution case may have left on this recycled
                    // line.
                    tvEventConentLine2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    tvEventConentLine2.setVisibility(View.GONE);
                }
                break;
            // Same layout and texts as case 1, including the optional assist line, differing only
            // in the event label; it reuses the same goal icon.
            case "6"://定位球进球
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_1);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "定位球进球");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                TextUtil.setText(tvEventHomescore, item.getHome_score());
                TextUtil.setText(tvEventAwayscore, item.getAway_score());
                tvEventscore.setVisibility(View.VISIBLE);
                tvEventHomescore.setVisibility(View.VISIBLE);
                tvEventAwayscore.setVisibility(View.VISIBLE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 射门得分！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (!TextUtils.equals("0", item.getSecond_player_id())) {
                    tvEventConentLine2.setVisibility(View.VISIBLE);
                    TextUtil.setText(tvEventConentLine2, item.getSecond_player_shirt_number() + "号 " + item.getSecond_player_name() + " 送出助攻！");
                    tvEventConentLine2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    tvEventConentLine2.setVisibility(View.GONE);
                }
                break;
            // Penalty goals show the score but never an assist line, unlike cases 1 and 6.
            case "8"://点球进球
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_8);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "点球进球");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                TextUtil.setText(tvEventHomescore, item.getHome_score());
                TextUtil.setText(tvEventAwayscore, item.getAway_score());
                tvEventscore.setVisibility(View.VISIBLE);
                tvEventHomescore.setVisibility(View.VISIBLE);
                tvEventAwayscore.setVisibility(View.VISIBLE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 主罚点球命中！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Line two is hidden, but its text and icons are left as they were; any branch
                // that shows it again sets both.
                tvEventConentLine2.setVisibility(View.GONE);
                break;
            // The only case that puts icons on the description lines: line one gets a down arrow
            // for the player going off, and line two an up arrow for the player coming on.
            case "9"://换人
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_9);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "换人");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                // The score views are hidden because a substitution does not change the score.
                tvEventscore.setVisibility(View.GONE);
                tvEventHomescore.setVisibility(View.GONE);
                tvEventAwayscore.setVisibility(View.GONE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 换下！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_matchevent_down, 0);
                // Line two is always shown here, with no check on the second player id as in the
                // goal cases.
                tvEventConentLine2.setVisibility(View.VISIBLE);
                TextUtil.setText(tvEventConentLine2, item.getSecond_player_shirt_number() + "号 " + item.getSecond_player_name() + " 换上！");
                tvEventConentLine2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_matchevent_up, 0);
                break;
            // Card and missed-penalty events show no score and only one description line.
            case "4"://红卡
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_4);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "红牌");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                tvEventscore.setVisibility(View.GONE);
                tvEventHomescore.setVisibility(View.GONE);
                tvEventAwayscore.setVisibility(View.GONE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 犯规被红牌罚下！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvEventConentLine2.setVisibility(View.GONE);
                break;
            // Same layout as the red-card case except for its icon and text; it clears line one's
            // icons before setting the text, which gives the same result as the other order.
            case "3"://黄卡
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_3);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "黄牌");
                tvEventscore.setVisibility(View.GONE);
                tvEventHomescore.setVisibility(View.GONE);
                tvEventAwayscore.setVisibility(View.GONE);
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 犯规被黄牌警告！");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                tvEventConentLine2.setVisibility(View.GONE);
                break;
            // State badges put the home and away scores into one string, so 1 and 0 give the label
            // followed by "1 - 0".
            case "13": // 半场比分
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.VISIBLE);
                rtvMatchstate.setText("半场比分 " + item.getHome_score() + " - " + item.getAway_score());
                llInfo.setVisibility(View.GONE);
                tvMatchTime.setVisibility(View.GONE);
                ivEventLogo.setVisibility(View.GONE);
                // The badge's left icon is cleared here because the start and end branches set one
                // and the badge view is recycled.
                rtvMatchstate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            // Reuses the red-card icon, so a second-yellow dismissal looks like a straight red
            // except for its label and text.
            case "15"://两黄变红
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_4);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "两黄变红");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                tvEventscore.setVisibility(View.GONE);
                tvEventHomescore.setVisibility(View.GONE);
                tvEventAwayscore.setVisibility(View.GONE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 犯规被出示第2张黄牌，两黄变红罚下！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvEventConentLine2.setVisibility(View.GONE);
                break;
            // A missed penalty has its own icon and hides the score, since nothing changed.
            case "16"://点球未进
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_16);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "点球未进");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                tvEventscore.setVisibility(View.GONE);
                tvEventHomescore.setVisibility(View.GONE);
                tvEventAwayscore.setVisibility(View.GONE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 主罚点球未中！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvEventConentLine2.setVisibility(View.GONE);
                break;
            // Shows the updated score, like a normal goal, but has no assist line.
            case "17": // 乌龙球
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_17);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "乌龙球");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                TextUtil.setText(tvEventHomescore, item.getHome_score());
                TextUtil.setText(tvEventAwayscore, item.getAway_score());
                tvEventscore.setVisibility(View.VISIBLE);
                tvEventHomescore.setVisibility(View.VISIBLE);
                tvEventAwayscore.setVisibility(View.VISIBLE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 失误打进乌龙球！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvEventConentLine2.setVisibility(View.GONE);
                break;
            // Although no goal is scored, this case shows the home and away scores like the goal
            // cases.
            case "21"://射门被对方门将化解
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.GONE);
                llInfo.setVisibility(View.VISIBLE);
                tvMatchTime.setVisibility(View.VISIBLE);
                ivEventLogo.setVisibility(View.VISIBLE);
                ivEventLogo.setImageResource(R.drawable.ic_matchevent_21);
                GlideUtil.create().loadCenterInsidePic(mContext, item.getTeam_logo(), ivTeamLogo);
                TextUtil.setText(tvTeamName, item.getTeam_name());
                TextUtil.setText(tvEventType, "射门");
                TextUtil.setText(tvMatchTime, item.getTime_min() + "'");
                TextUtil.setText(tvEventHomescore, item.getHome_score());
                TextUtil.setText(tvEventAwayscore, item.getAway_score());
                tvEventscore.setVisibility(View.VISIBLE);
                tvEventHomescore.setVisibility(View.VISIBLE);
                tvEventAwayscore.setVisibility(View.VISIBLE);
                TextUtil.setText(tvEventConentLine1, item.getPlayer_shirt_number() + "号 " + item.getPlayer_name() + " 射门被对方门将化解！");
                tvEventConentLine1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvEventConentLine2.setVisibility(View.GONE);
                break;
            // Codes -1 and 10 fall through to the same branch, which shows a fixed badge text
            // without any score.
            case "-1": // 比赛开始
            case "10":
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.VISIBLE);
                rtvMatchstate.setText("比赛开始");
                llInfo.setVisibility(View.GONE);
                tvMatchTime.setVisibility(View.GONE);
                ivEventLogo.setVisibility(View.GONE);
                // A left icon marks the start of the match; the other badges either clear this
                // slot or set the end icon.
                rtvMatchstate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_matchevent_10, 0, 0, 0);
                break;
            // Both half-time codes, 11 here and 13 above, show the current score with no icon.
            case "11": // 中场休息
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.VISIBLE);
                rtvMatchstate.setText("中场休息 " + item.getHome_score() + " - " + item.getAway_score());
                llInfo.setVisibility(View.GONE);
                tvMatchTime.setVisibility(View.GONE);
                ivEventLogo.setVisibility(View.GONE);
                rtvMatchstate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                break;
            // Full time, end of extra time (26) and end of the shootout (27) share the same left
            // icon and differ only in their label.
            case "12": // 比赛结束
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.VISIBLE);
                rtvMatchstate.setText("比赛结束 " + item.getHome_score() + " - " + item.getAway_score());
                llInfo.setVisibility(View.GONE);
                tvMatchTime.setVisibility(View.GONE);
                ivEventLogo.setVisibility(View.GONE);
                rtvMatchstate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_matchevent_12, 0, 0, 0);
                break;
            case "26": // 加时赛结束
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.VISIBLE);
                rtvMatchstate.setText("加时赛结束 " + item.getHome_score() + " - " + item.getAway_score());
                llInfo.setVisibility(View.GONE);
                tvMatchTime.setVisibility(View.GONE);
                ivEventLogo.setVisibility(View.GONE);
                rtvMatchstate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_matchevent_12, 0, 0, 0);
                break;
            case "27": // 点球大战结束
                rootView.setVisibility(View.VISIBLE);
                rtvMatchstate.setVisibility(View.VISIBLE);
                rtvMatchstate.setText("点球大战结束 " + item.getHome_score() + " - " + item.getAway_score());
                llInfo.setVisibility(View.GONE);
                tvMatchTime.setVisibility(View.GONE);
                ivEventLogo.setVisibility(View.GONE);
                rtvMatchstate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_matchevent_12, 0, 0, 0);
                break;
            // Any code not listed, including an empty string, hides the whole row instead of
            // showing a partly filled one; the other views are left untouched and are reset by the
            // next known type.
            default:
                rootView.setVisibility(View.GONE);
                break;
        }

    }
}
