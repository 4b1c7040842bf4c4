/*
 * Connects the views of a team player row to the fields of a TeamPlayerHolder, then lets them go
 * again. The constructor finds each view by id inside the source row view and writes it straight
 * into the holder's fields. unbind sets those same fields back to null. Both run on the UI thread,
 * and each binding can be unbound only once.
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
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

public class TeamPlayerHolder_ViewBinding implements Unbinder {
  private TeamPlayerHolder target;

  @UiThread
  public TeamPlayerHolder_ViewBinding(TeamPlayerHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row layout, or the view is not of the
    // given class, the lookup throws instead of leaving the field null.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_userinfo, "field 'mTvUserInfo'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvPostion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'mTvPostion'", TextView.class);
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    // The divider is fetched as a plain View, so no type check is made on it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLltotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLltotal'", LinearLayout.class);
    target.mRlCheck = Utils.findRequiredViewAsType(source, R.id.rrl_check, "field 'mRlCheck'", RoundRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPlayerHolder target = this.target;
    // A second call finds the target already cleared and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvName = null;
    target.mTvUserInfo = null;
    target.mTvNumber = null;
    target.mTvPostion = null;
    target.mTvBirth = null;
    target.mViewLine = null;
    target.mLltotal = null;
    target.mRlCheck = null;
  }
}
