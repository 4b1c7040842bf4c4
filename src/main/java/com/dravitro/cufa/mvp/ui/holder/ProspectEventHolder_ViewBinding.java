/*
 * Connects ProspectEventHolder's three view fields to the views of one inflated item, then
 * releases them. The constructor looks up each view by resource id and assigns it. unbind nulls
 * all three and works only once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class ProspectEventHolder_ViewBinding implements Unbinder {
  private ProspectEventHolder target;

  @UiThread
  public ProspectEventHolder_ViewBinding(ProspectEventHolder target, View view) {
    this.target = target;

    // The recyclerView field is bound to the rv_team_hot_list id. The lookup throws if that view
    // is absent or not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_team_hot_list, "field 'recyclerView'", RecyclerView.class);
    target.mRlContent = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTabtitle = Utils.findRequiredViewAsType(view, R.id.tv_tabtitle, "field 'mTabtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProspectEventHolder target = this.target;
    // Calling unbind a second time throws here, because the stored target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRlContent = null;
    target.mTabtitle = null;
  }
}
