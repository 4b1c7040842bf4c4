/*
 * Wires FavoritePlayerFragment's views to its fields by id and sends clicks on the state frame,
 * the detailed-data text and the total row to OnClick. All three clicks therefore share one switch
 * on the view id. Lookups fail at once if a view is missing or has the wrong type. unbind nulls
 * the fragment's fields, detaches the three listeners and may be called only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.ScrollViewExtend;

public class FavoritePlayerFragment_ViewBinding implements Unbinder {
  private FavoritePlayerFragment target;

  private View flStateListenerView;

  private View viewDetailedDataListenerView;

  private View llTotalListenerView;

  @UiThread
  public FavoritePlayerFragment_ViewBinding(final FavoritePlayerFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    flStateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llcontent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollViewExtend.class);
    target.llplayer = Utils.findRequiredViewAsType(source, R.id.ll_player, "field 'llplayer'", LinearLayout.class);
    target.ivpic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivpic'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvuserinfo = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'tvuserinfo'", TextView.class);
    target.tvjointime = Utils.findRequiredViewAsType(source, R.id.tv_jointime, "field 'tvjointime'", TextView.class);
    // This view and the total row have no field in the fragment, so the reference kept here is the
    // only way unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_view_detailed_data, "method 'OnClick'");
    viewDetailedDataListenerView = view;
    // Debouncing drops repeat taps before they reach OnClick, and OnClick then applies ClickUtil's
    // own per-id check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "method 'OnClick'");
    llTotalListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritePlayerFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flState = null;
    target.llcontent = null;
    target.scrollView = null;
    target.llplayer = null;
    target.ivpic = null;
    target.tvname = null;
    target.tvuserinfo = null;
    target.tvjointime = null;

    // The listeners are removed as well as the fields nulled, so views that are still alive no
    // longer hold the fragment through the listeners, which capture target.
    flStateListenerView.setOnClickListener(null);
    flStateListenerView = null;
    viewDetailedDataListenerView.setOnClickListener(null);
    viewDetailedDataListenerView = null;
    llTotalListenerView.setOnClickListener(null);
    llTotalListenerView = null;
  }
}
