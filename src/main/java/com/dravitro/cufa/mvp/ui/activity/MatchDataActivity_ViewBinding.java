/*
 * Connects MatchDataActivity's status bar spacer and back icon to their fields. The back icon gets
 * a debouncing listener that calls the activity's onClick. unbind clears both fields and the
 * listener, and a second call throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class MatchDataActivity_ViewBinding implements Unbinder {
  private MatchDataActivity target;

  private View mBackClickView;

  @UiThread
  public MatchDataActivity_ViewBinding(MatchDataActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDataActivity_ViewBinding(final MatchDataActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
    // Throws with this field and method named if iv_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mBackClickView = view;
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
    MatchDataActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBar = null;
    target.mIvBack = null;

    mBackClickView.setOnClickListener(null);
    mBackClickView = null;
  }
}
