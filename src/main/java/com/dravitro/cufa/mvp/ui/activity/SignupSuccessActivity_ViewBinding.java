/*
 * Binds SignupSuccessActivity's top text view and sign-up info button, and sends clicks on the
 * button and the toolbar back view to `onViewClicked`. The lookups fail at once if an id is
 * missing or the widget type differs. `unbind()` clears the two fields and both listeners, and can
 * run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class SignupSuccessActivity_ViewBinding implements Unbinder {
  private SignupSuccessActivity target;

  private View rtvShowSignuoInfoClick;

  private View toolbarBackClick;

  @UiThread
  public SignupSuccessActivity_ViewBinding(SignupSuccessActivity target) {
    // Looks views up from the window's decor view, which requires the activity's layout to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupSuccessActivity_ViewBinding(final SignupSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // One lookup serves both the `rtvShowSignuoInfo` field and the click binding. The cast
    // requires the layout to use `RoundTextView`.
    view = Utils.findRequiredView(source, R.id.rtv_show_signuo_info, "field 'rtvShowSignuoInfo' and method 'onViewClicked'");
    target.rtvShowSignuoInfo = Utils.castView(view, R.id.rtv_show_signuo_info, "field 'rtvShowSignuoInfo'", RoundTextView.class);
    rtvShowSignuoInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar back view has no activity field; `toolbarBackClick` is kept only so `unbind()`
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackClick = view;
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
    SignupSuccessActivity target = this.target;
    // A repeated call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.rtvShowSignuoInfo = null;

    // Removing the listeners ends the hold that the captured `target` gives these views on the
    // activity.
    rtvShowSignuoInfoClick.setOnClickListener(null);
    rtvShowSignuoInfoClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
  }
}
