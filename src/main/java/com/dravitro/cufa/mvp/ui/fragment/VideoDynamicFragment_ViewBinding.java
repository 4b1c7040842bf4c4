/*
 * Binds the fragment's annotated views and click handlers to a given view tree and releases them
 * on unbind. The constructor looks up each required view by id, casts it to its field type and
 * stores it on the target. For the five clickable ids it also keeps the view and sets a debouncing
 * listener that forwards to the fragment's onClick. unbind clears the target's view fields and
 * every listener, and a second call throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.txvideo.TopicEditText;

public class VideoDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already released.
   */
  private VideoDynamicFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296817;

  private View view2131298245;

  private View view2131298640;

  private View view2131298641;

  private View view2131298184;

  @UiThread
  public VideoDynamicFragment_ViewBinding(final VideoDynamicFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", TopicEditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // The send button is both a field and a click target, so it is found once, cast for the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_recordedit_send, "field 'tvRecordeditSend' and method 'onClick'");
    target.tvRecordeditSend = Utils.castView(view, R.id.tv_recordedit_send, "field 'tvRecordeditSend'", RoundTextView.class);
    view2131298641 = view;
    // Every listener forwards to the same onClick, which switches on the view id; the debouncing
    // base class filters rapid repeat clicks before the fragment's own ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.changeCoverStub = Utils.findRequiredViewAsType(source, R.id.change_cover_stub, "field 'changeCoverStub'", ViewStub.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.ivSelectFrame = Utils.findRequiredViewAsType(source, R.id.iv_select_frame, "field 'ivSelectFrame'", ImageView.class);
    // Views bound only for clicks get no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_cover, "method 'onClick'");
    view2131298245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recordedit_save, "method 'onClick'");
    view2131298640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_topic, "method 'onClick'");
    view2131298184 = view;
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
    // Copies the target into a local and clears the field first, so any later unbind fails fast
    // with the exception.
    VideoDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBar = null;
    target.edTitle = null;
    target.ivCover = null;
    target.tvRecordeditSend = null;
    target.changeCoverStub = null;
    target.rootView = null;
    target.ivSelectFrame = null;

    // Removing the listeners stops these views from forwarding clicks to the released fragment.
    view2131298641.setOnClickListener(null);
    view2131298641 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131298245.setOnClickListener(null);
    view2131298245 = null;
    view2131298640.setOnClickListener(null);
    view2131298640 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;
  }
}
