/*
 * Extends the HomeOneViewHolder binding with the views that HomeAreaTeamListItemHolder declares
 * itself. The constructor calls the parent binding first, which binds the inherited fields, and
 * then looks up this class's ten fields by id. Typed views are cast with findRequiredViewAsType,
 * and the plain view_line uses findRequiredView. unbind clears these fields and then hands over to
 * the parent's unbind, so both levels are released in one call.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeAreaTeamListItemHolder_ViewBinding extends HomeOneViewHolder_ViewBinding {
    private HomeAreaTeamListItemHolder target;

    @UiThread
    public HomeAreaTeamListItemHolder_ViewBinding(HomeAreaTeamListItemHolder target, View source) {
        // The parent binding keeps its own target reference, so this class stores target
        // separately for its own unbind.
        super(target, source);
        this.target = target;

        target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
        target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
        target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", RoundTextView.class);
        target.mTvLable02 = Utils.findRequiredViewAsType(source, R.id.tv_lable02, "field 'mTvLable02'", RoundTextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
        target.mTvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'mTvVideoTime'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    }

    @Override
    public void unbind() {
        HomeAreaTeamListItemHolder target = this.target;
        // A repeated unbind fails here, before either this class's fields or the parent's are
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvOne = null;
        target.mTvTitle = null;
        target.mTvExplain = null;
        target.mRlTotle = null;
        target.mTvLable = null;
        target.mTvLable02 = null;
        target.mTvName = null;
        target.mTvWatchNum = null;
        target.mTvVideoTime = null;
        target.mViewLine = null;

        // The parent's unbind runs last to clear the inherited fields and its own target
        // reference.
        super.unbind();
    }
}
