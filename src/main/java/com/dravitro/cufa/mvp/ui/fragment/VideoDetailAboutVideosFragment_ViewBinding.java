/*
 * Looks up the fragment's list and state views by id and assigns them to its fields, and unbind
 * clears both so the fragment holds no views. unbind throws if called twice, because the target is
 * dropped first.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class VideoDetailAboutVideosFragment_ViewBinding implements Unbinder {
  private VideoDetailAboutVideosFragment target;

  @UiThread
  public VideoDetailAboutVideosFragment_ViewBinding(VideoDetailAboutVideosFragment target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field when the layout lacks the id or holds a view of
    // another type, so layout_only_xrecyclerview must provide both ids.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAboutVideosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flState = null;
  }
}
