/*
 * Shows a one-line summary of today's matches and makes that row a shortcut to the match section.
 * setData chooses the text from the entity's today and now counts. It hides the row when there is
 * no entity or no match today. A click on the row posts a SelectHomeMatchEvent on the default
 * EventBus for whichever subscriber handles it.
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
import com.dravitro.cufa.mvp.model.entity.HotPlayVideoNumEntity;
import com.dravitro.cufa.util.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: HomeHotPlayViewHolder
 * @Package com.dravitro.cufa.mvp.ui.holder
 * @Description: 热点赛事内容区域
 */


public class HomeHotPlayViewHolder extends BaseRecyclerHolder {

    private Context mContext;

    @BindView(R.id.tv_total_match)
    TextView mTvTotalMatch;              //热点赛事数量
    @BindView(R.id.tv_playing_match)
    TextView mTvPlayingMatch;            //热点赛事播放数量
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;           //布局

    public HomeHotPlayViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(HotPlayVideoNumEntity datas) {
        if (datas != null) {
            // The row shows only when today's count is positive; a today count of 0 hides it
            // whatever the now count is.
            if (datas.getToday_num() > 0) {
                mRlContent.setVisibility(View.VISIBLE);
                // With matches in progress the counts are split over two views: for example, today
                // 5 and now 2 gives a total line with 5 plus a separator bar, and a playing line
                // with 2. With none in progress, the total line carries a fixed follow-up phrase
                // and the second view is emptied, so a recycled row keeps no old count.
                if (datas.getNow_num()>0){
                    TextUtil.setText(mTvTotalMatch,String.format("今日共%s场比赛 | ",datas.getToday_num()));
                    TextUtil.setText(mTvPlayingMatch,String.format("正在进行%s场",datas.getNow_num()));
                    }else {
                    TextUtil.setText(mTvTotalMatch,String.format("今日共%s场比赛 | 更多精彩赛事即将开始",datas.getToday_num()));
                    TextUtil.setText(mTvPlayingMatch,"");
                }
                } else {
                mRlContent.setVisibility(View.GONE);
            }
        } else {
            mRlContent.setVisibility(View.GONE);
        }
        // The listener is set on every bind whatever the visibility. The event carries no data, so
        // a subscriber cannot tell which row was tapped.
        mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SelectHomeMatchEvent());
            }
        });
    }
}
