/*
 * Looks up the ten views of a DataKnockoutBelowItemViewHolder item layout by resource id, stores
 * them in the holder's fields, and later clears those fields again. The constructor must run with
 * the inflated item view as its source before the holder reads any field. unbind releases the
 * views once, so the holder no longer keeps references to them.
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

public class DataKnockoutBelowItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views; unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private DataKnockoutBelowItemViewHolder target;

    @UiThread
    public DataKnockoutBelowItemViewHolder_ViewBinding(DataKnockoutBelowItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType makes a missing id, or a view of another class, fail here at
        // construction instead of leaving a null field; the quoted text names the field in that
        // failure message.
        target.mLlScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'mLlScore'", LinearLayout.class);
        target.mIvBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'mIvBottomLine'", ImageView.class);
        target.mTvLeftTeamName = Utils.findRequiredViewAsType(source, R.id.tv_left_team_name, "field 'mTvLeftTeamName'", TextView.class);
        target.mTvRightTeamName = Utils.findRequiredViewAsType(source, R.id.tv_right_team_name, "field 'mTvRightTeamName'", TextView.class);
        target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
        target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
        target.mIvTeamLeft = Utils.findRequiredViewAsType(source, R.id.iv_team_left, "field 'mIvTeamLeft'", ImageView.class);
        target.mIvTeamRight = Utils.findRequiredViewAsType(source, R.id.iv_team_right, "field 'mIvTeamRight'", ImageView.class);
        target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
        target.mLlRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the binding can drop its own reference first and then null the
        // holder's fields through the local.
        DataKnockoutBelowItemViewHolder target = this.target;
        // A second call finds the field already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlScore = null;
        target.mIvBottomLine = null;
        target.mTvLeftTeamName = null;
        target.mTvRightTeamName = null;
        target.mTvOne = null;
        target.mTvTwo = null;
        target.mIvTeamLeft = null;
        target.mIvTeamRight = null;
        target.mLlLeft = null;
        target.mLlRight = null;
    }
}
