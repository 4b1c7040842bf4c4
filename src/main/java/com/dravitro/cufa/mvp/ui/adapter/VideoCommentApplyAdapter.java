/*
 * Lists VideoCommentEntity rows through VideoCommentApplyHolder on the item_comment_reply layout,
 * with both the author id and the comment id fixed at construction.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.VideoCommentApplyHolder;

public class VideoCommentApplyAdapter extends BaseRecyclerAdapter<VideoCommentEntity> {

    private String author_id;
    private String comment_id;

    public VideoCommentApplyAdapter(String author_id, String comment_id) {
        this.author_id = author_id;
        this.comment_id = comment_id;
    }

    /**
     * Each bind passes the full mDatas list, the position, both ids and this adapter itself, so
     * the holder has a reference back to the adapter that owns the list.
     */
    @Override
    public void getHolder(BaseRecyclerHolder baseRecyclerHolder, int position) {
        ((VideoCommentApplyHolder) baseRecyclerHolder).setData(mDatas, position, author_id, comment_id, VideoCommentApplyAdapter.this);
    }


    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new VideoCommentApplyHolder(view);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_comment_reply;
    }

}
