/*
 * Feeds a video detail screen's list, which mixes four kinds of rows in one untyped list: the
 * video header, related videos, the hot-comment header and plain comments. getItemViewType picks a
 * type code from each item's class, and for comments from its image count; getHolder and
 * getLayoutId then turn that same code into a holder and a layout, so the three mappings must stay
 * in step. setData fills the list in stages, starting with the video, which clears it. Sort
 * changes from the holders come back through onSortChange and go to the host's listener. Share
 * clicks go through OnShareClick to a separately set listener.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.ComentMutilPicsViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnePicViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnlyTextViewHolder;
import com.dravitro.cufa.mvp.ui.holder.CommentHotViewHolder;
import com.dravitro.cufa.mvp.ui.holder.VideoDetailNewsVideosViewHolder;
import com.dravitro.cufa.mvp.ui.holder.VideoDetailTopViewHolder;

import java.util.List;

public class VideoDetailAdapter extends DefaultAdapter {
    /**
     * News id, title and type from the constructor, handed to the header and every comment holder
     * so they can act on the right item.
     */
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;
    private boolean isOpen;
    /**
     * View type codes; each one is matched in getHolder and getLayoutId, so changing one value
     * needs no other edit as long as the codes stay distinct.
     */
    private int typeHead = 3;
    private int typeHot = 4;
    private int typeOnlyText = 0;
    private int typeOnePic = 1;
    private int typeMutilpics = 2;
    private int typenews=5;
    /**
     * Current comment sort key, "0" until a holder calls onSortChange or setSort.
     */
    private String sort="0";
    private int commentType=-1;
    private boolean showMoreReply;
    private OnShorChangeLisenter mOnShorChangeLisenter;
    public VideoDetailAdapter(List infos, String newId,String news_title,String news_type,OnShorChangeLisenter mOnShorChangeLisenter) {
        super(infos);

        this.mNewsId=newId;
        this.mNewsTitle=news_title;
        this.mNewsType=news_type;
        this.mOnShorChangeLisenter=mOnShorChangeLisenter;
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
        // Rebinds every row so that holders reading this flag redraw their reply sections.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item, or an item of an unknown class, falls through to the header type at the
        // end.
        if (getInfos().get(position) != null) {
            if (getInfos().get(position) instanceof VideoEntity) {
                return typeHead;
            } else if(getInfos().get(position) instanceof AboutVideoEntity){
                return typenews;
            } else if (getInfos().get(position) instanceof CommentListEntity) {
                return typeHot;
            } else if (getInfos().get(position) instanceof NormalCommentEntity) {
                // Comment rows split by image count: a null or empty list gives text only, one
                // image gives the single-picture row, and more gives the grid (for example, 3
                // images give typeMutilpics, 2).
                NormalCommentEntity entity = (NormalCommentEntity) mInfos.get(position);
                if (entity != null) {
                    if (entity.getImgs()==null||entity.getImgs().size() == 0) {
                        return typeOnlyText;
                    } else if (entity.getImgs()!=null&&entity.getImgs().size() == 1) {
                        return typeOnePic;
                    } else if((entity.getImgs()!=null&&entity.getImgs().size()>1)){
                        return typeMutilpics;
                    }
                }
            }
        }
        return typeHead;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if (viewType == typeHead) {
            // Header and comment holders get this adapter so they can call back into it, for
            // example through onSortChange or OnShareClick.
            return new VideoDetailTopViewHolder(v, this);
        }else if(viewType==typenews){

            return new VideoDetailNewsVideosViewHolder(v);
        } else if (viewType == typeHot) {
            return new CommentHotViewHolder(v, mNewsId,mNewsTitle,mNewsType, this);
        }else if(viewType == typeOnlyText){
            return new ComentOnlyTextViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,"");
        }else if(viewType == typeOnePic){
            return new ComentOnePicViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,"");
        }else if(viewType == typeMutilpics){
            return new ComentMutilPicsViewHolder(v,mNewsId,mNewsTitle,mNewsType,this,true,"");
        }
        return new VideoDetailTopViewHolder(v, this);
    }


    @Override
    public int getLayoutId(int viewType) {
        if (viewType == typeHead) {
            return R.layout.item_videodetail_top;
        }else if(viewType==typenews){
            return R.layout.item_video_news;
        }

        else if (viewType == typeHot) {
            return R.layout.item_comment_top;
        }else if(viewType == typeOnlyText){
            return R.layout.item_lv_comment_onlytext;
        }else if (viewType==typeOnePic){
            return R.layout.item_lv_comment_onepic;
        }else if(viewType==typeMutilpics){
            return R.layout.item_lv_comment_mutilpics;
        }
        // Fallback layout paired with the header holder that getHolder returns for unknown types.
        return R.layout.item_videodetail_top;
    }


    /**
     * With refreashType 1, items are added in arrival order. A VideoEntity resets the list to just
     * itself, an AboutVideoEntity is appended, and a CommentListEntity appends itself as the hot
     * header followed by its comments. Any other refreashType casts mData to CommentListEntity and
     * appends only its comments, for paging. A null mData changes nothing and triggers no redraw.
     */
    public void setData(Object mData,int refreashType) {
        if(mData!=null){
            if (refreashType==1) {
                if(mData instanceof VideoEntity){
                    mInfos.clear();
                    mInfos.add(mData);
                }else if(mData instanceof AboutVideoEntity){
                    mInfos.add(mData);
                }else if(mData instanceof CommentListEntity){
                    mInfos.add(mData);
                    CommentListEntity commentListEntity=(CommentListEntity)mData;
                    if(commentListEntity.getComment_list()!=null&&commentListEntity.getComment_list()!=null){
                        mInfos.addAll(commentListEntity.getComment_list());
                    }
                }
            }else{
                CommentListEntity commentListEntity=(CommentListEntity)mData;
                if(commentListEntity.getComment_list()!=null&&commentListEntity.getComment_list()!=null){
                    mInfos.addAll(commentListEntity.getComment_list());
                }
            }
            notifyDataSetChanged();
        }

    }
    public interface OnShorChangeLisenter{
        void onSortChange(String sort);
    }

    /**
     * Stores the new sort before notifying the listener, so getSort already returns it while the
     * listener reloads.
     */
    public  void onSortChange(String sort){
        this.sort=sort;
        if(mOnShorChangeLisenter!=null){
            mOnShorChangeLisenter.onSortChange(sort);
        }
    }

    /**
     * 在第3位插入评论，更新数据
     */
    public void addData(NormalCommentEntity normalCommentEntity) {
        if(normalCommentEntity!=null){
            // Puts the new comment at index 3, just after the leading rows. List.add throws
            // IndexOutOfBoundsException if fewer than three items are present.
            mInfos.add(3,normalCommentEntity);
            notifyDataSetChanged();
        }
    }

    public  void OnShareClick(NormalCommentEntity normalCommentEntity){
        if(mOnSharedClickLisener!=null){
            mOnSharedClickLisener.onSharedClick(normalCommentEntity);
        }
    }

    public void setOnShareClickLisener(OnShareClickLisener onShareClickLisener){
        this.mOnSharedClickLisener=onShareClickLisener;
    }
    private OnShareClickLisener mOnSharedClickLisener;
    public interface OnShareClickLisener{
        void onSharedClick(NormalCommentEntity normalCommentEntity);
    }
}
