/*
 * Shows one channel of the user's own list with its logo and channel name, and marks hot entries,
 * those whose is_hot is "1", with a hot icon. While DataLibraryListUtil.isRnterDditMode is true,
 * non-hot entries also show a close icon whose tap posts a DataLibraryEvent with the position and
 * ids; hot entries never show it. In either mode, tapping the row posts a DataLibraryHolderEvent
 * with the channel's id, competition id and name to the default EventBus and then finishes the
 * hosting Activity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.DataLibraryEvent;
import com.dravitro.cufa.data.event.DataLibraryHolderEvent;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.util.DataLibraryListUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataLibraryHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_item_hot)
    ImageView mTvItemHot;
    @BindView(R.id.iv_item_hot_close)
    ImageView mIvItemHotClose;
    @BindView(R.id.iv_item_main_body_of_heat)
    RatioImageView mivItemMainBodyOfHeat;
    @BindView(R.id.tv_item_main_body_of_name)
    TextView mtvItemMainBodyOfName;
    @BindView(R.id.rl_data_library)
    RelativeLayout mRlDataLibrary;
    /**
     * Item view's context; it is cast to Activity on row tap, so the holder must come from an
     * Activity.
     */
    private Context mContext;

    public DataLibraryHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    /**
     * Visibility outcomes: in that mode, a hot entry shows only the hot icon and any other entry
     * shows only the close icon; outside it, a hot entry shows only the hot icon and any other
     * entry shows neither. getIs_hot must not be null, since equals is called on it.
     */
    public void setData(final List<DataLibraryEntity.MyListBean> data, final int position) {

        if (DataLibraryListUtil.isRnterDditMode()){

            if (data.get(position).getIs_hot().equals("1")){

                mTvItemHot.setVisibility(View.VISIBLE);
                mIvItemHotClose.setVisibility(View.GONE);

            }else {

                mTvItemHot.setVisibility(View.GONE);
                mIvItemHotClose.setVisibility(View.VISIBLE);

            }


        }else {

            if (data.get(position).getIs_hot().equals("1")){

                mTvItemHot.setVisibility(View.VISIBLE);
                mIvItemHotClose.setVisibility(View.GONE);

            }else {

                mTvItemHot.setVisibility(View.GONE);
                mIvItemHotClose.setVisibility(View.GONE);

            }

        }

        Glide.with(mContext).load(data.get(position).getLogo()).into(mivItemMainBodyOfHeat);
        TextUtil.setText(mtvItemMainBodyOfName,data.get(position).getChannel_name());

        // Set in every mode, but a GONE icon receives no taps, so this fires only where the close
        // icon is shown.
        mIvItemHotClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataLibraryEvent dataLibraryEvent = new DataLibraryEvent();
                dataLibraryEvent.setView(v);
                // position is the value captured at this bind and goes out with the ids.
                dataLibraryEvent.setItem(position);
                dataLibraryEvent.setChannel_id(data.get(position).getChannel_id());
                dataLibraryEvent.setCompetition_id(data.get(position).getCompetition_id());
                EventBus.getDefault().post(dataLibraryEvent);
            }
        });
        // Row taps work the same in both modes and always end by finishing the Activity.
        mRlDataLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataLibraryHolderEvent dataLibraryHolderEvent = new DataLibraryHolderEvent();
                dataLibraryHolderEvent.setId(data.get(position).getChannel_id());
                dataLibraryHolderEvent.setCompetition_id(data.get(position).getCompetition_id());
                dataLibraryHolderEvent.setChannel_name(data.get(position).getChannel_name());
                EventBus.getDefault().post(dataLibraryHolderEvent);
                ((Activity)mContext).finish();
            }
        });
    }
}
