/*
 * Binds one card in the recommended-accounts row: name, introduction, circular avatar and a follow
 * button. setData records the entity being shown, sizes the image block to the screen, fills the
 * views and installs the follow click handler. A click sends a follow or unfollow request for that
 * entity. On success the handler flips the entity's flag, restyles the button if the holder still
 * shows that entity, shows a toast and posts an OctopusFollowEvent.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexOctopusRecomItemHolder extends BaseRecyclerHolder {

    @BindView(R.id.views)
    View mViews;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_follow)
    RoundTextView mTvFollow;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;

    private Context mContext;
    /**
     * Entity of the most recent bind. The request callback compares it by identity because a
     * recycled holder may be rebound to another item before the response arrives, and its button
     * must not then be restyled with the old entity's state.
     */
    private ChannelHeadEntity.ZyListBean mBoundData;

    public IndexOctopusRecomItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(final List<ChannelHeadEntity.ZyListBean> dataList, int position) {
        final ChannelHeadEntity.ZyListBean data = dataList.get(position);
        mBoundData = data;
        // The view with id views is visible only on the first card, at position 0.
        mViews.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();
        // Width is 134/360 of the screen width, multiplied before dividing to keep integer
        // precision; for example 1080 px gives 1080*134/360 = 402 px. The cast above requires the
        // block's parent to be a RelativeLayout.
        layoutParams.width = SystemUtil.getScreenWidth(mContext)*134/360;
        mLlImage.setLayoutParams(layoutParams);

        TextUtil.setText(mTvName, data.getAccount_name());
        TextUtil.setText(mTvDescribe, data.getIntroduce());
        GlideUtil.create().loadCirclePic(mContext, data.getHead_image(), mIvHead);
        getFollowState(data.isIs_follow());

        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                // The login screen opens when Preferences.isAnony() returns false, and the request
                // is sent only when it returns true.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    if (TextUtils.isEmpty(data.getId())) {
                        return;
                    }
                    final String id = data.getId();
                    // The action is chosen from the flag at click time: "2" when the entity is
                    // currently followed, "1" otherwise. Because the success path flips the same
                    // flag, the next click sends the opposite action.
                    RequestManager.create().getUserfollow(id, data.isIs_follow() ? "2" : "1", new BaseDataCallBack() {
                        @Override
                        public void getData(BaseEntity result) {
                            // A null result, or any code other than 0, leaves the flag and button
                            // unchanged and shows no toast or event.
                            if (result != null && result.getCode() == 0) {
                                // The flag lives on the entity in the bound list, so later rebinds
                                // also show the new state.
                                data.setIs_follow(!data.isIs_follow());
                                if (mBoundData == data) {
                                    getFollowState(data.isIs_follow());
                                }
                                showToast(data.isIs_follow());
                                setOctopusFollowEvent(id, data.isIs_follow());
                            }
                        }
                    });
                }
            }
        });
    }

    private void getFollowState(boolean isFollow) {
        if (isFollow) {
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

    private void showToast(boolean isFollow) {
        if (isFollow) {
            ToastUtil.create().showToast("关注成功");
        } else {
            ToastUtil.create().showToast("取消关注");
        }
    }

    /**
     * The event carries the id, with "1" for followed or "0" for not followed, and is posted on
     * the default EventBus.
     */
    private void setOctopusFollowEvent(String id, boolean isFollow) {
        OctopusFollowEvent event = new OctopusFollowEvent();
        event.setId(id);
        event.setAt(isFollow ? "1" : "0");
        EventBus.getDefault().post(event);
    }
}
