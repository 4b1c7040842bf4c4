/*
 * Binds FeedBackHistoryFragment's list and state overlay from the inflated source, and routes
 * overlay clicks through a debouncing listener to the fragment's OnClick. unbind nulls both fields
 * and removes that listener.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class FeedBackHistoryFragment_ViewBinding implements Unbinder {
	private FeedBackHistoryFragment target;

	/**
	 * Held so unbind can detach the click listener from the overlay after the fragment's field is
	 * cleared.
	 */
	private View flStateView;

	@UiThread
	public FeedBackHistoryFragment_ViewBinding(final FeedBackHistoryFragment target, View source) {
		this.target = target;

		View view;
		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
		view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
		target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
		flStateView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FeedBackHistoryFragment target = this.target;
		// Calling unbind twice throws, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycleView = null;
		target.flState = null;

		flStateView.setOnClickListener(null);
		flStateView = null;
	}
}
