/*
 * Shows short videos on one row layout, binding each ShortVideoViewHolder with the video, its
 * position, a type and a channel id. The type and channel id are fixed at construction. Partial
 * updates that carry payloads are also handled.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.ui.holder.ShortVideoViewHolder;

import java.util.List;

public class ShortVideoAdapter extends BaseRecyclerAdapter<VideoListEntity> {
    private final int mChannelId;
    private int mType;


    public ShortVideoAdapter(List<VideoListEntity> infos, int type, int channelId) {
        super(infos);
        this.mType = type;
        this.mChannelId = channelId;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new ShortVideoViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((ShortVideoViewHolder) holder).setData(mDatas.get(position), position, mType, mChannelId);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position, List<Object> payloads) {
        // Without payloads the bind goes through onBindViewHolder as a full bind. With any payload
        // the row is rebound directly with the same four values, and the payload contents
        // themselves are not read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((ShortVideoViewHolder) holder).setData(mDatas.get(position), position, mType, mChannelId);

        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_short_video;
    }
}
