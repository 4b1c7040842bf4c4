/*
 * Binds the "see more" cell of the match list. setData ignores its arguments and makes a tap
 * anywhere on the cell post a new SelectHomeMatchEvent on the default EventBus.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.SelectHomeMatchEvent;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看更多
 */
public class IndexScoreListViewHolderMore extends BaseRecyclerHolder {

    private Context mContext;

    public IndexScoreListViewHolderMore(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(boolean isStation, List<ChannelHeadEntity.RecentMatchBean> list, int position) {
        // The listener is replaced on every bind and has no fast-click check, so every tap posts
        // its own event.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SelectHomeMatchEvent());
            }
        });
    }
}
