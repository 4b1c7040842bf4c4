/*
 * Connects MyQuizActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up every bound id in the source view, casts it to the field's type and assigns
 * it. For the back button, both tabs and fl_container it also keeps the view and installs a
 * listener that forwards to onViewClicked. unbind reverses this: it clears the target, nulls each
 * field and detaches the four listeners, so it may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class MyQuizActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyQuizActivity target;

  /**
   * Views that received click listeners, kept so that unbind can remove those listeners.
   */
  private View ivBackClick;
  private View ll1Click;
  private View ll2Click;
  private View flContainerClick;

  @UiThread
  public MyQuizActivity_ViewBinding(MyQuizActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, as MyQuizActivity does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuizActivity_ViewBinding(final MyQuizActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, with the description string naming the field, if the id is
    // missing from the layout or the view has another type.
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so the same
    // instance is both stored in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on a tab starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ic = Utils.findRequiredViewAsType(source, R.id.ic, "field 'ic'", LinearLayout.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // viewCl is declared as View, so no cast is needed.
    target.viewCl = Utils.findRequiredView(source, R.id.viewCl, "field 'viewCl'");
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl2, "field 'cl2'", LinearLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll1, "field 'll1'", ConstraintLayout.class);
    ll1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", ConstraintLayout.class);
    ll2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvt1 = Utils.findRequiredViewAsType(source, R.id.tvt1, "field 'tvt1'", TextView.class);
    target.tvt2 = Utils.findRequiredViewAsType(source, R.id.tvt2, "field 'tvt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
    target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    flContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuizActivity target = this.target;
    // A second call finds target null and throws instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlToolbar = null;
    target.llToolbar = null;
    target.ic = null;
    target.textView4 = null;
    target.textView2 = null;
    target.viewCl = null;
    target.textView3 = null;
    target.textView5 = null;
    target.cl = null;
    target.cl2 = null;
    target.recy = null;
    target.ll1 = null;
    target.ll2 = null;
    target.tvt1 = null;
    target.tvt2 = null;
    target.flContainer = null;

    // Listeners are removed so that the views no longer reach the activity through the anonymous
    // click handlers.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ll1Click.setOnClickListener(null);
    ll1Click = null;
    ll2Click.setOnClickListener(null);
    ll2Click = null;
    flContainerClick.setOnClickListener(null);
    flContainerClick = null;
  }
}
