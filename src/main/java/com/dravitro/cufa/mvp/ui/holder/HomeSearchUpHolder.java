/*
 * Shows one uploader from a search result with an avatar, a name, a labelled fan count and a
 * follow button, and lets the user follow, unfollow or open the profile. setData paints the button
 * from is_follow, then wires a click that either opens LoginActivity or sends RequestUtil.followUp
 * with the toggled state. When the response code is 0, the entity's is_follow is updated and
 * refreshFollowState repaints the button, but only if this holder still shows that entity. Other
 * codes show the server message as a toast.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

public class HomeSearchUpHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_search_user_image)
    ImageView mIvSearchUserImage;
    @BindView(R.id.tv_search_author_name)
    TextView mTvSearchAuthorName;
    @BindView(R.id.tv_search_fans)
    TextView mTvSearchFans;
    @BindView(R.id.tv_search_focus_on)
    RoundTextView mTvSearchFocusOn;
    @BindView(R.id.rl_search_up)
    RelativeLayout mRlSearchUp;
    @BindView(R.id.view)
    View mView;

    private Context mContext;
    /**
     * The entity most recently passed to setData. The follow callback compares against it by
     * reference because a recycled holder may already show another uploader when the response
     * arrives.
     */
    private HomeSearchListEntity.UpListBean mBoundData;

    public HomeSearchUpHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(final HomeSearchListEntity.UpListBean data) {
        mBoundData = data;
        GlideUtil.create().loadCirclePic(mContext,data.getHead_image(),mIvSearchUserImage);
        TextUtil.setText(mTvSearchAuthorName,data.getUp_username());
        TextUtil.setText(mTvSearchFans,"粉丝："+StringUtil.changeTenThousand2w(data.getFans_num()));
        // Only the exact string 1 counts as followed here. Any other value, including null, gets
        // the unfollowed look.
        if (TextUtils.equals(data.getIs_follow(),"1")){
            mTvSearchFocusOn.setText("已关注");
            //字体颜色
            mTvSearchFocusOn.setTextColor(Color.parseColor("#12121A"));
            //边框颜色
            mTvSearchFocusOn.getDelegate().setStrokeColor(Color.parseColor("#707070"));
            //背景
            mTvSearchFocusOn.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            mTvSearchFocusOn.setText("关注");
            //字体颜色
            mTvSearchFocusOn.setTextColor(Color.parseColor("#FFFFFF"));
            //边框颜色
            mTvSearchFocusOn.getDelegate().setStrokeColor(Color.parseColor("#E20A0A"));
            //背景
            mTvSearchFocusOn.getDelegate().setBackgroundColor(Color.parseColor("#E20A0A"));
        }
        mTvSearchFocusOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Preferences.isAnony() returns false, no request is sent and the login
                // screen opens instead.
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                } else {
                    // Toggles against the current value: a parsed 2 becomes 1, and any other
                    // parsed value, such as 1, becomes 2.
                    int followState = StringUtil.parseInt(data.getIs_follow()) == 2 ? 1 : 2;
                    RequestUtil.create().followUp("" + data.getUp_id(), followState, (BaseEntity entity1) -> {
                        // A null response is ignored: there is no state change and no toast.
                        if (entity1 != null) {
                            if (entity1.getCode() == 0) {
                                // Updates the shared entity even when this holder has moved on, so
                                // the list shows the new state when that item is bound again.
                                data.setIs_follow("" + followState);
                                if (mBoundData == data) {
                                    refreshFollowState(data);
                                }
                            } else {
                                ToastUtil.create().showToast(entity1.getMessage());
                            }
                        }
                    });
                }

            }
        });
        mRlSearchUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileActivity.start(mContext,false,""+data.getUp_id());
            }
        });
    }
    /**
     * Repaints from the stored value, treating 2 as not followed and every other value as
     * followed. For example, after a follow succeeds, is_follow is 1 and the button shows the
     * followed text and colours.
     */
    private void refreshFollowState(HomeSearchListEntity.UpListBean entity) {
        if (StringUtil.parseInt(entity.getIs_follow()) == 2) {
            mTvSearchFocusOn.setText("关注");
            //字体颜色
            mTvSearchFocusOn.setTextColor(Color.parseColor("#FFFFFF"));
            //边框颜色
            mTvSearchFocusOn.getDelegate().setStrokeColor(Color.parseColor("#E23E07"));
            //背景
            mTvSearchFocusOn.getDelegate().setBackgroundColor(Color.parseColor("#E23E07"));
        } else {
            mTvSearchFocusOn.setText("已关注");
            //字体颜色
            mTvSearchFocusOn.setTextColor(Color.parseColor("#12121A"));
            //边框颜色
            mTvSearchFocusOn.getDelegate().setStrokeColor(Color.parseColor("#707070"));
            //背景
            mTvSearchFocusOn.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
