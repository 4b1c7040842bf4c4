/*
 * Butter Knife binding for HomeOctopusListItemHolder. The constructor finds the six annotated
 * views in the item layout and writes them into the holder's fields. unbind nulls those fields
 * again. unbind may run only once: a second call throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeOctopusListItemHolder_ViewBinding implements Unbinder {
  private HomeOctopusListItemHolder target;

  @UiThread
  public HomeOctopusListItemHolder_ViewBinding(HomeOctopusListItemHolder target, View source) {
    this.target = target;

    // mViews is a plain View, so it is looked up without a type check. The other views are
    // type-checked, and mTvFollow must be a RoundTextView because the holder calls getDelegate on
    // it.
    target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOctopusListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViews = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDescribe = null;
    target.mTvFollow = null;
    target.mLlImage = null;
  }
}
