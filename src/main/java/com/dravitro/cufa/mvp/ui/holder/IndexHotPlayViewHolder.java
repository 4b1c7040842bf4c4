/*
 * Shows today's match counts in a rounded header box and posts a SelectHomeMatchEvent on the
 * default EventBus when the box is tapped. The corner shape depends on a stored "IconExperts"
 * integer, and the count row is hidden unless there are matches today.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.SelectHomeMatchEvent;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class IndexHotPlayViewHolder extends BaseRecyclerHolder {


    @BindView(R.id.tv_total_match)
    TextView mTvTotalMatch;
    @BindView(R.id.tv_playing_match)
    TextView mTvPlayingMatch;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.rl_hot_play)
    RoundLinearLayout mRlHotPlay;

    private Context mContext;

    public IndexHotPlayViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(ChannelHeadEntity.TodayMatchBean todayMatchBean) {
        int num = Preferences.getInt("IconExperts");
        // A non-zero stored value rounds only the top two corners by 7dp converted to pixels; zero
        // rounds all corners via setCornerRadius(7).
        if (num != 0) {
            mRlHotPlay.getDelegate().setCornerRadius_TL(DensityUtil.dp2px(mContext, 7f));
            mRlHotPlay.getDelegate().setCornerRadius_TR(DensityUtil.dp2px(mContext, 7f));
        } else {
            mRlHotPlay.getDelegate().setCornerRadius(7);
        }
        // A null bean, or a today_num of 0 or less, hides the row.
        if (todayMatchBean != null) {
            if (todayMatchBean.getToday_num() > 0) {
                mRlContent.setVisibility(View.VISIBLE);
                // With matches running, e.g. today 5 and now 2, the texts read "今日共5场比赛 | " and
                // "正在进行2场". With none running, the first text carries the whole line and the
                // second is cleared.
                if (todayMatchBean.getNow_num() > 0) {
                    TextUtil.setText(mTvTotalMatch, String.format("今日共%s场比赛 | ", todayMatchBean.getToday_num()));
                    TextUtil.setText(mTvPlayingMatch, String.format("正在进行%s场", todayMatchBean.getNow_num()));
                } else {
                    TextUtil.setText(mTvTotalMatch, String.format("今日共%s场比赛 | 更多精彩赛事即将开始", todayMatchBean.getToday_num()));
                    TextUtil.setText(mTvPlayingMatch, "");
                }
            } else {
                mRlContent.setVisibility(View.GONE);
            }
        } else {
            mRlContent.setVisibility(View.GONE);
        }
        // The listener is set even when the row is hidden, and is replaced on each setData call.
        mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SelectHomeMatchEvent());
            }
        });
    }


}
