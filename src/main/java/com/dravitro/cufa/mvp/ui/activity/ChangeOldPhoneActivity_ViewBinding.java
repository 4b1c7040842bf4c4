/*
 * Connects ChangeOldPhoneActivity's bound fields and its onViewClicked handler to the views of its
 * layout, and undoes this in unbind. The constructor looks up every view by id and assigns its
 * field. The back, get-code and confirm views also get a DebouncingOnClickListener that forwards
 * to onViewClicked, and they are kept so unbind can detach those listeners. unbind nulls the
 * fields and listeners and may be called only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class ChangeOldPhoneActivity_ViewBinding implements Unbinder {
  private ChangeOldPhoneActivity target;

  private View view2131298120;

  private View view2131298360;

  private View view2131298413;

  @UiThread
  public ChangeOldPhoneActivity_ViewBinding(ChangeOldPhoneActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOldPhoneActivity_ViewBinding(final ChangeOldPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    // The tv_phone view is bound as a plain TextView, since the page only displays the number.
    target.etPhome = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'etPhome'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insure, "field 'tvInsure' and method 'onViewClicked'");
    target.tvInsure = Utils.castView(view, R.id.tv_insure, "field 'tvInsure'", RoundTextView.class);
    view2131298413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_bind_phone is bound last and has no click handling.
    target.tvbindphone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tvbindphone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeOldPhoneActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.etPhome = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvInsure = null;
    target.tvbindphone = null;

    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298413.setOnClickListener(null);
    view2131298413 = null;
  }
}
