/*
 * Binds one recommended-user card: round avatar, name, a reason line, a three-column grid of the
 * user's videos, and a follow button. The section header is visible only on the first row. The
 * entity field is shared by setData, the click lambdas and refreshFollowState. The lambdas read it
 * when tapped, so they act on whichever row was bound last. A follow tap sends the toggled state
 * through RequestUtil and repaints the button only if the holder still shows the same entity when
 * the reply arrives.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.UserInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoRecommendListEntity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.activity.UserVideolistActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoListAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.shape.RoundViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 可能感兴趣holder
 */
public class MaybeInterestedHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.recy_works)
    RecyclerView recyWorks;
    @BindView(R.id.rtv_follow)
    RoundTextView rtvFollow;
    @BindView(R.id.ll_maybe_interested)
    LinearLayout llMaybeInterested;
    private VideoRecommendListEntity entity;

    public MaybeInterestedHolder(View view) {
        super(view);

        mContext = view.getContext();
    }

    public void setData(List<VideoRecommendListEntity> data, int position) {
        // Header visibility is set before the data check, so it is correct even when the row
        // returns early.
        if (position == 0) {
            llMaybeInterested.setVisibility(View.VISIBLE);
        } else {
            llMaybeInterested.setVisibility(View.GONE);
        }
        // A null list or an out-of-range position returns early, leaving entity and the views from
        // the previous bind.
        if(data==null||data.size()<=position)
        {
            return;
        }
        entity=data.get(position);
        GlideUtil.create().loadCirclePic(mContext, entity.getHeadimage(), ivHead);
        TextUtil.setText(tvName, entity.getUsername());
        // recommend_type 2 selects the "附近的人" text; any other value selects "你可能认识的人".
        TextUtil.setText(tvInfo, entity.getRecommend_type() == 2 ? "附近的人" : "你可能认识的人");
        refreshFollowState();
        // A new layout manager and adapter are created on every bind, so the grid never reuses the
        // previous user's adapter.
        recyWorks.setLayoutManager(new GridLayoutManager(mContext, 3));
        final VideoListAdapter adapter = new VideoListAdapter(3);
        adapter.setData(entity.getVideo_list());
        recyWorks.setAdapter(adapter);
        // position1 is the tapped index within the grid. The video list is copied into a new
        // ArrayList, which is passed with that index to UserVideolistActivity.
        adapter.setRecyclerItemClickListner((view, position1) -> {
            UserInfoEntity userInfoEntity = new UserInfoEntity();
            userInfoEntity.setUsername(entity.getUsername());
            userInfoEntity.setUid(entity.getAuthor_id() + "");
            ArrayList videoEntities = new ArrayList<>(entity.getVideo_list());
            UserVideolistActivity.start(mContext, false, videoEntities, 3, position1);
        });
        tvName.setOnClickListener(v -> {
            UserProfileActivity.start(mContext, false, entity.getAuthor_id() + "");
        });
        ivHead.setOnClickListener(v -> {
            UserProfileActivity.start(mContext, false, entity.getAuthor_id() + "");

        });
        rtvFollow.setOnClickListener(view -> {
            // The entity is captured at tap time. If the holder is rebound before the reply
            // arrives, the new follow state is still written to the clicked entity, but the button
            // is repainted only while clicked == entity.
            final VideoRecommendListEntity clicked = entity;
            // The follow state toggles between 2 and 1: a current value of 2 sends 1, and any
            // other value sends 2.
            final int finalState = clicked.getIs_followed() == 2 ? 1 : 2;
            RequestUtil.create().followUp(clicked.getAuthor_id() + "", finalState, listBaseEntity -> {
                // A null reply is ignored. Code 0 stores the new state; any other code shows the
                // server message as a toast.
                if (listBaseEntity != null) {
                    if (listBaseEntity.getCode() == 0) {
                        clicked.setIs_followed(finalState);
                        if (clicked == entity) {
                            refreshFollowState();
                        }
                    } else {
                        ToastUtil.create().showToast(listBaseEntity.getMessage());
                    }
                }
            });
        });
    }

    /**
     * entity must be set before this runs; it is called only after setData assigns it. A value of
     * 2 shows "关注" with the deeper red gradient, and any other value shows "已关注" with the lighter
     * gradient.
     */
    private void refreshFollowState() {
        final boolean isFollowed = entity.getIs_followed() == 2;
        RoundViewDelegate delegate = rtvFollow.getDelegate();
        if (isFollowed) {
            rtvFollow.setText("关注");
            delegate.setBackgroundColorStart(Color.parseColor("#E20A0A"));
            delegate.setBackgroundColorEnd(Color.parseColor("#E24A06"));
        } else {
            rtvFollow.setText("已关注");
            delegate.setBackgroundColorStart(Color.parseColor("#EC7777"));
            delegate.setBackgroundColorEnd(Color.parseColor("#F29166"));
        }
    }
}
