/*
 * Connects the fields of a HomeAreaListItemHolder to views found by id in the source view, and
 * clears them on unbind. Views stored in RatioImageView, RoundTextView or other typed fields are
 * checked and cast with findRequiredViewAsType. The two fields declared as plain View use
 * findRequiredView with no cast. unbind drops the target first, so later calls fail at the null
 * check.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeAreaListItemHolder_ViewBinding implements Unbinder {
    private HomeAreaListItemHolder target;

    @UiThread
    public HomeAreaListItemHolder_ViewBinding(HomeAreaListItemHolder target, View source) {
        this.target = target;

        // mViews and mViewShadow are plain View fields, so only the presence of the id is checked.
        target.mViews = Utils.findRequiredView(source, R.id.views, "field 'mViews'");
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", RatioImageView.class);
        target.mTvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'mTvVideoTime'", TextView.class);
        target.mRtvTag = Utils.findRequiredViewAsType(source, R.id.rtv_tag, "field 'mRtvTag'", RoundTextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
        target.mViewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'mViewShadow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAreaListItemHolder target = this.target;
        // A cleared binding has a null target, so a repeated unbind throws instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViews = null;
        target.mIvPic = null;
        target.mTvVideoTime = null;
        target.mRtvTag = null;
        target.mTvTitle = null;
        target.mLlImage = null;
        target.mViewShadow = null;
    }
}
