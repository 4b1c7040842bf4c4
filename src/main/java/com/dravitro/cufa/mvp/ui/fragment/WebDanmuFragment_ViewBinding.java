/*
 * Binds WebDanmuFragment's annotated fields and click handlers to views in its inflated layout
 * using ButterKnife's helpers. The constructor looks up each required view by id, casts it to the
 * field's type, and routes clicks on three layouts to the fragment's onClick. unbind undoes both
 * steps: it nulls the fields, removes the listeners and drops its references, and it may run only
 * once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class WebDanmuFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses its null value as the already-unbound marker.
   */
  private WebDanmuFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewLlOpenDanmu;

  private View viewLlDanmakuControl;

  private View viewLlSendComment;

  @UiThread
  public WebDanmuFragment_ViewBinding(final WebDanmuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, naming the field in its message.
    target.mFlDanmaku = Utils.findRequiredViewAsType(source, R.id.fl_danmaku, "field 'mFlDanmaku'", FrameLayout.class);
    target.mIvDanmakuControl = Utils.findRequiredViewAsType(source, R.id.iv_danmaku_control, "field 'mIvDanmakuControl'", ImageView.class);
    target.mIvSendComment = Utils.findRequiredViewAsType(source, R.id.iv_send_comment, "field 'mIvSendComment'", ImageView.class);
    target.mFlState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'mFlState'", FrameLayout.class);
    target.mRldanmu = Utils.findRequiredViewAsType(source, R.id.rl_danmu, "field 'mRldanmu'", RelativeLayout.class);
    // ll_open_danmu is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_open_danmu, "field 'mLlOpenDanmu' and method 'onClick'");
    target.mLlOpenDanmu = Utils.castView(view, R.id.ll_open_danmu, "field 'mLlOpenDanmu'", LinearLayout.class);
    viewLlOpenDanmu = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLvNetNotUseable = Utils.findRequiredViewAsType(source, R.id.lv_net_notuseable, "field 'mLvNetNotUseable'", LinearLayout.class);
    target.mTvNetNotUseable = Utils.findRequiredViewAsType(source, R.id.tv_net_notuseable, "field 'mTvNetNotUseable'", TextView.class);
    // ll_danmaku_control and ll_send_comment have no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.ll_danmaku_control, "method 'onClick'");
    viewLlDanmakuControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_comment, "method 'onClick'");
    viewLlSendComment = view;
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
    WebDanmuFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlDanmaku = null;
    target.mIvDanmakuControl = null;
    target.mIvSendComment = null;
    target.mFlState = null;
    target.mRldanmu = null;
    target.mLlOpenDanmu = null;
    target.mLvNetNotUseable = null;
    target.mTvNetNotUseable = null;

    viewLlOpenDanmu.setOnClickListener(null);
    viewLlOpenDanmu = null;
    viewLlDanmakuControl.setOnClickListener(null);
    viewLlDanmakuControl = null;
    viewLlSendComment.setOnClickListener(null);
    viewLlSendComment = null;
  }
}
