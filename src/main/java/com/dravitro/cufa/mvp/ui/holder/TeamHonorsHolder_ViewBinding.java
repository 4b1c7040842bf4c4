/*
 * Binds the two text views and the divider of a TeamHonorsHolder by id in the constructor and
 * releases them on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamHonorsHolder_ViewBinding implements Unbinder {
  private TeamHonorsHolder target;

  @UiThread
  public TeamHonorsHolder_ViewBinding(TeamHonorsHolder target, View source) {
    this.target = target;

    target.mtv_team_honors_name = Utils.findRequiredViewAsType(source, R.id.tv_team_honors_name, "field 'mtv_team_honors_name'", TextView.class);
    target.mtv_team_honors_number = Utils.findRequiredViewAsType(source, R.id.tv_team_honors_number, "field 'mtv_team_honors_number'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type cast. It still fails if
    // the id is absent.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamHonorsHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_team_honors_name = null;
    target.mtv_team_honors_number = null;
    target.mView = null;
  }
}
