/*
 * Binds and releases the single image view of CommunityImageAdapter's nested CommunityImageHolder,
 * following ButterKnife's Unbinder contract.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.RatioImageView;

public class CommunityImageAdapter$CommunityImageHolder_ViewBinding implements Unbinder {
    private CommunityImageAdapter.CommunityImageHolder target;

    /**
     * Throws if iv_square_img is missing from source or is not a RatioImageView.
     */
    @UiThread
    public CommunityImageAdapter$CommunityImageHolder_ViewBinding(CommunityImageAdapter.CommunityImageHolder target, View source) {
        this.target = target;

        target.ivSquareImg = Utils.findRequiredViewAsType(source, R.id.iv_square_img, "field 'ivSquareImg'", RatioImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityImageAdapter.CommunityImageHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSquareImg = null;
    }
}
