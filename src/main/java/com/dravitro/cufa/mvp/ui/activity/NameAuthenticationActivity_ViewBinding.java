/*
 * Ties NameAuthenticationActivity to its layout. The constructor looks up each required view by id
 * under the source view, stores it in the matching activity field, and attaches
 * DebouncingOnClickListener instances to the back and certification views, both forwarding to
 * target.onclick. unbind reverses all of this. It may run only once: a second call finds target
 * null and throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class NameAuthenticationActivity_ViewBinding implements Unbinder {
  private NameAuthenticationActivity target;

  private View ivBackView;

  private View tvImmediateCertificationView;

  @UiThread
  public NameAuthenticationActivity_ViewBinding(NameAuthenticationActivity target) {
    // The window's decor view is the search root, so the content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameAuthenticationActivity_ViewBinding(final NameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvAgre = Utils.findRequiredViewAsType(source, R.id.tv_agre, "field 'mTvAgre'", TextView.class);
    target.etChangeNikeName = Utils.findRequiredViewAsType(source, R.id.et_change_nick_name, "field 'etChangeNikeName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.ivSellect = Utils.findRequiredViewAsType(source, R.id.iv_sellect, "field 'ivSellect'", CheckBox.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // The clickable views are kept in fields only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediate_certification, "method 'onclick'");
    tvImmediateCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails fast instead of touching
    // fields that are already null.
    this.target = null;

    target.tvTitle = null;
    target.mTvAgre = null;
    target.etChangeNikeName = null;
    target.etIdCard = null;
    target.ivSellect = null;
    target.mFlContainer = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvImmediateCertificationView.setOnClickListener(null);
    tvImmediateCertificationView = null;
  }
}
