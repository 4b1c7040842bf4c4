/*
 * Connects a DataBottomListViewHolder to the views inside its row layout and later releases them.
 * The constructor looks up each bound id in the source view and writes the result into the
 * matching holder field. unbind sets those same fields back to null, and it works once per
 * binding.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.FreeArrowView;

public class DataBottomListViewHolder_ViewBinding implements Unbinder {
  private DataBottomListViewHolder target;

  @UiThread
  public DataBottomListViewHolder_ViewBinding(DataBottomListViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout. The typed variant also
    // throws if the view is not of the named class. The quoted field name appears in that error
    // message.
    target.mFreeArrow = Utils.findRequiredViewAsType(source, R.id.fr_arrow, "field 'mFreeArrow'", FreeArrowView.class);
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mIvCountry'", ImageView.class);
    target.mTvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'mTvCountryName'", TextView.class);
    target.mTvSessionCount = Utils.findRequiredViewAsType(source, R.id.tv_session_count, "field 'mTvSessionCount'", TextView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    // Both divider views are looked up as plain View with no class check, so any view type under
    // these ids is accepted.
    target.mViewSubLine = Utils.findRequiredView(source, R.id.view_sub_line, "field 'mViewSubLine'");
    target.mIvCompetition = Utils.findRequiredViewAsType(source, R.id.iv_competition, "field 'mIvCompetition'", ImageView.class);
    target.mTvCompetitionName = Utils.findRequiredViewAsType(source, R.id.tv_competition_name, "field 'mTvCompetitionName'", TextView.class);
    target.mLlSub = Utils.findRequiredViewAsType(source, R.id.ll_sub, "field 'mLlSub'", LinearLayout.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBottomListViewHolder target = this.target;
    // A second unbind on the same binding fails here, because the first call already dropped the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views once the binding is
    // released.
    target.mFreeArrow = null;
    target.mIvCountry = null;
    target.mTvCountryName = null;
    target.mTvSessionCount = null;
    target.mLlParent = null;
    target.mViewSubLine = null;
    target.mIvCompetition = null;
    target.mTvCompetitionName = null;
    target.mLlSub = null;
    target.mViewLine = null;
  }
}
