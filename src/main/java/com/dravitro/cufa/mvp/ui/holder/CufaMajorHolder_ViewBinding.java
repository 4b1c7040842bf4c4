/*
 * Connects the row's name, category text, clickable container and divider to their layout ids, and
 * nulls all four on unbind. The three typed views must be a TextView, a TextView and a
 * LinearLayout, or binding fails immediately.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class CufaMajorHolder_ViewBinding implements Unbinder {
  private CufaMajorHolder target;

  @UiThread
  public CufaMajorHolder_ViewBinding(CufaMajorHolder target, View source) {
    this.target = target;

    target.mTvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'mTvMajor'", TextView.class);
    target.mTvtype = Utils.findRequiredViewAsType(source, R.id.tv_tyoe, "field 'mTvtype'", TextView.class);
    target.mLlcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlcontent'", LinearLayout.class);
    // The divider is only shown or hidden, so it is fetched as a plain View with no type check.
    target.mViewMajorLine = Utils.findRequiredView(source, R.id.view_major_line, "field 'mViewMajorLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CufaMajorHolder target = this.target;
    // Throws on a second unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMajor = null;
    target.mTvtype = null;
    target.mLlcontent = null;
    target.mViewMajorLine = null;
  }
}
