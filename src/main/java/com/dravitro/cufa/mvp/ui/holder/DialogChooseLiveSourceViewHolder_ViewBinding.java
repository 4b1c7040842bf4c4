/*
 * Binds a DialogChooseLiveSourceViewHolder's text view and divider view by id at construction and
 * nulls both in unbind, which throws if it is called a second time.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class DialogChooseLiveSourceViewHolder_ViewBinding implements Unbinder {
  private DialogChooseLiveSourceViewHolder target;

  @UiThread
  public DialogChooseLiveSourceViewHolder_ViewBinding(DialogChooseLiveSourceViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view raises an exception that names the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChooseLiveSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.viewLine = null;
  }
}
