/*
 * Binds one row of a liked-content list, showing a cover, title and date, and routes taps either
 * to a detail screen or to the shared adapter's selection. On every bind the holder reads the
 * adapter's delete mode and selected list, and it reports checkbox taps back through
 * onItemCheckChange, so the adapter owns the selection state. News type "1" takes its first cover
 * image and hides the play icon. Any other type shows video_cover and the play icon.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

/**
 * @Description:赞过
 */
public class UserPraiseViewHolder extends BaseHolder<UserPraiseEntity.ListBean> {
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
    @BindView(R.id.main_lay)
    LinearLayout mainLay;
    Context mContext;
    /**
     * Adapter supplied by the creator. It must be non-null, since every bind and every click
     * dereferences it.
     */
    private UserCenterCollectionAdapter mUserPraiseAdapter;

    public UserPraiseViewHolder(View itemView, UserCenterCollectionAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mUserPraiseAdapter = adapter;
    }

    @Override
    public void setData(final UserPraiseEntity.ListBean data, int position) {
        if (data != null) {

            if ("1".equals(data.getNews_stype())) {
                // A missing or empty cover list still calls the loader, passing null rather than
                // skipping the call.
                if (data.getCover_pic() != null && data.getCover_pic().size() > 0) {
                    GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), ivPic);
                } else {
                    GlideUtil.create().loadNormalPic(mContext, null, ivPic);
                }
            } else {
                GlideUtil.create().loadNormalPic(mContext, data.getVideo_cover(), ivPic);
            }
            tvTitle.setText(data.getTitle());
            TextUtil.setText(tvDay, DateUtil.getTimeStamp(data.getAdd_time()));
            // The hour field and the like badge are always hidden in this list; only the date from
            // DateUtil.getTimeStamp is shown.
            tvHour.setVisibility(View.GONE);
            ivPlay.setVisibility("1".equals(data.getNews_stype()) ? View.GONE : View.VISIBLE);
            ivGood.setVisibility(View.GONE);//赞过

            if (mUserPraiseAdapter.isIdDelete()) {
                ivSellect.setVisibility(View.VISIBLE);
            } else {
                ivSellect.setVisibility(View.GONE);
            }

            // The checked state follows membership in the adapter's selected list, tested with
            // contains. When that list is null, the state left by an earlier bind is kept.
            if (mUserPraiseAdapter.getSelectEntities() != null) {
                if (mUserPraiseAdapter.getSelectEntities().contains(data)) {
                    ivSellect.setChecked(true);
                } else {
                    ivSellect.setChecked(false);
                }
            }
            ivSellect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mUserPraiseAdapter.onItemCheckChange(data);
                }
            });

            mainLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mUserPraiseAdapter.isIdDelete()) {
                        // In delete mode a row tap acts as a checkbox tap: performClick toggles
                        // the box and runs its listener, which reports the change to the adapter.
                        ivSellect.performClick();
                    } else {
                        if (!ClickUtil.isFastClick(view.getId())) {
                            // Type "2" opens the video detail. Every other type opens
                            // OctopusNewsDetailActivity when is_wemedia is 1 and
                            // NewsDetailActivity otherwise. A type other than "1" or "2" therefore
                            // shows the video cover and play icon but opens one of the two news
                            // screens.
                            if (TextUtils.equals(data.getNews_stype(), "2"))
                                VideoNewsDetailActivity.start(mContext, false, data.getNews_id());
                            else {
                                if (data.getIs_wemedia() == 1) {
                                    OctopusNewsDetailActivity.start(mContext, data.getNews_id(), false);
                                } else {
                                    NewsDetailActivity.start(mContext, false, data.getNews_id());
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
