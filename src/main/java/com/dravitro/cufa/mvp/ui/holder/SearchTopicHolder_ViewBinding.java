/*
 * Wires a SearchTopicHolder to its item view through ButterKnife's Unbinder: the constructor looks
 * up the content text and the separator view by id, and unbind releases them.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class SearchTopicHolder_ViewBinding implements Unbinder {
  private SearchTopicHolder target;

  @UiThread
  public SearchTopicHolder_ViewBinding(SearchTopicHolder target, View source) {
    this.target = target;

    // The required-view lookups throw if the id is missing from the layout or the view has the
    // wrong type, and the error names the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopicHolder target = this.target;
    // Reached only on a second unbind, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvContent = null;
    target.viewLine = null;
  }
}
