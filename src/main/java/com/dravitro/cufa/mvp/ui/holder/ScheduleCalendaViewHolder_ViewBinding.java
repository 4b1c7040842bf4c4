/*
 * Binds the seven view fields of ScheduleCalendaViewHolder to views in the match row layout, and
 * clears them again on unbind. Every lookup runs against the source view passed in. Binding stops
 * with an exception if any view is absent or of the wrong class.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class ScheduleCalendaViewHolder_ViewBinding implements Unbinder {
  private ScheduleCalendaViewHolder target;

  @UiThread
  public ScheduleCalendaViewHolder_ViewBinding(ScheduleCalendaViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvCotent = Utils.findRequiredViewAsType(source, R.id.tv_cotent, "field 'tvCotent'", TextView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The bottom line is bound as a plain View with no type check, since the holder only toggles
    // its visibility.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleCalendaViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTeam = null;
    target.tvCotent = null;
    target.ivLive = null;
    target.tvState = null;
    target.viewBottomLine = null;
    target.mainLl = null;
  }
}
