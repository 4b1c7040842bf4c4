/*
 * Shows one tappable region name per AZItemEntity row, trimmed to its last dash-separated part. A
 * tap is reported by posting a MajorEvent on the default EventBus rather than through a listener.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.AZBaseAdapter;
import com.dravitro.cufa.data.entity.AZItemEntity;
import com.dravitro.cufa.data.entity.RegionEntity;
import com.dravitro.cufa.data.event.MajorEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NationItemAdapter extends AZBaseAdapter<RegionEntity.RegionBean, NationItemAdapter.ItemHolder> {

    public NationItemAdapter(List<AZItemEntity<RegionEntity.RegionBean>> list) {
        super(list);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nation_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final RegionEntity.RegionBean value = mDataList.get(position).getValue();
        String name = value.getName();
        // keep only the part after the last "-"
        if (name.contains("-")){
            // For example "A-B-C" becomes "C", and a name ending in "-" becomes empty.
            name = name.substring(name.lastIndexOf("-")+1 , name.length());
        }
        holder.mTextName.setText(name);
        // Copied into a variable that is not reassigned, because the lambda below may only capture
        // effectively final locals and name was changed above.
        String finalName = name;
        holder.mTextName.setOnClickListener((v)->{
                MajorEvent majorEvent = new MajorEvent();
                // Subscribers get type 1, the trimmed name shown in the row, and the region id as
                // a string.
                majorEvent.setType(1);
                majorEvent.setName(finalName);
                majorEvent.setId(""+value.getId());
                EventBus.getDefault().post(majorEvent);
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        TextView mTextName;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_item_name);
        }
    }

}
