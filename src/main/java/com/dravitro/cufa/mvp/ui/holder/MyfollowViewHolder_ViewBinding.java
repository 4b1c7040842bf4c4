/*
 * Assigns the six view fields of MyfollowViewHolder from its row layout and nulls them again on
 * unbind. The follow button is looked up as the app's RoundTextView, which the holder needs for
 * the background and stroke delegate it styles.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class MyfollowViewHolder_ViewBinding implements Unbinder {
  private MyfollowViewHolder target;

  @UiThread
  public MyfollowViewHolder_ViewBinding(MyfollowViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    // If tv_follow is not a RoundTextView, binding fails here rather than later in changeRelation.
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyfollowViewHolder target = this.target;
    // A second unbind throws because the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's setData and click handling would run into null views.
    target.ivPic = null;
    target.ivSex = null;
    target.tvUsername = null;
    target.tvFrom = null;
    target.tvFansNum = null;
    target.tvFollow = null;
  }
}
