/*
 * Connects a DataTeamListFragment instance to the views of its inflated layout, and later undoes
 * that link. The constructor looks up each view by id under the given root and stores it in the
 * target's fields. It attaches a click listener to the eight left-hand rows and to the container,
 * and all of them forward to the target's single onViewClicked(View). The clickable views are also
 * kept in this object's own fields, so unbind can still detach their listeners after the target's
 * fields have been nulled. The constructor must run before unbind, and unbind may run only once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class DataTeamListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DataTeamListFragment target;

  /**
   * Each of the View fields below keeps its own reference to a clickable view, because unbind
   * nulls the fragment's fields before it removes the listeners.
   */
  private View llClickLeft1View;

  private View llClickLeft2View;

  private View llClickLeft3View;

  private View llClickLeft4View;

  private View llClickLeft5View;

  private View llClickLeft6View;

  private View llClickLeft7View;

  private View llClickLeft8View;

  private View flContainerView;

  /**
   * Runs on the main thread with a root that must contain every id named below. The lookups run in
   * order, and the first missing or mistyped view throws, leaving the earlier fields already set
   * on the target.
   */
  @UiThread
  public DataTeamListFragment_ViewBinding(final DataTeamListFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent from the
    // layout or the view is not an XRecyclerView.
    target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recycler_view_right, "field 'mRecyclerViewRight'", XRecyclerView.class);
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'tvLable1'", RoundTextView.class);
    // Clickable rows are fetched first as plain Views, so the same reference can be cast into the
    // typed LinearLayout field, saved locally and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_click_left1, "field 'llClickLeft1' and method 'onViewClicked'");
    target.llClickLeft1 = Utils.castView(view, R.id.ll_click_left1, "field 'llClickLeft1'", LinearLayout.class);
    llClickLeft1View = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked once. The anonymous class captures the final
    // target parameter rather than the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same lookup pattern repeats for rows two to eight. Every row shares one handler, so
    // onViewClicked receives the clicked view and can tell the rows apart only by its id.
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'tvLable2'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_left2, "field 'llClickLeft2' and method 'onViewClicked'");
    target.llClickLeft2 = Utils.castView(view, R.id.ll_click_left2, "field 'llClickLeft2'", LinearLayout.class);
    llClickLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'tvLable3'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_left3, "field 'llClickLeft3' and method 'onViewClicked'");
    target.llClickLeft3 = Utils.castView(view, R.id.ll_click_left3, "field 'llClickLeft3'", LinearLayout.class);
    llClickLeft3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable4 = Utils.findRequiredViewAsType(source, R.id.tv_lable4, "field 'tvLable4'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_left4, "field 'llClickLeft4' and method 'onViewClicked'");
    target.llClickLeft4 = Utils.castView(view, R.id.ll_click_left4, "field 'llClickLeft4'", LinearLayout.class);
    llClickLeft4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable5 = Utils.findRequiredViewAsType(source, R.id.tv_lable5, "field 'tvLable5'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_left5, "field 'llClickLeft5' and method 'onViewClicked'");
    target.llClickLeft5 = Utils.castView(view, R.id.ll_click_left5, "field 'llClickLeft5'", LinearLayout.class);
    llClickLeft5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable6 = Utils.findRequiredViewAsType(source, R.id.tv_lable6, "field 'tvLable6'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_left6, "field 'llClickLeft6' and method 'onViewClicked'");
    target.llClickLeft6 = Utils.castView(view, R.id.ll_click_left6, "field 'llClickLeft6'", LinearLayout.class);
    llClickLeft6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable7 = Utils.findRequiredViewAsType(source, R.id.tv_lable7, "field 'tvLable7'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_left7, "field 'llClickLeft7' and method 'onViewClicked'");
    target.llClickLeft7 = Utils.castView(view, R.id.ll_click_left7, "field 'llClickLeft7'", LinearLayout.class);
    llClickLeft7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLable8 = Utils.findRequiredViewAsType(source, R.id.tv_lable8, "field 'tvLable8'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click_left8, "field 'llClickLeft8' and method 'onViewClicked'");
    target.llClickLeft8 = Utils.castView(view, R.id.ll_click_left8, "field 'llClickLeft8'", LinearLayout.class);
    llClickLeft8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container has no label field, but it is clickable too and also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the fragment's fields can
    // still be reached below.
    DataTeamListFragment target = this.target;
    // A second unbind hits this check because the first one nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view hierarchy, so
    // any later use of them sees null.
    target.mRecyclerViewRight = null;
    target.tvLable1 = null;
    target.llClickLeft1 = null;
    target.tvLable2 = null;
    target.llClickLeft2 = null;
    target.tvLable3 = null;
    target.llClickLeft3 = null;
    target.tvLable4 = null;
    target.llClickLeft4 = null;
    target.tvLable5 = null;
    target.llClickLeft5 = null;
    target.tvLable6 = null;
    target.llClickLeft6 = null;
    target.tvLable7 = null;
    target.llClickLeft7 = null;
    target.tvLable8 = null;
    target.llClickLeft8 = null;
    target.flContainer = null;

    // Listeners are removed through the locally kept views, because the fragment's matching fields
    // are already null. Removing them also releases the listener objects, which hold the fragment.
    llClickLeft1View.setOnClickListener(null);
    llClickLeft1View = null;
    llClickLeft2View.setOnClickListener(null);
    llClickLeft2View = null;
    llClickLeft3View.setOnClickListener(null);
    llClickLeft3View = null;
    llClickLeft4View.setOnClickListener(null);
    llClickLeft4View = null;
    llClickLeft5View.setOnClickListener(null);
    llClickLeft5View = null;
    llClickLeft6View.setOnClickListener(null);
    llClickLeft6View = null;
    llClickLeft7View.setOnClickListener(null);
    llClickLeft7View = null;
    llClickLeft8View.setOnClickListener(null);
    llClickLeft8View = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
  }
}
