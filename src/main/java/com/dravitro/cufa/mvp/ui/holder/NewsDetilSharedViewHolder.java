/*
 * Shows one sharer's head image as a circle and opens that user's profile when it is tapped.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.ShareInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;

public class NewsDetilSharedViewHolder extends BaseHolder<ShareInfoEntity.ListBean> {

    private Context mContext;
    @BindView(R.id.iv_head)
    ImageView ivHead;

    public NewsDetilSharedViewHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(ShareInfoEntity.ListBean data, int position) {
        // Nothing is bound for a null bean, so the view keeps whatever it showed before.
        if (data != null) {
            GlideUtil.create().loadCirclePic(mContext,data.getHeadimage(),ivHead);
            // A new listener replaces the old one on each bind and captures this bean, so a tap
            // opens the profile for the uid bound last; taps that ClickUtil.isFastClick flags are
            // dropped.
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtil.isFastClick(v.getId())) {
                        UserProfileActivity.start(mContext,false,data.getUid());
                    }
                }
            });
        }

    }

}
