/*
 * Links TeamMemberActivity's @BindView fields to views found under a root view, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, so the whole
 * activity layout is covered. Each lookup is required: a missing id or a view of the wrong type
 * throws, and the quoted field name appears in that error. After unbind the bindings cannot be
 * reused.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamMemberActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null.
   */
  private TeamMemberActivity target;

  @UiThread
  public TeamMemberActivity_ViewBinding(TeamMemberActivity target) {
    // Delegates with the decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMemberActivity_ViewBinding(TeamMemberActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.tv_memberName = Utils.findRequiredViewAsType(source, R.id.tv_memberName, "field 'tv_memberName'", TextView.class);
    target.tv_schoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tv_schoolName'", TextView.class);
    target.tv_member_age = Utils.findRequiredViewAsType(source, R.id.tv_member_age, "field 'tv_member_age'", TextView.class);
    target.tv_member_clothes = Utils.findRequiredViewAsType(source, R.id.tv_member_clothes, "field 'tv_member_clothes'", TextView.class);
    target.tv_member_position = Utils.findRequiredViewAsType(source, R.id.tv_member_position, "field 'tv_member_position'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    // These three rows are bound as plain View because setData only uses them to find their inner
    // label and value TextViews.
    target.hightWeight_item = Utils.findRequiredView(source, R.id.hightWeight_item, "field 'hightWeight_item'");
    target.sexNa_item = Utils.findRequiredView(source, R.id.sexNa_item, "field 'sexNa_item'");
    target.grade_item = Utils.findRequiredView(source, R.id.grade_item, "field 'grade_item'");
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    target.tv_idiograph = Utils.findRequiredViewAsType(source, R.id.tv_idiograph, "field 'tv_idiograph'", TextView.class);
    target.ll_autograph = Utils.findRequiredViewAsType(source, R.id.ll_autograph, "field 'll_autograph'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMemberActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then each bound field on the activity is nulled so it
    // no longer holds views.
    this.target = null;

    target.mIvBack = null;
    target.tv_memberName = null;
    target.tv_schoolName = null;
    target.tv_member_age = null;
    target.tv_member_clothes = null;
    target.tv_member_position = null;
    target.img_head = null;
    target.hightWeight_item = null;
    target.sexNa_item = null;
    target.grade_item = null;
    target.mTvBar = null;
    target.ll_base = null;
    target.tv_idiograph = null;
    target.ll_autograph = null;
  }
}
