/*
 * Fills a text-only comment row by handing all its views, plus the news data, adapter and author
 * from the constructor, to CommentHolderUtil. There are two constructors. The seven-argument one
 * ending in a String sets the author. The one ending in two booleans leaves author empty and sets
 * isShowPop, which is passed on to the helper where the picture holders pass false.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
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
import com.dravitro.cufa.util.CommentHolderUtil;
import com.dravitro.cufa.view.ExpandableSpanTextView.ExpandableTextView;

public class ComentOnlyTextViewHolder extends BaseHolder<NormalCommentEntity> {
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
     * Captured at construction and reused on every bind; isShowPop keeps its default false unless
     * the two-boolean constructor sets it.
     */
    private Context mContext;
    private DefaultAdapter mAdapter;
    private String mNewsId, mNewsTitle, mNewsType,author;
    private boolean mIsId = false;
    private boolean isShowPop;

    public ComentOnlyTextViewHolder(View itemView, String newsId, String newsTitle, String newsType, DefaultAdapter mAdapter, boolean isId,String author) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mAdapter = mAdapter;
        this.mNewsId = newsId;
        this.mNewsTitle = newsTitle;
        this.mNewsType = newsType;
        mIsId = isId;
        this.author=author;
    }

    public ComentOnlyTextViewHolder(View itemView, String newsId, String newsTitle, String newsType, DefaultAdapter mAdapter, boolean isShowPop,boolean mIsId) {
        // Delegates with an empty author and the given mIsId as isId, so the fields are filled
        // before isShowPop is added.
        this(itemView,newsId, newsTitle, newsType, mAdapter,mIsId,"");
        // The only place isShowPop is written.
        this.isShowPop = isShowPop;
        this.mIsId = mIsId;
        this.mAdapter = mAdapter;
    }

    @Override
    public void setData(NormalCommentEntity data, int pos) {
        if (data != null) {
            // Passes isShowPop where the picture holders pass a fixed false; with the first
            // constructor it is false as well.
            new CommentHolderUtil().initCommentHolderUtil(mContext, mIvEllipse, mAdapter,
                    data, mNewsId, mNewsType, mNewsTitle, ivHead, pos, tvName, tvCommentNumber,
                    tvContent, tvTime, rlComentInner,
                    tvComentinnerContent, llMain, llReply,
                    tvReply, tvZanNum, ivZan, tvPointNum, ivPoint, isShowPop, mIsId, mLlZan, mLiPoint,mIvAuthor,author);
        }
    }
}
