/*
 * Connects the twelve views of a CommunityFollowHolder row to its fields through ButterKnife's
 * Unbinder pattern, filling them in the constructor and nulling them in unbind().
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

public class CommunityFollowHolder_ViewBinding implements Unbinder {
    private CommunityFollowHolder target;

    @UiThread
    public CommunityFollowHolder_ViewBinding(CommunityFollowHolder target, View source) {
        this.target = target;

        // viewLineTop uses findRequiredView, with no type check, because its field is a plain
        // View. The other fields use findRequiredViewAsType, which throws if the layout view is
        // not of the named class.
        target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
        target.ivCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'ivCircleHead'", RatioImageView.class);
        target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // The three cover slots must be RatioImageView in the layout, matching the holder's field
        // type.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", RatioImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", RatioImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", RatioImageView.class);
        target.llCovers = Utils.findRequiredViewAsType(source, R.id.ll_covers, "field 'llCovers'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityFollowHolder target = this.target;
        // A repeat call throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every field is null, so calling the holder's setData would throw
        // NullPointerException on the first view it touches.
        target.viewLineTop = null;
        target.ivCircleHead = null;
        target.tvCircleName = null;
        target.tvAuthorName = null;
        target.tvContent = null;
        target.tvCommentNum = null;
        target.tvLikeNum = null;
        target.llTop = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.llCovers = null;
    }
}
