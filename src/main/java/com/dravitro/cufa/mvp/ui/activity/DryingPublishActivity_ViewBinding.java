/*
 * Binds the activity's fields to views found by id and sends clicks on its five clickable views to
 * Onclick through debouncing listeners. The constructor fills every field and keeps the clickable
 * views so that unbind can later remove their listeners. unbind clears all fields and listeners
 * and may run only once for each binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.flowlayout.TagFlowLayout;
import com.dravitro.cufa.view.lineheightedittext.LineHeightEditText;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class DryingPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DryingPublishActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View tvTitleRightView;

  private View llAddTagView;

  private View ivChoosePicsView;

  private View ivTakePhotoView;

  private View tvTitleLeftView;

  @UiThread
  public DryingPublishActivity_ViewBinding(DryingPublishActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DryingPublishActivity_ViewBinding(final DryingPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing or the
    // view has the wrong type.
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The view is found as a plain View first, so the same object can be cast into the field, kept
    // for unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'Onclick'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener drops a click that arrives before the previous one has been fully
    // posted. Onclick then applies ClickUtil as a second filter for each id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", LineHeightEditText.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", LineHeightEditText.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_tag, "field 'mLlAddTag' and method 'Onclick'");
    target.mLlAddTag = Utils.castView(view, R.id.ll_add_tag, "field 'mLlAddTag'", RoundLinearLayout.class);
    llAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_pics, "field 'mIvChoosePics' and method 'Onclick'");
    target.mIvChoosePics = Utils.castView(view, R.id.iv_choose_pics, "field 'mIvChoosePics'", ImageView.class);
    ivChoosePicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'Onclick'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    ivTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    // The back button's binding and listener are set up in the same way as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'Onclick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DryingPublishActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding stops referencing the activity.
    this.target = null;

    // Every bound field is set to null so the activity holds no views after unbind.
    target.mTvBar = null;
    target.mToolbarTitle = null;
    target.mTvTitleRight = null;
    target.mEtContent = null;
    target.mEtTitle = null;
    target.mRecycleView = null;
    target.mScrollView = null;
    target.mFlowLayout = null;
    target.mLlAddTag = null;
    target.mIvChoosePics = null;
    target.mIvTakePhoto = null;
    target.mRlMain = null;
    target.tvTitleLeft = null;

    // The listeners are removed because each one holds the activity through target.Onclick; the
    // kept views are then dropped.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    llAddTagView.setOnClickListener(null);
    llAddTagView = null;
    ivChoosePicsView.setOnClickListener(null);
    ivChoosePicsView = null;
    ivTakePhotoView.setOnClickListener(null);
    ivTakePhotoView = null;
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
  }
}
