/*
 * Looks up fl_web and fl_container on the fragment and sends debounced taps on fl_container to
 * OnClick. unbind nulls both fields, removes the listener, and throws if called again.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class FavoriteRecordFragment_ViewBinding implements Unbinder {
  private FavoriteRecordFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment field is cleared.
   */
  private View view7f0a0228;

  @UiThread
  public FavoriteRecordFragment_ViewBinding(final FavoriteRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
    // The same view serves as the mFlContainer field and the click source, and castView checks
    // that it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'OnClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view7f0a0228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteRecordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFlWeb = null;
    target.mFlContainer = null;

    view7f0a0228.setOnClickListener(null);
    view7f0a0228 = null;
  }
}
