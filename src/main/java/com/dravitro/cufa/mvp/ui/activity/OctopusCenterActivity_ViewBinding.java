/*
 * Binds the activity's views. The constructor looks up each id under a root view, casts it and
 * assigns it to the matching activity field, and it routes clicks on the follow button, state
 * container, back icon and share icon to the activity's onClick. The four clickable views are also
 * kept here so that unbind can detach their listeners after it clears every field and the target.
 * A binding is used once: calling unbind on an already cleared binding throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

public class OctopusCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private OctopusCenterActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View tvFollowView;

  private View flContainerView;

  private View ivOctBackView;

  private View ivRightView;

  @UiThread
  public OctopusCenterActivity_ViewBinding(OctopusCenterActivity target) {
    // Uses the window decor view as the root, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OctopusCenterActivity_ViewBinding(final OctopusCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", RatioImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    // Clickable views are first fetched as plain View so the same reference can be cast for the
    // field and stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onClick'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    tvFollowView = view;
    // The debouncing listener filters back-to-back clicks before forwarding them, and onClick
    // applies its own ClickUtil check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOctTitle = Utils.findRequiredViewAsType(source, R.id.tv_oct_title, "field 'mTvOctTitle'", TextView.class);
    target.mLlOctToolbar = Utils.findRequiredViewAsType(source, R.id.ll_oct_toolbar, "field 'mLlOctToolbar'", LinearLayout.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mAppCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'mAppCover'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oct_back, "field 'ivOctBack' and method 'onClick'");
    target.ivOctBack = Utils.castView(view, R.id.iv_oct_back, "field 'ivOctBack'", ImageView.class);
    ivOctBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OctopusCenterActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this binding's references to the views, so later reads of those
    // activity fields return null.
    target.mIvCover = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDescribe = null;
    target.mTvFollow = null;
    target.mTvOctTitle = null;
    target.mLlOctToolbar = null;
    target.mTvBar = null;
    target.mAppCover = null;
    target.mRecyclerView = null;
    target.mFlContainer = null;
    target.ivOctBack = null;
    target.ivRight = null;

    // Listeners are removed so the views no longer call back into the activity.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    flContainerView.setOnClickListener(null);
    flContainerView = null;
    ivOctBackView.setOnClickListener(null);
    ivOctBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
