/*
 * Butter Knife binding for DataLibraryBottomFragment. The constructor finds the list and retry
 * views by id, checks their types and assigns them. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DataLibraryBottomFragment_ViewBinding implements Unbinder {
  private DataLibraryBottomFragment target;

  @UiThread
  public DataLibraryBottomFragment_ViewBinding(DataLibraryBottomFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has another view type.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mLlRetry = Utils.findRequiredViewAsType(source, R.id.ll_retry, "field 'mLlRetry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataLibraryBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mLlRetry = null;
  }
}
