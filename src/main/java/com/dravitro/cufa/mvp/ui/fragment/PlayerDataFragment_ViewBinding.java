/*
 * Binds PlayerDataFragment's views and the season row's click handler, and unbind undoes both.
 * Clicks on the season row pass through a DebouncingOnClickListener to the fragment's onClick.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.viewpager.SViewPager;
import com.dravitro.cufa.R;

public class PlayerDataFragment_ViewBinding implements Unbinder {
  private PlayerDataFragment target;

  /**
   * Kept so unbind can remove the click listener from the season row after the fragment's fields
   * are cleared.
   */
  private View llSeasonTimeView;

  @UiThread
  public PlayerDataFragment_ViewBinding(final PlayerDataFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mViePager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'mViePager'", SViewPager.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    // The untyped lookup is used here because one view serves both a field and a click method;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_season_time, "field 'mLlSeasonTime' and method 'onClick'");
    target.mLlSeasonTime = Utils.castView(view, R.id.ll_season_time, "field 'mLlSeasonTime'", LinearLayout.class);
    llSeasonTimeView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDataFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViePager = null;
    target.mFlContainer = null;
    target.mLlTop = null;
    target.mLlSeasonTime = null;
    target.mTvSeasonTime = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // no longer points back to it.
    llSeasonTimeView.setOnClickListener(null);
    llSeasonTimeView = null;
  }
}
