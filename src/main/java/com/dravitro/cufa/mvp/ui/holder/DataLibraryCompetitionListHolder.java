/*
 * Shows one competition tile in a country's nested grid and picks its behaviour from
 * DataLibraryListUtil.isRnterDditMode. When that flag is false, the corner icon is hidden, and
 * tapping the tile posts a DataLibraryCompetitionListEvent with the competition's ids and short
 * name and then finishes the hosting Activity. When it is true, the tile itself has no click
 * listener. The corner icon then shows a selected mark if the competition's channel id is in
 * DataLibraryListUtil.getNewMyListBeans, or an add mark whose tap posts a
 * DataLibraryCompetitionEvent. Both events go to the default EventBus, so every subscriber
 * registered there receives them.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.DataLibraryCompetitionEvent;
import com.dravitro.cufa.data.event.DataLibraryCompetitionListEvent;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.util.DataLibraryListUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataLibraryCompetitionListHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_item_main_body_of_heat)
    RatioImageView mivItemMainBodyOfHeat;
    @BindView(R.id.tv_item_main_body_of_name)
    TextView mtvItemMainBodyOfName;
    @BindView(R.id.iv_item_hot_close)
    ImageView mIvItemHotClose;
    @BindView(R.id.ll_item_data_library_allcompetition)
    LinearLayout mLlItemDataLibraryAllcompetition;
    /**
     * Item view's context; Glide loads with it, and the finish path casts it to Activity, so the
     * holder must be inflated from an Activity context for that path.
     */
    private Context mContext;

    public DataLibraryCompetitionListHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    /**
     * position must index data; s is not read. Every branch sets both visibility and listeners
     * because a recycled holder would otherwise keep those from the item it showed before.
     */
    @SuppressLint("LongLogTag")
    public void setData(final List<DataLibraryEntity.AllCompetitionBean.CountryListBean.CompetitionListBean> data, final int position, String s) {
        Glide.with(mContext).load(data.get(position).getLogo()).into(mivItemMainBodyOfHeat);
        TextUtil.setText(mtvItemMainBodyOfName,data.get(position).getShort_name());
        if (DataLibraryListUtil.isRnterDditMode()){
            mIvItemHotClose.setVisibility(View.VISIBLE);
            // Clears any tile listener left by a bind in the other mode, so in this mode tapping
            // the tile does nothing.
            mLlItemDataLibraryAllcompetition.setOnClickListener(null);
            if (DataLibraryListUtil.getNewMyListBeans()!=null){

                // Membership is tested with contains on the returned list, using this
                // competition's channel id.
                if (DataLibraryListUtil.getNewMyListBeans().contains(data.get(position).getChannel_id())){

                    mIvItemHotClose.setImageResource(R.drawable.icon_item_selected);
                    // Drops any add listener left from an earlier bind, so tapping an
                    // already-selected icon posts nothing.
                    mIvItemHotClose.setOnClickListener(null);

                }else {

                    mIvItemHotClose.setImageResource(R.drawable.icon_item_add);
                    mIvItemHotClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On Android, a view that is not clickable gets no further clicks, so
                            // repeated taps post no duplicate events; the next setOnClickListener
                            // on rebind makes the icon clickable again.
                            mIvItemHotClose.setClickable(false);
                            // Marks the item selected and swaps the icon at once, without waiting
                            // for the list to rebind.
                            data.get(position).setSelected(true);
                            mIvItemHotClose.setImageResource(R.drawable.icon_item_selected);
                            DataLibraryCompetitionEvent dataLibraryCompetitionEvent = new DataLibraryCompetitionEvent();
                            dataLibraryCompetitionEvent.setView(v);
                            dataLibraryCompetitionEvent.setItem(position);
                            dataLibraryCompetitionEvent.setChannel_id(data.get(position).getChannel_id());
                            dataLibraryCompetitionEvent.setCompetition_id(data.get(position).getCompetition_id());
                            dataLibraryCompetitionEvent.setChannel_name(data.get(position).getShort_name());
                            // Added entries are tagged "0"; DataLibraryHolder shows its hot icon
                            // only for "1", so these show without it.
                            dataLibraryCompetitionEvent.setIs_hot("0");
                            dataLibraryCompetitionEvent.setLogo(data.get(position).getLogo());
                            // Subscribers receive the tapped view, the position, both ids, the
                            // short name and the logo.
                            EventBus.getDefault().post(dataLibraryCompetitionEvent);
                        }
                    });


                }

            }else {


                // With no list to check, every competition is treated as not yet added and gets
                // the add mark and listener.
                mIvItemHotClose.setVisibility(View.VISIBLE);
                mIvItemHotClose.setImageResource(R.drawable.icon_item_add);

                mIvItemHotClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIvItemHotClose.setClickable(false);
                        data.get(position).setSelected(true);
                        mIvItemHotClose.setImageResource(R.drawable.icon_item_selected);
                        DataLibraryCompetitionEvent dataLibraryCompetitionEvent = new DataLibraryCompetitionEvent();
                        dataLibraryCompetitionEvent.setView(v);
                        dataLibraryCompetitionEvent.setItem(position);
                        dataLibraryCompetitionEvent.setChannel_id(data.get(position).getChannel_id());
                        dataLibraryCompetitionEvent.setCompetition_id(data.get(position).getCompetition_id());
                        dataLibraryCompetitionEvent.setChannel_name(data.get(position).getShort_name());
                        dataLibraryCompetitionEvent.setIs_hot("0");
                        dataLibraryCompetitionEvent.setLogo(data.get(position).getLogo());
                        EventBus.getDefault().post(dataLibraryCompetitionEvent);
                        mIvItemHotClose.setClickable(false);

                    }
                });

            }

        }else {
            // Outside that mode only the tile is tappable; the corner icon is hidden.
            mIvItemHotClose.setVisibility(View.GONE);
            mLlItemDataLibraryAllcompetition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataLibraryCompetitionListEvent dataLibraryCompetitionListEvent = new DataLibraryCompetitionListEvent();
                    dataLibraryCompetitionListEvent.setId(data.get(position).getChannel_id());
                    dataLibraryCompetitionListEvent.setCompetition_id(data.get(position).getCompetition_id());
                    dataLibraryCompetitionListEvent.setChannel_name(data.get(position).getShort_name());
                    // The event is posted before the Activity is finished.
                    EventBus.getDefault().post(dataLibraryCompetitionListEvent);
                    ((Activity)mContext).finish();
                }
            });
        }
    }
}
