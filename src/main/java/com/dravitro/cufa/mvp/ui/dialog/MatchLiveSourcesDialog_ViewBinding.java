/*
 * A ButterKnife binding for MatchLiveSourcesDialog: it looks up the recycler and the cancel view
 * inside a source view and assigns them to the dialog's package-visible fields, and unbind sets
 * them back to null.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MatchLiveSourcesDialog_ViewBinding implements Unbinder {
    private MatchLiveSourcesDialog target;

    @UiThread
    public MatchLiveSourcesDialog_ViewBinding(MatchLiveSourcesDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MatchLiveSourcesDialog_ViewBinding(MatchLiveSourcesDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or has the
        // wrong type; the string names the field in that message.
        target.rvLivesources = Utils.findRequiredViewAsType(source, R.id.rv_livesources, "field 'rvLivesources'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchLiveSourcesDialog target = this.target;
        // target is cleared first, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLivesources = null;
        target.tvCancel = null;
    }
}
