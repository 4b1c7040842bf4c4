/*
 * Links MatchPopHolder's text and divider fields to the tv_league_table and view_line views, and
 * nulls them on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MatchPopHolder_ViewBinding implements Unbinder {
  private MatchPopHolder target;

  @UiThread
  public MatchPopHolder_ViewBinding(MatchPopHolder target, View source) {
    this.target = target;

    target.mTvLeaguetable = Utils.findRequiredViewAsType(source, R.id.tv_league_table, "field 'mTvLeaguetable'", TextView.class);
    // view_line is bound as a plain View, so only its presence is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchPopHolder target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeaguetable = null;
    target.viewLine = null;
  }
}
