/*
 * Fills one row of an event list whose rows are joined by top and bottom line views, showing the
 * player name, the minute and an icon chosen by the event type. setData asks the adapter for its
 * list size to decide whether this row is the last one. The adapter passed to the constructor must
 * therefore be the one that holds the row's data.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.EventsBean;
import com.dravitro.cufa.mvp.ui.adapter.MatchListEventAdapter;
import com.dravitro.cufa.util.TextUtil;

public class MatchListEventViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.line_top)
    View mLineTop;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_event)
    ImageView mIvEvent;
    @BindView(R.id.line_bottom)
    View mLineBottom;

    private Context mContext;
    /**
     * Used only to read the total row count for the bottom-line check.
     */
    private MatchListEventAdapter mAdapter;

    public MatchListEventViewHolder(View itemView, MatchListEventAdapter mAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mAdapter = mAdapter;
    }

    @SuppressLint("SetTextI18n")
    public void setData(EventsBean data, int position) {
        mLineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // With 4 items, position 3 hides the bottom line; a one-item list hides both lines, since
        // position 0 is also the last.
        mLineBottom.setVisibility(position == mAdapter.getDatas().size()-1 ? View.INVISIBLE : View.VISIBLE);

        // When data is null only the line visibility is updated, and the text and icon keep their
        // current contents.
        if(data!=null){
            TextUtil.setText(mTvName,data.getPlayer_name());
            TextUtil.setText(mTvTime,data.getTime_min());

            // pick the event icon by the event type code; other types show no icon
            if(TextUtils.equals("1",data.getType())){
                mIvEvent.setImageResource(R.drawable.match_jinqiu);
                mIvEvent.setVisibility(View.VISIBLE);
            }
            else if(TextUtils.equals("3",data.getType())){
                mIvEvent.setImageResource(R.drawable.match_hongpai);
                mIvEvent.setVisibility(View.VISIBLE);
            }
            else if(TextUtils.equals("5",data.getType())){
                mIvEvent.setImageResource(R.drawable.match_wlqiu);
                mIvEvent.setVisibility(View.VISIBLE);
            }
            else if(TextUtils.equals("6",data.getType())){
                mIvEvent.setImageResource(R.drawable.dianqiu_s);
                mIvEvent.setVisibility(View.VISIBLE);
            }
            else if(TextUtils.equals("7",data.getType())){
                mIvEvent.setImageResource(R.drawable.dianqiu_n);
                mIvEvent.setVisibility(View.VISIBLE);
            }
            else{
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without an
                // icon keep the same layout.
                mIvEvent.setVisibility(View.INVISIBLE);
            }
        }


    }
}
