/*
 * Binds the views of an IndexScoreListViewHolderNew row to the holder's fields, and clears them
 * again on unbind. The constructor looks up each view by id under source and writes it straight
 * into a package-visible field of the holder. unbind nulls the same sixteen fields. Each binding
 * object can be unbound once; a second call finds no target and throws.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class IndexScoreListViewHolderNew_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks this binding as cleared.
   */
  private IndexScoreListViewHolderNew target;

  @UiThread
  public IndexScoreListViewHolderNew_ViewBinding(IndexScoreListViewHolderNew target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source, and its message uses the
    // quoted field text. The typed variants also throw if the view is not of the given class.
    // mViewLine is kept as a plain View, so any view class satisfies it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_match_tag, "field 'mTvTag'", TextView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", TextView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mIvLiving = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'mIvLiving'", ImageView.class);
    target.mIvWondFul = Utils.findRequiredViewAsType(source, R.id.iv_wonderful, "field 'mIvWondFul'", ImageView.class);

    // The layout must give tv_live a RoundTextView, not just any TextView.
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", RoundTextView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    target.mRlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'mRlTotal'", RelativeLayout.class);
    target.mTvProgramme = Utils.findRequiredViewAsType(source, R.id.tv_programme, "field 'mTvProgramme'", TextView.class);
    // The id recycler_icon fills the field mRecyclerView, so here the id and the field name
    // differ.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_icon, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled.
    // Because of that order, any later call fails at the null check even though the holder's
    // fields are reset below.
    IndexScoreListViewHolderNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mTvTag = null;
    target.mIvOne = null;
    target.mTvNameOne = null;
    target.mLlLeft = null;
    target.mTvTime = null;
    target.mTvScore = null;
    target.mIvLiving = null;
    target.mIvWondFul = null;
    target.mTvLive = null;
    target.mIvTwo = null;
    target.mTvNameTwo = null;
    target.mLlRight = null;
    target.mRlTotal = null;
    target.mTvProgramme = null;
    target.mRecyclerView = null;
  }
}
