/*
 * Binds one related-news entity to a row that shows its title and its add time, with the time
 * turned into display text by DateUtil.getTimeStamp.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.OctopusNewsDetilAboutNewsAdapter;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.TextUtil;

/**
 * 描述 相关新闻
 */
public class OctopusNewsDetilAboutNewsViewHolder extends BaseHolder<VideoEntity> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private Context mContext;
    private OctopusNewsDetilAboutNewsAdapter mNewsDetilAboutNewsAdapter;

    public OctopusNewsDetilAboutNewsViewHolder(View itemView, OctopusNewsDetilAboutNewsAdapter newsDetilAboutNewsAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        mNewsDetilAboutNewsAdapter = newsDetilAboutNewsAdapter;
    }

    @Override
    public void setData(VideoEntity data, int position) {
        // A null entity skips binding entirely, so both text views are written only when data is
        // present.
        if (data != null) {
            TextUtil.setText(tvTitle, data.getTitle());
            TextUtil.setText(tvTime, DateUtil.getTimeStamp(data.getAdd_time()));
        }
    }
}
