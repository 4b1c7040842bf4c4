/*
 * Looks up the TextViews tv_title and tv_time under source and stores them in the holder's tvTitle
 * and tvTime; unbind sets both to null after clearing target. Both lookups are required and throw
 * IllegalStateException when a view is absent or is not a TextView.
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
public class OctopusNewsDetilAboutNewsViewHolder_ViewBinding implements Unbinder {
  private OctopusNewsDetilAboutNewsViewHolder target;

  @UiThread
  public OctopusNewsDetilAboutNewsViewHolder_ViewBinding(final OctopusNewsDetilAboutNewsViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OctopusNewsDetilAboutNewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the next unbind throw, so the binding is released exactly once.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;

  }
}
