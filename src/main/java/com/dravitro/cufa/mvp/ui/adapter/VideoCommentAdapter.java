/*
 * Lists VideoCommentEntity rows through VideoCommentHolder. Each bind passes the author id fixed
 * at construction, the current comment_id and a callback that deletes that row from mDatas.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.VideoCommentHolder;

public class VideoCommentAdapter extends BaseRecyclerAdapter<VideoCommentEntity> {

    /**
     * Set through setOpenCommentId; rows bind with whatever value it holds at bind time, so rows
     * already shown keep the old value until rebound.
     */
    private String comment_id;

    public void setOpenCommentId(String comment_id) {
        this.comment_id = comment_id;
    }

    private String author_id;

    public VideoCommentAdapter(String authorId) {
        this.author_id = authorId;
    }

    /**
     * The callback reads the position at click time because notifyItemRemoved does not rebind the
     * remaining rows, so a position captured at bind time would point at the wrong entry after an
     * earlier removal.
     */
    @Override
    public void getHolder(BaseRecyclerHolder baseRecyclerHolder, int position) {
        ((VideoCommentHolder) baseRecyclerHolder).setData(mDatas, position, author_id, comment_id, position1 -> {
            // Removes the row's current index, read at click time. The adapter position is one
            // past the list index, which keeps one row ahead of mDatas.
            int adapterPosition = baseRecyclerHolder.getAdapterPosition();
            // Covers RecyclerView.NO_POSITION (-1) and adapter position 0, which has no list
            // entry; e.g. a tap at adapter position 3 removes mDatas index 2.
            if (adapterPosition < 1) {
                return;
            }
            mDatas.remove(adapterPosition - 1);
            notifyItemRemoved(adapterPosition);
        });
    }


    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new VideoCommentHolder(view);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_comment;
    }

}
