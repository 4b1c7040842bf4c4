/*
 * Binds one followable account from a list to a row with avatar, name, description, time, optional
 * rank and a follow button. setData takes the bean at the given position, stores it in mBoundData
 * and draws the row. The follow button sends a follow or unfollow request and, on success, flips
 * the bean's at flag, redraws the button only if this holder still shows that bean, shows a toast
 * and posts an OctopusFollowEvent on the default EventBus. The at field, "1" meaning followed,
 * drives the button state.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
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
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OctopusFollowHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_head)
    ImageView       mIvHead;
    @BindView(R.id.tv_name)
    TextView        mTvName;
    @BindView(R.id.tv_describe)
    TextView        mTvDescribe;
    @BindView(R.id.tv_time)
    TextView        mTvTime;
    @BindView(R.id.tv_ranking)
    TextView        mTvRanking;
    @BindView(R.id.tv_follow)
    RoundTextView   mTvFollow;
    @BindView(R.id.rl_totle)
    RelativeLayout  mRlTotle;
    @BindView(R.id.view_interval)
    View            mViewInterval;
    @BindView(R.id.views)
    View            mViews;
    private Context mContext;
    /**
     * Tracks the bean currently shown; request callbacks compare against it so a reply for a
     * recycled row does not repaint another entry's button.
     */
    private OctopusFollowEntity mBoundData;

    public OctopusFollowHolder(View view) {
        super(view);
        this.mContext = view.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(final List<OctopusFollowEntity> loginList, int position, boolean isRanking, String keyword, boolean isInterval,boolean isIsFollow) {
        // loginList must be non-null and position within range, or get throws.
        final OctopusFollowEntity followBean = loginList.get(position);
        mBoundData = followBean;

        // When isIsFollow is set, the boolean is_follow is copied into the string flag at as "1"
        // or "0", replacing any earlier value.
        if (isIsFollow){
            followBean.setAt(followBean.isIs_follow()?"1":"0");
        }

        if (isInterval) {
            mViews.setVisibility(View.GONE);
        } else {
            mViews.setVisibility(View.VISIBLE);
            // Outside interval mode the separator is hidden only for the first row when no keyword
            // is given; with a keyword, row 0 keeps it.
            mViews.setVisibility(position == 0 && TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        }
        if (isRanking) {
            // The int addition runs before the string append, so position 0 shows "1", not "01".
            mTvRanking.setText(position + 1 + "");
            mViewInterval.setVisibility(View.GONE);
            mTvRanking.setVisibility(View.VISIBLE);
            // Positions 0, 1 and 2 each get their own colour; from position 3 on the light gray is
            // used.
            if (position == 0) {
                mTvRanking.setTextColor(mContext.getResources().getColor(R.color.color_theme));
            } else if (position == 1) {
                mTvRanking.setTextColor(Color.parseColor("#2232A7"));
            } else if (position == 2) {
                mTvRanking.setTextColor(Color.parseColor("#FCA112"));
            } else {
                mTvRanking.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
            }
        } else {
            mViewInterval.setVisibility(View.VISIBLE);
            mTvRanking.setVisibility(View.GONE);
        }

        String account_name = followBean.getAccount_name();
        String tem_name = followBean.getTem_name();
        // A keyword routes through setSearchText with account_name even if that is empty;
        // otherwise account_name, then tem_name, then an empty string, which clears text left from
        // a previous row.
        if (!TextUtils.isEmpty(keyword)) {
            TextUtil.setSearchText(mContext, mTvName, account_name, keyword);
        } else if (!TextUtils.isEmpty(account_name)) {
            mTvName.setText(account_name);
        } else if (!TextUtils.isEmpty(tem_name)) {
            mTvName.setText(tem_name);
        } else {
            mTvName.setText("");
        }
        TextUtil.setText(mTvDescribe, followBean.getIntroduce());
        long add_time = followBean.getAdd_time();
        mTvTime.setText(StringUtil.getSpecificDate(add_time));
        GlideUtil.create().loadCirclePic(mContext, followBean.getHead_image(), mIvHead);
        // Any at value other than "1", including null, draws the unfollowed state.
        getFollowState(TextUtils.equals(followBean.getAt(), "1"));
        mTvFollow.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }
                // When Preferences.isAnony() returns false the login screen opens and no request
                // is sent.
                if (!Preferences.isAnony()){
                    LoginActivity.start(mContext,false);
                    return;
                }

                if (TextUtils.isEmpty(followBean.getId()) && TextUtils.isEmpty(followBean.getMedia_id())) {
                    return;
                }

                // id takes priority over media_id; finalId gives the callback an effectively final
                // copy for the event.
                String id = followBean.getId();
                if(TextUtils.isEmpty(id)){
                    id = followBean.getMedia_id();
                }
                String finalId = id;
                // The action is "2" when at is "1" and "1" otherwise, so a followed row sends "2"
                // and, on code 0, its at flips to "0".
                RequestManager.create().getUserfollow(id, TextUtils.equals(followBean.getAt(), "1") ? "2" : "1", new BaseDataCallBack() {
                    @Override
                    public void getData(BaseEntity entity) {
                        if (entity != null) {
                            if(entity.getCode()==0){
                                followBean.setAt(TextUtils.equals(followBean.getAt(), "1")?"0":"1");
                                // The bean, toast and event are handled regardless, but the button
                                // is repainted only when this holder is still bound to the same
                                // bean.
                                if (mBoundData == followBean) {
                                    getFollowState(TextUtils.equals(followBean.getAt(), "1"));
                                }
                                showToast(TextUtils.equals(followBean.getAt(), "1"));
                                setExpertFollowEvent(finalId,followBean.getAt());
                            }
                        }
                    }
                });
            }

        });

        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick(v.getId())) {
                    // The same rule, id first and media_id as fallback, picks the id the center
                    // screen receives.
                    if (!TextUtils.isEmpty(followBean.getId())) {
                        OctopusCenterActivity.start(mContext, followBean.getId(), false);
                    } else {
                        OctopusCenterActivity.start(mContext, followBean.getMedia_id(), false);
                    }
                }
            }
        });

    }




    /**
     * 根据是否关注显示关注按钮
     */
    private void getFollowState(boolean isfollow) {
        // Followed uses the themed text colour with matching stroke and fill; unfollowed uses
        // white text on a theme-coloured fill and stroke.
        if (isfollow) {
            TextUtil.setText(mTvFollow, "已关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_text_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_bg_theme));
            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_theme));
        } else {
            TextUtil.setText(mTvFollow, "+关注");
            mTvFollow.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));

            mTvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            mTvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));

        }
    }

    /**
     * 显示Toast
     */
    private void showToast(boolean isFollow) {
        // Called after at is flipped, so the message reflects the new state.
        if (isFollow) {
            ToastUtil.create().showToast("关注成功");
        } else {
            ToastUtil.create().showToast("取消关注");
        }
    }

    /**
     * 发送专家关注事件
     *
     * @param at 0代表未关注，1代表已关注
     */
    private void setExpertFollowEvent(String id, String at) {
        // Subscribers receive the id sent in the request, which is media_id when id is empty.
        OctopusFollowEvent event = new OctopusFollowEvent();
        event.setId(id);
        event.setAt(at);
        EventBus.getDefault().post(event);
    }
}
