/*
 * Finds the four views of a DataLibraryCompetitionListHolder tile by resource id, assigns them to
 * the holder's fields, and nulls them in unbind. The constructor must run on the inflated item
 * view before setData uses any field.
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
import com.dravitro.cufa.view.RatioImageView;

public class DataLibraryCompetitionListHolder_ViewBinding implements Unbinder {
    private DataLibraryCompetitionListHolder target;

    @UiThread
    public DataLibraryCompetitionListHolder_ViewBinding(DataLibraryCompetitionListHolder target, View source) {
        this.target = target;

        // Each lookup throws at construction if the id is absent or the view has another class;
        // the image view must be a RatioImageView, not just an ImageView.
        target.mIvItemHotClose = Utils.findRequiredViewAsType(source, R.id.iv_item_hot_close, "field 'mIvItemHotClose'", ImageView.class);
        target.mivItemMainBodyOfHeat = Utils.findRequiredViewAsType(source, R.id.iv_item_main_body_of_heat, "field 'mivItemMainBodyOfHeat'", RatioImageView.class);
        target.mtvItemMainBodyOfName = Utils.findRequiredViewAsType(source, R.id.tv_item_main_body_of_name, "field 'mtvItemMainBodyOfName'", TextView.class);
        target.mLlItemDataLibraryAllcompetition = Utils.findRequiredViewAsType(source, R.id.ll_item_data_library_allcompetition, "field 'mLlItemDataLibraryAllcompetition'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the binding's own reference can be cleared before the fields are
        // nulled.
        DataLibraryCompetitionListHolder target = this.target;
        // Throws on a second unbind, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvItemHotClose = null;
        target.mivItemMainBodyOfHeat = null;
        target.mtvItemMainBodyOfName = null;
        target.mLlItemDataLibraryAllcompetition = null;
    }
}
