/*
 * Turns a list item into a tap target that posts a SelectHomeMatchEvent on the default EventBus.
 * What the tap does is up to whoever subscribes to that event.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.SelectHomeMatchEvent;
import com.dravitro.cufa.mvp.model.entity.MatchEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeScoreListViewHolderMore extends BaseRecyclerHolder {

    private Context mContext;

    public HomeScoreListViewHolderMore(View itemView) {
        super(itemView);
        mContext = itemView.getContext();

    }

    public void setData(boolean mIsHome, List<MatchEntity> mDatas, int position) {
        // The listener is set on every bind and replaces the earlier one, so a recycled holder
        // never keeps more than one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SelectHomeMatchEvent());
            }
        });
    }
}
