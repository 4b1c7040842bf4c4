/*
 * A ButterKnife-style binder that fills each @BindView field of a ProspectEventViewHolder from its
 * item view and clears those fields again on unbind. The constructor must run before setData uses
 * any view, and unbind may be called only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

public class ProspectEventViewHolder_ViewBinding implements Unbinder {
  private ProspectEventViewHolder target;

  @UiThread
  public ProspectEventViewHolder_ViewBinding(ProspectEventViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and checks its type; a missing view or a wrong class fails
    // here with a message naming the field, rather than later in setData.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'mTvReadNum'", TextView.class);
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", RoundTextView.class);
    target.mTvLable02 = Utils.findRequiredViewAsType(source, R.id.tv_lable02, "field 'mTvLable02'", RoundTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", RatioImageView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
    // The divider is typed as a plain View, so this lookup needs no type check.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectEventViewHolder target = this.target;
    // A second unbind throws because target has already been cleared; clearing it before the
    // fields stops the binder from holding on to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvReadNum = null;
    target.mTvLable = null;
    target.mTvLable02 = null;
    target.mTvName = null;
    target.mTvWatchNum = null;
    target.mIvOne = null;
    target.mRlTotle = null;
    target.mViewLine = null;
  }
}
