/*
 * Binds the vote card's nested RecyclerView and submit button by id into the VoteParentViewHolder
 * fields, each required and cast to its field's type. unbind nulls both fields and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class VoteParentViewHolder_ViewBinding implements Unbinder {
    private VoteParentViewHolder target;

    @UiThread
    public VoteParentViewHolder_ViewBinding(VoteParentViewHolder target, View source) {
        this.target = target;

        target.mRvVote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'mRvVote'", RecyclerView.class);
        target.mTvVote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'mTvVote'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteParentViewHolder target = this.target;
        // Guards against a second unbind, since the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvVote = null;
        target.mTvVote = null;
    }
}
