/*
 * Binds one video entry from a list into a card: title, first keyword, play and watch counts,
 * duration, up to two rounded labels and a cover picture. setData fills every view from the entity
 * at the given position and remembers that entity in mBean. A tap on the card opens the video
 * detail screen and posts a RunnableCustom. When the runnable fires it records the news id through
 * SQLiteManager and bumps the counters stored on the entity. It refreshes the title colour and
 * counters on screen only while mBean is still that same entity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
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
import com.dravitro.cufa.util.manager.SQLiteManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.List;

public class HomeVideoViewHolder extends BaseRecyclerHolder {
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
    @BindView(R.id.tv_lable)
    RoundTextView mTvLable;
    @BindView(R.id.tv_lable02)
    RoundTextView mTvLable02;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_watch_num)
    TextView mTvWatchNum;

    private Context mContext;

    /**
     * Delays the post-tap bookkeeping, so a runnable queued here may run after this holder has
     * been rebound to another entity.
     */
    private Handler mHandler = new Handler();
    /**
     * Entity currently shown; RunnableCustom compares against it by reference to decide whether it
     * may still touch the views.
     */
    private VideoEntity mBean;

    /**
     * Set to true in setData when a "置顶" label is shown; isSpecial likewise for "专题".
     */
    boolean isTop;
    boolean isSpecial;

    public HomeVideoViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<VideoEntity> data, int position, String channelId, String channelType) {
        VideoEntity entity = data.get(position);
        mBean = entity;
        TextUtil.setText(mTvTitle, entity.getTitle());
        // Title colour depends on whether SQLiteManager already holds this news id.
        setTitleColor(entity.getNews_id());
        //专辑名
        if (entity.getKeywords() != null && entity.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, entity.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        //播放次数
        int playNum = entity.getPlay_num();
        mTvPlayNum.setText(String.format("%s次播放", StringUtil.changeTenThousand(playNum)));

        long duration = entity.getVideo_time();
        // The long duration is narrowed to int seconds before formatting.
        mTvVideoDuration.setText(CommonUtil.formatSecond(mContext.getApplicationContext(), (int) duration));

        if (entity.getKeywords() != null && entity.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, entity.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }

        //阅读量
        String readNum = entity.getRead_num();
        mTvWatchNum.setText(String.format("%s观看", StringUtil.changeTenThousand(readNum)));
        // Channel "1" shows the watch count in the name slot; every other channel shows the first
        // keyword instead.
        if (TextUtils.equals(channelId, "1")) {
            mTvName.setVisibility(View.GONE);
            mTvWatchNum.setVisibility(View.VISIBLE);
        } else {
            mTvName.setVisibility(View.VISIBLE);
            mTvWatchNum.setVisibility(View.GONE);
        }

        boolean is_top = entity.isIs_top();
        String news_type = entity.getTopic_type();
        List<String> label = entity.getLabel();
        // Label rules: pinned plus a non-empty topic_type other than "0" shows "置顶" and "专题" in
        // the theme colour and ignores the label list. Pinned alone puts "置顶" first with the first
        // label in grey beside it, or just "置顶" in the second view when there are no labels.
        if (is_top && !TextUtils.isEmpty(news_type) && !TextUtils.equals(news_type, "0")) {
            isTop = true;
            isSpecial = true;
            setColor(mTvLable, "置顶", R.color.color_theme);
            setColor(mTvLable02, "专题", R.color.color_theme);
            mTvLable.setVisibility(View.VISIBLE);
            mTvLable02.setVisibility(View.VISIBLE);
        } else if (is_top && (TextUtils.isEmpty(news_type) || TextUtils.equals(news_type, "0"))) {
            if (label != null && label.size() > 0) {
                isTop = true;
                setColor(mTvLable, "置顶", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);
                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                isTop = true;
                setColor(mTvLable02, "置顶", R.color.color_theme);
                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.VISIBLE);
            }
        } else if (!is_top && !TextUtils.isEmpty(news_type) && !TextUtils.equals(news_type, "0")) {
            if (label != null && label.size() > 0) {
                isSpecial = true;
                setColor(mTvLable, "专题", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);
                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                isSpecial = true;
                setColor(mTvLable02, "专题", R.color.color_theme);
                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.VISIBLE);
            }
        } else {
            // Plain entries show their own labels in grey. One label goes in the second view with
            // the first hidden; two or more fill both views in list order, e.g. [a, b, c] shows a
            // and b; none hides both.
            if (label != null && label.size() > 0) {
                if (label.size() == 1) {
                    setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);
                    mTvLable.setVisibility(View.GONE);
                    mTvLable02.setVisibility(View.VISIBLE);
                } else {
                    setColor(mTvLable, label.get(0), R.color.color_more_light_gray);
                    setColor(mTvLable02, label.get(1), R.color.color_more_light_gray);
                    mTvLable.setVisibility(View.VISIBLE);
                    mTvLable02.setVisibility(View.VISIBLE);
                }

            } else {
                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.GONE);
            }
        }
        String coverPic = entity.getVideo_cover();
        GlideUtil.create().loadNormalPic(mContext, coverPic, mIvOne);

        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil reports as fast repeats for this view id do nothing.
                if (!ClickUtil.isFastClick(v.getId())) {
                    VideoNewsDetailActivity.start(mContext, false, entity.getNews_id());
                    // The captured entity, not mBean, is passed, so the counters of the tapped
                    // item change even if the holder is rebound before the runnable runs 200 ms
                    // later.
                    mHandler.postDelayed(new RunnableCustom(entity), 200);
                }
            }
        });
    }

    public class RunnableCustom implements Runnable {
        private VideoEntity data;

        RunnableCustom(VideoEntity data) {
            this.data = data;
        }

        @Override
        public void run() {
            SQLiteManager.saveNewsId(data.getNews_id());
            // Only a holder still showing this entity may restyle its title; the stored id and the
            // counters on the entity change either way.
            if (data == mBean) {
                setTitleColor(data.getNews_id());
            }
            setReadNum(data);
        }
    }

    /**
     * 增加阅读数量
     *
     * @param data
     */
    private void setReadNum(VideoEntity data) {
        // The play count on the entity always rises by one. The read count rises only when it is
        // non-empty, parsed with StringUtil.parseInt, so "41" becomes "42". Each text view is
        // refreshed only if mBean is still this entity.
        int playNum = data.getPlay_num();
        playNum = playNum + 1;
        data.setPlay_num(playNum);
        if (data == mBean) mTvPlayNum.setText(String.format("%s次播放", StringUtil.changeTenThousand(playNum)));

        if (TextUtils.isEmpty(data.getRead_num())) {
            return;
        }
        int readNum = StringUtil.parseInt(data.getRead_num());
        readNum = readNum + 1;
        data.setRead_num(String.valueOf(readNum));
        if (data == mBean) mTvWatchNum.setText(String.format("%s观看", StringUtil.changeTenThousand(readNum)));
    }

    /**
     * 设置标题颜色
     *
     * @param newsId
     */
    private void setTitleColor(String newsId) {
        // Black for ids not yet stored (unread), light grey for read ones.
        boolean isExistNewsId = SQLiteManager.isExistNewsId(newsId);
        // A stored id gets black title text, an unknown one light grey.
        if (isExistNewsId)
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_black));
        else mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
    }

    /**
     * Uses one colour resource for a label's text and its rounded border, via the view's shape
     * delegate.
     */
    private void setColor(RoundTextView textView, String str, int color) {
        textView.setText(str);
        textView.setTextColor(mContext.getResources().getColor(color));
        textView.getDelegate().setStrokeColor(mContext.getResources().getColor(color));
    }
}
