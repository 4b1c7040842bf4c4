/*
 * Attaches three views from the item layout to the fields of a HomeSearchRecordContentHolder and
 * detaches them again. The constructor looks up each view by id and casts it to the field's type.
 * unbind() clears the same fields, and it can run only once because it drops its target reference
 * first.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class HomeSearchRecordContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private HomeSearchRecordContentHolder target;

  @UiThread
  public HomeSearchRecordContentHolder_ViewBinding(HomeSearchRecordContentHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_video_search_title, "field 'mTvTitle'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.iv_home_video_search_close, "field 'mTvClose'", LinearLayout.class);
    target.mRlSearchRecord = Utils.findRequiredViewAsType(source, R.id.rl_search_record, "field 'mRlSearchRecord'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchRecordContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvClose = null;
    target.mRlSearchRecord = null;
  }
}
