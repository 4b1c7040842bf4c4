/*
 * Connects the tab holder's text field to the tv_competition RoundTextView in the item layout, and
 * nulls it on unbind. Binding fails at once if the id is missing or the view is of another type,
 * so layout and field must change together.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class CompetitionTabAdapter$CompetitionTabHolder_ViewBinding implements Unbinder {
  private CompetitionTabAdapter.CompetitionTabHolder target;

  @UiThread
  public CompetitionTabAdapter$CompetitionTabHolder_ViewBinding(
      CompetitionTabAdapter.CompetitionTabHolder target, View source) {
    this.target = target;

    target.tvCompetition = Utils.findRequiredViewAsType(source, R.id.tv_competition, "field 'tvCompetition'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionTabAdapter.CompetitionTabHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompetition = null;
  }
}
