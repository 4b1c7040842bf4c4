/*
 * Row in the video detail list that holds a nested vertical list of related videos. The
 * constructor creates the layout manager and the adapter once; each setData replaces the adapter's
 * items with up to three related videos, or hides the section when there are none. mRlRecommend is
 * the part that is shown or hidden.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.VideoDetailAboutVideosAdapter;

import java.util.ArrayList;

public class VideoDetailNewsVideosViewHolder extends BaseHolder<AboutVideoEntity> {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_recommend)
    RelativeLayout mRlRecommend;

    /**
     * Vertical and not reversed; created once per holder and reused on each bind.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private Context mContext;

    /**
     * Starts with an empty ArrayList; setData fills it with the related videos.
     */
    private VideoDetailAboutVideosAdapter videoDetailAboutVideosAdapter;

    public VideoDetailNewsVideosViewHolder(View view) {
        super(view);
        mContext = view.getContext();
        mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videoDetailAboutVideosAdapter = new VideoDetailAboutVideosAdapter(new ArrayList<>());
        // mRecyclerView is used here, so it must already be bound when super(view) returns.
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(videoDetailAboutVideosAdapter);
    }

    @Override
    public void setData(@NonNull AboutVideoEntity data, int posion) {
        // Set visible on every bind because an earlier bind of this reused row may have hidden it.
        mRlRecommend.setVisibility(View.VISIBLE);
        // Show at most the first three related videos
        if (data.getAboutvideo() != null && data.getAboutvideo().size() > 2) {
            // With 5 items, subList(0, 3) passes items 0 to 2; subList gives a view over the
            // entity's own list, not a copy.
            videoDetailAboutVideosAdapter.setData(data.getAboutvideo().subList(0, 3), 1);
        } else if (data.getAboutvideo() != null && data.getAboutvideo().size() > 0) {
            // One or two items are passed on as the full list.
            videoDetailAboutVideosAdapter.setData(data.getAboutvideo(), 1);
        } else {
            // With a null or empty list the section is hidden until data with related videos is
            // bound again.
            mRlRecommend.setVisibility(View.GONE);
        }
    }
}
