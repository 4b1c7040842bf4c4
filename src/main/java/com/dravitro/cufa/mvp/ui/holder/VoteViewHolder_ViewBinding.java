/*
 * Binds the question title and the option RecyclerView of a VoteViewHolder by id, each required
 * and cast to its field's type; unbind clears them and throws if run a second time.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class VoteViewHolder_ViewBinding implements Unbinder {
    private VoteViewHolder target;

    @UiThread
    public VoteViewHolder_ViewBinding(VoteViewHolder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRvVoteList = Utils.findRequiredViewAsType(source, R.id.rv_vote_list, "field 'mRvVoteList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRvVoteList = null;
    }
}
