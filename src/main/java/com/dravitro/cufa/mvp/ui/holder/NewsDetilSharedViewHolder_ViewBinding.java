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
public class NewsDetilSharedViewHolder_ViewBinding implements Unbinder {
  private NewsDetilSharedViewHolder target;

  @UiThread
  public NewsDetilSharedViewHolder_ViewBinding(final NewsDetilSharedViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", android.widget.ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetilSharedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;

  }
}
