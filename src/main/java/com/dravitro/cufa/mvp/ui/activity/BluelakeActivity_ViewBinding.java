/*
 * Binds a BluelakeActivity's view fields to views looked up by id under a source view, and sends
 * clicks on four of them (iv_right, iv_delete, tv_exit, tv_province) to the activity's onclick
 * method. The constructor fills every target field through the ButterKnife Utils lookups, which
 * throw when a required view is absent or has the wrong type. The four clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. unbind clears the
 * fields and listeners and may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.DrawableRightCenterTextView;

public class BluelakeActivity_ViewBinding implements Unbinder {
  private BluelakeActivity target;

  /**
   * These four View fields hold the clickable views only so unbind can reach them again. They are
   * declared in a different order from the one in which the constructor assigns them.
   */
  private View view2131298332;

  private View view2131296994;

  private View view2131296861;

  private View view2131298624;

  @UiThread
  public BluelakeActivity_ViewBinding(BluelakeActivity target) {
    // Binding against the window's decor view means the activity's content view must already be
    // set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluelakeActivity_ViewBinding(final BluelakeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // One lookup serves both the typed field and the click listener. The description string names
    // both, so a missing view reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'Mrvright' and method 'onclick'");
    target.Mrvright = Utils.castView(view, R.id.iv_right, "field 'Mrvright'", ImageView.class);
    view2131296994 = view;
    // Each listener captures the final target and forwards the clicked view, so onclick has to
    // tell the four sources apart by id. DebouncingOnClickListener drops a click that closely
    // follows another bound click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mrcyblue = Utils.findRequiredViewAsType(source, R.id.rcy_bluelake, "field 'mrcyblue'", XRecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onclick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onclick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    view2131298332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // mViewLine is bound as a plain View, so no type check is made for it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.rvyprovince = Utils.findRequiredViewAsType(source, R.id.rvy_province, "field 'rvyprovince'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onclick'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", DrawableRightCenterTextView.class);
    view2131298624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNoData'", LinearLayout.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluelakeActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.Mrvright = null;
    target.mTvTitle = null;
    target.mrcyblue = null;
    target.mFlContainer = null;
    target.mEtContent = null;
    target.mIvDelete = null;
    target.mTvExit = null;
    target.mViewLine = null;
    target.rvyprovince = null;
    target.mTvProvince = null;
    target.mLlNoData = null;
    target.mLlData = null;

    // Detaching the listeners drops the anonymous listeners, and with them their captured
    // reference to the activity. The views themselves are only nulled here afterwards.
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
    view2131298624.setOnClickListener(null);
    view2131298624 = null;
  }
}
