/*
 * Wires IndexHotPlayViewHolder's two text views, content layout and rounded header to the item's
 * views by resource id; unbind reverses this and refuses a second call.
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
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class IndexHotPlayViewHolder_ViewBinding implements Unbinder {
    private IndexHotPlayViewHolder target;

    @UiThread
    public IndexHotPlayViewHolder_ViewBinding(IndexHotPlayViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the field, when the id is missing or the view is not of the
        // stated class, such as RoundLinearLayout for rl_hot_play.
        target.mTvTotalMatch = Utils.findRequiredViewAsType(source, R.id.tv_total_match, "field 'mTvTotalMatch'", TextView.class);
        target.mTvPlayingMatch = Utils.findRequiredViewAsType(source, R.id.tv_playing_match, "field 'mTvPlayingMatch'", TextView.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
        target.mRlHotPlay = Utils.findRequiredViewAsType(source, R.id.rl_hot_play, "field 'mRlHotPlay'", RoundLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexHotPlayViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTotalMatch = null;
        target.mTvPlayingMatch = null;
        target.mRlContent = null;
        target.mRlHotPlay = null;
    }
}
