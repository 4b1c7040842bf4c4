/*
 * Binds seven view fields of the activity to views found by id under a root view and clears them
 * again on unbind. Each lookup through findRequiredViewAsType throws if the id is missing or the
 * view has a different type, so every bound view must exist in the layout.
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

public class SearchOctopusActivity_ViewBinding implements Unbinder {
  private SearchOctopusActivity target;

  @UiThread
  public SearchOctopusActivity_ViewBinding(SearchOctopusActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOctopusActivity_ViewBinding(SearchOctopusActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRvHotContent = Utils.findRequiredViewAsType(source, R.id.rv_hot_content, "field 'mRvHotContent'", XRecyclerView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOctopusActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mRvHotContent = null;
    target.mFlContainer = null;
    target.mIvBack = null;
    target.mTvSearch = null;
    target.mTvBar = null;
  }
}
