/*
 * Connects OctopusFollowHolder's view fields to its row layout and releases them again. The
 * constructor looks each id up under source, casting to the field type except for the two spacer
 * views kept as plain View; unbind detaches the holder and nulls each field.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class OctopusFollowHolder_ViewBinding implements Unbinder {
  private OctopusFollowHolder target;

  @UiThread
  public OctopusFollowHolder_ViewBinding(OctopusFollowHolder target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
    // The layout must provide a RoundTextView here, since the holder calls getDelegate on it to
    // set colours.
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
    // findRequiredView only checks that the id exists, as these two fields are declared View.
    target.mViewInterval = Utils.findRequiredView(source, R.id.view_interval, "field 'mViewInterval'");
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared before the fields are nulled, so a second unbind throws
    // IllegalStateException.
    OctopusFollowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDescribe = null;
    target.mTvTime = null;
    target.mTvRanking = null;
    target.mTvFollow = null;
    target.mRlTotle = null;
    target.mViewInterval = null;
    target.mViews = null;
  }
}
