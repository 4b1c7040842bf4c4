/*
 * Fills seven view fields of PostActivity from a root view and wires three clickable views to
 * onViewClicked through debouncing listeners. It keeps those three views so unbind can detach
 * them. tv_title_right is both the tvPublish field and a click source, so it is looked up once and
 * cast. unbind nulls every field and listener and throws if called twice.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.lineheightedittext.LineHeightEditText;

/**
 * Written by hand in the form of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs): the title bar, circle, title, text and picture grid of PostActivity; back, circle and
 * publish go to onViewClicked.
 */
public class PostActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PostActivity target;

  /**
   * The three click views are held only so unbind can remove their listeners.
   */
  private View toolbarBackClick;

  private View rllCircleClick;

  private View tvPublishClick;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    // Found once as a plain View, then cast for the field. The description string names both uses
    // in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_title_right, "field 'tvPublish'", TextView.class);
    tvPublishClick = view;
    // Filters rapid repeat clicks before they reach onViewClicked, which also applies ClickUtil's
    // own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two edit fields are bound as LineHeightEditText, so the layout must declare that type at
    // those ids.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", LineHeightEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", LineHeightEditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // toolbar_back has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_circle, "method 'onViewClicked'");
    rllCircleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostActivity target = this.target;
    // Throws on a second unbind, because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBar = null;
    target.toolbarTitle = null;
    target.tvCircleName = null;
    target.tvPublish = null;
    target.etTitle = null;
    target.etContent = null;
    target.recycleView = null;

    // Removing the listeners stops the views from referring back to the activity through the
    // anonymous listeners.
    tvPublishClick.setOnClickListener(null);
    tvPublishClick = null;
    toolbarBackClick.setOnClickListener(null);
    toolbarBackClick = null;
    rllCircleClick.setOnClickListener(null);
    rllCircleClick = null;
  }
}
