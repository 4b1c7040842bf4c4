/*
 * Binds FeedBackRecordActivity. The toolbar title is looked up as a required field. The toolbar
 * back view gets a debouncing click listener that calls onClick but is not stored on the activity.
 * unbind, allowed once, clears the title field and removes that listener.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class FeedBackRecordActivity_ViewBinding implements Unbinder {

    private FeedBackRecordActivity target;

    @UiThread
    public FeedBackRecordActivity_ViewBinding(FeedBackRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackRecordActivity_ViewBinding(FeedBackRecordActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // Looked up only for its click, so the lookup message names the method rather than a
        // field.
        View view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view2131298120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    /**
     * Only reference to the back view, kept so unbind can remove its listener.
     */
    private View view2131298120;

    @Override
    @CallSuper
    public void unbind() {
        FeedBackRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;

        view2131298120.setOnClickListener(null);
        view2131298120 = null;

    }
}
