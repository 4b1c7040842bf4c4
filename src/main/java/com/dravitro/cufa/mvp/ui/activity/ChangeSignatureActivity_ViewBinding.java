/*
 * Binds ChangeSignatureActivity's eleven view fields to its layout and routes clicks from the back
 * arrow, the save text and the clear text to onViewClicked. Each of those three views is found
 * once, cast into its field, and also kept here so unbind can remove its listener. unbind then
 * nulls every field and listener, so these views no longer reference the activity.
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
import com.dravitro.cufa.view.CustomEditText;

public class ChangeSignatureActivity_ViewBinding implements Unbinder {
  private ChangeSignatureActivity target;

  private View view7f0900ce;

  private View view7f09069a;

  private View view7f09055b;

  @UiThread
  public ChangeSignatureActivity_ViewBinding(ChangeSignatureActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeSignatureActivity_ViewBinding(final ChangeSignatureActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses in
    // the exception.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView reuses the view already found and throws, naming the field, if it is not an
    // ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900ce = view;
    // Each of the three clickable views forwards to onViewClicked through ButterKnife's debouncing
    // listener, which filters rapid repeat clicks. Unlike ChangePasswordActivity, no further click
    // guard exists in the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // views is bound as a plain View, so only its presence is checked, not its type.
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view must be a CustomEditText, matching the field's declared type, or the lookup throws.
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeSignatureActivity target = this.target;
    // A second unbind throws. target is cleared first, marking this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBar = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.views = null;
    target.rlToolbar = null;
    target.rlContent = null;
    target.tvLength = null;
    target.tvClear = null;
    target.etSignature = null;

    // Removing each click listener drops that anonymous listener's reference to the activity
    // before the view field is released.
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
  }
}
