/*
 * Binds a news card with one cover image and up to two label badges, and opens the matching detail
 * screen on tap. setData picks the title colour from the read-state records in SQLiteManager and
 * hides the description when the title wraps. It chooses the badge texts from the top flag, the
 * topic type, the label list and the wemedia flag. A tap opens a special, wemedia or news detail
 * screen. About 200 ms later a RunnableCustom stores the id as read, recolours the title and
 * raises the read count by one. mBean holds the currently bound entity, so these delayed updates
 * touch the views only if the holder still shows that entity.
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
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeOneViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_watch_num)
    TextView mTvWatchNum;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    @BindView(R.id.tv_data_time)
    TextView mTvDataTime;
    @BindView(R.id.tv_lable)
    RoundTextView mTvLable;
    @BindView(R.id.tv_lable02)
    RoundTextView mTvLable02;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    @BindView(R.id.iv_one)
    ImageView mIvOne;

    boolean isSpecial;
    boolean isTop;

    /**
     * A no-argument Handler uses the Looper of the thread that builds the holder, so
     * RunnableCustom runs on that same thread and can update views.
     */
    private Handler mHandler = new Handler();
    private Context mContext;
    /**
     * Entity passed to the latest setData. RunnableCustom and setReadNum compare against it by
     * reference.
     */
    private VideoEntity mBean;


    public HomeOneViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<VideoEntity> newslist, int position, String channelId, String channelType) {
        final VideoEntity bean = newslist.get(position);
        mBean = bean;

        TextUtil.setText(mTvTitle, bean.getTitle());
        setTitleColor(bean.getNews_id());
        TextUtil.setText(mTvDataTime, DateUtil.getTimeStamp(bean.getAdd_time()));
        TextUtil.setText(mTvExplain, bean.getDescription());

        // The line count is only known after layout. This one-shot pre-draw listener removes
        // itself, then shows the description only when the title fits on one line; a two-line
        // title hides it.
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

        if (bean.getKeywords() != null && bean.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, bean.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }
        mTvWatchNum.setText(String.format("%s阅读", StringUtil.changeTenThousand(bean.getRead_num())));

        final boolean is_top = bean.isIs_top();
        final String topic_type = bean.getTopic_type();
        List<String> label = bean.getLabel();
        final int is_wemedia = bean.getIs_wemedia();
        // For wemedia items (flag 1), the labels become a single fixed label, and the keyword name
        // replaces the read count. An existing list is cleared in place, so the entity's own label
        // list changes too.
        if (is_wemedia == 1) {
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

        // Branches are checked in order. Top with a topic type that is neither empty nor "0" shows
        // two theme badges. Top without a topic shows top plus the first label, or a single top
        // badge. A topic without top shows topic plus the first label, or topic alone. Otherwise
        // up to two grey labels are shown, else no badge. A single badge always uses mTvLable02.
        // Example: not top, topic_type "0" and labels [a, b] put a in mTvLable and b in
        // mTvLable02.
        if (is_top && (!TextUtils.isEmpty(topic_type) && !TextUtils.equals(topic_type, "0"))) {
            //置顶专题
            isTop = true;
            isSpecial = true;
            setColor(mTvLable, "置顶", R.color.color_theme);
            setColor(mTvLable02, "专题", R.color.color_theme);
            mTvLable.setVisibility(View.VISIBLE);
            mTvLable02.setVisibility(View.VISIBLE);
        } else if (is_top && (TextUtils.isEmpty(topic_type) || TextUtils.equals(topic_type, "0"))) {

            if (label != null && label.size() > 0) {
                //置顶标签
                isTop = true;
                setColor(mTvLable, "置顶", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);

                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                //置顶新闻
                isTop = true;
                setColor(mTvLable02, "置顶", R.color.color_theme);
                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.VISIBLE);

            }
        } else if (!is_top && (!TextUtils.isEmpty(topic_type) && !TextUtils.equals(topic_type, "0"))) {
            //专题
            if (label != null && label.size() > 0) {
                //专题和标签
                isSpecial = true;
                setColor(mTvLable, "专题", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);
                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                //专题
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

        // Only the first cover is used. When there is none, the load call is still made, with
        // null.
        List<String> cover_pic = bean.getCover_pic();

        if (cover_pic != null && cover_pic.size() > 0) {
            GlideUtil.create().loadNormalPic(mContext, cover_pic.get(0), mIvOne);
        } else {
            GlideUtil.create().loadNormalPic(mContext, null, mIvOne);
        }

        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }

                String topic_id = bean.getTopic_id();
                final String news_id = bean.getNews_id();
                // A topic id that is neither empty nor "0" opens the special screen. Otherwise
                // wemedia items (flag 1) open the wemedia detail and all others open the news
                // detail.
                if (!TextUtils.isEmpty(topic_id) && !TextUtils.equals(topic_id, "0")) {
                    SpecialActivity.start(mContext, false, topic_id);
                } else {
                    if (is_wemedia == 1) {
                        OctopusNewsDetailActivity.start(mContext,news_id,false);
                    } else {
                        NewsDetailActivity.start(mContext, false, news_id);
                    }

                }

                // The read-state update runs 200 ms after the screen is started, on mHandler, with
                // the entity captured at this tap.
                mHandler.postDelayed(new RunnableCustom(bean),200);

            }
        });
    }

    /**
     * Carries the tapped entity, so the delayed work applies to it even if the holder has since
     * been rebound to another row.
     */
    public class RunnableCustom implements Runnable{
        private VideoEntity data;

        RunnableCustom(VideoEntity bean){
            this.data = bean;
        }

        @Override
        public void run() {
            // The id is saved before setTitleColor runs, so the following check already sees it
            // stored.
            SQLiteManager.saveNewsId(data.getNews_id());

            if (data == mBean) {
                setTitleColor(data.getNews_id());
            }

            //阅读数量加1
            setReadNum(data);
        }
    }

    /**
     * A null or empty read count is left unchanged. Otherwise it is parsed, incremented and
     * written back to the entity as a string, so "99" becomes "100". The view is updated only if
     * the holder still shows this entity.
     */
    private void setReadNum(VideoEntity bean) {
        if (TextUtils.isEmpty(bean.getRead_num())){
            return;
        }
        int read_num = StringUtil.parseInt(bean.getRead_num()) + 1;
        bean.setRead_num(String.valueOf(read_num));
        if (bean == mBean) {
            mTvWatchNum.setText(String.format("%s阅读", StringUtil.changeTenThousand(read_num)));
        }
    }

    private void setTitleColor(String news_id) {

        // isExistNewsId is true for an id not yet stored (unread): black title; a read one gets light grey.
        if (SQLiteManager.isExistNewsId(news_id)) {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_black));
        } else {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_more_light_gray));
        }
    }

    /**
     * The text colour and the stroke get the same colour. The background is not touched here.
     */
    private void setColor(RoundTextView textView, String text, int colorid) {
        textView.setText(text);
        textView.setTextColor(mContext.getResources().getColor(colorid));
        textView.getDelegate().setStrokeColor(mContext.getResources().getColor(colorid));
    }
}
