/*
 * Links TeamPlayerDataActivity's title and status-bar TextViews and routes back-arrow taps to the
 * activity's onClick. The back arrow is looked up as required, keyed by the method name, and
 * wrapped in a debouncing listener. unbind clears the two fields, detaches the listener and throws
 * if it is called a second time.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamPlayerDataActivity_ViewBinding implements Unbinder {
  private TeamPlayerDataActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ivBackView;

  @UiThread
  public TeamPlayerDataActivity_ViewBinding(TeamPlayerDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPlayerDataActivity_ViewBinding(final TeamPlayerDataActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPlayerDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBar = null;
    target.mTvTitle = null;

    // Removing the listener drops the listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
