/*
 * Connects a MatchEventsHolder to the views of its item layout through Butter Knife's Unbinder
 * contract. The constructor finds each view by resource id in the source view and stores it in the
 * matching holder field, and unbind later clears those same fields. Binding must come first, and
 * unbind may run only once, since the target reference is dropped on the first call.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class MatchEventsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set in the constructor and nulled by unbind, which is
   * how a repeated unbind is detected.
   */
  private MatchEventsHolder target;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of another
   * class makes construction fail, and the quoted text names the field in that error.
   */
  @UiThread
  public MatchEventsHolder_ViewBinding(MatchEventsHolder target, View source) {
    this.target = target;

    // Cast to the app's RoundTextView, so the layout must use that class for this id, not a plain
    // TextView.
    target.rtvMatchstate = Utils.findRequiredViewAsType(source, R.id.rtv_matchstate, "field 'rtvMatchstate'", RoundTextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.ivEventLogo = Utils.findRequiredViewAsType(source, R.id.iv_event_logo, "field 'ivEventLogo'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tv_event_type, "field 'tvEventType'", TextView.class);
    target.tvEventHomescore = Utils.findRequiredViewAsType(source, R.id.tv_event_homescore, "field 'tvEventHomescore'", TextView.class);
    target.tvEventAwayscore = Utils.findRequiredViewAsType(source, R.id.tv_event_awayscore, "field 'tvEventAwayscore'", TextView.class);
    target.tvEventscore = Utils.findRequiredViewAsType(source, R.id.tv_event_score, "field 'tvEventscore'", TextView.class);
    target.tvEventConentLine1 = Utils.findRequiredViewAsType(source, R.id.tv_event_conent_line1, "field 'tvEventConentLine1'", TextView.class);
    target.tvEventConentLine2 = Utils.findRequiredViewAsType(source, R.id.tv_event_conent_line2, "field 'tvEventConentLine2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchEventsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind hits the check above instead of nulling the
    // fields again.
    this.target = null;

    target.rtvMatchstate = null;
    target.rootView = null;
    target.tvMatchTime = null;
    target.ivEventLogo = null;
    target.llInfo = null;
    target.llEvent = null;
    target.ivTeamLogo = null;
    target.tvTeamName = null;
    target.tvEventType = null;
    target.tvEventHomescore = null;
    target.tvEventAwayscore = null;
    target.tvEventscore = null;
    target.tvEventConentLine1 = null;
    target.tvEventConentLine2 = null;
  }
}
