/*
 * Binds IndexBannerViewHolder's banner, title text and retry layout fields by resource id; unbind
 * nulls all three plus the target reference.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.BGAChangeBanner;

public class IndexBannerViewHolder_ViewBinding implements Unbinder {
    private IndexBannerViewHolder target;

    @UiThread
    public IndexBannerViewHolder_ViewBinding(IndexBannerViewHolder target, View source) {
        this.target = target;

        // banner must be a BGAChangeBanner and ll_retry a RelativeLayout, or the lookup fails
        // naming the field.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGAChangeBanner.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.ll_retry = Utils.findRequiredViewAsType(source, R.id.ll_retry, "field 'll_retry'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mBanner = null;
        target.mTvTitle = null;
        target.ll_retry = null;
    }
}
