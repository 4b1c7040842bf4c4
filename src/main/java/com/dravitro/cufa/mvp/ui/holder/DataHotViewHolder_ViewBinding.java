/*
 * Butter Knife binding that fills the three annotated view fields of DataHotViewHolder from its
 * item view and clears them again on unbind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class DataHotViewHolder_ViewBinding implements Unbinder {
    private DataHotViewHolder target;

    @UiThread
    public DataHotViewHolder_ViewBinding(DataHotViewHolder target, View source) {
        this.target = target;
        // Each required lookup fails immediately when the id is missing from the layout or the
        // view is of another class.
        target.mIvMatchicon = Utils.findRequiredViewAsType(source, R.id.iv_matchicon, "field 'mIvMatchicon'", ImageView.class);
        target.mTvMatchname = Utils.findRequiredViewAsType(source, R.id.tv_matchname, "field 'mTvMatchname'", TextView.class);
        target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RoundLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataHotViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null before nulling the
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIvMatchicon = null;
        target.mTvMatchname = null;
        target.mRlBg = null;
    }
}
