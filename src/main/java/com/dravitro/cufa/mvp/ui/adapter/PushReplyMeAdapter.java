/*
 * Drives a mixed list for one reply screen: a PushReplyMeEntity item, its reply info when present,
 * comment entries appended by later pages, and optionally a trailing load-more row.
 * getItemViewType derives each position's type from its item's class, while getHolder and
 * getLayoutId map the same numbers to a holder and a layout, so all three must stay in step.
 * setData replaces the list on the first load and appends on later ones, and its isMore argument
 * decides whether the extra row is counted. OnLookClick forwards a load-more request to the
 * hosting activity.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeMoreEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.PushReplyMeActivity;
import com.dravitro.cufa.mvp.ui.holder.ComentMutilPicsViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnePicViewHolder;
import com.dravitro.cufa.mvp.ui.holder.ComentOnlyTextViewHolder;
import com.dravitro.cufa.mvp.ui.holder.CommentHotViewHolder;
import com.dravitro.cufa.mvp.ui.holder.LookMoreViewHolder;
import com.dravitro.cufa.mvp.ui.holder.PushReplyMeTopViewHolder;

import java.util.List;

public class PushReplyMeAdapter extends DefaultAdapter {

    /**
     * View type numbers shared by getItemViewType, getHolder and getLayoutId; they must stay
     * distinct for the branches to pick the right holder and layout.
     */
    private int typeHead = 3;
    private int typeHot = 4;
    private int typeOnlyText = 0;
    private int typeOnePic = 1;
    private int typeMutilpics = 2;
    private int typeLoadMore = 5;
    private String mNewsType;
    private String mNewsTitle;
    private String mNewsId;
    private boolean showMoreReply;

    private String sort = "0";
    private OnShareClickLisener mOnSharedClickLisener;
    private boolean isMore;
    private PushReplyMeActivity mContext;
    private int commentType = -1;
    private boolean isOpen;

    /**
     * The context must be a PushReplyMeActivity, because it is cast here and later used for
     * load-more requests; any other context throws at construction.
     */
    public PushReplyMeAdapter(Context context, List infos, String newsId, String newsTitle,String newsType) {
        super(infos);
        this.mNewsId = newsId;
        this.mNewsTitle = newsTitle;
        this.mNewsType = newsType;
        this.mContext = (PushReplyMeActivity) context;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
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

    /**
     * With isMore set, one position more than there are items is reported. That last index equals
     * mInfos.size(), which getItemViewType turns into the load-more row; for 4 items the count is
     * 5 and position 4 is load-more.
     */
    @Override
    public int getItemCount() {
        if (isMore) {
            return mInfos.size() + 1;
        }
        return super.getItemCount();
    }


    public boolean isShowMoreReply() {
        return showMoreReply;
    }

    public void setShowMoreReply(boolean showMoreReply) {
        this.showMoreReply = showMoreReply;
        notifyDataSetChanged();
    }

    /**
     * A NormalCommentEntity is split by image count: a null or empty list gives typeOnlyText, one
     * image gives typeOnePic, and three images give typeMutilpics. Any item matching no branch
     * falls back to typeHead.
     */
    @Override
    public int getItemViewType(int position) {
        if (mInfos != null) {
            if (position == mInfos.size()) {
                return typeLoadMore;
            }
            if (getInfos().get(position) instanceof VideoEntity) {
                return typeHead;
            } else if (getInfos().get(position) instanceof CommentListEntity) {
                return typeHot;
            } else if (getInfos().get(position) instanceof NormalCommentEntity) {
                NormalCommentEntity newsCommentEntity = (NormalCommentEntity) mInfos.get(position);
                if (newsCommentEntity != null) {
                    if (newsCommentEntity.getImgs() == null || newsCommentEntity.getImgs().size() == 0) {
                        return typeOnlyText;
                    } else if (newsCommentEntity.getImgs() != null && newsCommentEntity.getImgs().size() == 1) {
                        return typeOnePic;
                    } else if (newsCommentEntity.getImgs() != null && newsCommentEntity.getImgs().size() > 1) {
                        return typeMutilpics;
                    }
                }
            }

        }
        return typeHead;
    }

    /**
     * Each holder gets the news id, title and type from the constructor plus this adapter; an
     * unknown type builds the header holder, matching the layout fallback.
     */
    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if (viewType == typeHead) {
            return new PushReplyMeTopViewHolder(v, mNewsId, mNewsTitle, mNewsType, this);
        } else if (viewType == typeHot) {
            return new CommentHotViewHolder(v, mNewsId, mNewsTitle, mNewsType, this);
        } else if (viewType == typeOnlyText) {
            return new ComentOnlyTextViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, true, "");
        } else if (viewType == typeOnePic) {
            return new ComentOnePicViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, true, "");
        } else if (viewType == typeMutilpics) {
            return new ComentMutilPicsViewHolder(v, mNewsId, mNewsTitle, mNewsType, this, true, "");
        } else if (viewType == typeLoadMore) {
            return new LookMoreViewHolder(v, this);
        }
        return new PushReplyMeTopViewHolder(v, mNewsId, mNewsTitle, mNewsType, this);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        try {
            super.onBindViewHolder(holder, position);
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == typeHead) {
            return R.layout.item_push_replyme_top;
        } else if (viewType == typeHot) {
            return R.layout.item_comment_top;
        } else if (viewType == typeOnlyText) {
            return R.layout.item_lv_comment_onlytext;
        } else if (viewType == typeOnePic) {
            return R.layout.item_lv_comment_onepic;
        } else if (viewType == typeMutilpics) {
            return R.layout.item_lv_comment_mutilpics;
        } else if (viewType == typeLoadMore) {
            return R.layout.item_loadmore;
        }
        return R.layout.item_push_replyme_top;
    }


    /**
     * Mode 1 needs a PushReplyMeEntity: it clears the list, adds the entity and then its reply
     * info if present, and with another type nothing is added. Other modes cast datas to
     * PushReplyMeMoreEntity and append its reply list. Null datas leaves both isMore and the rows
     * unchanged.
     */
    public void setData(Object datas, int mode, final boolean isMore) {

        if (datas != null) {
            if (mode == 1) {
                if (datas instanceof PushReplyMeEntity) {
                    mInfos.clear();
                    mInfos.add(datas);
                    if (((PushReplyMeEntity) datas).getReply_info() != null) {
                        mInfos.add((((PushReplyMeEntity) datas).getReply_info()));
                    }
                }
            } else {
                if (((PushReplyMeMoreEntity) datas).getReply_list() != null) {
                    mInfos.addAll(((PushReplyMeMoreEntity) datas).getReply_list());
                }
            }
            this.isMore = isMore;
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until setOnShareClickLisener has supplied a listener.
     */
    public void OnShareClick(NormalCommentEntity newsCommentEntity) {
        if (mOnSharedClickLisener != null) {
            mOnSharedClickLisener.onSharedClick(newsCommentEntity);
        }
    }


    public void setOnShareClickLisener(OnShareClickLisener onShareLisener) {
        this.mOnSharedClickLisener = onShareLisener;
    }

    public interface OnShareClickLisener {
        public void onSharedClick(NormalCommentEntity newsCommentEntity);

    }

    /**
     * Hands the request to the activity cast in the constructor.
     */
    public void OnLookClick() {
        mContext.onLoadMore();
    }


}
