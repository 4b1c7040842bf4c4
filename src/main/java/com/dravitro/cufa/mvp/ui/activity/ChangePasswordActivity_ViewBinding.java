/*
 * Connects ChangePasswordActivity's fields and click handling to its layout. The constructor looks
 * up five views into the activity's fields and routes clicks from three more to onclick; unbind
 * reverses all of it. The three clickable views are kept in fields here only so unbind can remove
 * their listeners.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View view7f0900b7;

  private View view7f0905e3;

  private View view7f0901b3;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails here instead of later with a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_oldPassword, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_newPassword, "field 'etNewPassword'", EditText.class);
    target.etReNewPassword = Utils.findRequiredViewAsType(source, R.id.et_re_newPassword, "field 'etReNewPassword'", EditText.class);
    target.llOldpwd = Utils.findRequiredViewAsType(source, R.id.ll_oldpwd, "field 'llOldpwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onclick'");
    view7f0900b7 = view;
    // The back, forgot-password and submit views all forward to onclick. ButterKnife's debouncing
    // listener filters rapid repeat clicks, which is a separate guard from the ClickUtil check
    // inside onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPassword, "method 'onclick'");
    view7f0905e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_login, "method 'onclick'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so the instance is marked
    // unbound from the start.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;
    target.llOldpwd = null;

    // Removing each listener drops that anonymous listener's reference to the activity.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f0905e3.setOnClickListener(null);
    view7f0905e3 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
  }
}
