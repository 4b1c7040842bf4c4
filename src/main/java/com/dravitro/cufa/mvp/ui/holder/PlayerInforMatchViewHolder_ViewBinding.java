/*
 * Wires the views of a PlayerInforMatchViewHolder to its fields and clears them again. The
 * constructor looks up each view by id inside the given source view and stores it on the target;
 * unbind nulls those same fields, and can succeed only once per binding object.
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

public class PlayerInforMatchViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards marks the binding as spent.
     */
    private com.dravitro.cufa.mvp.ui.holder.PlayerInforMatchViewHolder target;

    @UiThread
    public PlayerInforMatchViewHolder_ViewBinding(com.dravitro.cufa.mvp.ui.holder.PlayerInforMatchViewHolder target, View source) {
        this.target = target;

        // Each lookup must find a view of the named type, or the binding fails with a message
        // quoting the field text given here.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSceneNum = Utils.findRequiredViewAsType(source, R.id.tv_scene_num, "field 'tvSceneNum'", TextView.class);
        target.tvGoalNum = Utils.findRequiredViewAsType(source, R.id.tv_goal_num, "field 'tvGoalNum'", TextView.class);
        target.tvAssistsNum = Utils.findRequiredViewAsType(source, R.id.tv_assists_num, "field 'tvAssistsNum'", TextView.class);
        target.mIvTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'mIvTeamLogo'", ImageView.class);
        target.mLlTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'mLlTotal'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.dravitro.cufa.mvp.ui.holder.PlayerInforMatchViewHolder target = this.target;
        // A second unbind call throws instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvName = null;
        target.tvSceneNum = null;
        target.tvGoalNum = null;
        target.tvAssistsNum = null;
        target.mIvTeamLogo = null;
        target.mLlTotal = null;
    }
}
