/*
 * Shows one user in a follow list and lets the viewer open that user's profile or change the
 * follow relation. setData stores the entity in mData, fills the row's views, and styles the
 * follow button through changeRelation. onClick works from mData: the avatar or the row opens the
 * profile, while the button sends a follow request whose callback writes the new relation into
 * that same entity, restyles the button if this holder still shows it, and posts a UserFollowEvent
 * on the default EventBus.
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

public class MyfollowViewHolder extends BaseHolder<RegisterEntity> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_follow)
    RoundTextView tvFollow;
    private Context mContext;

    public MyfollowViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    /**
     * Entity from the last setData call; it is null before the first bind, and onClick ignores
     * clicks while it is null.
     */
    private RegisterEntity mData;

    @Override
    public void setData(RegisterEntity data, int position) {
        this.mData = data;
        if (mData != null) {
            GlideUtil.create().loadCirclePic(mContext, mData.getHeadimage(), ivPic);
            ivPic.setOnClickListener(this);
            // The follow button is hidden when this row's uid equals the uid stored in
            // Preferences.
            tvFollow.setVisibility(TextUtils.equals(mData.getUid(), Preferences.getUserUid()) ? View.GONE : View.VISIBLE);
            TextUtil.setText(tvUsername, data.getUsername());
            changeRelation(mData);
            TextUtil.setText(tvFrom, "来自" + data.getProv() + data.getCity());
            TextUtil.setText(tvFansNum, "" + StringUtil.changeTenThousand(data.getLike_num()));
            // Listeners are attached on each bind and all route to this holder's onClick, which
            // tells the views apart by identity.
            tvFollow.setOnClickListener(this);
            itemView.setOnClickListener(this);
            if (TextUtils.equals(data.getSex(), "0")) {
                ivSex.setVisibility(View.GONE);
            } else if (TextUtils.equals(data.getSex(), "1")) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.drawable.my_boy);
            } else if (TextUtils.equals(data.getSex(), "2")) {
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageResource(R.drawable.my_girl);
            }

        }
    }

    /**
     * Relation 0 gives "＋关注" on a theme-colored fill, 1 gives "已关注", and any other value, such as
     * 2, gives "互相关注" with the same outlined style as 1. Both branches set text color, fill and
     * stroke, so a reused button keeps none of its earlier style.
     */
    private void changeRelation(RegisterEntity data) {
        TextUtil.setText(tvFollow, data.getRelation() == 0 ? "＋关注" : (data.getRelation() == 1 ? "已关注" : "互相关注"));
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first, so the base handling still happens when the click is then
        // dropped for missing data or because ClickUtil reports a repeat for this view id.
        if (mData == null || ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (v == ivPic || v == itemView) {
            UserProfileActivity.start(mContext, false, mData.getUid());
        } else if (v == tvFollow) {
            // The entity is captured now because the holder may be bound to another row before the
            // request answers; the callback updates this entity, not whatever mData holds by then.
            final RegisterEntity target = mData;
            RequestUtil.create().followUser(target.getUid(), target.getRelation(), new BaseDataCallBack() {
                @Override
                public void getData(BaseEntity baseEntity) {
                    if (baseEntity == null || baseEntity == null || baseEntity.getData() == null) {
                        return;
                    }
                    // Only code 0 applies the result. The relation from the response replaces the
                    // entity's own, and the button is restyled only if this holder still shows the
                    // same entity; otherwise the new relation appears the next time the entity is
                    // bound.
                    if (baseEntity.getCode() == 0) {
                        target.setRelation(((FollowUserEntity) baseEntity.getData()).getRelation());
                        if (mData == target) {
                            changeRelation(target);
                        }
                        UserFollowEvent userFollowEvent = new UserFollowEvent();
                        userFollowEvent.setUid(target.getUid());
                        userFollowEvent.setRelation(target.getRelation());
                        EventBus.getDefault().post(userFollowEvent);
                    }

                }
            });
        }
    }
}
