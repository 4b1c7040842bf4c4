/*
 * Connects HomeVideoSearchActivity's @BindView fields to views in a layout and detaches them
 * again. The two-argument constructor looks up each id under the source view and assigns the
 * result to the matching field, and unbind later sets every one of those fields back to null.
 * unbind may be called only once for each binding object.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.dravitro.cufa.R;

public class HomeVideoSearchActivity_ViewBinding implements Unbinder {
  private HomeVideoSearchActivity target;

  @UiThread
  public HomeVideoSearchActivity_ViewBinding(HomeVideoSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeVideoSearchActivity_ViewBinding(HomeVideoSearchActivity target, View source) {
    // The target is kept only so that unbind can reach its fields later.
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout change fails here instead of as a later null.
    target.mIvSearchBack = Utils.findRequiredViewAsType(source, R.id.ll_search_back, "field 'mIvSearchBack'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'mRecyclerViewHistory'", RecyclerView.class);
    target.mRecyclerViewHotSearch = Utils.findRequiredViewAsType(source, R.id.recycler_view_hot_search, "field 'mRecyclerViewHotSearch'", RecyclerView.class);
    target.mRecyclerViewPrompt = Utils.findRequiredViewAsType(source, R.id.recycler_view_prompt, "field 'mRecyclerViewPrompt'", RecyclerView.class);
    target.mTvSearchMoreAndMoreRecord = Utils.findRequiredViewAsType(source, R.id.tv_search_more_and_more_record, "field 'mTvSearchMoreAndMoreRecord'", TextView.class);
    target.mTvClearSearchRecord = Utils.findRequiredViewAsType(source, R.id.tv_clear_search_record, "field 'mTvClearSearchRecord'", TextView.class);
    target.mTxSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'mTxSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_recycle_view, "field 'mRecyclerView'", RelativeLayout.class);
    target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mLlHistory'", LinearLayout.class);
    target.mLlOthersearch = Utils.findRequiredViewAsType(source, R.id.ll_othersearch, "field 'mLlOthersearch'", LinearLayout.class);
    target.mLlPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'mLlPrompt'", LinearLayout.class);
    target.mLlClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'mLlClose'", LinearLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.search_indicator_tablayout, "field 'mIndicatorTablayout'", FixedIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.search_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the stored target before touching the fields, so a second call finds null and throws
    // IllegalStateException.
    HomeVideoSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer holds the view hierarchy through
    // these fields after unbinding.
    target.mIvSearchBack = null;
    target.mEtContent = null;
    target.mRecyclerViewHistory = null;
    target.mRecyclerViewHotSearch = null;
    target.mRecyclerViewPrompt = null;
    target.mTvSearchMoreAndMoreRecord = null;
    target.mTvClearSearchRecord = null;
    target.mTxSearch = null;
    target.mRecyclerView = null;
    target.mLlHistory = null;
    target.mLlOthersearch = null;
    target.mLlPrompt = null;
    target.mLlClose = null;
    target.mFlContainer = null;
    target.mLlTop = null;
    target.mIndicatorTablayout = null;
    target.mViewPager = null;
  }
}
