/*
 * Wires the views of a PostCommentApplyHolder to its fields and clears them again. The constructor
 * finds each view by id inside the source view and assigns it to the target's package-visible
 * fields; unbind sets all of them back to null and can succeed only once.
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

public class PostCommentApplyHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind knows which holder to clear; set to null when unbinding.
     */
    private com.dravitro.cufa.mvp.ui.holder.PostCommentApplyHolder target;

    @UiThread
    public PostCommentApplyHolder_ViewBinding(com.dravitro.cufa.mvp.ui.holder.PostCommentApplyHolder target, View source) {
        this.target = target;

        // A missing view, or one of another type, makes the lookup fail and report the quoted
        // field text.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
        target.tvReplyName = Utils.findRequiredViewAsType(source, R.id.tv_reply_name, "field 'tvReplyName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
        target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", ImageView.class);
        target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
        // llLike is bound as a LinearLayout, matching the field type the holder declares.
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.dravitro.cufa.mvp.ui.holder.PostCommentApplyHolder target = this.target;
        // Throws on a repeated unbind rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first; the local copy is then used to null each field.
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.ivAuthor = null;
        target.tvReplyName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvReply = null;
        target.zan = null;
        target.tvZanNum = null;
        target.llLike = null;
    }
}
