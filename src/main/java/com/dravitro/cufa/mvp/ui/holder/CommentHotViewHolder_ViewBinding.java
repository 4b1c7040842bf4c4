/*
 * Attaches the seven views of a CommentHotViewHolder row to its fields and detaches them again,
 * under ButterKnife's Unbinder contract: the constructor fills the fields from the source view,
 * and unbind() nulls them once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class CommentHotViewHolder_ViewBinding implements Unbinder {
    private CommentHotViewHolder target;

    /**
     * Each required lookup throws if its id is missing from source or has a different view type.
     * So recycle_hot_coment must be a RecyclerView, and every other view must match the class
     * given for it.
     */
    @UiThread
    public CommentHotViewHolder_ViewBinding(CommentHotViewHolder target, View source) {
        this.target = target;

        target.tvHotcomentNum = Utils.findRequiredViewAsType(source, R.id.tv_hotcoment_num, "field 'tvHotcomentNum'", TextView.class);
        target.recycleHotComent = Utils.findRequiredViewAsType(source, R.id.recycle_hot_coment, "field 'recycleHotComent'", RecyclerView.class);
        target.llHotComent = Utils.findRequiredViewAsType(source, R.id.ll_hot_coment, "field 'llHotComent'", LinearLayout.class);
        target.tvAllComentNum = Utils.findRequiredViewAsType(source, R.id.tv_all_coment_num, "field 'tvAllComentNum'", TextView.class);
        target.ivComentTime = Utils.findRequiredViewAsType(source, R.id.iv_coment_time, "field 'ivComentTime'", ImageView.class);
        target.llComentTime = Utils.findRequiredViewAsType(source, R.id.ll_coment_time, "field 'llComentTime'", LinearLayout.class);
        target.llAllComent = Utils.findRequiredViewAsType(source, R.id.ll_all_coment, "field 'llAllComent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentHotViewHolder target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHotcomentNum = null;
        target.recycleHotComent = null;
        target.llHotComent = null;
        target.tvAllComentNum = null;
        target.ivComentTime = null;
        target.llComentTime = null;
        target.llAllComent = null;
    }
}
