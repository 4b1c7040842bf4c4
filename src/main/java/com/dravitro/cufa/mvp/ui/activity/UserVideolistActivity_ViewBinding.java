/*
 * Fills UserVideolistActivity's annotated view fields from its layout and sends back-button clicks
 * to the activity's onClick. Each id is looked up under the source view, and a missing or wrongly
 * typed view fails at once. unbind clears every field and the listener, and may run only once per
 * binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class UserVideolistActivity_ViewBinding implements Unbinder {
  private UserVideolistActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivBackView;

  @UiThread
  public UserVideolistActivity_ViewBinding(UserVideolistActivity target) {
    // Uses the window's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVideolistActivity_ViewBinding(final UserVideolistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops quick repeat clicks before forwarding to the activity. The
    // activity then applies its own ClickUtil check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.flVideodetail = Utils.findRequiredViewAsType(source, R.id.fl_videodetail, "field 'flVideodetail'", FrameLayout.class);
    target.ivFlVideodetailImg = Utils.findRequiredViewAsType(source, R.id.iv_fl_videodetail_img, "field 'ivFlVideodetailImg'", RatioImageView.class);
    target.ivFlVideodetailClose = Utils.findRequiredViewAsType(source, R.id.iv_fl_videodetail_close, "field 'ivFlVideodetailClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVideolistActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlToolbar = null;
    target.tvTop = null;
    target.flVideodetail = null;
    target.ivFlVideodetailImg = null;
    target.ivFlVideodetailClose = null;

    // Removes the listener so the back view no longer holds a reference to the old activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
