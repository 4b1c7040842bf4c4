/*
 * Lists the comments of one post. Each PostCommentHolder gets the full list, its position, and the
 * author id and post id fixed at construction. When a row is recycled, the holder's onDestory runs
 * before the base class handles the recycling.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PostCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.PostCommentHolder;

/**
 * 回复列表
 */

public class PostCommentAdapter extends BaseRecyclerAdapter<PostCommentEntity> {

    private String author_id;

    private final String postId;

    /**
     * The first argument, named id, is stored as the author id that every holder receives.
     */
    public PostCommentAdapter(String id, String postId) {
        this.author_id = id;
        this.postId = postId;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((PostCommentHolder) holder).setData(mDatas, position,author_id, postId);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PostCommentHolder(view);
    }

    @Override
    public void onViewRecycled(@NonNull BaseRecyclerHolder holder) {
        ((PostCommentHolder) holder).onDestory();
        super.onViewRecycled(holder);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_comment;
    }
}
