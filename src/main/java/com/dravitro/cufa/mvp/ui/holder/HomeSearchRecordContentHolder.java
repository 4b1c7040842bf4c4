/*
 * Shows one search-history title and lets its close control post a SearchRecordEvent to the
 * default EventBus. The event holds only the row index, and a subscriber decides what to do with
 * it.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.datasupport.NewSearchHistoryEntity;
import com.dravitro.cufa.data.event.SearchRecordEvent;
import com.dravitro.cufa.util.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class HomeSearchRecordContentHolder extends BaseRecyclerHolder {


    @BindView(R.id.tv_home_video_search_title)
    TextView mTvTitle;
    @BindView(R.id.iv_home_video_search_close)
    LinearLayout mTvClose;
    @BindView(R.id.rl_search_record)
    RelativeLayout mRlSearchRecord;
    private Context mContext;

    public HomeSearchRecordContentHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

    }

    public void setData(NewSearchHistoryEntity mDatas, int position, String mQuery) {

        TextUtil.setText(mTvTitle, mDatas.getTitle());
        // The row is set visible on every bind, so a recycled holder whose row had been hidden is
        // shown again.
        mRlSearchRecord.setVisibility(View.VISIBLE);

        // Each tap posts an event with the position captured at this bind. The event carries no
        // title, so a subscriber has to resolve the entry by index.
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchRecordEvent event = new SearchRecordEvent();
                event.setItem(position);
                EventBus.getDefault().post(event);
            }
        });
    }

}
