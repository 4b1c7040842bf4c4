/*
 * Lists the replies under one comment. Each PostCommentApplyHolder gets the full list, its
 * position, and the post, author and comment ids fixed at construction. Every row inflates
 * item_comment_reply.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.PostCommentApplyHolder;

/**
 * 回复列表
 */

public class PostCommentApplyAdapter extends BaseRecyclerAdapter<PostCommentEntity> {

    private String author_id;

    private String comment_id;

    private String post_id;
    /**
     * The arguments come in the order post, author, comment; they are passed on to the holder in
     * the order author, post, comment.
     */
    public PostCommentApplyAdapter(String post_id,String author_id,String comment_id) {
         this.author_id = author_id;
         this.comment_id = comment_id;
         this.post_id = post_id;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((PostCommentApplyHolder) holder).setData(mDatas, position,author_id, post_id,comment_id);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PostCommentApplyHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_comment_reply;
    }
}
