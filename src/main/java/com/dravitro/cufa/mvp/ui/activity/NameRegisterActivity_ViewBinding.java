/*
 * Ties NameRegisterActivity to its layout. The constructor finds the title and the three input
 * fields by id and stores them in the activity, then attaches DebouncingOnClickListener instances
 * to the finish and back views, both forwarding to onViewClicked. unbind clears those fields and
 * listeners, and throws IllegalStateException if called a second time.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class NameRegisterActivity_ViewBinding implements Unbinder {
  private NameRegisterActivity target;

  private View tvFinishView;

  private View toolbarBackView;

  @UiThread
  public NameRegisterActivity_ViewBinding(NameRegisterActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameRegisterActivity_ViewBinding(final NameRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.et_re_password, "field 'etRePassword'", EditText.class);
    // The listener views are held only so unbind can detach them; onViewClicked tells them apart
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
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
    NameRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.etName = null;
    target.etPassword = null;
    target.etRePassword = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
