/*
 * Binds the seven child views of a VoteListViewHolder item by resource id into the holder's
 * package-visible fields, casting each view to its field's type. unbind clears the fields again
 * and can run only once, because the target reference is dropped on the first call. The field name
 * given with each lookup appears in the error that ButterKnife raises when a view is missing or
 * has the wrong type.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class VoteListViewHolder_ViewBinding implements Unbinder {
    private VoteListViewHolder target;

    @UiThread
    public VoteListViewHolder_ViewBinding(VoteListViewHolder target, View source) {
        this.target = target;

        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", RoundTextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'mTvTicketNum'", TextView.class);
        target.mTvTicketPercent = Utils.findRequiredViewAsType(source, R.id.tv_ticket_percent, "field 'mTvTicketPercent'", TextView.class);
        target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RoundLinearLayout.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteListViewHolder target = this.target;
        // A second unbind throws rather than silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so it is gone even though the fields are cleared
        // afterwards.
        this.target = null;

        target.mTvProgress = null;
        target.mTvTitle = null;
        target.mTvTicketNum = null;
        target.mTvTicketPercent = null;
        target.mIvCheck = null;
        target.rlBg = null;
        target.mIv = null;
    }
}
