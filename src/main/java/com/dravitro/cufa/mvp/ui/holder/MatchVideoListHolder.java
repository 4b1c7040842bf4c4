/*
 * Binds one video card: author name and round avatar, plus a cover overlay that is shown only when
 * the video URL type is "2". Each tappable view gets its own listener that holds the row position.
 * At click time the listener reads the holder's stored list and dispatches on the view id. Targets
 * are the author page, the comment composer or login screen, the share poster dialog, the video
 * detail page, or a web page for the outside URL. Each bind replaces the stored list and
 * sub-channel id, so listeners always read the latest list handed to the holder.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.SendCommentActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class MatchVideoListHolder extends BaseRecyclerHolder {
    private Context mContext;
    private List<VideoEntity> mDatas;
    private String mSubChannelId;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_comment)
    TextView mIvComment;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.view_cover)
    View mViewCover;
    private String shareUrl;

    public MatchVideoListHolder(View view) {
        super(view);

        mContext = view.getContext();
    }

    /**
     * Position must index into datas. The entity is read directly with no range check.
     */
    @SuppressLint("SetTextI18n")
    public void setData(List<VideoEntity> datas, int position, int video_type, String subChannelId) {
        // The list reference is kept, not the entity. Listeners fetch mDatas.get(position) only
        // when tapped.
        mDatas = datas;
        mSubChannelId = subChannelId;
        VideoEntity videoEntity = mDatas.get(position);
        VideoEntity.AuthorInfoBean authorInfoBean = videoEntity.getAuthor_info();

        // When shown, the overlay sits over the card and its taps go to the view_cover case, which
        // opens the outside URL.
        if (TextUtils.equals(videoEntity.getVideo_url_type(), "2")) {
            mViewCover.setVisibility(View.VISIBLE);
        } else {
            mViewCover.setVisibility(View.GONE);
        }
        if (authorInfoBean != null) {
            TextUtil.setText(mTvName, authorInfoBean.getAccount_name());
            GlideUtil.create().loadCirclePic(mContext, authorInfoBean.getHead_image(), mIvHead);
        } else {
            // A null author clears the name and avatar, so a recycled card does not show the
            // previous author.
            TextUtil.setText(mTvName, null);
            GlideUtil.create().loadCirclePic(mContext, null, mIvHead);
        }
        // Every bind attaches fresh listeners to all six views, each carrying this bind's
        // position.
        mIvHead.setOnClickListener(new ViewOnClickListener(position));
        mTvName.setOnClickListener(new ViewOnClickListener(position));
        mIvComment.setOnClickListener(new ViewOnClickListener(position));
        mIvShare.setOnClickListener(new ViewOnClickListener(position));
        mLlBottom.setOnClickListener(new ViewOnClickListener(position));
        mViewCover.setOnClickListener(new ViewOnClickListener(position));
    }

    /**
     * A non-static inner class, so it reads the enclosing holder's mDatas and mContext as they are
     * at click time.
     */
    public class ViewOnClickListener implements View.OnClickListener {
        private int position;

        ViewOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // ClickUtil.isFastClick, keyed by view id, drops a repeat tap on the same view.
            if (ClickUtil.isFastClick(view.getId())) {
                return;
            }
            VideoEntity.AuthorInfoBean authorInfoBean = mDatas.get(position).getAuthor_info();
            switch (view.getId()) {
                case R.id.iv_head:
                case R.id.tv_name:
                    // The author page opens only when the entity has author info with a non-empty
                    // id; otherwise the tap does nothing.
                    if (authorInfoBean != null && !TextUtils.isEmpty(authorInfoBean.getId()))
                        OctopusCenterActivity.start(mContext, authorInfoBean.getId(), false);
                    break;
                case R.id.iv_comment:
                    // When Preferences.isAnony() returns true, the comment composer opens for this
                    // news id with the fixed arguments "2" and "1". Otherwise the login screen
                    // opens instead.
                    if (Preferences.isAnony()) {
                        //跳转评论页面
                        SendCommentActivity.start(mContext, false, false, mDatas.get(position).getNews_id(), "2",
                                "1", "", "", "", "");
                    } else {
                        LoginActivity.start(mContext, false);
                    }
                    break;
                case R.id.iv_share:
                    // For example, news id 42 gives WEB_SHARE_URL + "?id=42&type=2". The result is
                    // kept in the shareUrl field.
                    shareUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + mDatas.get(position).getNews_id() + "&type=2";
                    // The holder's context must be an Activity for this cast. The title is passed
                    // twice, followed by the description, link, cover image and news id.
                    ShareUtil.showSharePosterDialog((Activity) mContext, 2, false, mDatas.get(position).getTitle(),
                            mDatas.get(position).getTitle(), mDatas.get(position).getDescription(),
                            shareUrl, mDatas.get(position).getVideo_cover(), mDatas.get(position).getNews_id(), true, null);
                    break;
                case R.id.ll_bottom:
                    VideoNewsDetailActivity.start(mContext, false, mDatas.get(position).getNews_id());
                    break;
                case R.id.view_cover:
                    ShowWebActivity.start(mContext, false, 0, mDatas.get(position).getVideo_outside_url());
                    break;
            }
        }
    }
}
