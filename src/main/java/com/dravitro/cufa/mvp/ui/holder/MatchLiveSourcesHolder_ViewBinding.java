/*
 * Connects MatchLiveSourcesHolder's one text field to the tv_match_link view and clears it on
 * unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MatchLiveSourcesHolder_ViewBinding implements Unbinder {
  private MatchLiveSourcesHolder target;

  @UiThread
  public MatchLiveSourcesHolder_ViewBinding(MatchLiveSourcesHolder target, View source) {
    this.target = target;

    // Throws if tv_match_link is missing from the row or is not a TextView.
    target.tvMatchLink = Utils.findRequiredViewAsType(source, R.id.tv_match_link, "field 'tvMatchLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchLiveSourcesHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchLink = null;
  }
}
