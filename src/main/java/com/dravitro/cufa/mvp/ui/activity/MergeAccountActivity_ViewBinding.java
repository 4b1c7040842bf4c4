/*
 * Connects MergeAccountActivity's view fields to the views of its layout, and its click handler to
 * two of them, using ButterKnife. The constructor looks up each view by id and stores it on the
 * target activity. It also keeps the two clickable views locally, so unbind can later detach their
 * listeners and clear every field. Unbind must run at most once per binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MergeAccountActivity_ViewBinding implements Unbinder {
  private MergeAccountActivity target;

  private View tvMergeLoginView;

  private View tvChangePhoneView;

  @UiThread
  public MergeAccountActivity_ViewBinding(MergeAccountActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MergeAccountActivity_ViewBinding(final MergeAccountActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, naming this field and method in its message;
    // the view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_merge_login, "field 'tvMergeLogin' and method 'onViewClicked'");
    target.tvMergeLogin = Utils.castView(view, R.id.tv_merge_login, "field 'tvMergeLogin'", TextView.class);
    tvMergeLoginView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "field 'tvChangePhone' and method 'onViewClicked'");
    target.tvChangePhone = Utils.castView(view, R.id.tv_change_phone, "field 'tvChangePhone'", TextView.class);
    tvChangePhoneView = view;
    // Both clickable views share onViewClicked, which receives the clicked view so it can tell
    // them apart.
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
    MergeAccountActivity target = this.target;
    // A second unbind fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarFinish = null;
    target.tvPhone = null;
    target.tvAccount = null;
    target.tvMergeLogin = null;
    target.tvChangePhone = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    tvMergeLoginView.setOnClickListener(null);
    tvMergeLoginView = null;
    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
  }
}
