/*
 * Fills a comment row that shows one picture. The entity's first image is loaded into a
 * ratio-keeping image view. Tapping that view opens a full-screen PictureSelector preview of that
 * single image. The remaining parts of the row (avatar, name, time, text, inner replies, reply
 * area, like and point counters, author mark) are filled by CommentHolderUtil with the news data,
 * adapter and author captured in the constructor. The GIF marker view is hidden on each bind.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.FilePathConstant;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.CommentHolderUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.view.ExpandableSpanTextView.ExpandableTextView;
import com.dravitro.cufa.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class ComentOnePicViewHolder extends BaseHolder<NormalCommentEntity> {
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
    @BindView(R.id.iv_pic)
    RatioImageView ivPic;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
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
     * Set once in the constructor and reused on every bind; mIsId's false initializer is always
     * replaced by the constructor argument.
     */
    private Context mContext;
    private DefaultAdapter mAdapter;
    private String mNewsId, mNewsTitle, mNewsType,author;
    private boolean mIsId = false;

    public ComentOnePicViewHolder(View itemView, String newsId, String newsTitle, String newsType, DefaultAdapter mAdapter, boolean isId,String author) {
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
            // Hidden before anything else on each bind, and nothing in this class makes it visible
            // again.
            ivGif.setVisibility(View.GONE);
            // Only index 0 is used even if the list holds several images; with a null or empty
            // list ivPic is neither loaded nor given a new click listener.
            if (data.getImgs() != null && data.getImgs().size() != 0)
            {
                GlideUtil.create().loadFitPic(mContext, data.getImgs().get(0).getImage(), ivPic);
                // A one-element media list built for the preview. It is final so the anonymous
                // listener can capture it. Its mime type is derived from the same image path
                // through PictureMimeType.
                final List<LocalMedia> selectMedias = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(data.getImgs().get(0).getImage());
                media.setPictureType(PictureMimeType.createImageType(data.getImgs().get(0).getImage()));
                selectMedias.add(media);
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview opens only when isFastClick, keyed by the view id, returns
                        // false. mContext is cast to Activity, so the item view must come from an
                        // Activity context or the tap throws ClassCastException. Index 0 is the
                        // list's only entry, and the download path is taken from FilePathConstant.
                        if (!ClickUtil.isFastClick(v.getId()))
                        PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).openExternalPreview(0, FilePathConstant.DOWNLOADS_IMG_PATH, selectMedias);
                    }
                });
            }

            // As in the multi-picture holder, false fills the isShowPop slot and pos identifies
            // this row to the helper.
            new CommentHolderUtil().initCommentHolderUtil(mContext, mIvEllipse, mAdapter,
                    data, mNewsId, mNewsType, mNewsTitle, ivHead, pos, tvName, tvCommentNumber,
                    tvContent, tvTime, rlComentInner,
                    tvComentinnerContent, llMain, llReply, tvReply, tvZanNum, ivZan, tvPointNum, ivPoint, false, mIsId, mLlZan, mLiPoint,mIvAuthor,author);
        }
    }
}
