/*
 * Binds one page of the short-video feed. setData first fills the cover, author, title, counts,
 * follow icons and like icon from a VideoListEntity, and skips all of that when the entity is null
 * or has no cover. It then sets the play-info bar and the margins of the video container and cover
 * according to layoutType; type 1 also turns the share button into a "more" button. myself_userid
 * of -1 marks a user who is not logged in and only affects the follow badge.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dueeeke.videocontroller.MarqueeTextView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.util.AppConfig;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.shortVideo.LikeHeartView;

import java.util.List;

/**
 * 短视频条目布局
 */
public class ShortVideoViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_follow)
    ImageView tvFollow;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_heart_num)
    TextView tvHeartNum;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_bgm_info)
    MarqueeTextView tvBgmInfo;
    @BindView(R.id.ll_bottom_info)
    LinearLayout llBottomInfo;
    @BindView(R.id.ll_right_info)
    RelativeLayout llRightInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_playinfo)
    LinearLayout llPlayinfo;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.thumb)
    ImageView thumb;

    /**
     * These are re-read from their views on each setData call and written back after changes.
     */
    private LinearLayout.LayoutParams lp_playerInfo;
    private RelativeLayout.LayoutParams lp_container;
    private RelativeLayout.LayoutParams lp_thumb;

    private Context mContext;
    @BindView(R.id.rtv_myfollow)
    RoundTextView rtvMyfollow;
    @BindView(R.id.rl_love)
    LikeHeartView rlLove;
    @BindView(R.id.tv_play_num)
    TextView tvPlayNum;

    public ShortVideoViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(VideoListEntity data, int position, int layoutType, int myself_userid) {
        // With a null entity or an empty cover, the views keep whatever the last bind left, and
        // only the layout switch below runs.
        if (data != null && !TextUtils.isEmpty(data.getCover())) {
            thumb.setVisibility(View.VISIBLE);

            GlideUtil.create().loadVideoCover(mContext, data.getCover(), thumb);

            // The badge shows only for a logged-in user who already follows the author; user id -1
            // or any is_follow other than 1 hides it.
            if (myself_userid != -1){//登录的用户
                if (data.getIs_follow() == 1){//已关注
                    rtvMyfollow.setVisibility(View.VISIBLE);
                }else{
                    rtvMyfollow.setVisibility(View.GONE);
                }
            }else{//未登录的用户
                rtvMyfollow.setVisibility(View.GONE);
            }
            TextUtil.setText(tvName, "@" + data.getAuthor_name());
            TextUtil.setText(tvTitle, data.getTitle());
            TextUtil.setText(tvPlayNum, data.getPlay_num());
            // The author caption is repeated with a run of spaces between the copies for the
            // scrolling MarqueeTextView.
            TextUtil.setText(tvBgmInfo, data.getAuthor_name() + "创作的原声            " + data.getAuthor_name() + "创作的原声");
            tvBgmInfo.setBackgroundColor(Color.TRANSPARENT);
            // Only the exact string "0" shows the label text (like, comment, share) instead of a
            // number; any other value, including null or empty, goes through
            // StringUtil.changeTenThousand2w.
            TextUtil.setText(tvHeartNum, TextUtils.equals("0", data.getLike_num()) ? "赞" : StringUtil.changeTenThousand2w(data.getLike_num()));
            TextUtil.setText(tvMessageNum, TextUtils.equals("0", data.getComment_num()) ? "评论" : StringUtil.changeTenThousand2w(data.getComment_num()));
            TextUtil.setText(tvShareNum, TextUtils.equals("0", data.getShare_num()) ? "分享" : StringUtil.changeTenThousand2w(data.getShare_num()));
            GlideUtil.create().loadCirclePic(mContext, data.getAuthor_headimage(), ivHead);
            // The follow button hides when is_follow is 1; otherwise it shows with the unfollowed
            // icon set explicitly, since a recycled page may still hold another state.
            if (data.getIs_follow() == 1) {//已经关注
                tvFollow.setVisibility(View.GONE);
            } else {
                tvFollow.setVisibility(View.VISIBLE);
                tvFollow.setImageResource(R.drawable.video_follow_n);
            }
            // A user_like_state of 1 selects the filled heart, and any other value selects the
            // empty one.
            ivPraise.setImageResource(data.getUser_like_state() == 1 ? R.drawable.heart_y : R.drawable.heart_n);//1点赞 0未点赞
            List<VideoListEntity.TagListBean> tag_list = data.getTag_list();
            if (tag_list != null && tag_list.size() > 0) {
                // Tags are appended to the title only when is_own is the string "1", each as " #"
                // plus the tag name: tags A and B turn "Title" into "Title #A #B". This must
                // follow the setText above, because append adds to whatever the title already
                // holds.
                if (TextUtils.equals(data.getIs_own(), "1")) {
                    for (VideoListEntity.TagListBean bean : tag_list) {
                        tvTitle.append(" #" + bean.getTag_name());
                    }
                }
            }
            // Layout type 1 swaps in the more icon and overwrites the share count set above with
            // the "more" label.
            if (layoutType == 1) {//分享改成更多
                ivShare.setImageResource(R.drawable.ic_more_white);
                tvShareNum.setText("更多");
            }else {
                ivShare.setImageResource(R.drawable.video_share);
            }
        }
        lp_container = (RelativeLayout.LayoutParams) container.getLayoutParams();
        lp_thumb = (RelativeLayout.LayoutParams) thumb.getLayoutParams();
        lp_playerInfo = (LinearLayout.LayoutParams) llPlayinfo.getLayoutParams();
        // Type 0 hides the play-info bar, type 1 shows it and lifts the container and cover above
        // it, and type 3 and others keep it invisible but sized to the status bar height. Only
        // case 1 sets the container margin, and case 0 (when not in little display) and cases 1
        // and 3 set the cover margin; every other path keeps the margins the params already hold.
        switch (layoutType) {
            case 0:
                // With AppConfig.is_little_display set, the bar stays invisible but still takes
                // space; otherwise it leaves the layout and the cover gets a 5 dp bottom margin.
                if (AppConfig.is_little_display) {
                    llPlayinfo.setVisibility(View.INVISIBLE);
                } else {
                    //隐藏UI
                    llPlayinfo.setVisibility(View.GONE);
                    lp_thumb.setMargins(0, 0, 0, DensityUtil.dp2px(mContext, 5));
                    thumb.setLayoutParams(lp_thumb);
                }
                break;
            case 1:
                llPlayinfo.setVisibility(View.VISIBLE);
                // The container is raised 48 dp and the cover 53 dp from the bottom, both
                // converted to pixels for the current screen density.
                lp_container.setMargins(0, 0, 0, DensityUtil.dp2px(mContext, 48));
                container.setLayoutParams(lp_container);
                lp_thumb.setMargins(0, 0, 0, DensityUtil.dp2px(mContext, 53));
                thumb.setLayoutParams(lp_thumb);
                break;
            case 3:
                llPlayinfo.setVisibility(View.INVISIBLE);
                // An INVISIBLE view still takes up layout space, here exactly the status bar
                // height.
                lp_playerInfo.height = SystemUtil.getStatusBarHeight(mContext);
                llPlayinfo.setLayoutParams(lp_playerInfo);
                // Cover margins return to zero, clearing any bottom margin an earlier bind with
                // another layout type set.
                lp_thumb.setMargins(0, 0, 0, 0);
                thumb.setLayoutParams(lp_thumb);
                break;
            default:
                // Same bar handling as case 3, but the cover margins are left untouched.
                llPlayinfo.setVisibility(View.INVISIBLE);
                lp_playerInfo.height = SystemUtil.getStatusBarHeight(mContext);
                llPlayinfo.setLayoutParams(lp_playerInfo);
                break;
        }
    }
}
