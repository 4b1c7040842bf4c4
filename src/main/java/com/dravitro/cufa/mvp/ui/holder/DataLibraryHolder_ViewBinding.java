/*
 * Finds the five views of a DataLibraryHolder row by resource id, assigns them to the holder's
 * fields, and clears them in unbind. Construction must happen on the inflated item view before
 * setData reads the fields.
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
import com.dravitro.cufa.view.RatioImageView;

public class DataLibraryHolder_ViewBinding implements Unbinder {
    private DataLibraryHolder target;

    @UiThread
    public DataLibraryHolder_ViewBinding(DataLibraryHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here; the quoted text names the field
        // in that error.
        target.mTvItemHot = Utils.findRequiredViewAsType(source, R.id.iv_item_hot, "field 'mTvItemHot'", ImageView.class);
        target.mIvItemHotClose = Utils.findRequiredViewAsType(source, R.id.iv_item_hot_close, "field 'mIvItemHotClose'", ImageView.class);
        target.mivItemMainBodyOfHeat = Utils.findRequiredViewAsType(source, R.id.iv_item_main_body_of_heat, "field 'mivItemMainBodyOfHeat'", RatioImageView.class);
        target.mtvItemMainBodyOfName = Utils.findRequiredViewAsType(source, R.id.tv_item_main_body_of_name, "field 'mtvItemMainBodyOfName'", TextView.class);
        target.mRlDataLibrary = Utils.findRequiredViewAsType(source, R.id.rl_data_library, "field 'mRlDataLibrary'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this binding drop its reference first and still reach the holder's
        // fields.
        DataLibraryHolder target = this.target;
        // A second call throws, so unbinding is allowed once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvItemHot = null;
        target.mIvItemHotClose = null;
        target.mivItemMainBodyOfHeat = null;
        target.mtvItemMainBodyOfName = null;
        target.mRlDataLibrary = null;
    }
}
