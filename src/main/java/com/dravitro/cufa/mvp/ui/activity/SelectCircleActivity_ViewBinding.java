/*
 * Binds SelectCircleActivity's annotated view fields and click handlers to views in its layout,
 * and undoes that on unbind. The constructor finds each required view by id and assigns it to the
 * activity field. It also wraps clicks on fl_container and iv_back in debouncing listeners that
 * forward to the activity's onClick. Both clickable views are kept so that unbind can detach their
 * listeners. unbind works once; a second call throws.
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

public class SelectCircleActivity_ViewBinding implements Unbinder {
  private SelectCircleActivity target;

  private View flContainerView;

  private View ivBackView;

  @UiThread
  public SelectCircleActivity_ViewBinding(SelectCircleActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCircleActivity_ViewBinding(final SelectCircleActivity target, View source) {
    this.target = target;

    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    View view;
    // This view is both a field and a click source, so it is found untyped first and then cast,
    // and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.fl_container, "field 'mFlContainer' and method 'onClick'");
    target.mFlContainer = Utils.castView(view, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    flContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    SelectCircleActivity target = this.target;
    // A null target marks bindings as cleared, so a repeated unbind throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.mFlContainer = null;

    // The listeners are removed so the views stop referring to handlers that call into the
    // activity.
    flContainerView.setOnClickListener(null);
    flContainerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
