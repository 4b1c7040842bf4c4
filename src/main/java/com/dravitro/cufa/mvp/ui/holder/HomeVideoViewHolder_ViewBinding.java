/*
 * Connects HomeVideoViewHolder's nine view fields to the views inside an item layout and clears
 * them again. The constructor resolves each field by its resource id with
 * Utils.findRequiredViewAsType, which fails with the given field name in its message when a view
 * is absent or of another type. unbind nulls every field and the target reference.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeVideoViewHolder_ViewBinding implements Unbinder {
    private HomeVideoViewHolder target;

    @UiThread
    public HomeVideoViewHolder_ViewBinding(HomeVideoViewHolder target, View source) {
        this.target = target;

        // Each lookup casts to the declared widget class, e.g. tv_lable and tv_lable02 must be
        // RoundTextView.
        target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mTvPlayNum'", TextView.class);
        target.mTvVideoDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'mTvVideoDuration'", TextView.class);
        target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
        target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", RoundTextView.class);
        target.mTvLable02 = Utils.findRequiredViewAsType(source, R.id.tv_lable02, "field 'mTvLable02'", RoundTextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeVideoViewHolder target = this.target;
        // A second unbind call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the holder drop its references to the item's views.
        target.mIvOne = null;
        target.mTvTitle = null;
        target.mTvPlayNum = null;
        target.mTvVideoDuration = null;
        target.mRlTotle = null;
        target.mTvLable = null;
        target.mTvLable02 = null;
        target.mTvName = null;
        target.mTvWatchNum = null;
    }
}
