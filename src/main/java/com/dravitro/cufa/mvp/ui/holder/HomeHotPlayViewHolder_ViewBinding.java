/*
 * Connects HomeHotPlayViewHolder to its layout by finding its three required views by id in the
 * row and assigning them to the holder's fields. unbind clears the holder reference and those
 * fields, and may run only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class HomeHotPlayViewHolder_ViewBinding implements Unbinder {
  private HomeHotPlayViewHolder target;

  @UiThread
  public HomeHotPlayViewHolder_ViewBinding(HomeHotPlayViewHolder target, View source) {
    this.target = target;

    target.mTvTotalMatch = Utils.findRequiredViewAsType(source, R.id.tv_total_match, "field 'mTvTotalMatch'", TextView.class);
    target.mTvPlayingMatch = Utils.findRequiredViewAsType(source, R.id.tv_playing_match, "field 'mTvPlayingMatch'", TextView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotPlayViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to its views.
    target.mTvTotalMatch = null;
    target.mTvPlayingMatch = null;
    target.mRlContent = null;
  }
}
