/*
 * Binds a HomeVideoParentFragment's fields to the views of its inflated layout and wires its click
 * handling. The constructor finds each required view by id and casts it to the field's type. It
 * attaches debouncing click listeners on iv_quiz and iv_publish, which both forward to
 * target.onClick. unbind may run only once: it nulls target and every bound field, removes both
 * listeners, and throws IllegalStateException on a second call.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;

public class HomeVideoParentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private HomeVideoParentFragment target;

    /**
     * Holds the iv_quiz view so unbind can remove its click listener; view2131296971 does the same
     * for iv_publish.
     */
    private View view2131296983;
    private View view2131296971;

    @UiThread
    public HomeVideoParentFragment_ViewBinding(final HomeVideoParentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // requested class.
        target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
        target.mViePager = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'mViePager'", ViewPager.class);
        target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_quiz, "field 'ivQuiz' and method 'onClick'");
        target.ivQuiz = Utils.castView(view, R.id.iv_quiz, "field 'ivQuiz'", ImageView.class);
        view2131296983 = view;
        // DebouncingOnClickListener drops clicks that arrive too quickly after another before
        // forwarding to onClick, adding to the fragment's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onClick'");
        target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
        view2131296971 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeVideoParentFragment target = this.target;
        // A second unbind fails here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicatorTablayout = null;
        target.mViePager = null;
        target.mTvBar = null;
        target.ivQuiz = null;
        target.ivPublish = null;
        target.flContainer = null;
        target.llTop = null;
        target.tvBottom = null;

        // Removing the listeners drops the views' references to the fragment.
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
        view2131296971.setOnClickListener(null);
        view2131296971 = null;
    }
}
