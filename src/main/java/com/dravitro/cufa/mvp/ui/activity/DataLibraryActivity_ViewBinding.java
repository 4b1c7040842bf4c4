/*
 * Binds the activity's views by id, starting from the window's decor view, and routes the five
 * clickable views to target.onClick through debouncing listeners. The clickable views are also
 * stored, so that unbind can remove their listeners as well as null every bound field.
 * Construction must come after the layout is set, because each required lookup fails when its id
 * is missing or the view has the wrong type. unbind may be called only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.dravitro.cufa.view.ScrollViewPager;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class DataLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target is how a second unbind is detected.
   */
  private DataLibraryActivity target;

  /**
   * These view fields are kept only so their click listeners can be removed in unbind.
   */
  private View ivBackView;

  private View lookAtAllView;

  private View packUpView;

  private View txEdView;

  private View txWcView;

  @UiThread
  public DataLibraryActivity_ViewBinding(DataLibraryActivity target) {
    // Uses the decor view as the search root, so any view in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataLibraryActivity_ViewBinding(final DataLibraryActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if tv_bar is absent or not a TextView.
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // The description names both the field and the method, so a missing view reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Clicks on the back icon go to the same onClick switch as the other four views, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'mRvHot'", RecyclerView.class);
    target.mIndicatorTablayout = Utils.findRequiredViewAsType(source, R.id.indicator_tablayout, "field 'mIndicatorTablayout'", ScrollIndicatorView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ScrollViewPager.class);
    target.mNscContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mNscContent'", LinearLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.mLlHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'mLlHot'", RoundLinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Same pattern as the back icon: find, cast, keep the view and attach a listener that forwards
    // to onClick.
    view = Utils.findRequiredView(source, R.id.tv_data_look_at_all, "field 'mTvDataLookAtAll' and method 'onClick'");
    target.mTvDataLookAtAll = Utils.castView(view, R.id.tv_data_look_at_all, "field 'mTvDataLookAtAll'", TextView.class);
    lookAtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_pack_up, "field 'mTvDataPackUp' and method 'onClick'");
    target.mTvDataPackUp = Utils.castView(view, R.id.tv_data_pack_up, "field 'mTvDataPackUp'", TextView.class);
    packUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ed, "field 'mTxEd' and method 'onClick'");
    target.mTxEd = Utils.castView(view, R.id.tx_ed, "field 'mTxEd'", TextView.class);
    txEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_wc, "field 'mTxWc' and method 'onClick'");
    target.mTxWc = Utils.castView(view, R.id.tx_wc, "field 'mTxWc'", TextView.class);
    txWcView = view;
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
    DataLibraryActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.tvBar = null;
    target.mIvBack = null;
    target.mRvHot = null;
    target.mIndicatorTablayout = null;
    target.mViewPager = null;
    target.mNscContent = null;
    target.mFlContainer = null;
    target.mLlHot = null;
    target.mLlBottom = null;
    target.mTvDataLookAtAll = null;
    target.mTvDataPackUp = null;
    target.mTxEd = null;
    target.mTxWc = null;

    // Removes each listener, since the anonymous listeners capture target and would otherwise keep
    // it reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lookAtAllView.setOnClickListener(null);
    lookAtAllView = null;
    packUpView.setOnClickListener(null);
    packUpView = null;
    txEdView.setOnClickListener(null);
    txEdView = null;
    txWcView.setOnClickListener(null);
    txWcView = null;
  }
}
