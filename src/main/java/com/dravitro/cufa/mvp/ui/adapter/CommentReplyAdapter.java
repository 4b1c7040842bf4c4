/*
 * Shows one comment thread: row 0 is the original comment, drawn by ReplyTopViewHolder. Each later
 * row is a reply drawn in the text-only, one-image or multi-image layout according to its image
 * count. setData rebuilds or extends the list from a ReplyCommentEntity, addData slots a new reply
 * directly under the original, and onSortChange and OnShareClick pass user actions to the
 * listeners set at construction or by setter. getItemViewType, getLayoutId and getHolder share the
 * four type numbers and must agree on them.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.ReplyCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.ComentMutilPicsViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnePicViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnlyTextViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ReplyTopViewHolder;

import java.util.List;

/**
 * type: 点击评论回复之后,显示的全部信息(包括原评论和回复),
 */
public class CommentReplyAdapter extends DefaultAdapter {

    private OnShareClickLisener mOnSharedClickLisener;
    private boolean showMoreReply;
    /**
     * Type of the original comment; the three types below are the reply layouts, numbered as in
     * CommentAdapter.
     */
    private int ViewType_top = 3;

    private int typeOnlyText = 0;
    private int typeOnePic = 1;
    private int typeMutilpics = 2;
    /**
     * Starting sort key, kept as text and changed through setSort or onSortChange.
     */
    private String sort="0";
    private boolean isDrying;
    private int commentType = -1;
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;
    private String authors;
    private OnShorChangeLisenter mOnShorChangeLisenter;

    public boolean isDrying() {
        return isDrying;
    }

    public void setDrying(boolean drying) {
        isDrying = drying;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public CommentReplyAdapter(List infos, String newsId, String newsTitle, String newsType, String mAuthors,OnShorChangeLisenter onShorChangeLisenter) {
        super(infos);
        mNewsId = newsId;
        mNewsTitle = newsTitle;
        mNewsType = newsType;
        authors = mAuthors;
        mOnShorChangeLisenter=onShorChangeLisenter;
    }

    public boolean isShowMoreReply() {
        return showMoreReply;
    }

    public void setShowMoreReply(boolean showMoreReply) {
        this.showMoreReply = showMoreReply;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // Counts every held item with no cap, the original comment included.
        return mInfos.size();
    }


    @Override
    public BaseHolder getHolder(View v, int viewType) {

        // Reply holders are always given false for the id flag, and the original comment's holder
        // takes no such flag.
        if (viewType == ViewType_top) {

            return new ReplyTopViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, authors);
        } else if (viewType == typeOnlyText) {

            return new ComentOnlyTextViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, false, authors);
        } else if (viewType == typeOnePic) {
            return new ComentOnePicViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, false, authors);
        } else if (viewType == typeMutilpics) {
            return new ComentMutilPicsViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, false, authors);
        } else {
            return new ReplyTopViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, authors);
        }
    }

    /**
     * 不只返回原评论的布局类型,还返回回复的布局类型
     */
    @Override
    public int getItemViewType(int position) {

        //第一项是原评论
        if (position == 0) {
            return ViewType_top;
        }

        // Past row 0 only a NormalCommentEntity is sorted by its images: none or a null list gives
        // text-only, one gives one-picture, more gives multi-picture; any other item, or null,
        // falls back to the top layout.
        if (getInfos().get(position)!=null&&getInfos().get(position) instanceof NormalCommentEntity){
            NormalCommentEntity comment = (NormalCommentEntity) mInfos.get(position);
            if (comment!=null){
                if (comment.getImgs() == null || comment.getImgs().size() == 0) {
                    return typeOnlyText;
                } else if (comment.getImgs() != null && comment.getImgs().size() == 1) {
                    return typeOnePic;
                } else if (comment.getImgs() != null && comment.getImgs().size() > 1) {
                    return typeMutilpics;
                }
            }

        }


        return ViewType_top;
    }

    @Override
    public int getLayoutId(int viewType) {

        if (viewType == ViewType_top) {

            return R.layout.item_replycomment_top;
        } else if (viewType == typeOnlyText) {
            return R.layout.item_lv_comment_onlytext;
        } else if (viewType == typeOnePic) {
            return R.layout.item_lv_comment_onepic;
        } else if (viewType == typeMutilpics) {
            return R.layout.item_lv_comment_mutilpics;
        } else {
            return R.layout.item_replycomment_top;
        }

    }

    public void setData(ReplyCommentEntity reply_comemnt_top, int pageNum) {
        // Page 1 clears the list, so the held list must be mutable, and puts the original comment
        // first. A first load of a comment with four replies therefore leaves five rows, while
        // later pages skip this and only append replies.
        if (pageNum==1){

            mInfos.clear();
            mInfos.add(reply_comemnt_top);

        }
        // On later pages the entity is read only for its reply list; its other fields are not
        // shown.
        if (reply_comemnt_top.getReply_list()!=null){
            mInfos.addAll(reply_comemnt_top.getReply_list());

        }
        notifyDataSetChanged();
    }

    public void addData(NormalCommentEntity comment) {
        if (comment != null){
            // Index 1 keeps the original comment on top and puts the new reply first below it,
            // which needs the original already at index 0.
            mInfos.add(1, comment);
            notifyDataSetChanged();
        }
    }

    public void onSortChange(String sort){
        // An empty or null sort key is ignored and neither stored nor forwarded.
        if (!TextUtils.isEmpty(sort)){

            this.sort = sort;

            if (mOnShorChangeLisenter!=null){
                mOnShorChangeLisenter.onSortChange(sort);
            }
        }


    }

    /**
     * 注释: 用以处理分享点击的逻辑
     */
    public void OnShareClick(NormalCommentEntity comment) {
        // The click is dropped when no listener was set.
        if (mOnSharedClickLisener != null) {
            mOnSharedClickLisener.onSharedClick(comment);

        }

    }

    public void setOnShareClickLisener(OnShareClickLisener onSharedClickLisener) {
        mOnSharedClickLisener = onSharedClickLisener;
    }


    public interface OnShareClickLisener {
        void onSharedClick(NormalCommentEntity comment);

    }

    /**
     * 评论排序改变的监听
     */
    public interface OnShorChangeLisenter{
        void onSortChange(String sort);
    }
}
