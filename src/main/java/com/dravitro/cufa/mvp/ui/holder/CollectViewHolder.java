/*
 * Shows one saved news or video item in the user's collection list and relays its clicks. setData
 * stores the item and draws the cover, the play icon, the date and the title. It also reads the
 * adapter's delete mode and selection to show and tick the checkbox. onClick dispatches three
 * cases: toggling the favourite through a request, changing the selection through the adapter,
 * and, in delete mode, forwarding a row tap to the checkbox. The holder therefore depends on the
 * adapter's delete flag and selection collection staying current between binds.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

public class CollectViewHolder extends BaseHolder<VideoEntity> {

    @BindView(R.id.main_lay)
    LinearLayout mainLay;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_sellect)
    CheckBox ivSellect;

    private Context mContext;
    private UserCenterCollectionAdapter mCollectAdapter;
    /**
     * Last bound item. onClick reads it, so clicks always act on the item shown at that moment.
     */
    private VideoEntity mData;

    public CollectViewHolder(View itemView, UserCenterCollectionAdapter mCollectAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mCollectAdapter = mCollectAdapter;
    }

    @Override
    public void setData(VideoEntity data, int position) {
        this.mData = data;
        if (data != null) {
            // When news_stype is "1", the first cover_pic is used, or null when the list is empty.
            // Any other value uses video_cover and shows the play icon.
            if ("1".equals(data.getNews_stype())) {
                if (data.getCover_pic() != null && data.getCover_pic().size() > 0)
                    GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), ivPic);
                else
                    GlideUtil.create().loadNormalPic(mContext, null, ivPic);
            } else {
                GlideUtil.create().loadNormalPic(mContext, data.getVideo_cover(), ivPic);
            }
            ivPlay.setVisibility("1".equals(data.getNews_stype()) ? View.GONE : View.VISIBLE);
            TextUtil.setText(tvDay, DateUtil.getTimeStamp(data.getAdd_time()));
            TextUtil.setText(tvTitle, data.getTitle());
            tvHour.setVisibility(View.GONE);
            // All click handling goes through this holder's onClick, which tells the views apart
            // by identity.
            ivGood.setOnClickListener(this);
            if (mCollectAdapter.isIdDelete()) {
                ivSellect.setVisibility(View.VISIBLE);
            } else {
                ivSellect.setVisibility(View.GONE);
            }
            // When the adapter has no selection collection, the checkbox keeps its previous
            // checked state. Membership uses contains, so it depends on VideoEntity equality.
            if (mCollectAdapter.getSelectEntities() != null) {
                if (mCollectAdapter.getSelectEntities().contains(data)) {
                    ivSellect.setChecked(true);
                } else {
                    ivSellect.setChecked(false);
                }
            }
            ivSellect.setOnClickListener(this);
            mainLay.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Ignores clicks before any data is bound, and repeated clicks that ClickUtil flags as too
        // fast for the same view id.
        if (mData == null || ClickUtil.isFastClick(v.getId())) return;
        if (v == ivGood) {
            // The item is captured so the callback updates the entity that was clicked, even if
            // the holder is rebound before the response arrives.
            final VideoEntity item = mData;
            RequestUtil.create().getCollectDatas(item.getNews_id(), item.getIs_collect(), new BaseDataCallBack() {
                @Override
                public void getData(BaseEntity entity) {
                    if (entity != null && entity.getCode() == 0) {
                        // Only a response code of 0 flips is_collect: 1 becomes 0 and any other
                        // value becomes 1. No view is refreshed here.
                        item.setIs_collect(1 == item.getIs_collect() ? 0 : 1);
                    }
                }
            });
        } else if (v == ivSellect) {
            mCollectAdapter.onItemCheckChange(mData);
        } else if (v == mainLay && mCollectAdapter.isIdDelete()) {
            // In delete mode a row tap clicks the checkbox instead. CheckBox.performClick toggles
            // the box and then re-enters onClick with ivSellect, so the adapter's selection
            // follows the tick.
            ivSellect.performClick();
        }
    }
}
