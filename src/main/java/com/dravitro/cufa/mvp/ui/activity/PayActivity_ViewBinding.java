/*
 * Binds PayActivity's views and click handlers. The constructor finds each id under the source
 * view, casts it to the field's type and assigns it. For the four clickable ids it installs a
 * DebouncingOnClickListener that forwards to target.onClick. The clickable views are also kept in
 * fields so unbind can detach their listeners; unbind clears every bound field and may run only
 * once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null once unbound.
   */
  private PayActivity target;

  /**
   * These four fields hold the clicked views in the order the constructor assigns them
   * (tv_gotopay, rl_wechat, rl_ali, iv_back) so unbind can remove their listeners.
   */
  private View view2131298375;

  private View view2131297739;

  private View view2131297656;

  private View view2131296817;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The window's decor view is the search root, so every id is looked up in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.tv_myDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_myDiamondNum, "field 'tv_myDiamondNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Found once and then cast, because the same view serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_gotopay, "field 'tv_gotopay' and method 'onClick'");
    target.tv_gotopay = Utils.castView(view, R.id.tv_gotopay, "field 'tv_gotopay'", RoundTextView.class);
    view2131298375 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rl_wechat' and method 'onClick'");
    target.rl_wechat = Utils.castView(view, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wechat_select = Utils.findRequiredViewAsType(source, R.id.wechat_select, "field 'wechat_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_ali, "field 'rl_ali' and method 'onClick'");
    target.rl_ali = Utils.castView(view, R.id.rl_ali, "field 'rl_ali'", RelativeLayout.class);
    view2131297656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ali_select = Utils.findRequiredViewAsType(source, R.id.ali_select, "field 'ali_select'", ImageView.class);
    // iv_back has no field in the activity, so only its view is kept, for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296817 = view;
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
    PayActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.tv_myDiamondNum = null;
    target.mRecyclerView = null;
    target.tv_gotopay = null;
    target.rl_wechat = null;
    target.wechat_select = null;
    target.rl_ali = null;
    target.ali_select = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
