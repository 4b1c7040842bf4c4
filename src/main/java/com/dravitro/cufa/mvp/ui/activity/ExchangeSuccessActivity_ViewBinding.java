/*
 * Binds ExchangeSuccessActivity's views. The status-bar text view is looked up as a plain field.
 * The back icon, order link and mall link are each looked up, cast, stored and given a debouncing
 * listener that forwards to onClick. A missing or mistyped view makes the lookup throw with the
 * field name in its message. unbind works once, nulling every field and removing all three
 * listeners.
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

public class ExchangeSuccessActivity_ViewBinding implements Unbinder {

    private ExchangeSuccessActivity target;

    /**
     * Views are looked up under the decor view, so the content view must already be set.
     */
    @UiThread
    public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target, View source) {
        this.target = target;

        target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_mall_exchange_success_back, "field 'mIvMallExchangeSuccessBack' and method 'onClick'");
        target.mIvMallExchangeSuccessBack = Utils.castView(view, R.id.iv_mall_exchange_success_back, "field 'mIvMallExchangeSuccessBack'", ImageView.class);
        view2131296943 = view;
        // All three listeners call the same onClick, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
        target.mTvOrder = Utils.castView(view2, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        view2131298582 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_mall, "field 'mTvMall' and method 'onClick'");
        target.mTvMall = Utils.castView(view3, R.id.tv_mall, "field 'mTvMall'", TextView.class);
        view2131298471 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Held so unbind can clear the order link's listener; the two fields below do the same for the
     * back icon and the mall link.
     */
    private View view2131298582;

    private View view2131296943;

    private View view2131298471;

    @Override
    @CallSuper
    public void unbind() {
        ExchangeSuccessActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBar = null;
        target.mIvMallExchangeSuccessBack = null;
        target.mTvOrder = null;
        target.mTvMall = null;

        view2131296943.setOnClickListener(null);
        view2131296943 = null;

        view2131298582.setOnClickListener(null);
        view2131298582 = null;

        view2131298471.setOnClickListener(null);
        view2131298471 = null;

    }
}
