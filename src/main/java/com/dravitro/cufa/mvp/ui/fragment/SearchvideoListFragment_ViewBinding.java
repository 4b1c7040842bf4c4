/*
 * Binds the views of a SearchvideoListFragment's layout onto its fields and clears them again. The
 * constructor looks up each of the seven ids in the source view and casts each view to its field's
 * type. findRequiredViewAsType throws when an id is missing or has another type, naming the field
 * in its message. unbind may run once per binding: it nulls the stored target first, then every
 * field set here.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravitro.cufa.R;

public class SearchvideoListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private SearchvideoListFragment target;

  @UiThread
  public SearchvideoListFragment_ViewBinding(SearchvideoListFragment target, View source) {
    this.target = target;

    target.mTvSearchUser = Utils.findRequiredViewAsType(source, R.id.tv_search_user, "field 'mTvSearchUser'", TextView.class);
    target.mTvSearchVideo = Utils.findRequiredViewAsType(source, R.id.tv_search_video, "field 'mTvSearchVideo'", TextView.class);
    target.recycleVideoView = Utils.findRequiredViewAsType(source, R.id.recycle_video_view, "field 'recycleVideoView'", RecyclerView.class);
    target.mRecycleUserView = Utils.findRequiredViewAsType(source, R.id.recycle_user_view, "field 'mRecycleUserView'", RecyclerView.class);
    target.msrSearch = Utils.findRequiredViewAsType(source, R.id.sr_search, "field 'msrSearch'", SmartRefreshLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.nsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_Scroll, "field 'nsvScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchvideoListFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the fragment's references to the old layout's views.
    target.mTvSearchUser = null;
    target.mTvSearchVideo = null;
    target.recycleVideoView = null;
    target.mRecycleUserView = null;
    target.msrSearch = null;
    target.mFlContainer = null;
    target.nsvScroll = null;
  }
}
