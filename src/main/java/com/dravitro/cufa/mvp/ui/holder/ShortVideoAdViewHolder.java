/*
 * Holds the views of one ad row in the short-video feed, along with the host Activity passed by
 * the caller. setData only clears the video container.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;

/**
 * 短视频广告条目布局
 */
public class ShortVideoAdViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.head_icon)
    ImageView headIcon;
    @BindView(R.id.vertical_icon)
    LinearLayout verticalIcon;
    @BindView(R.id.img_thumb)
    ImageView imgThumb;
    @BindView(R.id.video_layout)
    FrameLayout videoLayout;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    Context mContext;
    /**
     * Supplied by the caller, separately from mContext, which comes from the item view.
     */
    Activity activity;

    public ShortVideoAdViewHolder(View itemView,Activity activity) {
        super(itemView);
        mContext = itemView.getContext();
        this.activity = activity;
    }

    public void setData(VideoEntity data, int position) {
        // Removes any child views that an earlier binding of this recycled holder left in the
        // container.
        videoLayout.removeAllViews();
    }
}
