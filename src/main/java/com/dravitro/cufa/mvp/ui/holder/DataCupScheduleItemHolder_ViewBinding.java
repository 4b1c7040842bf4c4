/*
 * Butter Knife binding for DataCupScheduleItemHolder. The constructor looks up every annotated
 * view under the item view and writes it into the holder's package-private fields, and unbind
 * releases them. The constructor must run before setData, and unbind may run only once per
 * instance.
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
import com.dravitro.cufa.view.shape.RoundTextView;

public class DataCupScheduleItemHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private DataCupScheduleItemHolder target;

    @UiThread
    public DataCupScheduleItemHolder_ViewBinding(DataCupScheduleItemHolder target, View source) {
        this.target = target;
        // Each lookup fails at once if the layout lacks the id or the view has the wrong class,
        // and the error uses the quoted field description. Fields typed as plain View go through
        // findRequiredView and skip the class check.
        target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", RoundTextView.class);
        target.mIvTeamPic = Utils.findRequiredViewAsType(source, R.id.iv_team_pic, "field 'mIvTeamPic'", ImageView.class);
        target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
        target.mTvScene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'mTvScene'", TextView.class);
        target.mTvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'mTvWin'", TextView.class);
        target.mTvFlat = Utils.findRequiredViewAsType(source, R.id.tv_flat, "field 'mTvFlat'", TextView.class);
        target.mTvDefeat = Utils.findRequiredViewAsType(source, R.id.tv_defeat, "field 'mTvDefeat'", TextView.class);
        target.mTvEnterLose = Utils.findRequiredViewAsType(source, R.id.tv_enter_lose, "field 'mTvEnterLose'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
        target.mViewTagTop = Utils.findRequiredView(source, R.id.view_tag_top, "field 'mViewTagTop'");
        target.mViewTagBottom = Utils.findRequiredView(source, R.id.view_tag_bottom, "field 'mViewTagBottom'");
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataCupScheduleItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind throws instead of
        // running over the holder a second time.
        this.target = null;
        // Nulling every view field lets the holder stop referencing the view tree; setData must
        // not run on this holder afterwards, because its views are gone.
        target.mTvRanking = null;
        target.mIvTeamPic = null;
        target.mTvTeamName = null;
        target.mTvScene = null;
        target.mTvWin = null;
        target.mTvFlat = null;
        target.mTvDefeat = null;
        target.mTvEnterLose = null;
        target.mTvScore = null;
        target.mLlTotal = null;
        target.mLlTop = null;
        target.mViews = null;
        target.mViewTagTop = null;
        target.mViewTagBottom = null;
        target.mTvTag = null;
    }
}
