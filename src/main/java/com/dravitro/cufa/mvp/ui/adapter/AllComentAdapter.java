/*
 * Feeds a comment list whose first entry is the CommentListEntity header, drawn as the top block,
 * followed by NormalCommentEntity rows. Each row's holder and layout are chosen by its image
 * count: text only, one picture or several. setData rebuilds the list on page 1 and appends on
 * later pages, while addData inserts a new comment directly below the header. Every holder gets
 * the news id, title, type and this adapter, so it can call back onSortChange and OnShareClick,
 * which pass the event on to the registered listeners.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.ComentMutilPicsViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnePicViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnlyTextViewHolder;
import com.dravitro.cufa.mvp.ui.holder.CommentHotViewHolder;

import java.util.List;

/**
 * 全部评论adapter
 */
public class AllComentAdapter extends DefaultAdapter {

    /**
     * View type codes shared by getItemViewType, getHolder and getLayoutId; they must stay
     * distinct, because all three branch on the same values.
     */
    private int type_top = 3;
    private int typeOnlyText = 0;
    private int typeOnePic = 1;
    private int typeMutilpics = 2;

    /**
     * Current sort key, "0" until setSort or onSortChange replaces it.
     */
    private String sort = "0";
    private int commentType = -1;

    private boolean showMoreReply;

    private OnShorChangeLisenter mOnShorChangeLisenter;

    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;

    public AllComentAdapter(List infos,String newsId,String newsTitle,String newsType,OnShorChangeLisenter onShorChangeLisenter) {
        super(infos);
        this.mNewsId = newsId;
        this.mNewsTitle = newsTitle;
        this.mNewsType = newsType;
        this.mOnShorChangeLisenter =onShorChangeLisenter;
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
        // Rebinds every row so holders pick up the new flag.
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        // Any view type other than the four known codes falls through to the header holder below.
        if(viewType==type_top){
            return new CommentHotViewHolder(v,mNewsId,mNewsTitle,mNewsType,this);
        }else if(viewType==typeOnlyText){
            return new ComentOnlyTextViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,"");
        }else if(viewType==typeOnePic){
            return new ComentOnePicViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,"");
        }else if(viewType==typeMutilpics){
            return new ComentMutilPicsViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,"");
        }
        return new CommentHotViewHolder(v,mNewsId,mNewsTitle,mNewsType,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType==type_top){
            return R.layout.item_comment_top;
        }else if(viewType==typeOnlyText){
            return R.layout.item_lv_comment_onlytext;
        }else if(viewType==typeOnePic){
            return R.layout.item_lv_comment_onepic;
        }else if(viewType==typeMutilpics){
            return R.layout.item_lv_comment_mutilpics;
        }
        return R.layout.item_comment_top;
    }

    @Override
    public int getItemViewType(int position) {
        // A CommentListEntity is the header; a NormalCommentEntity is typed by its image list,
        // e.g. null or 0 images gives 0 (text only), 1 image gives 1 and 3 images give 2 (several
        // pictures).
        if(getInfos().get(position) instanceof CommentListEntity){
            return type_top;
        }else if( getInfos().get(position) instanceof NormalCommentEntity){
            NormalCommentEntity infosBean = (NormalCommentEntity) mInfos.get(position);
            if(infosBean!=null){
                if(infosBean.getImgs()==null || infosBean.getImgs().size()==0){
                    return typeOnlyText;
                }else if(infosBean.getImgs()!=null && infosBean.getImgs().size()==1){
                    return typeOnePic;
                }
                else if(infosBean.getImgs()!=null && infosBean.getImgs().size()>1){
                    return typeMutilpics;
                }
            }

        }
        // Any other entry, including a null one, is treated as the header type.
        return type_top;
    }

    /**
     * On page 1 the list is cleared and the entity itself goes to index 0 as the header; later
     * pages append only their comment_list, so the header stays from page 1. A null entity is
     * ignored and no refresh happens.
     */
    public void setData(CommentListEntity commentListEntity,int page){
        if(commentListEntity!=null){
            if(page==1){
                mInfos.clear();
                mInfos.add(commentListEntity);
            }
            if(commentListEntity.getComment_list()!=null && commentListEntity.getComment_list().size()>0){
                mInfos.addAll(commentListEntity.getComment_list());
            }
            notifyDataSetChanged();
        }
    }

    public void addData(NormalCommentEntity normalCommentEntity){
        if(normalCommentEntity!=null){
            // Index 1 places the new comment right under the header; this needs at least one entry
            // already present, since add(1, …) on an empty list throws IndexOutOfBoundsException.
            mInfos.add(1,normalCommentEntity);
            notifyDataSetChanged();
        }
    }

    public void onSortChange(String sort) {
        // A null or empty sort is dropped: it is neither stored nor forwarded.
        if(!TextUtils.isEmpty(sort)) {
            // Stored before the listener runs, so a listener that reads getSort() already sees the
            // new value.
            this.sort = sort;
            if (mOnShorChangeLisenter != null) {
                mOnShorChangeLisenter.onSortChange(sort);
            }
        }
    }

    private OnShareClickLisener mOnSharedClickLisener;

    /**
     * Called from holders; when no listener has been set the click is silently ignored.
     */
    public void OnShareClick(NormalCommentEntity normalCommentEntity) {
        if(mOnSharedClickLisener != null){
            mOnSharedClickLisener.onSharedClick(normalCommentEntity);
        }
    }

    public void setOnShareClickLisener(OnShareClickLisener lisener){
        this.mOnSharedClickLisener = lisener;
    }

    public interface OnShareClickLisener{
        public void onSharedClick(NormalCommentEntity normalCommentEntity);
    }

    public interface OnShorChangeLisenter{
        public void onSortChange(String sort);
    }
}
