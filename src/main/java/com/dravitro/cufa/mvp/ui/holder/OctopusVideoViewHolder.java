/*
 * Binds a video news entry into a list row and opens VideoNewsDetailActivity on tap. The row shows
 * the title, the first keyword, the play count, the duration, the read count and the cover image.
 * setData reads the entity at the given position and shows the top bar only on the first row of
 * type 1. It formats the duration and the read count through CommonUtil and StringUtil before
 * display.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.CommonUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class OctopusVideoViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_play_num)
    TextView mTvPlayNum;
    @BindView(R.id.tv_video_duration)
    TextView mTvVideoDuration;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_watch_num)
    TextView mTvWatchNum;
    private Context mContext;

    public OctopusVideoViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<VideoEntity> postEntityList, int position, int newsType) {
        final VideoEntity data = postEntityList.get(position);
        // Any newsType other than 1 hides the top bar on every row.
        if (newsType == 1) {
            mRlTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else {
            mRlTop.setVisibility(View.GONE);
        }
        TextUtil.setText(mTvTitle, data.getTitle());
        // With no keywords the name view gets null, so no stale keyword from an earlier bind is
        // shown.
        if (data.getKeywords() != null && data.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, data.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        long playNum = data.getPlay_num();
        // The raw count goes in unformatted, so 1234 shows as 1234次播放.
        mTvPlayNum.setText(String.format("%s次播放", playNum));
        long videoTime = data.getVideo_time();
        mTvVideoDuration.setText(CommonUtil.formatSecond(mContext.getApplicationContext(), (int) (videoTime)));
        // Unlike the play count, the read count passes through StringUtil.changeTenThousand before
        // the 观看 suffix is added.
        mTvWatchNum.setText(String.format("%s观看", StringUtil.changeTenThousand(data.getRead_num())));
        String videoCover = data.getVideo_cover();
        GlideUtil.create().loadNormalPic(mContext, videoCover, mIvOne);
        // The listener is replaced on each bind and opens the detail for the captured news id. The
        // tap is ignored whenever ClickUtil.isFastClick reports true for this view's id.
        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick(v.getId())) {
                    VideoNewsDetailActivity.start(mContext, false, data.getNews_id());
                }
            }
        });
    }
}
