/*
 * Binds the eight views of SearchPlayerViewHolder to its fields in the constructor and nulls them
 * in unbind. Because unbind clears its target reference first, a second call throws
 * IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class SearchPlayerViewHolder_ViewBinding implements Unbinder {
  private SearchPlayerViewHolder target;

  @UiThread
  public SearchPlayerViewHolder_ViewBinding(SearchPlayerViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from source or the view has another class,
    // so the row layout must contain all eight ids.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'mTvEnglishName'", TextView.class);
    target.mTvInfor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'mTvInfor'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", RoundTextView.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    target.mRlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'mRlTotal'", RelativeLayout.class);
    // The divider field is a plain View, so it uses findRequiredView with no cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlayerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch a repeated unbind.
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvEnglishName = null;
    target.mTvInfor = null;
    target.mTvNotice = null;
    target.mLlImage = null;
    target.mRlTotal = null;
    target.mViewLine = null;
  }
}
