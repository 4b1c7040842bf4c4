/*
 * Binds the web screen's views to a ShowWebActivity and routes five of them to its
 * `onClick(View)`. The constructor resolves each id from `source`, casts it to the expected widget
 * type, and attaches a debouncing listener where a click is bound. `unbind()` may run only once:
 * it nulls the activity's view fields, then detaches every listener it attached.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class ShowWebActivity_ViewBinding implements Unbinder {
  private ShowWebActivity target;

  private View flContainerClick;

  private View ivCloseClick;

  private View ivRefreshClick;

  private View ivBackWhiteClick;

  private View ivBackClick;

  @UiThread
  public ShowWebActivity_ViewBinding(ShowWebActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout has to be in place
    // before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowWebActivity_ViewBinding(final ShowWebActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
    // The web container is both a field and a click source, so it is fetched once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mVideoFullView = Utils.findRequiredViewAsType(source, R.id.video_fullView, "field 'mVideoFullView'", FrameLayout.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    target.mEtUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'mEtUrl'", EditText.class);
    // The URL bar is cast to the project's `RoundLinearLayout`, so the layout must declare that
    // exact class or this throws.
    target.mLlUrl = Utils.findRequiredViewAsType(source, R.id.ll_url, "field 'mLlUrl'", RoundLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onClick'");
    target.mIvRefresh = Utils.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    ivRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar is only assigned, with no listener.
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    // The white back arrow is bound as a field, but `iv_back` below is click-only with no field.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'iv_back_white' and method 'onClick'");
    target.iv_back_white = Utils.castView(view, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
    ivBackWhiteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only `ivBackClick` keeps this view, for `unbind()` to clear.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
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
    ShowWebActivity target = this.target;
    // Throws on a repeated call because the first call already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mFlWeb = null;
    target.mFlContainer = null;
    target.mProgressBar = null;
    target.mVideoFullView = null;
    target.mTvBar = null;
    target.mEtUrl = null;
    target.mLlUrl = null;
    target.mIvClose = null;
    target.mIvRefresh = null;
    target.rl_toolbar = null;
    target.iv_back_white = null;

    // Detaching these listeners stops the views from keeping the activity reachable through the
    // captured `target`.
    flContainerClick.setOnClickListener(null);
    flContainerClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
    ivRefreshClick.setOnClickListener(null);
    ivRefreshClick = null;
    ivBackWhiteClick.setOnClickListener(null);
    ivBackWhiteClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
