/*
 * Binds four views of TeamInformationCUFAFragment, a FrameLayout and three TextViews, by looking
 * each up by id in the given source view and assigning it to the target's field. unbind() must run
 * at most once: it nulls the stored target, then clears those same four fields.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TeamInformationCUFAFragment_ViewBinding implements Unbinder {
    private TeamInformationCUFAFragment target;

    @UiThread
    public TeamInformationCUFAFragment_ViewBinding(TeamInformationCUFAFragment target, View source) {
        this.target = target;

        // Each lookup is required: if an id is missing from the source hierarchy, Utils throws an
        // exception whose message names the field given in the string argument.
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        target.tv_team_information_foundation_time = Utils.findRequiredViewAsType(source, R.id.tv_team_information_foundation_time, "field 'tv_team_information_foundation_time'", TextView.class);
        target.tv_team_information_website = Utils.findRequiredViewAsType(source, R.id.tv_team_information_website, "field 'tv_team_information_website'", TextView.class);
        target.tv_team_information_Introduction = Utils.findRequiredViewAsType(source, R.id.tv_team_information_Introduction, "field 'tv_team_information_Introduction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamInformationCUFAFragment target = this.target;
        // The stored target is nulled just below, so a second unbind call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlContainer = null;
        target.tv_team_information_foundation_time = null;
        target.tv_team_information_website = null;
        target.tv_team_information_Introduction = null;
    }
}
