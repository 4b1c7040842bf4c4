package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

/**
 * Written by hand in the style of ButterKnife 8.8.1's generated binding (no annotation processor
 * runs), from the class's @BindView and @OnClick annotations.
 */
public class SearchHotTitleHolder_ViewBinding implements Unbinder {
  private SearchHotTitleHolder target;

  @UiThread
  public SearchHotTitleHolder_ViewBinding(final SearchHotTitleHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

  }
}
