/*
 * Fills one three-image news row. setData copies the title, source name, read count, time, up to
 * two labels and three cover images from a VideoEntity into the bound views, then puts a click
 * listener on the whole row. A click opens a topic page or a news detail screen. About 200 ms
 * later, RunnableCustom records the news id through SQLiteManager, re-colors the title and adds
 * one to the read count. mBean holds the entity currently shown, so the delayed work only touches
 * views if the holder still shows that item.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.manager.SQLiteManager;
import com.dravitro.cufa.view.RatioImageView;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：三图模式
 */
public class HomeThreeViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_one)
    RatioImageView mIvOne;
    @BindView(R.id.iv_two)
    RatioImageView mIvTwo;
    @BindView(R.id.iv_three)
    RatioImageView mIvThree;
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
    @BindView(R.id.tv_data_time)
    TextView mTvDataTime;
    private Context mContext;
    /**
     * Handler tied to the looper of the thread that constructs the holder; it runs the delayed
     * RunnableCustom after a click.
     */
    private Handler mHandler = new Handler();
    /**
     * Entity most recently passed to setData; it is compared by reference so late callbacks skip
     * views that now show another item.
     */
    private VideoEntity mBean;

    public HomeThreeViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * position must be a valid index into data; channelId and channelType are not read here.
     */
    public void setData(List<VideoEntity> data, int position, String channelId, String channelType) {
        final VideoEntity dataEntity = data.get(position);
        mBean = dataEntity;
        //标题
        TextUtil.setText(mTvTitle, dataEntity.getTitle());
        //标题颜色
        setTitleColor(dataEntity.getNews_id());
        //自媒体名称
        if (dataEntity.getKeywords() != null && dataEntity.getKeywords().size() > 0) {
            // Only the first keyword is shown as the source name; null or empty keywords clear the
            // text.
            TextUtil.setText(mTvName, dataEntity.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        //阅读量
        mTvWatchNum.setText(String.format("%s阅读", StringUtil.changeTenThousand(dataEntity.getRead_num())));
        //时间
        TextUtil.setText(mTvDataTime, DateUtil.getTimeStamp(dataEntity.getAdd_time()));
        //置顶or专题
        boolean isTopNews = dataEntity.isIs_top();
        // A topic type that is empty or "0" counts as no topic in the label branches below.
        String topicType = dataEntity.getTopic_type();
        //标签
        List<String> label = dataEntity.getLabel();

        //是否是自媒体
        final int isWemedia = dataEntity.getIs_wemedia();

        //自媒体设置标签
        if (isWemedia == 1) {
            // For self-media items the label list is reduced to the single "体育号" entry, so the
            // branches below see exactly one label. The source name is shown instead of the read
            // count.
            if (label == null) {
                label = new ArrayList<>();
            }
            label.clear();
            label.add("体育号");

            mTvName.setVisibility(View.VISIBLE);
            mTvWatchNum.setVisibility(View.GONE);
        } else {
            mTvName.setVisibility(View.GONE);
            mTvWatchNum.setVisibility(View.VISIBLE);
        }

        //标签 置顶 和 专题的设置 或者 lable 设置
        if (isTopNews && (!TextUtils.isEmpty(topicType) && !TextUtils.equals(topicType, "0"))) {
            isTop = true;
            isSpecial = true;
            setColor(mTvLable, "置顶", R.color.color_theme);
            setColor(mTvLable02, "专题", R.color.color_theme);

            mTvLable.setVisibility(View.VISIBLE);
            mTvLable02.setVisibility(View.VISIBLE);
        } else if (isTopNews && (TextUtils.isEmpty(topicType) || TextUtils.equals(topicType, "0"))) {
            if (label != null && label.size() > 0) {
                isTop = true;
                setColor(mTvLable, "置顶", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);

                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                isTop = true;
                // When only one text is shown it goes into mTvLable02 and mTvLable is hidden; the
                // branches below follow the same rule.
                setColor(mTvLable02, "置顶", R.color.color_theme);

                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.VISIBLE);
            }
        } else if (!isTopNews && !TextUtils.isEmpty(topicType) && !TextUtils.equals(topicType, "0")) {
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
        } else if (label != null && label.size() > 0) {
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

        // Expects at least three cover URLs, filling the three image views in order.
        List<String> coverPic = dataEntity.getCover_pic();
        //设置图片
        GlideUtil.create().loadNormalPic(mContext, coverPic.get(0), mIvOne);
        GlideUtil.create().loadNormalPic(mContext, coverPic.get(1), mIvTwo);
        GlideUtil.create().loadNormalPic(mContext, coverPic.get(2), mIvThree);

        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that ClickUtil.isFastClick reports as too quick are ignored.
                if (!ClickUtil.isFastClick(view.getId())) {
                    String topicId = dataEntity.getTopic_id();
                    String newId = dataEntity.getNews_id();

                    // A topic id that is empty or "0" means there is no topic page, so the row
                    // opens a detail screen chosen by isWemedia.
                    if (!TextUtils.isEmpty(topicId) && !TextUtils.equals(topicId, "0")) {
                        SpecialActivity.start(mContext, false, topicId);
                    } else {
                        if (isWemedia == 1) {
                            OctopusNewsDetailActivity.start(mContext, newId, false);
                        } else {
                            NewsDetailActivity.start(mContext, false, newId);
                        }
                    }

                    // The bookkeeping runs 200 ms later on mHandler, using the clicked entity
                    // captured here rather than mBean.
                    mHandler.postDelayed(new RunnableCustom(dataEntity), 200);
                }
            }
        });
    }

    /**
     * Adds one to the entity's read count, so a parsed count of 99 is stored as "100"; an empty
     * count is left unchanged. The visible text is updated only while this holder still shows that
     * entity.
     */
    private void setReadNum(VideoEntity videoEntity) {
        if (TextUtils.isEmpty(videoEntity.getRead_num())) {
            return;
        }

        int readNum = StringUtil.parseInt(videoEntity.getRead_num()) + 1;
        videoEntity.setRead_num(String.valueOf(readNum));
        if (videoEntity == mBean) {
            mTvWatchNum.setText(String.format("%s阅读", StringUtil.changeTenThousand(readNum)));
        }
    }

    /**
     * Picks the title color by whether SQLiteManager already holds this news id: color_black if
     * present, color_light_gray if not.
     */
    private void setTitleColor(String newsId) {
        if (SQLiteManager.isExistNewsId(newsId)) {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_black));
        } else {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
        }
    }

    //设置颜色
    private void setColor(RoundTextView roundTextView, String content, int colorId) {
        // The same color resource goes to the label text and its rounded stroke.
        roundTextView.setText(content);
        roundTextView.setTextColor(mContext.getResources().getColor(colorId));
        roundTextView.getDelegate().setStrokeColor(mContext.getResources().getColor(colorId));
    }

    /**
     * Set to true by setData when a "置顶" or "专题" label is shown.
     */
    boolean isTop;
    boolean isSpecial;

    /**
     * Delayed work for one clicked entity; it holds that entity directly, so rebinding the holder
     * does not change which item is recorded.
     */
    public class RunnableCustom implements Runnable {
        private VideoEntity data;

        RunnableCustom(VideoEntity data) {
            this.data = data;
        }

        @Override
        public void run() {
            SQLiteManager.saveNewsId(data.getNews_id());
            // Re-coloring is skipped if the holder has since been bound to another entity.
            if (data == mBean) {
                setTitleColor(data.getNews_id());
            }
            setReadNum(data);
        }
    }

}
