/*
 * Looks up the views of a SettingAccountActivity under a root view, stores them in the activity's
 * fields, and sends clicks on nine rows and buttons to the activity's onclick method through
 * debouncing listeners. Each required lookup throws if the id is missing or the view has another
 * type. Every clickable view is kept in a private field so unbind can remove its listener. unbind
 * sets the activity's fields to null, detaches all nine listeners, and throws if it is called a
 * second time.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SettingAccountActivity_ViewBinding implements Unbinder {
  private SettingAccountActivity target;

  /**
   * These nine fields each hold a clickable view for unbind. Four of them, for back, change phone,
   * change password and cancel account, have no matching field on the activity.
   */
  private View rlBindWxView;

  private View rlBindQqView;

  private View rlBindWbView;

  private View rvRealNameAuthenticationView;

  private View rlIdentityCertificationView;

  private View ivBackView;

  private View rlChangeBindPhoneView;

  private View rlChangePasswordView;

  private View rlCancelAccountView;

  @UiThread
  public SettingAccountActivity_ViewBinding(SettingAccountActivity target) {
    // The decor view is the root, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAccountActivity_ViewBinding(final SettingAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name only appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    target.ivBindWx = Utils.findRequiredViewAsType(source, R.id.iv_bind_wx, "field 'ivBindWx'", ImageView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_wx, "field 'rlBindWx' and method 'onclick'");
    target.rlBindWx = Utils.castView(view, R.id.rl_bind_wx, "field 'rlBindWx'", RelativeLayout.class);
    rlBindWxView = view;
    // Every listener here calls the same onclick, which then switches on the view id, so one
    // method handles all nine views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setOnClickListener also makes the row clickable, so the activity's setClickable(false)
        // calls must come after this binding.
        target.onclick(p0);
      }
    });
    target.tvBindQq = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
    target.ivBindQq = Utils.findRequiredViewAsType(source, R.id.iv_bind_qq, "field 'ivBindQq'", ImageView.class);
    target.tvQqName = Utils.findRequiredViewAsType(source, R.id.tv_qq_name, "field 'tvQqName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_qq, "field 'rlBindQq' and method 'onclick'");
    target.rlBindQq = Utils.castView(view, R.id.rl_bind_qq, "field 'rlBindQq'", RelativeLayout.class);
    rlBindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvBindWb = Utils.findRequiredViewAsType(source, R.id.tv_bind_wb, "field 'tvBindWb'", TextView.class);
    target.ivBindWb = Utils.findRequiredViewAsType(source, R.id.iv_bind_wb, "field 'ivBindWb'", ImageView.class);
    target.tvWbName = Utils.findRequiredViewAsType(source, R.id.tv_wb_name, "field 'tvWbName'", TextView.class);
    // The id and the activity field have different names. The description string uses the field
    // name for error messages.
    view = Utils.findRequiredView(source, R.id.rv_real_name_authentication, "field 'rvrealName' and method 'onclick'");
    target.rvrealName = Utils.castView(view, R.id.rv_real_name_authentication, "field 'rvrealName'", RelativeLayout.class);
    rvRealNameAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_wb, "field 'rlBindWb' and method 'onclick'");
    target.rlBindWb = Utils.castView(view, R.id.rl_bind_wb, "field 'rlBindWb'", RelativeLayout.class);
    rlBindWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", ImageView.class);
    target.tvIsAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_isAuthentication, "field 'tvIsAuthentication'", TextView.class);
    target.tvChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_identity_certification, "field 'rlIdentityCertfication' and method 'onclick'");
    target.rlIdentityCertfication = Utils.castView(view, R.id.rl_identity_certification, "field 'rlIdentityCertfication'", RelativeLayout.class);
    rlIdentityCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Bound only to get the click. The private field is the only reference this class keeps to the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_bind_phone, "method 'onclick'");
    rlChangeBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_password, "method 'onclick'");
    rlChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_account, "method 'onclick'");
    rlCancelAccountView = view;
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
    SettingAccountActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.tvBindWx = null;
    target.ivBindWx = null;
    target.tvWxName = null;
    target.rlBindWx = null;
    target.tvBindQq = null;
    target.ivBindQq = null;
    target.tvQqName = null;
    target.rlBindQq = null;
    target.tvBindWb = null;
    target.ivBindWb = null;
    target.tvWbName = null;
    target.rvrealName = null;
    target.rlBindWb = null;
    target.tvAuthentication = null;
    target.tvIsAuthentication = null;
    target.tvChangePwd = null;
    target.rlIdentityCertfication = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes after unbind.
    rlBindWxView.setOnClickListener(null);
    rlBindWxView = null;
    rlBindQqView.setOnClickListener(null);
    rlBindQqView = null;
    rvRealNameAuthenticationView.setOnClickListener(null);
    rvRealNameAuthenticationView = null;
    rlBindWbView.setOnClickListener(null);
    rlBindWbView = null;
    rlIdentityCertificationView.setOnClickListener(null);
    rlIdentityCertificationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlChangeBindPhoneView.setOnClickListener(null);
    rlChangeBindPhoneView = null;
    rlChangePasswordView.setOnClickListener(null);
    rlChangePasswordView = null;
    rlCancelAccountView.setOnClickListener(null);
    rlCancelAccountView = null;
  }
}
