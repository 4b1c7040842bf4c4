/*
 * Connects MallExchangeRecordActivity's @BindView fields and click handler to its layout. The
 * constructor finds and casts each view by id. For fl_container and iv_back, it also keeps the
 * view in a field and sets a listener that forwards to target.onClick. unbind clears every field,
 * detaches both listeners and drops the target, after which a second unbind throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class MallExchangeRecordActivity_ViewBinding implements Unbinder {
  private MallExchangeRecordActivity target;

  private View view2131296584;

  private View view2131296817;

  @UiThread
  public MallExchangeRecordActivity_ViewBinding(MallExchangeRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallExchangeRecordActivity_ViewBinding(final MallExchangeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // The container is both a bound field and a click source, so it gets a listener like the back
    // icon; a failing lookup reports the quoted field description.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // Stored so unbind can detach the listener.
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mIvTitle'", TextView.class);
    target.mRecyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'mRecyclerViewRecord'", XRecyclerView.class);
    target.mRlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlToolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallExchangeRecordActivity target = this.target;
    // Throws on a repeat call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.mFlContainer = null;
    target.mIvBack = null;
    target.mIvTitle = null;
    target.mRecyclerViewRecord = null;
    target.mRlToolbar = null;

    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
