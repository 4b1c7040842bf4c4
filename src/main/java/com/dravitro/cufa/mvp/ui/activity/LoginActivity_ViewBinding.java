/*
 * Binds LoginActivity's annotated view fields to the views found under a root view, and gives each
 * clickable view a listener that forwards to target.onClick. The one-argument constructor uses the
 * activity window's decor view as that root. Each clicked view is also kept in its own field so
 * unbind can detach its listener later. The QQ, WeChat, Weibo and forgot-password views get no
 * activity field and exist only here. unbind nulls every activity field and listener, and a second
 * call throws.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each numbered field holds one view that received a listener, so unbind can remove that
   * listener.
   */
  private View view2131297042;

  private View view2131298581;

  private View view2131297044;

  private View view2131297043;

  private View view2131298742;

  private View view2131298463;

  private View view2131296861;

  private View view2131298360;

  private View view2131298118;

  private View view2131298120;

  private View view2131298349;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The lookup runs over the whole window, so the layout must already be set, or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. A missing id or wrong type throws, with
    // a message naming the field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // For a view that both fills a field and takes a click, the raw View is found first and kept
    // for unbind, then cast for the field.
    view = Utils.findRequiredView(source, R.id.togglePwd, "field 'togglePwd' and method 'onClick'");
    target.togglePwd = Utils.castView(view, R.id.togglePwd, "field 'togglePwd'", ImageView.class);
    view2131298118 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread resets it, on
    // top of the ClickUtil check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLastWb = Utils.findRequiredViewAsType(source, R.id.tv_last_wb, "field 'tvLastWb'", TextView.class);
    target.tvLastQq = Utils.findRequiredViewAsType(source, R.id.tv_last_qq, "field 'tvLastQq'", TextView.class);
    target.tvLastWx = Utils.findRequiredViewAsType(source, R.id.tv_last_wx, "field 'tvLastWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_onekeyloagin, "field 'tvOneKeyLoagin' and method 'onClick'");
    target.tvOneKeyLoagin = Utils.castView(view, R.id.tv_onekeyloagin, "field 'tvOneKeyLoagin'", TextView.class);
    view2131298581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbArge = Utils.findRequiredViewAsType(source, R.id.cb_arge, "field 'cbArge'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    view2131298742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.toolbar_back, "field 'ivBack'", ImageView.class);
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", RoundTextView.class);
    view2131298463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Click-only binding: the view receives a listener but is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_third_qq, "method 'onClick'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third_wechat, "method 'onClick'");
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third_sina, "method 'onClick'");
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPassword, "method 'onClick'");
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.etPhone = null;
    target.etPassword = null;
    target.togglePwd = null;
    target.tvLastWb = null;
    target.tvLastQq = null;
    target.tvLastWx = null;
    target.ivDelete = null;
    target.toolbarTitle = null;
    target.tvOneKeyLoagin = null;
    target.cbArge = null;
    target.tvSwitch = null;
    target.tvGetCode = null;
    target.ivBack = null;
    target.tvLogin = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // activity.
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131298581.setOnClickListener(null);
    view2131298581 = null;
    view2131298742.setOnClickListener(null);
    view2131298742 = null;
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298463.setOnClickListener(null);
    view2131298463 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
  }
}
