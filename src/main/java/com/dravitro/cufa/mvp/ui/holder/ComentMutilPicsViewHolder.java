/*
 * Fills one list row for a comment entity that carries pictures. Its images go into a nested
 * three-column grid. The avatar, name, time, content, inner reply block, reply area, like and
 * point counters, and author mark are handed to CommentHolderUtil. That call also gets the news
 * id, type, title, author string and outer adapter stored at construction. Views reach the fields
 * through @BindView, so each field's id and type must match the layout and the matching binding
 * class.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.ui.adapter.CommentMultiPicAdapter;
import com.dravitro.cufa.util.CommentHolderUtil;
import com.dravitro.cufa.view.ExpandableSpanTextView.ExpandableTextView;
import com.dravitro.cufa.view.FullyGridLayoutManager;

public class ComentMutilPicsViewHolder extends BaseHolder<NormalCommentEntity> {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_point_num)
    TextView tvPointNum;
    @BindView(R.id.tv_comentinner_content)
    ExpandableTextView tvComentinnerContent;//一条评论下的评论
    @BindView(R.id.rl_coment_inner)
    RelativeLayout rlComentInner;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.iv_ellipse)
    ImageView mIvEllipse;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    @BindView(R.id.ll_zan)
    LinearLayout mLlZan;
    @BindView(R.id.ll_point)
    LinearLayout mLiPoint;
    @BindView(R.id.iv_author)
    ImageView mIvAuthor;
    /**
     * Context is taken from the item view. The other fields are set only in the constructor, so
     * every setData call on this holder reuses the same news, adapter, flag and author.
     */
    private Context mContext;
    private DefaultAdapter mAdapter;
    private String mNewsId, mNewsTitle, mNewsType,author;
    private boolean mIsId;

    public ComentMutilPicsViewHolder(View itemView, String newsId, String newsTitle, String newsType, DefaultAdapter mAdapter, boolean isId,String author) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mAdapter = mAdapter;
        this.mNewsId = newsId;
        this.mNewsTitle = newsTitle;
        this.mNewsType = newsType;
        mIsId = isId;
        this.author=author;
    }

    @Override
    public void setData(NormalCommentEntity data, int pos) {
        if (data != null) {
            // A new grid manager with 3 spans and vertical orientation is installed on every bind.
            // Fixed size tells rvPics that adapter changes do not alter its own size.
            rvPics.setHasFixedSize(true);
            rvPics.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            // A picture adapter is created only for a non-null, non-empty image list.
            if (data.getImgs() != null && data.getImgs().size() != 0) {
                CommentMultiPicAdapter mImagePickAdapter = new CommentMultiPicAdapter(data.getImgs());
                rvPics.setAdapter(mImagePickAdapter);
            }

            // false fills the slot where ComentOnlyTextViewHolder passes its isShowPop flag; pos
            // lets the helper refer back to this row in mAdapter.
            new CommentHolderUtil().initCommentHolderUtil(mContext, mIvEllipse, mAdapter,
                    data, mNewsId, mNewsType, mNewsTitle, ivHead, pos, tvName, tvCommentNumber, tvContent, tvTime, rlComentInner,
                    tvComentinnerContent, llMain, llReply, tvReply, tvZanNum, ivZan, tvPointNum, ivPoint, false, mIsId, mLlZan, mLiPoint,mIvAuthor,author);
        }
    }
}
