/*
 * Binds the seven views of a MallListDataHolder card by id, and nulls them on unbind. The
 * constructor throws if an id is missing under source or the view found is not the stated class.
 * So the layout must give ll_mall a LinearLayout, iv_mall_cover a RatioImageView and
 * tv_mall_exchange a RoundTextView. unbind nulls target before the fields, so a second call throws
 * at the null check.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

public class MallListDataHolder_ViewBinding implements Unbinder {
  /**
   * The card being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private MallListDataHolder target;

  @UiThread
  public MallListDataHolder_ViewBinding(MallListDataHolder target, View source) {
    this.target = target;

    target.mLlMall = Utils.findRequiredViewAsType(source, R.id.ll_mall, "field 'mLlMall'", LinearLayout.class);
    target.mIvMallCover = Utils.findRequiredViewAsType(source, R.id.iv_mall_cover, "field 'mIvMallCover'", RatioImageView.class);
    target.mTvMallName = Utils.findRequiredViewAsType(source, R.id.tv_mall_name, "field 'mTvMallName'", TextView.class);
    target.mTvMallSponsor = Utils.findRequiredViewAsType(source, R.id.tv_mall_sponsor, "field 'mTvMallSponsor'", TextView.class);
    target.mTvMallExchangedNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchanged_num, "field 'mTvMallExchangedNum'", TextView.class);
    target.mTvMallDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_diamond_num, "field 'mTvMallDiamondNum'", TextView.class);
    // The holder calls getDelegate on this field, which a plain TextView would not provide.
    target.mTvMallExchange = Utils.findRequiredViewAsType(source, R.id.tv_mall_exchange, "field 'mTvMallExchange'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallListDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlMall = null;
    target.mIvMallCover = null;
    target.mTvMallName = null;
    target.mTvMallSponsor = null;
    target.mTvMallExchangedNum = null;
    target.mTvMallDiamondNum = null;
    target.mTvMallExchange = null;
  }
}
