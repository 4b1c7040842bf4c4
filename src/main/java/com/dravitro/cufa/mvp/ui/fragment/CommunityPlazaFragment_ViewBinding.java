/*
 * Finds six views of the community plaza layout in the source hierarchy, casts them and stores
 * them in the fragment's fields. It routes clicks on the no-login text and the container frame to
 * the fragment's onClick. unbind undoes both steps. The constructor must run before the fragment
 * reads those fields, and unbind works once: a second call finds the target cleared and throws.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class CommunityPlazaFragment_ViewBinding implements Unbinder {
  private CommunityPlazaFragment target;

  /**
   * Holds the clickable view so unbind can detach its listener after the fragment's own field for
   * it has been nulled.
   */
  private View view2131298555;

  private View view2131296584;

  @UiThread
  public CommunityPlazaFragment_ViewBinding(final CommunityPlazaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_nologin, "field 'tvNologin' and method 'onClick'");
    target.tvNologin = Utils.castView(view, R.id.tv_nologin, "field 'tvNologin'", TextView.class);
    view2131298555 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyfollow = Utils.findRequiredViewAsType(source, R.id.tv_myfollow, "field 'tvMyfollow'", TextView.class);
    target.rvFollowCircle = Utils.findRequiredViewAsType(source, R.id.rv_follow_circle, "field 'rvFollowCircle'", RecyclerView.class);
    target.tvAllcircle = Utils.findRequiredViewAsType(source, R.id.tv_allcircle, "field 'tvAllcircle'", TextView.class);
    target.rvAllCircle = Utils.findRequiredViewAsType(source, R.id.rv_all_circle, "field 'rvAllCircle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPlazaFragment target = this.target;
    // Nulling target first makes this guard reject any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNologin = null;
    target.tvMyfollow = null;
    target.rvFollowCircle = null;
    target.tvAllcircle = null;
    target.rvAllCircle = null;
    target.mFlContainer = null;

    // Clearing the listener drops the anonymous class that still references the fragment.
    view2131298555.setOnClickListener(null);
    view2131298555 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
