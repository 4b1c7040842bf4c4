/*
 * Connects MallDetailsActivity's @BindView fields and its onClick handler to the inflated layout.
 * The constructor looks up each view by id and casts it. For the back icon and the exchange
 * button, it also keeps the view in a field and installs a listener that forwards to
 * target.onClick. unbind reverses this: it clears the fields, removes both listeners and drops the
 * target, so it may run only once per binding.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class MallDetailsActivity_ViewBinding implements Unbinder {
  private MallDetailsActivity target;

  private View view2131296941;

  private View view2131298476;

  @UiThread
  public MallDetailsActivity_ViewBinding(MallDetailsActivity target) {
    // The one-argument form searches the whole window's decor view, so the activity's layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDetailsActivity_ViewBinding(final MallDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail when the id is missing or the view has the
    // wrong type; the quoted description names the field in that error.
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mall_details_back, "field 'mIvMallDetailsBack' and method 'onClick'");
    target.mIvMallDetailsBack = Utils.castView(view, R.id.iv_mall_details_back, "field 'mIvMallDetailsBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view2131296941 = view;
    // The debouncing listener filters rapid repeat clicks before calling target.onClick, which
    // applies its own ClickUtil check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMallDetailsCover = Utils.findRequiredViewAsType(source, R.id.iv_mall_details_cover, "field 'mIvMallDetailsCover'", ImageView.class);
    target.mTvMallName = Utils.findRequiredViewAsType(source, R.id.tv_mall_name, "field 'mTvMallName'", TextView.class);
    target.mTvMallDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_diamond_num, "field 'mTvMallDiamondNum'", TextView.class);
    target.mTvMallExchangedNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchanged_num, "field 'mTvMallExchangedNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mall_exchange, "field 'mTvMallExchange' and method 'onClick'");
    target.mTvMallExchange = Utils.castView(view, R.id.tv_mall_exchange, "field 'mTvMallExchange'", RoundTextView.class);
    view2131298476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMallExchange = Utils.findRequiredViewAsType(source, R.id.ll_mall_exchange, "field 'mLlMallExchange'", LinearLayout.class);
    target.mLlMallExchangeName = Utils.findRequiredViewAsType(source, R.id.ll_mall_exchange_name, "field 'mLlMallExchangeName'", TextView.class);
    target.tvMallNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_num, "field 'tvMallNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallDetailsActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBar = null;
    target.mIvMallDetailsBack = null;
    target.mIvMallDetailsCover = null;
    target.mTvMallName = null;
    target.mTvMallDiamondNum = null;
    target.mTvMallExchangedNum = null;
    target.mTvMallExchange = null;
    target.mLlMallExchange = null;
    target.mLlMallExchangeName = null;
    target.tvMallNum = null;

    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131298476.setOnClickListener(null);
    view2131298476 = null;
  }
}
