/*
 * Binds one entry from a user's own comment list into a list row. The row shows the commenter's
 * avatar, name, time, comment text, like and reply counts, and a preview of the commented item
 * with an optional image. setData fills every view from the bean and its nested user and news
 * info, then attaches two click handlers. Tapping the preview block opens a detail screen chosen
 * by the news type, and tapping anywhere else on the row opens the reply screen for this comment.
 * The context is read once from the item view and reused for image loading and every screen
 * launch.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.BaseCommentEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.SelfCommentEntity;
import com.dravitro.cufa.mvp.ui.activity.ComentReplyActivity;
import com.dravitro.cufa.mvp.ui.activity.DryingCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

public class UserReplyComnetViewHolder extends BaseHolder <SelfCommentEntity.CommentListBean > {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dot)
        TextView tvDot;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_publishTitle)
        TextView tvPublishTitle;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.ll_reply_content)
        LinearLayout rlReplyContent;
        @BindView(R.id.img_publishImg)
        RatioImageView imgPublishImg;
        @BindView(R.id.tv_articleType)
        TextView tvArticleType;
    /**
     * Taken from the item view in the constructor; every Glide load and activity start in setData
     * uses it.
     */
    private Context mContext;
    public UserReplyComnetViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(final SelfCommentEntity.CommentListBean data, int position) {
       // setData expects both getUser_info and getNews_info to be non-null, since each is
       // dereferenced directly here and below; the local is final so the row click lambda can
       // capture it.
       final  SelfCommentEntity.CommentListBean.UserInfoBean user_info = data.getUser_info();
        GlideUtil.
                create().
                loadCirclePic(mContext, user_info.getHeadimage(),  ivPic);
        TextUtil.setText(tvUsername,user_info.getUsername());
        // This row type always shows the separator dot, whatever the data.
        tvDot.setVisibility(View.VISIBLE);
        // The user's own comment text fills the title slot, while the commented item's content
        // fills the reply-content slot two lines below.
        TextUtil.setText(tvPublishTitle,data.getContent());
        TextUtil.setText(tvTime, DateUtil.getTimeStamp(data.getAdd_tm()));
        // Counts are shown as number plus label: a like_num of 3 renders "3 点赞", and a reply_num
        // of 0 renders "0 回复".
        TextUtil.setText(tvLikeNum, data.getLike_num() +" 点赞");
        TextUtil.setText(tvCommentNum, data.getReply_num() + " 回复");
        TextUtil.setText(tvReplyContent, data.getNews_info().getContent());
        TextUtil.setText(tvType, "发表评论");

        // The type is compared as a string: "1" is labelled 资讯, "2" is labelled 视频, and "3" is
        // labelled 帖子, and each sets its own target for the preview click. Any other value sets
        // neither the label nor a preview listener in this call.
        switch (data.getNews_info().getType()) {
            case "1":
                TextUtil.setText(tvArticleType,"资讯");
                rlReplyContent.setOnClickListener(view -> {
                    // The is_zyh flag picks between two news screens whose argument orders differ:
                    // (context, id, flag) for one and (context, flag, id) for the other.
                    if (data.getNews_info().isIs_zyh()){
                        OctopusNewsDetailActivity.start(mContext,data.getNews_id(),false);
                    }else {
                        NewsDetailActivity.start(mContext, false, data.getNews_id());
                    }

                });

                break;
            case "2":
                TextUtil.setText(tvArticleType,"视频");
                rlReplyContent.setOnClickListener(view -> {
                    VideoNewsDetailActivity.start(mContext,false,data.getNews_id());
                });
                break;
            case "3":
                TextUtil.setText(tvArticleType,"帖子");
                rlReplyContent.setOnClickListener(view -> {
                    DryingCommentActivity.start(mContext,false,data.getNews_id());
                });
                break;
        }
        // An empty image path hides the preview image; otherwise it is loaded first and then made
        // visible.
        if (StringUtil.isEmpty(data.getNews_info().getImg())) {
            imgPublishImg.setVisibility(View.GONE);
        } else {
            GlideUtil.create().loadNormalPic(mContext, data.getNews_info().getImg(),  imgPublishImg);
            imgPublishImg.setVisibility(View.VISIBLE);
        }
        // A fast-click guard keyed by the view id drops repeated taps. The reply screen receives a
        // minimal comment entity that carries only the commenter's username, plus the news id,
        // content and type, this comment's id, the commenter's uid, and an empty final argument.
        itemView.setOnClickListener(v -> {
            if (ClickUtil.isFastClick(v.getId())) {
                return;
            }

            NormalCommentEntity mlistBean = new NormalCommentEntity();
            BaseCommentEntity.UserInfoBean userInfo = new BaseCommentEntity.UserInfoBean();
            userInfo.setUsername(user_info.getUsername());
            mlistBean.setUser_info(userInfo);
            ComentReplyActivity.start(mContext, false, false, data.getNews_id(), data.getNews_info().getContent(), data.getNews_info().getType(),data.getId(), user_info.getUid(), mlistBean, "");

        });
    }
}
