/*
 * Connects the fragment's annotated fields to views looked up by id in the inflated layout, and
 * routes taps on ll_season_time to onClick through a DebouncingOnClickListener. unbind clears
 * those fields and detaches the listener, and a second call to unbind throws.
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

public class FavoritePlayerParentFragment_ViewBinding implements Unbinder {
  private FavoritePlayerParentFragment target;

  /**
   * Keeps the clickable view so that unbind can remove its listener after the fragment field is
   * set to null.
   */
  private View view7f0a00a6;

  @UiThread
  public FavoritePlayerParentFragment_ViewBinding(final FavoritePlayerParentFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mViePager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'mViePager'", SViewPager.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_season_time, "field 'mLlSeasonTime' and method 'onClick'");
    target.mLlSeasonTime = Utils.castView(view, R.id.ll_season_time, "field 'mLlSeasonTime'", LinearLayout.class);
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'mTvSeasonTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritePlayerParentFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of clearing
    // the views twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mViePager = null;
    target.mFlContainer = null;
    target.mLlTop = null;
    target.mLlSeasonTime = null;
    target.mTvSeasonTime = null;

    // Removing the listener drops this anonymous listener's reference to the fragment held in
    // target.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
  }
}
