/*
 * Binds one related-news entry to a row with title, date text, first cover image and a bottom
 * divider. The adapter passed in at construction is read on each bind so the divider can be hidden
 * under the final row.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.NewsDetilEntity;
import com.dravitro.cufa.mvp.ui.adapter.NewsDetilAboutNewsAdapter;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

public class NewsDetilAboutNewsViewHolder extends BaseHolder<NewsDetilEntity.AboutnewsBean> {

    private Context mContext;
    @BindView(R.id.iv_pic)
    RatioImageView      ivPic;
    @BindView(R.id.tv_title)
    TextView            tvTitle;
    @BindView(R.id.tv_time_day)
    TextView            tvTimeDay;
    @BindView(R.id.tv_time_hour)
    TextView            tvTimeHour;
    @BindView(R.id.view_line)
    View                viewLine;
    @BindView(R.id.lay_time)
    LinearLayout        layTime;
    @BindView(R.id.tv_ad)
    TextView            tvAd;
    /**
     * Must be non-null with a non-null list from getInfos(), since setData reads that list's size
     * on every non-null bind.
     */
    private NewsDetilAboutNewsAdapter mNewsDetilAboutNewsAdapter;

    public NewsDetilAboutNewsViewHolder(@NonNull View itemView, NewsDetilAboutNewsAdapter newsDetilAboutNewsAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mNewsDetilAboutNewsAdapter = newsDetilAboutNewsAdapter;
    }

    @Override
    public void setData(NewsDetilEntity.AboutnewsBean data, int position) {
        if (data != null) {
            TextUtil.setText(tvTitle,data.getTitle());
            // add_time is turned into display text by DateUtil.getTimeStamp and shown in the day
            // field only.
            TextUtil.setText(tvTimeDay, DateUtil.getTimeStamp(data.getAdd_time()));
            // Only the first cover is shown; a null or empty list passes null to the loader.
            if (data.getCover_pic() != null && data.getCover_pic().size()>0) {
                GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), ivPic);
            } else {
                GlideUtil.create().loadNormalPic(mContext, null, ivPic);
            }
            // With three items, position 2 equals size minus one and loses its divider, while
            // positions 0 and 1 keep it.
            if (position == mNewsDetilAboutNewsAdapter.getInfos().size() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
