/*
 * Binds the top card of a post's detail view: author, time, title, content, image grid, like,
 * collect and comment counts, and the follow button. Taps on these views all go through one
 * onClick. Like, collect and follow send a request, and they change the held entity and its views
 * only after the server answers with code 0. A like change is also posted as a DryingListEvent on
 * EventBus. The entity passed to setData is kept in mData and read by every click handler and
 * callback.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.DryingListEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.ReportActivity;
import com.dravitro.cufa.mvp.ui.activity.SendCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.adapter.CommunityListDetailAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DryingCommentTopHolder extends BaseHolder<DryingListEntity> {
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_report)
    ImageView mIvReport;

    @BindView(R.id.iv_about_zan)
    ImageView mIvAboutZan;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_collection)
    ImageView mIvCollection;

    @BindView(R.id.tv_count_collection)
    TextView mTvCountCollection;
    @BindView(R.id.iv_comment)
    ImageView mIvComment;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.lay_good)
    LinearLayout mLayGood;
    @BindView(R.id.tv_count_zan)
    TextView mTvCountZan;
    @BindView(R.id.rl_pic)
    RecyclerView mRlPic;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.iv_action)
    ImageView mIvAction;
    @BindView(R.id.tv_action_time)
    TextView mTvActionTime;
    @BindView(R.id.ll_action)
    LinearLayout mLlAction;

    Context mContext;
    private CommunityListDetailAdapter communityListDetailAdapter;
    private DryingListEntity mData;


    public DryingCommentTopHolder(View itemView, DefaultAdapter mAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        // The image adapter is created once with an empty list and attached here. setData only
        // replaces its data and the layout manager.
        communityListDetailAdapter = new CommunityListDetailAdapter(new ArrayList<>());
        mRlPic.setAdapter(communityListDetailAdapter);

    }

    @Override
    public void setData(DryingListEntity data, int position) {
        this.mData = data;
        if (mData.getImgs() != null && mData.getImgs().size() != 0) {
            mRlPic.setVisibility(View.VISIBLE);
            int size = mData.getImgs().size();
            RecyclerView.LayoutManager layoutManager = null;
            // One image is shown in a single column, two or four images in two columns (four form
            // a 2x2 block), and any other count in three columns. For example, five images give a
            // row of three and a row of two.
            if (size == 1) {
                layoutManager = new LinearLayoutManager(mContext);
            } else if (size == 2 || size == 4) {
                layoutManager = new GridLayoutManager(mContext, 2);
            } else {
                layoutManager = new GridLayoutManager(mContext, 3);
            }
            mRlPic.setLayoutManager(layoutManager);
            communityListDetailAdapter.setData(size, mData.getImgs(), 1);
        } else {
            mRlPic.setVisibility(View.GONE);
        }
        // The title view, and the content view below, are hidden when their text is null or empty,
        // so an empty line takes no space.
        mTvTitle.setVisibility(TextUtils.isEmpty(data.getTitle()) ||
                data.getTitle().equals("") ? View.GONE : View.VISIBLE);
        TextUtil.setText(mTvTitle, data.getTitle());
        TextUtil.setText(mTvName, data.getUsername());
        TextUtil.setText(mTvTime, DateUtil.getTimeStamp(data.getCreate_time()));
        mTvContent.setVisibility(TextUtils.isEmpty(data.getContent()) ||
                data.getContent().equals("") ? View.GONE : View.VISIBLE);
        TextUtil.setText(mTvContent, data.getContent());
        GlideUtil.create().loadCirclePic(mContext, data.getHead_image(), mIvHead);
        TextUtil.setText(mTvCountZan, "" + StringUtil.changeTenThousand(data.getHit_like()));

        // The author id must not be null here, or equals throws. On the user's own post the follow
        // button is hidden. On other posts it is styled from the current follow flag before being
        // shown.
        if (mData.getAuthor_id().equals(Preferences.getUserUid())) {
            mTvFollow.setVisibility(View.GONE);
        } else {
            getFollowState(mData.isIs_follow());
            mTvFollow.setVisibility(View.VISIBLE);
        }
        // The holder itself is the listener for all of these views, so every tap is routed through
        // onClick below.
        mLayGood.setOnClickListener(this);
        mIvComment.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvCollection.setOnClickListener(this);
        mIvHead.setOnClickListener(this);
        mTvName.setOnClickListener(this);
        mTvFollow.setOnClickListener(this);
        mIvReport.setOnClickListener(this);
        setCommentState(data);
        setCollectState(data);
        setState(data);
    }


    /**
     * The count is read from mData and the icon from data. Every caller here passes mData itself,
     * so the two always describe the same entity.
     */
    private void setCollectState(DryingListEntity data) {
        TextUtil.setText(mTvCountCollection, "" + mData.getCollect_num());
        if (data.isIs_collect()) {
            mIvCollection.setImageResource(R.drawable.drying_list_star_y);
        } else {
            mIvCollection.setImageResource(R.drawable.drying_list_star_n);
        }
    }

    /**
     * Sets the like count again and switches the like icon according to is_good.
     */
    private void setState(DryingListEntity data) {
        TextUtil.setText(mTvCountZan, StringUtil.changeTenThousand(data.getHit_like()));
        if (data.isIs_good()) {
            mIvAboutZan.setImageResource(R.drawable.icon_video_selected);
        } else {
            mIvAboutZan.setImageResource(R.drawable.icon_video_normal);
        }
    }

    private void setCommentState(DryingListEntity data) {
        TextUtil.setText(mTvCommentNum, "" + StringUtil.changeTenThousand(data.getComment_count()));

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When ClickUtil.isFastClick reports a fast click for this view id, the tap is dropped
        // before any request or navigation.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.lay_good:
                // When Preferences.isAnony() is false, the tap opens LoginActivity instead of
                // liking. Collect, follow and comment use the same check.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                setGood();
                break;
            case R.id.iv_collection:
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                // The current collect state is sent as 1 or 0. The local flag is flipped and the
                // count adjusted only when the reply has code 0, so a failed request leaves the
                // view unchanged.
                RequestUtil.create().getCollectDatas(mData.getNews_id(), mData.isIs_collect() ? 1 : 0, new BaseDataCallBack() {

                    @Override
                    public void getData(BaseEntity json) {
                        if (json != null && (json.getCode() == 0)) {
                            mData.setIs_collect(!mData.isIs_collect());
                            if (mData.isIs_collect()) {
                                mData.setCollect_num(mData.getCollect_num() + 1);
                            } else {
                                // The count is clamped at zero when un-collecting: 3 becomes 2, 1
                                // becomes 0, and 0 stays 0.
                                mData.setCollect_num(mData.getCollect_num() - 1 > 0 ? mData.getCollect_num() - 1
                                        : 0);
                            }
                            setCollectState(mData);
                        }
                    }
                });
                break;
            case R.id.iv_comment:
                sendComment();
                break;
            case R.id.iv_head:
            case R.id.tv_name:
                // 头像 /用户名
                UserProfileActivity.start(mContext, false, mData.getAuthor_id());
                break;
            case R.id.iv_report:
                // This branch uses the opposite sense of the isAnony check. When it is true,
                // reporting one's own post only shows a toast, while any other post opens
                // ReportActivity with the news id parsed to an int.
                if (Preferences.isAnony()) {
                    if (Preferences.getUserUid().equals(mData.getAuthor_id())) {
                        ToastUtil.create().showToast("自己不能举报自己");
                    } else {
                        ReportActivity.start(mContext, false, 1, StringUtil.parseInt(mData.getNews_id()), 0, 0);
                    }
                } else {
                    LoginActivity.start(mContext, false);
                }
                break;
            case R.id.tv_follow:
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                // A post without an author id cannot be followed, so the tap is ignored.
                if (TextUtils.isEmpty(mData.getAuthor_id())) {
                    return;
                }
                String authorId = mData.getAuthor_id();
                // The current follow state is sent as 1 or 0. On code 0 the flag is flipped, the
                // button is restyled and a matching toast is shown.
                RequestUtil.create().followUser(authorId, mData.isIs_follow() ? 1 : 0, new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity json) {
                        if (json != null && (json.getCode() == 0)) {
                            mData.setIs_follow(!mData.isIs_follow());
                            getFollowState(mData.isIs_follow());
                            showToast(mData.isIs_follow());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Opens SendCommentActivity for this post's news id, but only after the same login check used
     * by the other actions.
     */
    private void sendComment() {
        if (!Preferences.isAnony()) {
            LoginActivity.start(mContext, false);
            return;
        }
        SendCommentActivity.start(mContext, false, true, mData.getNews_id(), "1", "1", "", "", "", "");
    }

    private void setGood() {
        RequestUtil.create().setNewsGood(mData.getNews_id(), mData.isIs_good() ? 1 : 0, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity json) {
                if (json != null && (json.getCode() == 0)) {
                    if (json != null && (json.getCode() == 0)) {

                        // The count is adjusted from the old is_good flag before the flag is
                        // flipped. For example, 10 likes while liked become 9 and the flag turns
                        // false. Reversing these two steps would move the count the wrong way.
                        int goodNum = mData.getHit_like();
                        if (mData.isIs_good()) {
                            goodNum = goodNum - 1;
                        } else {
                            goodNum = goodNum + 1;
                        }
                        mData.setHit_like(goodNum);
                        mData.setIs_good(!mData.isIs_good());
                        setState(mData);

                        // The event carries the updated mData, so listeners receive the new count
                        // and flag.
                        DryingListEvent dryingListEvent = new DryingListEvent(mData, "2");
                        EventBus.getDefault().post(dryingListEvent);
                    }
                }
            }
        });
    }

    /**
     * @desc 根据关注状态设置关注按钮样式
     */

    private void getFollowState(boolean follow) {
        // Each branch sets the text colour and both the stroke and background colours of the
        // RoundTextView delegate, so a recycled holder never keeps the colours of the other state.
        if (follow) {
            mTvFollow.setText("已关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_text_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_bg_theme));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_theme));
        } else {
            mTvFollow.setText("+关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
        }
    }

    /**
     * @desc 显示关注或取消关注的提示
     */

    private void showToast(boolean isFollowed) {
        if (isFollowed)
            ToastUtil.create().showToast("关注成功");
        else
            ToastUtil.create().showToast("取消关注");
    }
}
