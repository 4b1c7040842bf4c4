/*
 * Butter Knife binding for IndexOctopusRecomItemHolder. The constructor finds the six views of an
 * account card under the given root and assigns them to the holder's fields, and unbind clears
 * those fields. A second unbind throws because the target is already null.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class IndexOctopusRecomItemHolder_ViewBinding implements Unbinder {
    private IndexOctopusRecomItemHolder target;

    @UiThread
    public IndexOctopusRecomItemHolder_ViewBinding(IndexOctopusRecomItemHolder target, View source) {
        this.target = target;

        // mViews is a plain View, so the untyped lookup is used; it still throws if the id is
        // missing.
        target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
        // The follow button must be a RoundTextView, because the holder styles its stroke and
        // background through getDelegate().
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", RoundTextView.class);
        target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndexOctopusRecomItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViews = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvDescribe = null;
        target.mTvFollow = null;
        target.mLlImage = null;
    }
}
