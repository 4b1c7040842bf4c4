/*
 * Binds the four text views of a MallExchangeRecordHolder row by id, and clears them on unbind.
 * Each lookup throws if the id is missing under source or the view is not a TextView. After unbind
 * nulls target, a second call throws instead of touching the holder again.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MallExchangeRecordHolder_ViewBinding implements Unbinder {
  private MallExchangeRecordHolder target;

  @UiThread
  public MallExchangeRecordHolder_ViewBinding(MallExchangeRecordHolder target, View source) {
    this.target = target;

    target.mTvMallRecordItemName = Utils.findRequiredViewAsType(source, R.id.tv_mall_record_item_name, "field 'mTvMallRecordItemName'", TextView.class);
    target.mTvMallRecordItemCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_mall_record_item_create_time, "field 'mTvMallRecordItemCreateTime'", TextView.class);
    target.mTvMallRecordItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_record_item_price, "field 'mTvMallRecordItemPrice'", TextView.class);
    target.mTvMallRecordItemState = Utils.findRequiredViewAsType(source, R.id.tv_mall_record_item_state, "field 'mTvMallRecordItemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields are nulled is what makes any repeat call fail at the
    // null check.
    MallExchangeRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMallRecordItemName = null;
    target.mTvMallRecordItemCreateTime = null;
    target.mTvMallRecordItemPrice = null;
    target.mTvMallRecordItemState = null;
  }
}
