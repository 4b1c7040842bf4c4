/*
 * Binds one key-player entry of a favorite record into a list row. It hides the head image, then
 * shows the key type, the player name and the count followed by "次". A tap anywhere on the row
 * opens the player center for that player.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;

public class FavoriteRecordKeyPlayerInnerViewHolder extends BaseHolder<FavoriteRecordEntity.KeyPlayerBean> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    
    private Context mContext;

    public FavoriteRecordKeyPlayerInnerViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    @Override
    public void setData(FavoriteRecordEntity.KeyPlayerBean data, int position) {
        if (data != null) {
            // Hidden on every bind, so no row ever shows a head image, even after it is recycled.
            ivHead.setVisibility(View.GONE);
            TextUtil.setText(tvType, data.getKey_type());
            TextUtil.setText(tvName, data.getPlayer_name());
            // Appends the count suffix to whatever getKey_num returns, so a value of 3 shows as
            // "3次".
            TextUtil.setText(tvNum, data.getKey_num() + "次");
            llTotal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps on the same view id within ClickUtil's window are dropped, so
                    // only one player page opens.
                    if (!ClickUtil.isFastClick(v.getId())) {
                        // Only the player id varies; the remaining arguments are the same for
                        // every row.
                        PlayerCenterActivity.start(mContext, data.getPlayer_id(), "","false", false);
                    }
                }
            });
        }
        
    }
}
