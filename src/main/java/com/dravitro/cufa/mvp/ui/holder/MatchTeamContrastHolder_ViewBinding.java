/*
 * Fills MatchTeamContrastHolder's five annotated view fields by looking up their ids in the given
 * root view, and clears them again on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MatchTeamContrastHolder_ViewBinding implements Unbinder {
  private MatchTeamContrastHolder target;

  @UiThread
  public MatchTeamContrastHolder_ViewBinding(MatchTeamContrastHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.tvHomeNum = Utils.findRequiredViewAsType(source, R.id.tv_home_num, "field 'tvHomeNum'", TextView.class);
    target.tvTeamcontrastName = Utils.findRequiredViewAsType(source, R.id.tv_teamcontrast_name, "field 'tvTeamcontrastName'", TextView.class);
    target.tvAwayNum = Utils.findRequiredViewAsType(source, R.id.tv_away_num, "field 'tvAwayNum'", TextView.class);
    target.seekHome = Utils.findRequiredViewAsType(source, R.id.seek_home, "field 'seekHome'", SeekBar.class);
    target.seekAway = Utils.findRequiredViewAsType(source, R.id.seek_away, "field 'seekAway'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchTeamContrastHolder target = this.target;
    // Unbind may run only once. A second call finds target already null and throws, because target
    // is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeNum = null;
    target.tvTeamcontrastName = null;
    target.tvAwayNum = null;
    target.seekHome = null;
    target.seekAway = null;
  }
}
