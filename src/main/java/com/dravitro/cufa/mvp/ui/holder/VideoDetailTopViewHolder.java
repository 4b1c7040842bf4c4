/*
 * Binds a VideoEntity into the header row of the video detail list and handles that row's clicks:
 * author profile, follow, collect, report, two share targets and like. setData fills the text and
 * image views, redraws the three toggle states and registers this holder as the click listener.
 * onClick then dispatches by comparing the clicked view with the bound fields. Follow, collect and
 * like each send a request and flip the matching field of mData only when the response code is 0,
 * then redraw from mData, so mData is the one state every setter reads. Follow changes are also
 * posted on the default EventBus as an OctopusFollowEvent and a VideoFollowEvent.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.luck.picture.lib.tools.StringUtils;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.VideoFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoDetailAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

public class VideoDetailTopViewHolder extends BaseHolder<VideoEntity> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_play_num)
    TextView tvPlayNum;
    /**
     * Typed as TextView so setState can swap its compound drawable between the collected and
     * normal icons.
     */
    @BindView(R.id.iv_shoucang)
    TextView ivShoucang;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.ll_userinfo)
    LinearLayout mLlUserinfo;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.tv_wechat)
    TextView mTvWeChat;
    @BindView(R.id.tv_wechat_friend)
    TextView mTvWeChatFriend;
    /**
     * Shows the like count as text and the like state as its drawable, both rewritten after a
     * successful like request.
     */
    @BindView(R.id.tv_give)
    TextView mTvGive;

    /**
     * Entity from the last setData call; the request callbacks read this field when they run, so
     * they act on whatever entity is bound at that moment.
     */
    private VideoEntity mData;
    /**
     * Taken from itemView and used for resources and image loading; the share branches also cast
     * it to Activity.
     */
    private Context mContext;
    /**
     * Built in setData and passed to both share calls; it stays null until the first non-null
     * bind.
     */
    private String shareUrl;
    private VideoDetailAdapter mAdapter;

    public VideoDetailTopViewHolder(View itemView, VideoDetailAdapter mAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mAdapter = mAdapter;
    }

    @Override
    public void setData(VideoEntity data, int position) {
        mData = data;
        if (data != null) {
            TextUtil.setText(tvTitle, data.getTitle());
            // With no author info the avatar and name are left unchanged.
            if (mData != null && mData.getAuthor_info() != null) {
                GlideUtil.create().loadCirclePic(mContext, mData.getAuthor_info().getHead_image(), mIvHead);
                TextUtil.setText(tvName, mData.getAuthor_info().getAccount_name());
            }
            // The play count goes through StringUtil.changeTenThousand before the suffix is
            // appended; the time below goes through DateUtil.getTimeStamp.
            TextUtil.setText(tvPlayNum, StringUtil.changeTenThousand(data.getPlay_num()) + "次播放");
            TextUtil.setText(tvTime, DateUtil.getTimeStamp(data.getAdd_time()) + "发布");
            TextUtil.setText(mTvGive, data.getHit_like());
            // All three state setters read mData, so they must run after mData is assigned above.
            setState();
            //是否点赞
            setStatus();
            //关注
            setFollowState();
            // For a news id of 42 this gives WEB_SHARE_URL + "?id=42&type=2".
            shareUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + mData.getNews_id() + "&type=2";
            // Every clickable view routes to this holder's onClick, which tells them apart by
            // reference.
            mLlUserinfo.setOnClickListener(this);
            mTvFollow.setOnClickListener(this);
            ivShoucang.setOnClickListener(this);
            mTvReport.setOnClickListener(this);
            mTvWeChat.setOnClickListener(this);
            mTvWeChatFriend.setOnClickListener(this);
            mTvGive.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mData == null) return;
        if (ClickUtil.isFastClick(v.getId()))
            return;
        // Stays null when the entity has no author info, so the profile and follow branches below
        // do nothing.
        String mediaId = null;
        if (mData.getAuthor_info() != null) {
            mediaId = mData.getAuthor_info().getId();
        }
        if (v == mLlUserinfo) {
            if (!TextUtils.isEmpty(mediaId)) {
                OctopusCenterActivity.start(mContext, mediaId, false);
            }
        } else if (v == mTvFollow) {
            //关注
            if (Preferences.isAnony()) {
                // The follow state decides the action: "1" is sent to follow, "2" to unfollow.
                if (!TextUtils.isEmpty(mediaId)) {
                    if (!mData.getAuthor_info().isIs_follow()) {
                        // Copied because mediaId is assigned twice, so it is not effectively final
                        // and cannot be captured by the anonymous callback.
                        String finalMediaId = mediaId;
                        RequestManager.create().getUserfollow(mediaId, "1", new BaseDataCallBack() {
                            @Override
                            public void getData(BaseEntity data) {
                                // A null response or a non-zero code leaves the state, the button
                                // and the events untouched.
                                if (data != null && data.getCode() == 0) {
                                    mData.getAuthor_info().setIs_follow(true);
                                    ToastUtil.create().showToast("关注成功");
                                    setFollowState();

                                    OctopusFollowEvent followEvent = new OctopusFollowEvent();
                                    followEvent.setId(finalMediaId);
                                    followEvent.setAt("1");
                                    EventBus.getDefault().post(followEvent);
                                    // Callers here always pass position 0.
                                    setVideoFollowData(finalMediaId, true, 0);
                                }
                            }
                        });
                    } else {
                        String finalMediaId1 = mediaId;
                        RequestManager.create().getUserfollow(mediaId, "2", new BaseDataCallBack() {
                            @Override
                            public void getData(BaseEntity data) {
                                if (data != null && data.getCode() == 0) {
                                    mData.getAuthor_info().setIs_follow(false);
                                    ToastUtil.create().showToast("取消关注");
                                    setFollowState();

                                    OctopusFollowEvent followEvent = new OctopusFollowEvent();
                                    followEvent.setId(finalMediaId1);
                                    // The unfollow event carries "0", against "1" for a follow.
                                    followEvent.setAt("0");
                                    EventBus.getDefault().post(followEvent);
                                    setVideoFollowData(finalMediaId1, false, 0);
                                }
                            }
                        });
                    }
                }
            } else {
                // When Preferences.isAnony() returns false, the follow, collect, report and like
                // actions all open LoginActivity instead of sending a request.
                LoginActivity.start(mContext, false);
            }
        } else if (v == ivShoucang) {
            if (Preferences.isAnony()) {
                // The current is_collect value is sent before it changes; on success it flips, so
                // 1 becomes 0 and any other value becomes 1.
                RequestUtil.create().getCollectDatas(mData.getNews_id(), mData.getIs_collect(), new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity data) {
                        if (data != null && data.getCode() == 0) {
                            mData.setIs_collect(1 == mData.getIs_collect() ? 0 : 1);
                            setState();
                        }
                    }
                });
            } else {
                LoginActivity.start(mContext, false);
            }
        } else if (v == mTvReport) {
            if (Preferences.isAnony()) {
                // The news id is converted with StringUtil.parseInt; the other arguments are fixed
                // for this screen.
                ReportActivity.start(mContext, false, 1, StringUtil.parseInt(mData.getNews_id()), 0, 0);
            } else {
                LoginActivity.start(mContext, false);
            }
        } else if (v == mTvWeChat) {
            // Needs an Activity context for the cast; this branch shares to WEIXIN and the next
            // one to WEIXIN_CIRCLE, with the same content.
            ShareUtil.shareVideo((Activity) mContext, SHARE_MEDIA.WEIXIN, mData.getTitle(), mData.getDescription(), shareUrl, mData.getVideo_cover(), mData.getNews_id());
        } else if (v == mTvWeChatFriend) {
            ShareUtil.shareVideo((Activity) mContext, SHARE_MEDIA.WEIXIN_CIRCLE, mData.getTitle(), mData.getDescription(), shareUrl, mData.getVideo_cover(), mData.getNews_id());
        } else if (v == mTvGive) {
            getGvie();
        }
    }

    /**
     * Toggles the like. For example, with is_good 0 and hit_like 5, a successful response sets
     * is_good to 1 and hit_like to 6, and the text and icon are redrawn.
     */
    public void getGvie() {
        if (Preferences.isAnony()) {
            RequestUtil.create().setNewsGood(mData.getNews_id(), mData.getIs_good(), new BaseDataCallBack() {
                @Override
                public void getData(BaseEntity data) {
                    if (data != null && data.getCode() == 0) {
                        mData.setIs_good((mData.getIs_good() == 1) ? 0 : 1);
                        if (mData.getIs_good() == 1) {
                            mData.setHit_like(mData.getHit_like() + 1);
                        } else {
                            // Unliking lowers the count but never below zero: 1 becomes 0, and 0
                            // also stays 0.
                            mData.setHit_like(mData.getHit_like() - 1 > 0 ? mData.getHit_like() - 1 : 0);
                        }
                        // Appending the empty string turns the numeric count into text.
                        TextUtil.setText(mTvGive, mData.getHit_like() + "");
                        setStatus();
                    }
                }
            });
        } else {
            LoginActivity.start(mContext, false);
        }

    }

    /**
     * Chooses the selected or normal like icon, depending on whether is_good equals 1.
     */
    private void setStatus() {
        if (mData.getIs_good() == 1) {
            StringUtils.modifyTextViewDrawable(mTvGive, mContext.getResources().getDrawable(R.drawable.iv_zan_selected), 0);
        } else {
            StringUtils.modifyTextViewDrawable(mTvGive, mContext.getResources().getDrawable(R.drawable.iv_zan_normal), 0);
        }
    }

    /**
     * 设置收藏状态
     */
    public void setState() {
        // Only an is_collect of exactly 1 shows the collected icon.
        StringUtils.modifyTextViewDrawable(ivShoucang, 1 == mData.getIs_collect() ? mContext.getResources().getDrawable(R.drawable.collection_selected) : mContext.getResources().getDrawable(R.drawable.collection_normal), 0);
    }


    private void setFollowState() {
        // Returns when there is no author info, so the button keeps its earlier look.
        if (mData == null || mData.getAuthor_info() == null) return;
        TextUtil.setText(mTvFollow, mData.getAuthor_info().isIs_follow() ? "已关注" : "＋关注");
        // A followed author gets theme-coloured text on the bg theme fill and stroke; an
        // unfollowed author gets white text on the theme fill and stroke.
        if (mData.getAuthor_info().isIs_follow()) {
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_text_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_bg_theme));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_theme));
        } else {
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
        }
    }

    /**
     * Posts the follow change with a list position so subscribers can update their own copies of
     * the video data.
     */
    private void setVideoFollowData(String mediaId, boolean isFollow, int position) {
        VideoFollowEvent followEvent = new VideoFollowEvent();
        followEvent.setId(mediaId);
        followEvent.setIs_follow(isFollow);
        followEvent.setPosition(position);
        EventBus.getDefault().post(followEvent);
    }
}
