/*
 * Binds the data bottom list layout to the fragment. It fills two season time labels, the list,
 * the top bar, the pager and three clickable containers, and wires clicks on the two time rows and
 * the frame container to onViewClicked. unbind clears every field and listener and may be called
 * only once; a second call throws. The constructor must finish before the fragment uses any of
 * these fields.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataBottomListFragment_ViewBinding implements Unbinder {
  private DataBottomListFragment target;

  /**
   * The next three fields keep the clickable views so unbind can remove their listeners even after
   * the fragment fields are null.
   */
  private View view2131297364;

  private View view2131297365;

  private View view2131296584;

  @UiThread
  public DataBottomListFragment_ViewBinding(final DataBottomListFragment target, View source) {
    this.target = target;

    View view;
    target.tvSeasonTime = Utils.findRequiredViewAsType(source, R.id.tv_season_time, "field 'tvSeasonTime'", TextView.class);
    target.tvSeasonTime2 = Utils.findRequiredViewAsType(source, R.id.tv_season_time2, "field 'tvSeasonTime2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
    // The lookup and the cast are split because this view serves both as a field and as a click
    // source. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_time1, "field 'llTime1' and method 'onViewClicked'");
    target.llTime1 = Utils.castView(view, R.id.ll_time1, "field 'llTime1'", LinearLayout.class);
    view2131297364 = view;
    // Clicks on this time row pass the clicked view, so the fragment can tell it apart from the
    // second row by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time2, "field 'llTime2' and method 'onViewClicked'");
    target.llTime2 = Utils.castView(view, R.id.ll_time2, "field 'llTime2'", LinearLayout.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The container click calls the no-argument onViewClicked overload, so the fragment does
        // not receive the clicked view here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBottomListFragment target = this.target;
    // The target is read into a local and then nulled, so a second unbind fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeasonTime = null;
    target.tvSeasonTime2 = null;
    target.recyclerView = null;
    target.llTop = null;
    target.vpData = null;
    target.llTime1 = null;
    target.llTime2 = null;
    target.flContainer = null;

    // Listeners are detached after the fields are cleared, using the views kept in this class
    // rather than the fragment's fields.
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
