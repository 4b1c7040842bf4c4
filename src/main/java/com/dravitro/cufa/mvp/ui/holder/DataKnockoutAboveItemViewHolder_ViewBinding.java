/*
 * Butter Knife binding for DataKnockoutAboveItemViewHolder. The constructor resolves the ten
 * annotated views from the cell's layout into the holder's fields, and unbind nulls all of them
 * once.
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

public class DataKnockoutAboveItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value means the holder's fields are still bound.
     */
    private DataKnockoutAboveItemViewHolder target;

    @UiThread
    public DataKnockoutAboveItemViewHolder_ViewBinding(DataKnockoutAboveItemViewHolder target, View source) {
        this.target = target;
        // setData casts this view's layout params to RelativeLayout.LayoutParams, so the layout
        // must place ll_score directly inside a RelativeLayout. The lookup itself fails if the id
        // is missing or is not a LinearLayout.
        target.mLlScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'mLlScore'", LinearLayout.class);
        target.mIvTopLine = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'mIvTopLine'", ImageView.class);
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
        DataKnockoutAboveItemViewHolder target = this.target;
        // Unbinding twice is treated as an error rather than being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes this instance unusable for any further unbind, whatever
        // happens to the fields below.
        this.target = null;
        // After this point every view field is null, so the holder cannot be bound to data again.
        target.mLlScore = null;
        target.mIvTopLine = null;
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
