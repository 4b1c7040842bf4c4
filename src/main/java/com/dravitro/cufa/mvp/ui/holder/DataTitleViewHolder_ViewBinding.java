/*
 * Connects a DataTitleViewHolder to its layout by finding its three views by id and storing them
 * in the holder's fields. unbind releases them again and may be called only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class DataTitleViewHolder_ViewBinding implements Unbinder {
  private DataTitleViewHolder target;

  @UiThread
  public DataTitleViewHolder_ViewBinding(DataTitleViewHolder target, View source) {
    this.target = target;

    // Throws if a view is missing or of another class, naming the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", RoundLinearLayout.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlBg = null;
    target.mIvDown = null;
  }
}
