/*
 * Connects MallExchangeSuccessActivity to its layout. The constructor looks up each annotated view
 * by id, casts it to the field's type and assigns it to the activity. The back icon and the
 * confirm button also get a debouncing click listener that forwards to the activity's onClick.
 * unbind reverses this: it clears every field and both listeners, and it may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class MallExchangeSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which also marks the bindings as cleared.
   */
  private MallExchangeSuccessActivity target;

  /**
   * Kept only so unbind can detach the listener from the back icon.
   */
  private View mBackClickView;

  /**
   * Kept only so unbind can detach the listener from the confirm button.
   */
  private View mConfirmOrderClickView;

  @UiThread
  public MallExchangeSuccessActivity_ViewBinding(MallExchangeSuccessActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallExchangeSuccessActivity_ViewBinding(final MallExchangeSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    // findRequiredView fails with an exception naming this field and method if the id is missing
    // from the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_mall_exchange_success_back, "field 'mIvMallExchangeSuccessBack' and method 'onClick'");
    target.mIvMallExchangeSuccessBack = Utils.castView(view, R.id.iv_mall_exchange_success_back, "field 'mIvMallExchangeSuccessBack'", ImageView.class);
    mBackClickView = view;
    // DebouncingOnClickListener drops clicks that come in right after another, before onClick's
    // own ClickUtil check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMallExchangeSuccessCover = Utils.findRequiredViewAsType(source, R.id.iv_mall_exchange_success_cover, "field 'mIvMallExchangeSuccessCover'", RatioImageView.class);
    target.mtvMallExchangeSuccessPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchange_success_price, "field 'mtvMallExchangeSuccessPrice'", TextView.class);
    target.mtvMallExchangeSuccessCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchange_success_create_time, "field 'mtvMallExchangeSuccessCreateTime'", TextView.class);
    target.mtvMallExchangeSuccessOrderId = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchange_success_order_id, "field 'mtvMallExchangeSuccessOrderId'", TextView.class);
    target.mtvMallExchangeSuccessMobile = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchange_success_mobile, "field 'mtvMallExchangeSuccessMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mall_confirm_order, "field 'mtMallConfirmOrder' and method 'onClick'");
    target.mtMallConfirmOrder = Utils.castView(view, R.id.tv_mall_confirm_order, "field 'mtMallConfirmOrder'", TextView.class);
    mConfirmOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mtvMallExchangeSuccessName = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchange_success_name, "field 'mtvMallExchangeSuccessName'", TextView.class);
    target.mtvMallConfirmState = Utils.findRequiredViewAsType(source, R.id.tv_mall_confirm_state, "field 'mtvMallConfirmState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallExchangeSuccessActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBar = null;
    target.mIvMallExchangeSuccessBack = null;
    target.mIvMallExchangeSuccessCover = null;
    target.mtvMallExchangeSuccessPrice = null;
    target.mtvMallExchangeSuccessCreateTime = null;
    target.mtvMallExchangeSuccessOrderId = null;
    target.mtvMallExchangeSuccessMobile = null;
    target.mtMallConfirmOrder = null;
    target.mtvMallExchangeSuccessName = null;
    target.mtvMallConfirmState = null;

    // Detaching the listeners drops their references to the activity, held through the anonymous
    // classes that capture target.
    mBackClickView.setOnClickListener(null);
    mBackClickView = null;
    mConfirmOrderClickView.setOnClickListener(null);
    mConfirmOrderClickView = null;
  }
}
