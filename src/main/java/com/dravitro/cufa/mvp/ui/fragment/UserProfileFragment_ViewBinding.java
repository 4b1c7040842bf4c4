/*
 * Looks up each profile-screen view in the inflated layout and stores it in the matching field of
 * a UserProfileFragment. Clicks on the follow view and the toolbar back arrow are routed to the
 * fragment's single OnClick method. The constructor does every lookup at once, and unbind undoes
 * it by nulling the fragment's fields and detaching both click listeners. The two clickable views
 * are also kept in this class, so unbind can still reach them after the fragment's own references
 * are cleared. unbind may run only once per binding; a second call throws.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  private UserProfileFragment target;

  /**
   * Reference to the follow view, kept apart from target.rllFollow so its listener can still be
   * removed once the fragment's fields are nulled.
   */
  private View rllFollowView;

  private View toolbarBackView;

  /**
   * Runs on the main thread with source as the inflated root. Each ButterKnife lookup throws if
   * its id is missing or the view is not of the requested class, so the layout and the field types
   * must stay in step.
   */
  @UiThread
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivIcFollow = Utils.findRequiredViewAsType(source, R.id.iv_ic_follow, "field 'ivIcFollow'", ImageView.class);
    target.ivIcHasfollow = Utils.findRequiredViewAsType(source, R.id.iv_ic_hasfollow, "field 'ivIcHasfollow'", ImageView.class);
    // The follow view is fetched untyped first because the same object is needed twice: it is cast
    // into the field and it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.rll_follow, "field 'rllFollow' and method 'OnClick'");
    target.rllFollow = Utils.castView(view, R.id.rll_follow, "field 'rllFollow'", RoundLinearLayout.class);
    rllFollowView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops repeated clicks that
    // arrive in quick succession. Both clickable views reach the same OnClick, so the fragment
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAttest = Utils.findRequiredViewAsType(source, R.id.iv_attest, "field 'ivAttest'", ImageView.class);
    target.tvAttest = Utils.findRequiredViewAsType(source, R.id.tv_attest, "field 'tvAttest'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.rllSex = Utils.findRequiredViewAsType(source, R.id.rll_sex, "field 'rllSex'", RoundLinearLayout.class);
    target.rtvCity = Utils.findRequiredViewAsType(source, R.id.rtv_city, "field 'rtvCity'", RoundTextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.mLlTopView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'mLlTopView'", LinearLayout.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'ctLayout'", CollapsingToolbarLayout.class);
    target.mAppCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'mAppCover'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // Follows the same pattern as the follow view: the back arrow is cast into mToolbarBack and
    // wired to the same OnClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'OnClick'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.layTitle = Utils.findRequiredViewAsType(source, R.id.lay_title, "field 'layTitle'", RelativeLayout.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
    target.tvWorks = Utils.findRequiredViewAsType(source, R.id.tv_works, "field 'tvWorks'", TextView.class);
    target.recyVideos = Utils.findRequiredViewAsType(source, R.id.recy_videos, "field 'recyVideos'", XRecyclerView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // Guards against a second unbind; because this.target is nulled before the fields are reset,
    // any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivIcFollow = null;
    target.ivIcHasfollow = null;
    target.rllFollow = null;
    target.tvName = null;
    target.ivAttest = null;
    target.tvAttest = null;
    target.tvSignature = null;
    target.rllSex = null;
    target.rtvCity = null;
    target.tvZanNum = null;
    target.tvFollowNum = null;
    target.tvFollow = null;
    target.tvFansNum = null;
    target.ivHead = null;
    target.rlCover = null;
    target.mLlTopView = null;
    target.ctLayout = null;
    target.mAppCover = null;
    target.coordinatorLayout = null;
    target.tvBar = null;
    target.mToolbarBack = null;
    target.toolbarTitle = null;
    target.layTitle = null;
    target.llBar = null;
    target.flState = null;
    target.tvWorks = null;
    target.recyVideos = null;
    target.tvSex = null;

    // Listeners are removed last, through the views kept in this class, so the anonymous listeners
    // no longer keep the fragment reachable from the views.
    rllFollowView.setOnClickListener(null);
    rllFollowView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
