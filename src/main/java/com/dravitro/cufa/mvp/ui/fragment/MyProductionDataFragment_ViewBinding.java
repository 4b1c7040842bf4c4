/*
 * Binds MyProductionDataFragment's views. The constructor finds the two counter text views, the
 * main layout and the state frame, stores them in the fragment's fields, and sends clicks on the
 * frame to OnClick through a debouncing listener. unbind nulls every field, removes the listener
 * and clears its own target, so a second call throws IllegalStateException.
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

import com.dravitro.cufa.R;

public class MyProductionDataFragment_ViewBinding implements Unbinder {
  private MyProductionDataFragment target;

  private View view2131296600;

  @UiThread
  public MyProductionDataFragment_ViewBinding(final MyProductionDataFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has the wrong type, naming the field in the
    // message.
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_state, "field 'mFlState' and method 'OnClick'");
    target.mFlState = Utils.castView(view, R.id.fl_state, "field 'mFlState'", FrameLayout.class);
    // Kept only so that unbind can remove the click listener.
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProductionDataFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFansNum = null;
    target.tvReadNum = null;
    target.mLlMain = null;
    target.mFlState = null;

    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
