/*
 * Connects the six bound fields of SearchSpecialViewHolder to views in its item layout and
 * releases them on unbind. Every lookup is required, so a missing id throws at once with the field
 * name in the message. view_line is fetched as a plain View, since the holder only toggles its
 * visibility. unbind drops the target reference before nulling the fields. A second call therefore
 * throws "Bindings already cleared." instead of writing to a released holder.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class SearchSpecialViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private SearchSpecialViewHolder target;

  @UiThread
  public SearchSpecialViewHolder_ViewBinding(SearchSpecialViewHolder target, View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RatioImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    target.mRlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'mRlTotal'", RelativeLayout.class);
    // findRequiredView skips the type cast that the other lookups perform, because the holder's
    // field is declared as View.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSpecialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mLlImage = null;
    target.mRlTotal = null;
    target.mViewLine = null;
  }
}
