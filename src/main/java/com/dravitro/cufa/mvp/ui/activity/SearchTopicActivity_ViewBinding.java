/*
 * Connects a SearchTopicActivity to its views. The constructor finds each required view by id in
 * source and stores it in the activity's field. It also attaches debouncing click listeners to
 * iv_delete_info, iv_back and tv_search, and these forward to target.onClick. unbind reverses this
 * by nulling the fields and detaching the listeners, and a second call throws because target is
 * already cleared.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class SearchTopicActivity_ViewBinding implements Unbinder {
    private SearchTopicActivity target;

    @UiThread
    public SearchTopicActivity_ViewBinding(SearchTopicActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchTopicActivity_ViewBinding(final SearchTopicActivity target, View source) {
        this.target = target;

        target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // One lookup serves both the ivDeleteInfo field and its click listener, so a missing
        // iv_delete_info makes the whole binding fail.
        View view = Utils.findRequiredView(source, R.id.iv_delete_info, "field 'ivDeleteInfo' and method 'onClick'");
        target.ivDeleteInfo = Utils.castView(view, R.id.iv_delete_info, "field 'ivDeleteInfo'", ImageView.class);
        ivDeleteInfoView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so rapid
        // taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", XRecyclerView.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTopicActivity target = this.target;
        // Clearing target first makes any later unbind call throw instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBar = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.ivDeleteInfo = null;
        target.rvTopic = null;
        target.mFlContainer = null;

        // Listeners are detached through the stored views, since the activity keeps no field for
        // iv_back or tv_search.
        ivDeleteInfoView.setOnClickListener(null);
        ivDeleteInfoView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View ivDeleteInfoView;
    private View ivBackView;
    private View tvSearchView;
}
