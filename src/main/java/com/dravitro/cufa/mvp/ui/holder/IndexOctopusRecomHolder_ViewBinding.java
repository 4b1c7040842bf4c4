/*
 * Butter Knife binding for IndexOctopusRecomHolder. The constructor finds the list, more-link and
 * title views under the given root and stores them in the holder's fields, and unbind sets those
 * fields back to null; a holder can be unbound only once.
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

public class IndexOctopusRecomHolder_ViewBinding implements Unbinder {
    private IndexOctopusRecomHolder target;

    @UiThread
    public IndexOctopusRecomHolder_ViewBinding(IndexOctopusRecomHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested type, and the
        // message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_octopus_list, "field 'recyclerView'", RecyclerView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
        target.mTabtitle = Utils.findRequiredViewAsType(source, R.id.tv_tabtitle, "field 'mTabtitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IndexOctopusRecomHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.recyclerView = null;
        target.mTvMore = null;
        target.mTabtitle = null;
    }
}
