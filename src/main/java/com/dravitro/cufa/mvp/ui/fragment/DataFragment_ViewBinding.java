/*
 * Binds the data fragment's layout: list, pager, container, top bar, season time row and season
 * label. Only the season time row gets a click listener, which forwards to the fragment's onClick,
 * where the id check opens the season dialog. unbind nulls all six fields and detaches that
 * listener, and it throws if called a second time. The constructor must run before the fragment
 * touches these views.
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

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  private View view2131297330;

  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The cast to SViewPager lets the fragment call setCanScroll; a view of any other type makes
    // this lookup throw.
    target.mViePager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'mViePager'", SViewPager.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    // The row is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_season_time, "field 'mLlSeasonTime' and method 'onClick'");
    target.mLlSeasonTime = Utils.castView(view, R.id.ll_season_time, "field 'mLlSeasonTime'", LinearLayout.class);
    view2131297330 = view;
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
    DataFragment target = this.target;
    // A second unbind stops here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViePager = null;
    target.mFlContainer = null;
    target.mLlTop = null;
    target.mLlSeasonTime = null;
    target.mTvSeasonTime = null;

    // Removing the listener drops the last reference this view holds to the fragment.
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
  }
}
