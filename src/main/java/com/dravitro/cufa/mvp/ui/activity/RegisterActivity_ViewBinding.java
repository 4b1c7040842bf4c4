/*
 * Binds RegisterActivity's layout views to its fields and its click handler. The constructor looks
 * up each view by id, assigns the typed fields, and routes the five clickable controls to
 * onViewClicked through DebouncingOnClickListener. It keeps its own references to those five views
 * so that unbind can detach their listeners. unbind clears both the activity's fields and these
 * references, and can succeed only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvGetCodeView;
  private View ivDeleteView;
  private View toolbarBackView;
  private View tvRegisterLoginView;
  private View tvGologinView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or is the wrong view
    // type; the description string names the field in that error.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener adds ButterKnife's own click debounce in front of the
    // ClickUtil.isFastClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeansAgree = Utils.findRequiredViewAsType(source, R.id.tv_means_agree, "field 'tvMeansAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_back, tv_register_login and tv_gologin are bound only for clicks, with no activity
    // field, so only the local view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_login, "method 'onViewClicked'");
    tvRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gologin, "method 'onViewClicked'");
    tvGologinView = view;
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
    RegisterActivity target = this.target;
    // Setting target to null first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvMeansAgree = null;
    target.ivDelete = null;
    target.toolbarTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvRegisterLoginView.setOnClickListener(null);
    tvRegisterLoginView = null;
    tvGologinView.setOnClickListener(null);
    tvGologinView = null;
  }
}
