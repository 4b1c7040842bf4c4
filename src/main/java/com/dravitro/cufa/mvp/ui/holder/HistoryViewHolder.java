/*
 * Shows one viewed or collected news or video item, and handles its row and checkbox taps through
 * the holder's own click handler. setData stores the entry and fills the cover, title and date. It
 * shows the play icon for non-"1" types, and reads delete mode and selection from the adapter to
 * set up the checkbox. onClick then uses the stored entry. In delete mode it toggles the entry's
 * selection in the adapter; otherwise it opens a video, self-media or plain news detail page
 * depending on the entry's type and flag. setData must run before onClick can act.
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
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

public class HistoryViewHolder extends BaseHolder<VideoEntity> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    Context mContext;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.iv_sellect)
    CheckBox ivSellect;
    @BindView(R.id.main_lay)
    LinearLayout mainLay;
    /**
     * Kept from the last bind so that onClick can act on the entry the row shows; onClick does
     * nothing while it is null.
     */
    private VideoEntity mData;
    private UserCenterCollectionAdapter mHistoryAdapter;

    public HistoryViewHolder(View itemView, UserCenterCollectionAdapter mHistoryAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mHistoryAdapter = mHistoryAdapter;
    }

    @Override
    public void setData(VideoEntity datas, final int position) {
        // Stored before the null check, so binding null also clears the entry that onClick would
        // use.
        mData = datas;
        if (datas == null)
            return;
        // Type "1" takes its image from the first cover-list item; every other type uses the video
        // cover.
        if (!"1".equals(datas.getNews_stype())) {
            GlideUtil.create().loadNormalPic(mContext, datas.getVideo_cover(), ivPic);
        } else {
            if (datas.getCover_pic() != null && datas.getCover_pic().size() > 0) {
                GlideUtil.create().loadNormalPic(mContext, datas.getCover_pic().get(0), ivPic);
            } else {
                // With no cover, a null URL is still passed so the loader can replace any image
                // left from a recycled row.
                GlideUtil.create().loadNormalPic(mContext, null, ivPic);
            }

        }
        TextUtil.setText(tvTitle, datas.getTitle());
        TextUtil.setText(tvDay, DateUtil.getTimeStamp(datas.getAdd_time()));
        // The hour text is hidden for every item, and only the day string is visible.
        tvHour.setVisibility(View.GONE);
        // The play icon appears for every type except "1", matching the cover choice above.
        if (!"1".equals(datas.getNews_stype())) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
        ivGood.setVisibility(View.GONE);
        // The checkbox appears only while the adapter is in delete mode.
        if (mHistoryAdapter.isIdDelete()) {
            ivSellect.setVisibility(View.VISIBLE);
        } else {
            ivSellect.setVisibility(View.GONE);
        }
        // Checked state follows membership in the adapter's selection, tested with contains. If
        // that selection is null, the box keeps its previous checked state.
        if (mHistoryAdapter.getSelectEntities() != null) {
            if (mHistoryAdapter.getSelectEntities().contains(datas)) {
                ivSellect.setChecked(true);
            } else {
                ivSellect.setChecked(false);
            }
        }
        // Both views send taps to this holder's onClick, so the entry it acts on comes from mData
        // and not from the listener.
        ivSellect.setOnClickListener(this);
        mainLay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A null entry or a tap within ClickUtil's fast-click window for that view id is ignored.
        if (mData == null || ClickUtil.isFastClick(v.getId())) {
            return;
        }
        if (v == ivSellect) {
            // The adapter owns the selection; the holder only reports which entry was toggled.
            mHistoryAdapter.onItemCheckChange(mData);
        } else if (v == mainLay) {
            if (mHistoryAdapter.isIdDelete()) {
                // In delete mode a row tap clicks the checkbox, which toggles it and calls back
                // into onClick with the checkbox as the view.
                ivSellect.performClick();
            } else {
                // Type "2" is checked first, so a type-2 entry opens the video page even when its
                // self-media flag is 1.
                if (TextUtils.equals(mData.getNews_stype(), "2")) {
                    VideoNewsDetailActivity.start(mContext, false, mData.getNews_id());
                } else if (mData.getIs_wemedia() == 1) {
                    OctopusNewsDetailActivity.start(mContext, mData.getNews_id(), false);
                } else {
                    NewsDetailActivity.start(mContext, false, mData.getNews_id());
                }
            }
        }
    }
}
