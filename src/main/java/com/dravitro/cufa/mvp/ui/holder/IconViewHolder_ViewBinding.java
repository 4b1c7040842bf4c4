/*
 * Assigns IconViewHolder's single image field from the iv_icon view of an item layout; unbind
 * clears it and the target reference.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class IconViewHolder_ViewBinding implements Unbinder {
    private IconViewHolder target;

    @UiThread
    public IconViewHolder_ViewBinding(IconViewHolder target, View source) {
        this.target = target;

        // The view must exist and be an ImageView.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
    }
}
