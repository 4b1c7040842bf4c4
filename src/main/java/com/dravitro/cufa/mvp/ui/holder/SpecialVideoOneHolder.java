/*
 * Binds a single-video row: cover image, title, first keyword, play-count label and formatted
 * duration. Tapping the row opens VideoNewsDetailActivity. After that, a Handler posts a
 * RunnableCustom 200 ms later, which adds one to the item's play count in memory and refreshes the
 * label. mBean records which item the holder currently shows, so the delayed update changes the
 * text only if the row still shows that item.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.CommonUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SpecialVideoOneHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_play_num)
    TextView mTvPlayNum;
    @BindView(R.id.tv_video_duration)
    TextView mTvVideoDuration;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the holder.
     */
    Handler mHandler = new Handler();

    private Context mContext;
    /**
     * Item from the last setData call. setReadNum compares against it by reference.
     */
    private SpecialEntity.NewsinfoBean mBean;

    public SpecialVideoOneHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SpecialEntity.NewsinfoBean> data, int position) {

        // Final so both the click listener and the posted runnable refer to this item.
        final SpecialEntity.NewsinfoBean newsinfoBean = data.get(position);
        mBean = newsinfoBean;
        TextUtil.setText(mTvTitle, newsinfoBean.getTitle());
        if (newsinfoBean.getKeywords() != null && newsinfoBean.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, newsinfoBean.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        // The play count is formatted with %s, so its plain string form is followed by a fixed
        // suffix.
        String playNum = String.format("%s次播放", newsinfoBean.getPlay_num());

        mTvPlayNum.setText(playNum);
        // The long duration is narrowed to int for CommonUtil.formatSecond.
        long time = newsinfoBean.getVideo_time();
        mTvVideoDuration.setText(CommonUtil.formatSecond(mContext.getApplicationContext(), (int) time));
        String url = newsinfoBean.getVideo_cover();
        GlideUtil.create().loadNormalPic(mContext, url, mIvOne);

        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fast clicks on the same view id are ignored, so a double tap neither opens a
                // second screen nor posts a second increment.
                if (!ClickUtil.isFastClick(v.getId())) {
                    String newsId = newsinfoBean.getNews_id();
                    VideoNewsDetailActivity.start(mContext, false, newsId);
                    //延迟刷新播放数
                    mHandler.postDelayed(new RunnableCustom(newsinfoBean), 200);
                }
            }
        });

    }

    /**
     * Carries the clicked item, so the delayed update applies to that item even if the holder is
     * rebound before it runs.
     */
    public class RunnableCustom implements Runnable {

        private SpecialEntity.NewsinfoBean data;

        RunnableCustom(SpecialEntity.NewsinfoBean data) {
            this.data = data;
        }

        @Override
        public void run() {
            setReadNum(data);
        }
    }

    /**
     * The count on the bean always goes up by one. The label is updated only when dataBean is the
     * same object this holder shows. For example, if the row is reused for another item within the
     * 200 ms, only the data changes.
     */
    private void setReadNum(SpecialEntity.NewsinfoBean dataBean) {
        dataBean.setPlay_num(dataBean.getPlay_num() + 1);
        if (dataBean == mBean) TextUtil.setText(mTvPlayNum, String.format("%s次播放", dataBean.getPlay_num()));
    }
}
