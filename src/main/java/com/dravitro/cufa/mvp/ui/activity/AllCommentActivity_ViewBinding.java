/*
 * Binds the views of AllCommentActivity's layout into its fields using Butter Knife. Clicks on the
 * back button, the go-comment row and the state frame all go to the activity's single onClick
 * handler. The constructor looks up every view from the given source and throws if one is missing
 * or has the wrong type. unbind later nulls those fields and detaches the three listeners, so it
 * must run once, after binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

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

public class AllCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AllCommentActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the next two view fields do
   * the same for the go-comment row and the state frame.
   */
  private View view2131298120;

  private View view2131297084;

  private View view2131296600;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message thrown when the view is absent or is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131298120 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_goComent, "field 'layGoComent' and method 'onClick'");
    target.layGoComent = Utils.castView(view, R.id.lay_goComent, "field 'layGoComent'", LinearLayout.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'onClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    // Fails loudly on a second call instead of silently doing nothing, because target is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.recycleView = null;
    target.layGoComent = null;
    target.flState = null;
    target.mTvBar = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so a view
    // that outlives the screen no longer keeps it reachable.
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
