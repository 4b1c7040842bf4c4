/*
 * Binds FeedBackFragment's views and clicks. The constructor looks up each required view in the
 * inflated source, casts it into the fragment's field, and routes the state overlay, the QQ button
 * and the submit row to the fragment's Onclick. unbind reverses this by nulling the fields and
 * detaching the listeners whose views it kept.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class FeedBackFragment_ViewBinding implements Unbinder {
	private FeedBackFragment target;

	/**
	 * These views are held only so unbind can remove their click listeners. ll_submit has no
	 * fragment field, so llSubmitView is its only reference here.
	 */
	private View flStateView;
	private View tvQqCustomerView;
	private View llSubmitView;

	@UiThread
	public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
		this.target = target;

		View view;
		// Butter Knife's findRequiredView throws IllegalStateException when the id is absent from
		// the layout, and the quoted description goes into the message.
		target.gvFeedbackType = Utils.findRequiredViewAsType(source, R.id.gv_feedback_type, "field 'gvFeedbackType'", RecyclerView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
		target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
		view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'Onclick'");
		target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
		flStateView = view;
		// Butter Knife's debouncing listener filters rapid repeat clicks before the fragment's own
		// ClickUtil check runs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.Onclick(p0);
			}
		});
		target.mainSc = Utils.findRequiredViewAsType(source, R.id.main_sc, "field 'mainSc'", ScrollView.class);
		view = Utils.findRequiredView(source, R.id.tv_qq_customer, "field 'mTvQqCustomer' and method 'Onclick'");
		target.mTvQqCustomer = Utils.castView(view, R.id.tv_qq_customer, "field 'mTvQqCustomer'", RoundTextView.class);
		tvQqCustomerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.Onclick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_submit, "method 'Onclick'");
		llSubmitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.Onclick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FeedBackFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.gvFeedbackType = null;
		target.tvContent = null;
		target.etContact = null;
		target.flState = null;
		target.mainSc = null;
		target.mTvQqCustomer = null;

		flStateView.setOnClickListener(null);
		flStateView = null;
		tvQqCustomerView.setOnClickListener(null);
		tvQqCustomerView = null;
		llSubmitView.setOnClickListener(null);
		llSubmitView = null;
	}
}
