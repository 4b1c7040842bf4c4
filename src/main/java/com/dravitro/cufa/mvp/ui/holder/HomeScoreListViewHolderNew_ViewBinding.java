/*
 * Resolves the fourteen views of HomeScoreListViewHolderNew from its item view by id and assigns
 * them to the holder's fields; unbind releases them once. The required lookups throw at
 * construction rather than leave a field null.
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

public class HomeScoreListViewHolderNew_ViewBinding implements Unbinder {
  private HomeScoreListViewHolderNew target;

  @UiThread
  public HomeScoreListViewHolderNew_ViewBinding(HomeScoreListViewHolderNew target, View source) {
    this.target = target;

    // view_line stays a plain View, so the lookup checks only that it exists and does no cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_match_tag, "field 'mTvTag'", TextView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", TextView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mIvLiving = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'mIvLiving'", ImageView.class);
    target.mIvWondFul = Utils.findRequiredViewAsType(source, R.id.iv_wonderful, "field 'mIvWondFul'", ImageView.class);
    // tv_live must be a RoundTextView, because the holder field is declared as that subclass.
    target.mTvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'mTvLive'", RoundTextView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", TextView.class);
    target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    // The holder later casts this view's layout params to RecyclerView.LayoutParams, so rl_total
    // has to be the item root.
    target.mRlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'mRlTotal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeScoreListViewHolderNew target = this.target;
    // A second call throws, because the first call nulled the target.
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
  }
}
