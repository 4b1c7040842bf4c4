/*
 * Shows a list of comments in a single row layout, binding each row with a text-comment holder
 * that receives the news id, title and type plus this adapter itself. Callers load pages through
 * setData and insert a newly posted comment at the top with addData. Share taps from holders go
 * through OnShareClick to whichever listener was registered.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.ComentOnlyTextViewHolder;

import java.util.List;

public class ShortVideoCommentAdapter extends DefaultAdapter {
    /**
     * View type code for the text-only row; it is the only type this adapter produces.
     */
    private  int typeOnlyText=0;
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;
    private boolean isOpen;
    private String sort = "0";//评论方式
    private int commentType = -1;//评论状态 -1，默认评论状态
    private OnShareClickLisener mOnSharedClickLisener;
    /**
     * Changing this flag through its setter redraws every row, unlike isOpen, sort and
     * commentType, whose setters only store the value.
     */
    private boolean showMoreReply;

    public ShortVideoCommentAdapter(List infos, String newsId, String newsTitle, String newsType) {
        super(infos);
        mNewsId = newsId;
        mNewsTitle = newsTitle;
        mNewsType = newsType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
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

    public boolean isShowMoreReply() {
        return showMoreReply;
    }

    public void setShowMoreReply(boolean showMoreReply) {
        this.showMoreReply = showMoreReply;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every branch returns typeOnlyText, so a null or non-comment item still gets the text row
        // type.
        if (getInfos().get(position) != null && getInfos().get(position) instanceof NormalCommentEntity) {
            NormalCommentEntity entity = (NormalCommentEntity) mInfos.get(position);
            if (entity != null){
                return typeOnlyText;
            }
        }

        return typeOnlyText;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if (viewType == typeOnlyText) {
            // Both branches build the same holder with the same arguments, passing this adapter so
            // the holder can reach its flags and OnShareClick.
            return new ComentOnlyTextViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, true, true);
        } else {
            return new ComentOnlyTextViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, true, true);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == typeOnlyText) {
            return R.layout.item_lv_comment_onlytext;
        }  else {
            return R.layout.item_lv_comment_onlytext;
        }
    }

    /**
     * type == 0 ,追加数据
     * type == 1 ,重新刷新数据
     *
     * @param infos
     * @param type
     */
    public void setData(Object infos, int type) {
        // A null argument leaves the list untouched and skips the redraw.
        if (infos != null) {
            // With type 1 the old rows are cleared even when infos is not a CommentListEntity,
            // which leaves an empty list.
            if (type == 1) {//刷新，清除之前数据
                mInfos.clear();
                if (infos instanceof CommentListEntity) {
                    CommentListEntity entity = (CommentListEntity) infos;
                    if (entity.getComment_list() != null && entity.getComment_list() != null) {
                        mInfos.addAll(entity.getComment_list());
                    }
                }
            } else {//追加数据
                // In append mode infos is cast without a type check, so it must be a
                // CommentListEntity.
                CommentListEntity entity = (CommentListEntity) infos;
                if (entity.getComment_list() != null && entity.getComment_list() != null) {
                    mInfos.addAll(entity.getComment_list());
                }
            }

            notifyDataSetChanged();
        }

    }

    public void addData(NormalCommentEntity entity) {
        if (entity != null) {
            // Index 0 puts the new comment above all loaded ones.
            mInfos.add(0, entity);
            notifyDataSetChanged();
        }
    }

    public void OnShareClick(NormalCommentEntity comment_content) {
        // With no listener registered a share tap is ignored.
        if (mOnSharedClickLisener != null) {
            mOnSharedClickLisener.onSharedClick(comment_content);
        }
    }

    //设置分享的监听
    public interface OnShareClickLisener {
        void onSharedClick(NormalCommentEntity comment_content);
    }

    public void setOnShareClickLisener(OnShareClickLisener onShareClickLisener) {
        this.mOnSharedClickLisener = onShareClickLisener;
    }

}
