/*
 * Looks up the views of a SendCommentActivity under a root view, stores them in the activity's
 * fields, and sends clicks on the left title, right title and choose-pictures views to the
 * activity's Onclick method. Each required lookup throws if the id is missing or the view has
 * another type, so the layout must contain every id used here. The three clickable views are also
 * kept in private fields so that unbind can remove their listeners. unbind clears all of this and
 * can run only once, because a second call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SendCommentActivity_ViewBinding implements Unbinder {
  private SendCommentActivity target;

  /**
   * Holds the same view as target.tvTitleLeft, so unbind can remove its listener after the
   * activity field has been set to null.
   */
  private View tvTitleLeftView;

  private View tvTitleRightView;

  private View ivChoosePicsView;

  @UiThread
  public SendCommentActivity_ViewBinding(SendCommentActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCommentActivity_ViewBinding(final SendCommentActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is only used in the error message if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'Onclick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches Onclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'Onclick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_choose_pics, "field 'ivChoosePics' and method 'Onclick'");
    target.ivChoosePics = Utils.castView(view, R.id.iv_choose_pics, "field 'ivChoosePics'", ImageView.class);
    ivChoosePicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCommentActivity target = this.target;
    // The target is set to null on the first unbind, so a second call fails here instead of
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.etContent = null;
    target.recycleView = null;
    target.ivChoosePics = null;
    target.mScrollView = null;
    target.mTvBar = null;
    target.mRlMain = null;
    target.mLlTitle = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    ivChoosePicsView.setOnClickListener(null);
    ivChoosePicsView = null;
  }
}
