/*
 * Connects TXVideoEditActivity's seven view fields to views found by id and clears them in unbind.
 * Three of them, the close icon, the record-effects button and the next button, get debouncing
 * listeners that all call the activity's onClick. That method must therefore tell them apart by
 * view id. Those three views are also held in private fields so that unbind can detach their
 * listeners. The other four fields are plain lookups checked against their declared types. A
 * missing id or a mismatched type fails during binding, with the field named in the message.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class TXVideoEditActivity_ViewBinding implements Unbinder {
  private TXVideoEditActivity target;

  private View view2131296842;

  private View view2131297780;

  private View view2131297778;

  @UiThread
  public TXVideoEditActivity_ViewBinding(TXVideoEditActivity target) {
    // Uses the decor view as root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TXVideoEditActivity_ViewBinding(final TXVideoEditActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped because it serves as both the ivClose field and a click binding; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mVideoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.editer_fl_video, "field 'mVideoPlayerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_record_effects, "field 'rtvRecordEffects' and method 'onClick'");
    // Must be a RoundTextView in the layout; any other view type makes castView throw.
    target.rtvRecordEffects = Utils.castView(view, R.id.rtv_record_effects, "field 'rtvRecordEffects'", RoundTextView.class);
    view2131297780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlRecordOperation = Utils.findRequiredViewAsType(source, R.id.rl_record_operation, "field 'rlRecordOperation'", RelativeLayout.class);
    // Bound while still a ViewStub; once the stub is inflated it is removed from the hierarchy, so
    // this field keeps pointing at the stub rather than at the inflated view.
    target.effectStub = Utils.findRequiredViewAsType(source, R.id.effect_stub, "field 'effectStub'", ViewStub.class);
    target.flDynamicEditContainer = Utils.findRequiredViewAsType(source, R.id.fl_dynamic_edit_container, "field 'flDynamicEditContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'rtvNext' and method 'onClick'");
    // Typed only as TextView, so any TextView subclass in the layout is accepted.
    target.rtvNext = Utils.castView(view, R.id.rtv_next, "field 'rtvNext'", TextView.class);
    view2131297778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TXVideoEditActivity target = this.target;
    // A repeated unbind throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mVideoPlayerLayout = null;
    target.rtvRecordEffects = null;
    target.rlRecordOperation = null;
    target.effectStub = null;
    target.flDynamicEditContainer = null;
    target.rtvNext = null;

    // Each of the three listeners is removed so that none keeps holding the activity after
    // unbinding.
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
  }
}
