/*
 * Connects a ComentOnlyTextViewHolder to the views of its item layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id in
 * the source view and stores it in the matching holder field. unbind() clears the stored target
 * and sets those same fields back to null. The order is fixed: bind first, then call unbind at
 * most once.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;
import com.dravitro.cufa.view.ExpandableSpanTextView.ExpandableTextView;

public class ComentOnlyTextViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields receive the views. It stays non-null until unbind(), which treats null
     * here as the sign that the bindings are already gone.
     */
    private ComentOnlyTextViewHolder target;

    /**
     * Must run on the UI thread. Each lookup is required: Utils.findRequiredViewAsType throws,
     * naming the quoted field, if the id is absent from source or the view is not of the given
     * class. So a layout change that drops or retypes any one of these ids breaks binding for the
     * whole row.
     */
    @UiThread
    public ComentOnlyTextViewHolder_ViewBinding(ComentOnlyTextViewHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
        target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
        // The comment text is bound as the project's ExpandableTextView, so the view under
        // tv_comentinner_content in the layout must be of that type.
        target.tvComentinnerContent = Utils.findRequiredViewAsType(source, R.id.tv_comentinner_content, "field 'tvComentinnerContent'", ExpandableTextView.class);
        target.rlComentInner = Utils.findRequiredViewAsType(source, R.id.rl_coment_inner, "field 'rlComentInner'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.mIvEllipse = Utils.findRequiredViewAsType(source, R.id.iv_ellipse, "field 'mIvEllipse'", ImageView.class);
        // ll_main is bound as a RelativeLayout, so the layout must declare it as one whatever its
        // prefix suggests.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
        target.mLlZan = Utils.findRequiredViewAsType(source, R.id.ll_zan, "field 'mLlZan'", LinearLayout.class);
        target.mLiPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'mLiPoint'", LinearLayout.class);
        target.mIvAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'mIvAuthor'", ImageView.class);
    }

    /**
     * A second call throws IllegalStateException because target was already nulled. Subclasses
     * that override this must call super, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        ComentOnlyTextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call stops at the check above.
        this.target = null;

        // After these assignments the holder holds no references to the row's views.
        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvZanNum = null;
        target.ivZan = null;
        target.ivPoint = null;
        target.tvPointNum = null;
        target.tvComentinnerContent = null;
        target.rlComentInner = null;
        target.tvContent = null;
        target.tvCommentNumber = null;
        target.llReply = null;
        target.tvReply = null;
        target.mIvEllipse = null;
        target.llMain = null;
        target.mLlZan = null;
        target.mLiPoint = null;
        target.mIvAuthor = null;
    }
}
