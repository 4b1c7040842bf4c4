/*
 * Fills one news or video row and wires its click. setData colours the title by whether its news
 * id is already stored through SQLiteManager, and hides the description once the title wraps. It
 * then shows either a keyword or a read or play count, picks up to two labels from the top, topic
 * and label fields, and loads the cover. A click opens the article or video detail screen, then
 * posts a RunnableCustom 200 ms later. That runnable stores the id, bumps the entity's read count,
 * and touches the views only if mBean is still that entity. The mBean check matters because the
 * holder may have been recycled for another row by then.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.manager.SQLiteManager;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeAreaTeamListItemHolder extends HomeOneViewHolder {

    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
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
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_video_time)
    TextView mTvVideoTime;
    private Context mContext;
    boolean isTop, isSpecial;
    /**
     * A no-argument Handler uses the looper of the thread that builds the holder, so the delayed
     * runnables run on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * The entity most recently passed to setData; the delayed work compares against it by
     * identity.
     */
    private VideoEntity mBean;

    public HomeAreaTeamListItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<VideoEntity> dataList, int position) {
        // The divider line is hidden only under the last item of the list.
        mViewLine.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
        VideoEntity data = dataList.get(position);
        mBean = data;
        TextUtil.setText(mTvTitle, data.getTitle());
        setTitleColor(data.getNews_id());
        TextUtil.setText(mTvExplain, data.getDescription());
        // The line count is only known once layout has run, so the check waits for the pre-draw
        // pass. The listener removes itself first, so each bind checks once, and returning true
        // lets the frame draw.
        mTvTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mTvTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                if (mTvTitle.getLineCount() > 1) {
                    mTvExplain.setVisibility(View.GONE);
                } else {
                    mTvExplain.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        // Only the first keyword is shown; an empty or missing list passes null to mTvName.
        if (data.getKeywords() != null && data.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, data.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        // Articles ("1") show read_num and all other types show play_num, both formatted through
        // changeTenThousand with the "阅读" suffix.
        if ("1".equals(data.getNews_stype())) {
            mTvWatchNum.setText(String.format("%s阅读", StringUtil.changeTenThousand(data.getRead_num())));
        } else {
            mTvWatchNum.setText(String.format("%s阅读", StringUtil.changeTenThousand(data.getPlay_num())));
        }
        boolean is_top = data.isIs_top();
        String topic_type = data.getTopic_type();
        List<String> label = data.getLabel();
        // For a we-media entry, the label list is replaced by the single entry "体育号", so the label
        // branches below show that tag. The name view is also shown in place of the watch count.
        if (data.getIs_wemedia() == 1) {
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
        // A topic only counts when topic_type is non-empty and not "0". For example, is_top true
        // with topic_type "5" shows "置顶" and "专题" in the theme colour.
        if (is_top && !TextUtils.isEmpty(topic_type) && !TextUtils.equals(topic_type, "0")) {
            isTop = true;
            isSpecial = true;
            setColor(mTvLable, "置顶", R.color.color_theme);
            setColor(mTvLable02, "专题", R.color.color_theme);
            mTvLable.setVisibility(View.VISIBLE);
            mTvLable02.setVisibility(View.VISIBLE);
        } else if (is_top && (TextUtils.isEmpty(topic_type) || TextUtils.equals(topic_type, "0"))) {
            if (label != null && label.size() > 0) {
                isTop = true;
                setColor(mTvLable, "置顶", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);
                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                // With no label, the single "置顶" tag moves to the right slot and the left slot is
                // hidden, matching how other single tags are placed.
                isTop = true;
                setColor(mTvLable02, "置顶", R.color.color_theme);
                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.VISIBLE);
            }
        } else if (!is_top && !TextUtils.isEmpty(topic_type) && !TextUtils.equals(topic_type, "0")) {
            // The topic-only case mirrors the top-only case, with "专题" taking the place of "置顶".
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
            // No top flag, no topic and no labels, so both tag views are hidden.
            mTvLable.setVisibility(View.GONE);
            mTvLable02.setVisibility(View.GONE);
        }
        // The cover choice mirrors the list item holder: articles use the first cover_pic entry,
        // and videos use video_cover along with their duration.
        if ("1".equals(data.getNews_stype())) {
            if (data.getCover_pic() != null && data.getCover_pic().size() > 0) {
                GlideUtil.create().loadNormalPic(mContext, data.getCover_pic().get(0), mIvOne);
            } else {
                GlideUtil.create().loadNormalPic(mContext, null, mIvOne);
            }
            mTvVideoTime.setVisibility(View.GONE);
        } else {
            mTvVideoTime.setVisibility(View.VISIBLE);
            mTvVideoTime.setText(StringUtil.secToTime(data.getVideo_time()));
            GlideUtil.create().loadNormalPic(mContext, data.getVideo_cover(), mIvOne);
        }
        // A new listener replaces the old one on each bind and captures this bind's data. Clicks
        // that ClickUtil reports as fast for this view id are ignored.
        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick(v.getId())) {
                    if ("1".equals(data.getNews_stype())) {
                        NewsDetailActivity.start(mContext, false, data.getNews_id());
                    } else {
                        VideoNewsDetailActivity.start(mContext, false, data.getNews_id());
                    }
                    // The read-state update is delayed 200 ms after the detail screen is started.
                    mHandler.postDelayed(new RunnableCustom(data), 200);
                }
            }
        });
    }

    // Marks the news as read and refreshes the title color and read count
    public class RunnableCustom implements Runnable {
        /**
         * The entity that was clicked. It is kept separately from mBean because the holder may
         * show another entity by the time run executes.
         */
        private VideoEntity data;

        RunnableCustom(VideoEntity data) {
            this.data = data;
        }

        @Override
        public void run() {
            // The id is stored even when the holder has been rebound, so the list can show it as
            // read the next time it binds.
            SQLiteManager.saveNewsId(data.getNews_id());
            // The comparison is by reference: the title is recoloured only if this holder still
            // shows the same entity object.
            if (data == mBean) {
                setTitleColor(data.getNews_id());
            }
            // The count update always reaches the clicked entity itself, while its view update is
            // limited by the mBean check inside setReadNum.
            setReadNum(data);
        }
    }

    /**
     * Does nothing when read_num is empty. Otherwise it adds one to the entity's own count and,
     * when news_stype is "1", shows it, e.g. "41" becomes 42.
     */
    private void setReadNum(VideoEntity videoEntity) {
        if (TextUtils.isEmpty(videoEntity.getRead_num())) {
            return;
        }
        int num = StringUtil.parseInt(videoEntity.getRead_num());
        num += 1;
        videoEntity.setRead_num(String.valueOf(num));
        // The bumped count is written to the view only while the holder still shows this entity.
        // Video rows keep their play count on screen.
        if (videoEntity == mBean && "1".equals(videoEntity.getNews_stype())) {
            mTvWatchNum.setText(String.format("%s阅读", StringUtil.changeTenThousand(num)));
        }
    }

    /**
     * Ids already stored through SQLiteManager get color_black; all others get
     * color_more_light_gray.
     */
    private void setTitleColor(String news_id) {
        if (SQLiteManager.isExistNewsId(news_id)) {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_black));
        } else {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_more_light_gray));
        }
    }

    /**
     * The text colour and the RoundTextView's stroke share one colour resource, so each tag's
     * outline matches its text.
     */
    private void setColor(RoundTextView tv, String text, int color) {
        tv.setText(text);
        tv.setTextColor(mContext.getResources().getColor(color));
        tv.getDelegate().setStrokeColor(mContext.getResources().getColor(color));
    }
}
