/*
 * Binds NetworkDiagnosisActivity's six view fields by id and routes clicks on the diagnosis text
 * and the toolbar back icon to its onClick(View). Both click views are also fields on the
 * activity, but this class keeps its own references to them. That way unbind, which may run once,
 * can still remove their listeners after nulling the fields.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class NetworkDiagnosisActivity_ViewBinding implements Unbinder {
  private NetworkDiagnosisActivity target;

  /**
   * Held for unbind only; it is the same instance as target.toolbarBack.
   */
  private View toolbarBackView;

  private View tvDiagnosisView;

  @UiThread
  public NetworkDiagnosisActivity_ViewBinding(NetworkDiagnosisActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkDiagnosisActivity_ViewBinding(final NetworkDiagnosisActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // A missing or non-TextView tv_diagnosis throws IllegalStateException with this description,
    // which names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_diagnosis, "field 'tvDiagnosis' and method 'onClick'");
    target.tvDiagnosis = Utils.castView(view, R.id.tv_diagnosis, "field 'tvDiagnosis'", TextView.class);
    tvDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbarTitle and toolbarFinish are bound without listeners; this binding gives toolbarFinish
    // no click handling.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarFinish = Utils.findRequiredViewAsType(source, R.id.toolbar_finish, "field 'toolbarFinish'", TextView.class);
    // mainSc must be a ScrollView, which is checked by class at bind time.
    target.mainSc = Utils.findRequiredViewAsType(source, R.id.main_sc, "field 'mainSc'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkDiagnosisActivity target = this.target;
    // Throws on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDiagnosis = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarFinish = null;
    target.mainSc = null;

    // Removing the listener drops the view's reference to the activity captured by the anonymous
    // class.
    tvDiagnosisView.setOnClickListener(null);
    tvDiagnosisView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
