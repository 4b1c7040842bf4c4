/*
 * Wires the views of DataParentFragment_BK from its inflated layout and routes its two clickable
 * views to the fragment's handlers. The constructor fills the fragment's view fields and attaches
 * click listeners. unbind reverses this once, clearing both the fields and the listeners.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.ScrollIndicatorView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.view.ScrollViewPager;

public class DataParentFragment_BK_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which makes a second unbind throw.
     */
    private DataParentFragment_BK target;

    /**
     * Kept only so unbind can detach the listeners from these views.
     */
    private View flContainerView;
    private View imgBtView;

    @UiThread
    public DataParentFragment_BK_ViewBinding(final DataParentFragment_BK target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ScrollViewPager.class);
        target.mNscContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mNscContent'", LinearLayout.class);
        // fl_container is both a field and a click source, so it is looked up once and cast. Its
        // listener forwards the clicked view to onClick.
        view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
        target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        flContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        // Taps on img_bt go to onViewClicked, which takes no view argument.
        view = Utils.findRequiredView(source, R.id.img_bt, "field 'imgBt' and method 'onViewClicked'");
        target.imgBt = Utils.castView(view, R.id.img_bt, "field 'imgBt'", LinearLayout.class);
        imgBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DataParentFragment_BK target = this.target;
        // target is cleared first, so any later call finds null here and fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIndicatorTablayout = null;
        target.mViewPager = null;
        target.mNscContent = null;
        target.mFlContainer = null;
        target.mLlBottom = null;
        target.imgBt = null;

        // Removing the listeners drops their hold on the fragment, which each anonymous listener
        // captured through the final target parameter.
        flContainerView.setOnClickListener(null);
        flContainerView = null;
        imgBtView.setOnClickListener(null);
        imgBtView = null;
    }
}
