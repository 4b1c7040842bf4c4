/*
 * Binds one VideoEntity into a row of related items: cover image, play icon, formatted time and
 * title, plus a tap that opens a detail screen. A news type of "1" shows the first cover picture
 * and hides the play icon, while any other type uses video_cover and shows the icon. The detail
 * screen depends on the news type first and then on the is_wemedia flag, and ClickUtil filters
 * fast repeated taps.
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
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.view.RatioImageView;

public class VideoDetailAboutVideosViewHolder extends BaseHolder<VideoEntity> {
    @BindView(R.id.iv_pic)
    RatioImageView ivPic;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.main_lay)
    LinearLayout mainLay;

    /**
     * Taken from the row view and used for image loading and for starting activities.
     */
    private Context mContext;

    public VideoDetailAboutVideosViewHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    @Override
    public void setData(final VideoEntity data, int posion) {
        // A null entity returns before any view is touched, so a reused row keeps its previous
        // content.
        if (data == null) {
            return;
        }
        // News type "1" shows its first cover picture, others the video cover
        if ("1".equals(data.getNews_stype())) {
            if (data.getCover_pic() != null && data.getCover_pic().size() > 0) {
                GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), ivPic);
            } else {
                // A null or empty cover_pic list passes null as the image source to GlideUtil.
                GlideUtil.create().loadNormalPic(mContext, null, ivPic);
            }
        } else {
            GlideUtil.create().loadNormalPic(mContext, data.getVideo_cover(), ivPic);
        }
        ivPlay.setVisibility("1".equals(data.getNews_stype()) ? View.GONE : View.VISIBLE);
        // add_time is passed to DateUtil.getTimeStamp, and its result becomes the shown time.
        tvTime.setText(DateUtil.getTimeStamp(data.getAdd_time()));
        tvTitle.setText(data.getTitle());
        mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil.isFastClick is keyed by the view id; a tap that it reports as fast is
                // ignored.
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }
                // Type "2" opens VideoNewsDetailActivity; any other type, "1" included, goes on to
                // the is_wemedia check, e.g. type "1" with is_wemedia 0 opens NewsDetailActivity.
                if (TextUtils.equals(data.getNews_stype(), "2")) {
                    VideoNewsDetailActivity.start(mContext, true, data.getNews_id());
                } else {
                    if (data.getIs_wemedia() == 1) {
                        OctopusNewsDetailActivity.start(mContext, data.getNews_id(), false);
                    } else {
                        NewsDetailActivity.start(mContext, false, data.getNews_id());
                    }
                }
            }
        });
    }
}
