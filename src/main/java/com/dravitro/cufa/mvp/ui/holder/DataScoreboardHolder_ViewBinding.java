/*
 * Wires a DataScoreboardHolder to its row layout. The constructor finds each of the sixteen views
 * by id inside source and assigns it to the matching holder field, and unbind later clears them.
 * The constructor must run before setData, which dereferences these fields, and it belongs on the
 * UI thread, as @UiThread marks.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class DataScoreboardHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private DataScoreboardHolder target;

  @UiThread
  public DataScoreboardHolder_ViewBinding(DataScoreboardHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error. The three plain View fields
    // below use findRequiredView because they need no cast.
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", RoundTextView.class);
    target.mIvTeamPic = Utils.findRequiredViewAsType(source, R.id.iv_team_pic, "field 'mIvTeamPic'", ImageView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'mTvScene'", TextView.class);
    target.mTvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'mTvWin'", TextView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", RelativeLayout.class);
    target.mTvFlat = Utils.findRequiredViewAsType(source, R.id.tv_flat, "field 'mTvFlat'", TextView.class);
    target.mTvDefeat = Utils.findRequiredViewAsType(source, R.id.tv_defeat, "field 'mTvDefeat'", TextView.class);
    target.mTvEnterLose = Utils.findRequiredViewAsType(source, R.id.tv_enter_lose, "field 'mTvEnterLose'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mViewTagTop = Utils.findRequiredView(source, R.id.view_tag_top, "field 'mViewTagTop'");
    target.mViewTagBottom = Utils.findRequiredView(source, R.id.view_tag_bottom, "field 'mViewTagBottom'");
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", RoundTextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataScoreboardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRanking = null;
    target.mIvTeamPic = null;
    target.mTvTeamName = null;
    target.mTvScene = null;
    target.mTvWin = null;
    target.mLlHead = null;
    target.mTvFlat = null;
    target.mTvDefeat = null;
    target.mTvEnterLose = null;
    target.mTvScore = null;
    target.mLlTotal = null;
    target.mLlTop = null;
    target.mViewTagTop = null;
    target.mViewTagBottom = null;
    target.mTvTag = null;
    target.mViewLine = null;
  }
}
