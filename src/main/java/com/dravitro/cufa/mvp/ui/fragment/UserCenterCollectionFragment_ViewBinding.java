/*
 * Connects UserCenterCollectionFragment to its layout. The constructor looks up six views by id,
 * stores them in the fragment's fields and gives three of them click listeners that forward to the
 * fragment's OnClick. unbind clears those fields, detaches the listeners and can succeed only
 * once.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class UserCenterCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private UserCenterCollectionFragment target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View flStateClickView;

  private View tvSellectAllClickView;

  private View tvDeleteClickView;

  @UiThread
  public UserCenterCollectionFragment_ViewBinding(final UserCenterCollectionFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is missing or has the wrong
    // type, rather than leaving the field null.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'flState' and method 'OnClick'");
    target.flState = Utils.castView(view, R.id.fl_state, "field 'flState'", FrameLayout.class);
    flStateClickView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sellect_all, "field 'tvSellectAll' and method 'OnClick'");
    target.tvSellectAll = Utils.castView(view, R.id.tv_sellect_all, "field 'tvSellectAll'", TextView.class);
    tvSellectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.mTvTopCover = Utils.findRequiredViewAsType(source, R.id.tv_top_cover, "field 'mTvTopCover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterCollectionFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.flState = null;
    target.tvSellectAll = null;
    target.tvDelete = null;
    target.layBottom = null;
    target.mTvTopCover = null;

    // Detaching the listeners stops the views from calling into a fragment whose view fields are
    // now null.
    flStateClickView.setOnClickListener(null);
    flStateClickView = null;
    tvSellectAllClickView.setOnClickListener(null);
    tvSellectAllClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
