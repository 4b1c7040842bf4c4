/*
 * Shows article comments in one of three layouts, chosen by how many images each comment carries:
 * none, one, or more than one. getItemViewType picks the type, and getLayoutId and getHolder map
 * that same number to a layout and a holder, so the three must stay in step. Each holder receives
 * the news id, title, type, author and this adapter when it is created, and can call OnShareClick,
 * which forwards to the registered listener. setData loads results page by page, addData puts a
 * new comment on top, and maxSize can cap the number of rows shown.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.ComentMutilPicsViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnePicViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnlyTextViewHolder;

import java.util.List;

public class CommentAdapter extends DefaultAdapter<NormalCommentEntity> {
    private boolean showMoreReply;
    private boolean isNameRed;
    /**
     * View type numbers; getItemViewType, getHolder and getLayoutId all compare against these
     * three fields.
     */
    private int typeOnlyText = 0;
    private int typeOnePic = 1;
    private int typeMutilpics = 2;
    private OnShareClickLisener mOnSharedClickLisener;
    /**
     * -1 means no cap on displayed rows.
     */
    private int maxSize = -1;
    private int commentType = -1;
    private String mNewsId;
    private boolean mIsId = false;
    private String mNewsTitle;
    private String mNewsType;
    private String author;

    @Override
    public int getItemCount() {
        // With maxSize 3 and ten loaded comments only three rows show; with maxSize -1, or with
        // only two comments loaded, every loaded comment shows.
        if (maxSize != -1 && mInfos != null && maxSize < mInfos.size()) {
            return maxSize;
        }
        return super.getItemCount();

    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public CommentAdapter(List list, String newsId, String newsTitle, String newsType, String mAuthor) {
        super(list);
        mNewsId = newsId;
        mNewsTitle = newsTitle;
        mNewsType = newsType;
        author = mAuthor;
    }

    /**
     * @param isId      是否ID
     */
    public CommentAdapter(List list, boolean isId, String mAuthorId) {
        super(list);
        mIsId = isId;
        author = mAuthorId;
    }

    public boolean isShowMoreReply() {
        return showMoreReply;
    }

    public void setShowMoreReply(boolean showMoreReply) {
        // Notifies so every bound row is redrawn with the new setting.
        this.showMoreReply = showMoreReply;
        notifyDataSetChanged();
    }


    public boolean isNameRed() {
        return isNameRed;
    }

    public void setNameRed(boolean nameRed) {
        isNameRed = nameRed;
        notifyDataSetChanged();
    }

    /**
     * Unlike the setters above this does not notify, and holders copy these values when created,
     * so rows already made keep the old ones.
     */
    public void setBaseData(String newsId, String newsTitle, String newsType) {
        this.mNewsId = newsId;
        this.mNewsTitle = newsTitle;
        this.mNewsType = newsType;
    }

    @Override
    public int getItemViewType(int position) {
        //文章评论有三种布局, 用这个方法告诉Adapter使用哪一种
        if (mInfos.get(position) != null) {
            // A non-null comment with a null or empty image list gets the text-only layout,
            // exactly one image gives typeOnePic and two or more give typeMutilpics; a null
            // comment falls through to text-only.
            if (mInfos.get(position).getImgs() == null || mInfos.get(position).getImgs().size() == 0) {
                return typeOnlyText;
            } else if (mInfos.get(position).getImgs() != null && mInfos.get(position).getImgs().size() == 1) {
                return typeOnePic;
            } else if (mInfos.get(position).getImgs() != null && mInfos.get(position).getImgs().size() > 1) {
                return typeMutilpics;
            }
        }

        return typeOnlyText;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {

        if (viewType == typeOnlyText) {
            return new ComentOnlyTextViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, mIsId, author);
        } else if (viewType == typeOnePic) {
            return new ComentOnePicViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, mIsId, author);
        } else if (viewType == typeMutilpics) {
            return new ComentMutilPicsViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, mIsId, author);
        } else {
            return new ComentOnlyTextViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, mIsId, author);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == typeOnlyText) {
            return R.layout.item_lv_comment_onlytext;
        } else if (viewType == typeOnePic) {
            return R.layout.item_lv_comment_onepic;
        } else if (viewType == typeMutilpics) {
            return R.layout.item_lv_comment_mutilpics;
        } else {
            return R.layout.item_lv_comment_onlytext;
        }
    }

    public void setData(List<NormalCommentEntity> infos, int pageNum) {

        // A null page leaves the list unchanged and sends no notify.
        if (infos != null) {
            // Page 1 replaces the list with the one given, held as is; later pages append to it,
            // so the held list must accept addAll.
            if (pageNum == 1) {

                mInfos = infos;
            } else {
                mInfos.addAll(infos);
            }
            notifyDataSetChanged();
        }

    }

    public void addData(NormalCommentEntity comment) {
        if (comment != null) {
            // Index 0 puts the newest comment first.
            mInfos.add(0, comment);
            notifyDataSetChanged();
        }
    }

    /**
     * 用以处理分享点击的逻辑
     */
    public void OnShareClick(NormalCommentEntity comment) {

        // Without a registered listener the click is dropped.
        if (mOnSharedClickLisener != null)
            mOnSharedClickLisener.onSharedClick(comment);

    }

    public void setOnShareClickLisener(OnShareClickLisener onSharedClickLisener) {
        mOnSharedClickLisener = onSharedClickLisener;
    }

    public interface OnShareClickLisener {
        void onSharedClick(NormalCommentEntity comment);

    }
}
