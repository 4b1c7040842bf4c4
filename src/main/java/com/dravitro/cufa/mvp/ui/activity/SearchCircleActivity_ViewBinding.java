/*
 * Binds SearchCircleActivity's views by id under a root view and sends clicks on the frame and the
 * back button to its onClick through debouncing listeners. Both clickable views are kept so unbind
 * can remove their listeners. The one-argument constructor uses the window's decor view as the
 * root. unbind nulls the five view fields and detaches both listeners, and a second call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SearchCircleActivity_ViewBinding implements Unbinder {
	private SearchCircleActivity target;

	private View view2131296584;
	private View view2131296817;

	@UiThread
	public SearchCircleActivity_ViewBinding(SearchCircleActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchCircleActivity_ViewBinding(final SearchCircleActivity target, View source) {
		this.target = target;

		View view;
		target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
		// The frame needs both a field and a click handler, so it is found once as a plain View,
		// then cast for the field and kept for the listener.
		view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
		target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
		view2131296584 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The back button has a click handler but no field, so view2131296817 is the only
		// reference kept to it.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		view2131296817 = view;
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
		SearchCircleActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvBar = null;
		target.tvTitle = null;
		target.etSearch = null;
		target.rvSearch = null;
		target.mFlContainer = null;

		// Each listener refers to the final target, so removing them drops those references to the
		// activity.
		view2131296584.setOnClickListener(null);
		view2131296584 = null;
		view2131296817.setOnClickListener(null);
		view2131296817 = null;
	}
}
