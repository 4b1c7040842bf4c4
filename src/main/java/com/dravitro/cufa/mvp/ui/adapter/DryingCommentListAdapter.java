/*
 * Shows one post's comment thread as a mixed list: a DryingListEntity header, then a
 * CommentListEntity item, then NormalCommentEntity comments taken from its comment list.
 * getItemViewType maps each item's class, and for comments its image count, to a view type id.
 * getLayoutId and getHolder branch on that same id to pick the layout and the holder. The post id,
 * title, type and author id given to the constructor are handed to the holders, along with the
 * adapter itself. On page 1, setData must get the header before the CommentListEntity, because
 * only the header call clears the list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.ComentMutilPicsViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnePicViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnlyTextViewHolder;
import com.dravitro.cufa.mvp.ui.holder.DryingCommentListHolder;
import com.dravitro.cufa.mvp.ui.holder.DryingCommentTopHolder;

import java.util.List;

public class DryingCommentListAdapter extends DefaultAdapter {

    private boolean isOpen ;
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;
    private String author_id;
    private String sort="0";
    private boolean showMoreReply;

    private int commentType=-1;

    public DryingCommentListAdapter(List list, String newsId, String newsTitle, String newsType, String authoId) {
        super(list);
        mNewsId=newsId;
        mNewsTitle=newsTitle;
        mNewsType=newsType;
        author_id=authoId;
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

    /**
     * View type ids. getItemViewType returns them, and getHolder and getLayoutId compare against
     * the same values, so they must stay distinct.
     */
    private int typeHead = 3;
    private int typeHot=4;
    private int typeOnlyText=0;
    private int typeOnePic=1;
    private int typeMutilpics=2;
    private int typenews=5;


    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public boolean isShowMoreReply() {
        return showMoreReply;
    }

    /**
     * Notifies so that rows already bound redraw with the new flag; holders get this adapter and
     * can read it through isShowMoreReply.
     */
    public void setShowMoreReply(boolean showMoreReply) {
        this.showMoreReply = showMoreReply;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item skips every branch and is treated as a header by the fallback at the end.
        if(getInfos().get(position)!=null){
            if(getInfos().get(position) instanceof DryingListEntity){
                return typeHead;
            }else if(getInfos().get(position) instanceof CommentListEntity){
                return typeHot;
            }else if(getInfos().get(position) instanceof NormalCommentEntity) {
                NormalCommentEntity entity = (NormalCommentEntity) mInfos.get(position);
                if (entity != null) {
                    // Chosen by image count: null or 0 images gives typeOnlyText, 1 gives
                    // typeOnePic, and any larger count, such as 3, gives typeMutilpics.
                    if (entity.getImgs() == null) {
                        return typeOnlyText;
                    } else {
                        if (entity.getImgs().size() == 0) {
                            return typeOnlyText;
                        }
                    }
                    if (entity.getImgs() != null && entity.getImgs().size() == 1) {
                        return typeOnePic;
                    }else if(entity.getImgs() != null &&entity.getImgs().size() > 1){
                        return typeMutilpics;
                    }
                }
            }
        }
        // Fallback for null items and for classes not listed above.
        return typeHead;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if(viewType==typeHead){
            return new DryingCommentTopHolder(v,this);
        }else if(viewType==typeHot){
            // The list size is read when the holder is created, so a recycled holder keeps the
            // count from that moment.
            return new DryingCommentListHolder(v,mNewsId,mNewsTitle,mNewsType,mInfos.size(),this);
        }else if(viewType==typeOnlyText){
            return new ComentOnlyTextViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,author_id);
        }else if(viewType==typeOnePic){
            return new ComentOnePicViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,author_id);
        }else if(viewType==typeMutilpics){
            return new ComentMutilPicsViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,author_id);
        }
        return new DryingCommentTopHolder(v,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType==typeHead){
            return R.layout.item_drying_reply_top;
        }else if(viewType==typeHot){
            return R.layout.item_nice_comment;
        }else if(viewType==typeOnlyText){
            return R.layout.item_lv_comment_onlytext;
        }else if(viewType==typeOnePic){
            return R.layout.item_lv_comment_onepic;
        }else if(viewType==typeMutilpics){
            return R.layout.item_lv_comment_mutilpics;
        }
        return R.layout.item_videodetail_top;
    }

    /**
     * pageIndex 1 with a DryingListEntity resets the list to that header alone. pageIndex 1 with a
     * CommentListEntity appends it and its comments after the header. Any other page appends only
     * the comments. A null entity changes nothing and sends no notification.
     */
    public void setData(Object entity, int pageIndex){
        if(entity!=null){
            if(pageIndex==1){
                if(entity instanceof DryingListEntity){
                    // Clearing here is the only reset, so a refresh has to start with the header
                    // call.
                    mInfos.clear();
                    mInfos.add(entity);
                }else if(entity instanceof CommentListEntity){
                    mInfos.add(entity);
                    CommentListEntity mEntity = (CommentListEntity) entity;
                    if (mEntity.getComment_list()!=null&&mEntity.getComment_list() != null) {
                        mInfos.addAll(mEntity.getComment_list());
                    }
                }
            }else {
                // On pages after the first, the entity must be a CommentListEntity; any other
                // class fails this cast.
                CommentListEntity mEntity = (CommentListEntity) entity;
                if (mEntity.getComment_list()!=null&&mEntity.getComment_list() != null) {
                    mInfos.addAll(mEntity.getComment_list());
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Puts a new comment at index 1, directly after the header and ahead of the CommentListEntity
     * item. The list must already hold at least the header, or add(1, ...) throws.
     */
    public void addData(NormalCommentEntity entity  ){
        if(entity!=null){
          mInfos.add(1,entity);
            notifyDataSetChanged();
        }
    }




}
