/*
 * Binds one followable user row in a list: avatar, name, location, fan count and a follow button
 * whose label and colors come from the user's relation value. setData stores the bound entity,
 * fills the views and wires two clicks: the avatar opens the user's profile, and the button sends
 * a follow request through RequestUtil. On a successful reply the new relation is written back
 * into the entity. The button is then redrawn if the holder still shows that entity, and a
 * UserFollowEvent is posted on the default EventBus.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.UserFollowEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.FollowUserEntity;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.shape.RoundTextView;

import org.greenrobot.eventbus.EventBus;

public class UserFollowViewHolder extends BaseHolder<RegisterEntity> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_follow)
    RoundTextView tvFollow;

    private Context mContext;
    /**
     * Entity most recently passed to setData. The follow callback compares against it because the
     * holder may have been rebound to another row before the network reply arrives.
     */
    private RegisterEntity mBoundData;

    public UserFollowViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(RegisterEntity data, int position) {
        mBoundData = data;
        if (data != null) {
            GlideUtil.create().loadCirclePic(mContext, data.getHeadimage(), ivPic);
            // The button is hidden on the row whose uid equals the one stored in Preferences, so
            // the current user's own row shows no follow button.
            tvFollow.setVisibility(TextUtils.equals(data.getUid(), Preferences.getUserUid()) ? View.GONE : View.VISIBLE);
            TextUtil.setText(tvUsername, data.getUsername());
            changeRelation(data);
            TextUtil.setText(tvFrom, "来自" + data.getProv() + data.getCity());
            // Concatenating with an empty string turns whatever changeTenThousand returns into
            // text for TextUtil.setText.
            TextUtil.setText(tvFansNum, "" + StringUtil.changeTenThousand(data.getFans_num()));
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that ClickUtil.isFastClick reports as fast repeats for this view id are
                    // ignored.
                    if (!ClickUtil.isFastClick(view.getId()))
                        UserProfileActivity.start(mContext, false, data.getUid());
                }
            });
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current relation is sent along with the uid, and the relation in the
                    // reply, not a local toggle, decides the new state.
                    RequestUtil.create().followUser(data.getUid(), data.getRelation(), new BaseDataCallBack() {
                        @Override
                        public void getData(BaseEntity entity) {
                            if (entity != null && entity.getCode() == 0) {
                                FollowUserEntity followUserEntity = (FollowUserEntity) entity.getData();
                                data.setRelation(followUserEntity.getRelation());
                                // The entity is updated either way, but the views are redrawn only
                                // when this holder is still bound to the same object; otherwise
                                // they now show a different user.
                                if (mBoundData == data) {
                                    changeRelation(data);
                                }
                                // The event carries the uid and the new relation so subscribers
                                // can update their own copies of that user.
                                UserFollowEvent event = new UserFollowEvent();
                                event.setUid(data.getUid());
                                event.setRelation(data.getRelation());
                                EventBus.getDefault().post(event);
                            }
                        }
                    });
                }
            });

        }
    }


    /**
     * Maps relation to the button look: 0 gets the first label with a solid color_theme fill and
     * white text, 1 gets the second label, and any other value gets the third. Every nonzero value
     * shares a color_text_theme outline and text on a color_bg_theme background. A null entity
     * leaves the button untouched.
     */
    private void changeRelation(RegisterEntity data) {
        if (data != null) {
            TextUtil.setText(tvFollow,data.getRelation() == 0 ? "＋关注" : data.getRelation() == 1 ? "已关注" : "互相关注");
            if (data.getRelation() == 0) {
                tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_white_ffffff));
                tvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
                tvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_theme));
            } else {
                tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_text_theme));
                tvFollow.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_bg_theme));
                tvFollow.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_text_theme));
            }
        }
    }

}
