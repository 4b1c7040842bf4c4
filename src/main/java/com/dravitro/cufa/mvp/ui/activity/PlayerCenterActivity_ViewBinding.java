/*
 * Connects PlayerCenterActivity's view fields to its layout and wires its clicks. The constructor
 * looks up each id under a source view, casts the view to the field's type and stores it in the
 * activity. The follow and back views also get debouncing listeners that forward to the activity's
 * onClick. unbind reverses this by nulling each field and detaching both listeners, and it may run
 * only once per binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

public class PlayerCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the binding as cleared.
   */
  private PlayerCenterActivity target;

  /**
   * Holds the view found for iv_back so unbind can remove its click listener after the activity's
   * field is cleared.
   */
  private View view2131296817;

  /**
   * Holds the view found for tv_follow for the same reason.
   */
  private View view2131298346;

  @UiThread
  public PlayerCenterActivity_ViewBinding(PlayerCenterActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerCenterActivity_ViewBinding(final PlayerCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so a layout change surfaces here rather than as a
    // later null pointer.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // Views with a click handler are found once, kept in a field for unbind, cast for the activity
    // field, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onClick'");
    target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
    view2131298346 = view;
    // The listener drops further clicks that arrive before the current one has been handled, then
    // calls onClick with the clicked view so the activity can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'mTvNameEn'", TextView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mCtLayout = Utils.findRequiredViewAsType(source, R.id.ct_layout, "field 'mCtLayout'", CollapsingToolbarLayout.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", FixedIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mAppCover = Utils.findRequiredViewAsType(source, R.id.app_cover, "field 'mAppCover'", AppBarLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", RoundLinearLayout.class);
    target.mTvJerseyNumber = Utils.findRequiredViewAsType(source, R.id.tv_jersey_number, "field 'mTvJerseyNumber'", TextView.class);
    target.mIvNationalFlag = Utils.findRequiredViewAsType(source, R.id.iv_national_flag, "field 'mIvNationalFlag'", ImageView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
    target.mTvUsualFoot = Utils.findRequiredViewAsType(source, R.id.tv_usual_foot, "field 'mTvUsualFoot'", TextView.class);
    // The back view is bound the same way as the follow view, with the same onClick handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
    // The separator lines are plain View fields, so they are looked up without a cast.
    target.mLineJerseyNumber = Utils.findRequiredView(source, R.id.line_jersey_number, "field 'mLineJerseyNumber'");
    target.mLineLocation = Utils.findRequiredView(source, R.id.line_location, "field 'mLineLocation'");
    target.mLlUsalFoot = Utils.findRequiredViewAsType(source, R.id.ll_usal_foot, "field 'mLlUsalFoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCenterActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still leaves the binding marked
    // as cleared.
    this.target = null;

    target.mTvTitle = null;
    target.mIvHead = null;
    target.mTvFollow = null;
    target.mTvBar = null;
    target.mTvName = null;
    target.mTvNameEn = null;
    target.mTvPersonInfo = null;
    target.mTvTeamName = null;
    target.mTvLocation = null;
    target.mCtLayout = null;
    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.mAppCover = null;
    target.mIvCover = null;
    target.mLlToolbar = null;
    target.mFlContainer = null;
    target.mLlTab = null;
    target.mTvJerseyNumber = null;
    target.mIvNationalFlag = null;
    target.mTvCountry = null;
    target.mTvAge = null;
    target.mTvHeight = null;
    target.mTvWeight = null;
    target.mTvUsualFoot = null;
    target.mIvBack = null;
    target.mRlToolbar = null;
    target.mLineJerseyNumber = null;
    target.mLineLocation = null;
    target.mLlUsalFoot = null;

    // Detaching the listeners drops the anonymous listeners, which capture the activity, so the
    // views no longer reach it; the held views are then released.
    view2131298346.setOnClickListener(null);
    view2131298346 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
