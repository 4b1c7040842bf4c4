/*
 * Renders one favourite-player row. setData copies the text fields of a FavoritePlayerEntity into
 * the bound views, loads the head image through GlideUtil, and makes the whole row open
 * PlayerCenterActivity for that player. The @BindView fields must be filled by
 * FavoitePlayerViewHolder_ViewBinding before setData runs, because setData uses them without null
 * checks.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoritePlayerEntity;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

public class FavoitePlayerViewHolder extends BaseHolder<FavoritePlayerEntity> {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_userinfo)
    TextView tvUserinfo;
    @BindView(R.id.tv_appearance)
    TextView tvAppearance;
    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.tv_assists)
    TextView tvAssists;
    @BindView(R.id.lay_info)
    LinearLayout layInfo;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.Value)
    TextView Value;

    /**
     * Taken from the item view once, in the constructor, and shared by image loading and activity
     * start.
     */
    Context mContext;

    public FavoitePlayerViewHolder(View itemView) {
        super(itemView);
        this.mContext=itemView.getContext();


    }

    @Override
    public void setData(FavoritePlayerEntity data, int position) {
        // On a null entity nothing is rebound. A recycled row then keeps the text, image and click
        // listener from its previous bind.
        if (data!=null){
            GlideUtil.create().loadPlayerPic(mContext,data.getHead_image(),ivPic);
            TextUtil.setText(tvName,!TextUtils.isEmpty(data.getName())?data.getName():"");
            // Concatenates place, a middle dot, then number followed by 号. A place of "前锋" and
            // number 9 show as 前锋·9号.
            TextUtil.setText(tvUserinfo,data.getPlace()+"·"+data.getNumber()+"号");
            TextUtil.setText(tvAppearance,data.getAppearances());
            TextUtil.setText(Value,data.getValues());
            TextUtil.setText(tvGoal,data.getGoals());
            TextUtil.setText(tvAssists,data.getAssist());

            // The listener is replaced on every bind and captures this bind's data, so a tap opens
            // the player the row currently shows.
            llTotal.setOnClickListener(v -> {
                // The activity starts only when ClickUtil.isFastClick returns false for this
                // view's id.
                if (!ClickUtil.isFastClick(v.getId())) {
                    PlayerCenterActivity.start(mContext, data.getId(),"","false",false);
                }
            });
        }
    }
}
