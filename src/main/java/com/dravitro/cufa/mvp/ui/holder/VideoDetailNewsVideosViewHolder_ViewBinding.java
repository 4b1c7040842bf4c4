/*
 * Binds VideoDetailNewsVideosViewHolder's list and its surrounding layout: recycler_view becomes
 * mRecyclerView and rl_recommend becomes mRlRecommend, each looked up under source and checked for
 * its type. Unbind nulls target, then both fields, and works only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs), from the class's @BindView and @OnClick annotations.
 */
public class VideoDetailNewsVideosViewHolder_ViewBinding implements Unbinder {
  private VideoDetailNewsVideosViewHolder target;

  @UiThread
  public VideoDetailNewsVideosViewHolder_ViewBinding(final VideoDetailNewsVideosViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", android.support.v7.widget.RecyclerView.class);
    // rl_recommend must be a RelativeLayout or a subclass of it; any other type fails the cast
    // check with IllegalStateException.
    target.mRlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'mRlRecommend'", android.widget.RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailNewsVideosViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRlRecommend = null;

  }
}
