/*
 * Fills a banner with one page per recent match of the bound entity. For each non-null match it
 * inflates a page layout and writes the competition and round, both team names and logos, the
 * match date, and either a score or "VS". It then attaches a tap handler that opens that match's
 * detail screen. The finished page list replaces the banner's content in a single setData call.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecentMatchEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.FavoriteDynamicAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FavoiteDynamicBannerViewHolder extends BaseHolder<FavoriteRecentMatchEntity> {
    Context mContext;
    FavoriteDynamicAdapter adapter;

    public FavoiteDynamicBannerViewHolder(View itemView, FavoriteDynamicAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.adapter = adapter;
    }

    @BindView(R.id.banner)
    BGABanner banner;

    @Override
    public void setData(FavoriteRecentMatchEntity data, int position) {
        // With null data the banner is left untouched, so it keeps the pages from the previous
        // bind.
        if (data != null) {
            List<View> mList = new ArrayList<>();
            List<FavoriteRecentMatchEntity.RecentMatchsBean> recent_matchs = data.getRecent_matchs();
            // A null match list still reaches banner.setData below with an empty list, which
            // replaces any earlier pages.
            if (recent_matchs != null) {
                for (int i = 0; i < recent_matchs.size(); i++) {
                    View view = View.inflate(mContext, R.layout.item_dynamic_banner, null);
                    TextView tv_turn = view.findViewById(R.id.tv_turn);
                    ImageView iv_left_teamicon = view.findViewById(R.id.iv_left_teamicon);
                    TextView tv_left_teamname = view.findViewById(R.id.tv_left_teamname);
                    ImageView iv_right_teamicon = view.findViewById(R.id.iv_right_teamicon);
                    TextView tv_right_teamname = view.findViewById(R.id.tv_right_teamname);
                    TextView tv_score = view.findViewById(R.id.tv_score);
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    FavoriteRecentMatchEntity.RecentMatchsBean bean = recent_matchs.get(i);
                    // Null entries are skipped, so the banner can have fewer pages than the list
                    // has matches.
                    if (bean != null) {
                        TextUtil.setText(tv_turn,  bean.getCompetition_name() + bean.getRound_name());
                        TextUtil.setText(tv_left_teamname, bean.getHome_team_name());
                        TextUtil.setText(tv_right_teamname, bean.getAway_team_name());
                        GlideUtil.create().loadNormalArtworkPic(mContext, bean.getHome_team_logo(), iv_left_teamicon);
                        GlideUtil.create().loadNormalArtworkPic(mContext, bean.getAway_team_logo(), iv_right_teamicon);

                        String leftScore = bean.getHome_score();
                        String rightScore = bean.getAway_score();
                        // The date is formatted as month/day hour:minute and is always followed by
                        // the fixed ended label, whatever the match state.
                        String unixToDateMD = StringUtil.getMatchDate(bean.getMatch_time(),"MM/dd HH:mm");
                        //比赛结束
                        tv_time.setText(unixToDateMD + " 已结束");
                        // Both scores must be non-empty to show a result; otherwise the page shows
                        // "VS".
                        if (!TextUtils.isEmpty(leftScore) && !TextUtils.isEmpty(rightScore)) {
                            // leftScore is reused as the part passed for highlighting. A positive
                            // comparison result swaps in the away score, zero uses the whole "a -
                            // b" string, and a negative result keeps the home score. For home "2"
                            // and away "1", score is "2 - 1", and a positive result passes "1".
                            int strings = TextUtil.Comparae(leftScore, rightScore);
                            String score = leftScore + " - " + rightScore;
                            if (strings > 0) {
                                //左边赢
                                leftScore = rightScore;
                            } else if (strings == 0) {
                                //1-1
                                leftScore = score;
                            }
                            TextUtil.setHighlightText(mContext, tv_score, score, leftScore, R.color.color_light_gray);
                        } else {
                            tv_score.setText("VS");
                        }
                        // The listener captures this page's bean, so each page opens its own
                        // match. Taps that the fast-click check flags for the view's id are
                        // ignored.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!ClickUtil.isFastClick(v.getId()) ) {
                                    MatchDetailActivity.start(mContext, bean.getMatch_id(), false);
                                }
                            }
                        });
                        mList.add(view);
                    }
                }
            }

            banner.setData(mList);

        }
    }
}
