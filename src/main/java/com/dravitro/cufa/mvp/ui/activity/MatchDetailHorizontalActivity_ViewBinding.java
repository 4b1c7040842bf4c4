/*
 * Connects MatchDetailHorizontalActivity to its layout. The constructor looks up each view id
 * under a root view, casts the view to its field's type and stores it on the activity, then
 * attaches a click listener on the back image that forwards to the activity's onClick. unbind
 * reverses this by nulling every field and detaching that listener. It may be called only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundLinearLayout;

public class MatchDetailHorizontalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MatchDetailHorizontalActivity target;

  /**
   * Holds the back image so unbind can remove its listener after the activity's field has been
   * cleared.
   */
  private View view2131296817;

  @UiThread
  public MatchDetailHorizontalActivity_ViewBinding(MatchDetailHorizontalActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDetailHorizontalActivity_ViewBinding(final MatchDetailHorizontalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the quoted
    // field in the message.
    target.tvMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_match_title, "field 'tvMatchTitle'", TextView.class);
    target.ivLogoOne = Utils.findRequiredViewAsType(source, R.id.iv_logo_one, "field 'ivLogoOne'", ImageView.class);
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mIvScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
    target.tvEndScore = Utils.findRequiredViewAsType(source, R.id.tv_end_score, "field 'tvEndScore'", TextView.class);
    target.llEndScore = Utils.findRequiredViewAsType(source, R.id.ll_end_score, "field 'llEndScore'", LinearLayout.class);
    target.mTvMatchState = Utils.findRequiredViewAsType(source, R.id.tv_match_state, "field 'mTvMatchState'", TextView.class);
    target.mLlMatchState = Utils.findRequiredViewAsType(source, R.id.ll_match_state, "field 'mLlMatchState'", RoundLinearLayout.class);
    target.ivLogoTwo = Utils.findRequiredViewAsType(source, R.id.iv_logo_two, "field 'ivLogoTwo'", ImageView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.mRlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296817 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards to onClick,
    // in addition to the activity's own ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailHorizontalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchTitle = null;
    target.ivLogoOne = null;
    target.tvNameOne = null;
    target.mTvTime = null;
    target.mTvScore = null;
    target.mIvScore = null;
    target.tvEndScore = null;
    target.llEndScore = null;
    target.mTvMatchState = null;
    target.mLlMatchState = null;
    target.ivLogoTwo = null;
    target.tvNameTwo = null;
    target.mRlInfo = null;
    target.flVideo = null;
    target.ivBack = null;

    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
