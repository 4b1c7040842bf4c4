/*
 * Binds seven views of a SearchActivity to its fields and clears them again on unbind. Each view
 * is looked up by resource id under a root view and cast to its field's type. The one-argument
 * constructor uses the window's decor view as that root, so the activity's layout must already be
 * set. unbind works once; a later call throws.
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
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class SearchActivity_ViewBinding implements Unbinder {
	private SearchActivity target;

	@UiThread
	public SearchActivity_ViewBinding(SearchActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchActivity_ViewBinding(SearchActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is missing under the root or the view has a
		// different type; the quoted text names the field in that error.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
		target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
		target.mRvHotContent = Utils.findRequiredViewAsType(source, R.id.rv_hot_content, "field 'mRvHotContent'", XRecyclerView.class);
		target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
		target.mIvSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
		target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
		target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchActivity target = this.target;
		// The first call sets target to null, so any later call lands here and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mEtContent = null;
		target.mRvHotContent = null;
		target.mFlContainer = null;
		target.mIvSearchBack = null;
		target.mTvBar = null;
		target.mIvDelete = null;
	}
}
