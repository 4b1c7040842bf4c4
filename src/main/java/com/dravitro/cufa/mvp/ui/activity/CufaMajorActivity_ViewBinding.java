/*
 * Connects CufaMajorActivity to its views through ButterKnife. The constructor fills ten view
 * fields from views under the source root and sends clicks on iv_right, iv_delete and tv_exit to
 * onclick through debouncing listeners. unbind nulls every bound field and removes those three
 * listeners.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class CufaMajorActivity_ViewBinding implements Unbinder {
  private CufaMajorActivity target;

  private View ivRightView;

  private View ivDeleteView;

  private View tvExitView;

  @UiThread
  public CufaMajorActivity_ViewBinding(CufaMajorActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CufaMajorActivity_ViewBinding(final CufaMajorActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // iv_back is only bound as a field; its click handler is the finish lambda set in initData.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // A view that is both a field and a click target is found once, cast to ImageView and kept in
    // ivRightView so unbind can detach its listener; iv_delete and tv_exit follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'Mrvright' and method 'onclick'");
    target.Mrvright = Utils.castView(view, R.id.iv_right, "field 'Mrvright'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The rcy_major view must be an XRecyclerView in the layout; a missing id or a different type
    // makes the lookup throw, with the field name in the message.
    target.mRcymajor = Utils.findRequiredViewAsType(source, R.id.rcy_major, "field 'mRcymajor'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onclick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onclick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mTvPopularMajor = Utils.findRequiredViewAsType(source, R.id.tv_popular_major, "field 'mTvPopularMajor'", TextView.class);
    // mViewLine is declared as a plain View, so it needs no typed lookup.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CufaMajorActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mFlContainer = null;
    target.mIvBack = null;
    target.Mrvright = null;
    target.mTvTitle = null;
    target.mRcymajor = null;
    target.mIvDelete = null;
    target.mTvExit = null;
    target.mTvPopularMajor = null;
    target.mViewLine = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
