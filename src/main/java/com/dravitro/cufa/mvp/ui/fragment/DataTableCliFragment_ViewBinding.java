/*
 * Connects DataTableCliFragment's annotated fields to views in the inflated layout, and sends
 * clicks on its three navigation containers to onViewClicked. The constructor fills every field;
 * unbind sets them to null and removes the click listeners, and it must be called only once per
 * binding.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class DataTableCliFragment_ViewBinding implements Unbinder {
  private DataTableCliFragment target;

  /**
   * These keep the clicked views so unbind can remove their listeners after the fragment fields
   * are cleared.
   */
  private View llUpView;
  private View llCenterView;
  private View llDownView;

  @UiThread
  public DataTableCliFragment_ViewBinding(final DataTableCliFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_up, "field 'llUp' and method 'onViewClicked'");
    target.llUp = Utils.castView(view, R.id.ll_up, "field 'llUp'", LinearLayout.class);
    llUpView = view;
    // Goes through Butter Knife's debouncing listener, which ignores further clicks on bound views
    // until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_center, "field 'llCenter' and method 'onViewClicked'");
    target.llCenter = Utils.castView(view, R.id.ll_center, "field 'llCenter'", RoundLinearLayout.class);
    llCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down, "field 'llDown' and method 'onViewClicked'");
    target.llDown = Utils.castView(view, R.id.ll_down, "field 'llDown'", LinearLayout.class);
    llDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRotation = Utils.findRequiredViewAsType(source, R.id.tv_rotation, "field 'mTvRotation'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTableCliFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlTop = null;
    target.llUp = null;
    target.llCenter = null;
    target.llDown = null;
    target.mTvRotation = null;
    target.imgLeft = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.imgRight = null;

    // Removing the listeners drops the anonymous listeners that still point at the fragment.
    llUpView.setOnClickListener(null);
    llUpView = null;
    llCenterView.setOnClickListener(null);
    llCenterView = null;
    llDownView.setOnClickListener(null);
    llDownView = null;
  }
}
