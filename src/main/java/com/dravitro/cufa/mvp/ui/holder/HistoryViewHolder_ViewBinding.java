/*
 * Connects each view field of a HistoryViewHolder to a child of the given source view by resource
 * id, and later releases those references. The constructor runs on the UI thread and looks up
 * every field with findRequiredViewAsType. That call checks that the id exists in the source and
 * that the view has the requested class, and it uses the quoted field name in its error if either
 * check fails. unbind then nulls each field and the binding's own target. After that, a second
 * unbind call throws.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class HistoryViewHolder_ViewBinding implements Unbinder {
    private HistoryViewHolder target;

    @UiThread
    public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
        this.target = target;

        target.mainLay = Utils.findRequiredViewAsType(source, R.id.main_lay, "field 'mainLay'", LinearLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        // The iv_sellect view is cast to CheckBox, so the layout must declare a CheckBox under
        // that id or the type check fails.
        target.ivSellect = Utils.findRequiredViewAsType(source, R.id.iv_sellect, "field 'ivSellect'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryViewHolder target = this.target;
        // The null target marks a binding that was already cleared, so calling unbind twice fails
        // here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLay = null;
        target.ivPic = null;
        target.ivPlay = null;
        target.tvTitle = null;
        target.tvDay = null;
        target.tvHour = null;
        target.ivGood = null;
        target.ivSellect = null;
    }
}
