/*
 * Binds one news entry from a list into a feed row: title, read count, time, first cover image, up
 * to two rounded tags, and a divider that is hidden on the last row. Tag text and colours are
 * chosen from the pinned flag, the topic type and the entry's label list. A row click opens one of
 * three detail screens. 200 ms later a RunnableCustom stores the news id, greys the title and
 * raises the read count. mBean records which entry the holder currently shows, so the delayed work
 * only touches views that still show that entry.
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
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.mvp.ui.adapter.ProspectEventAdapter;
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

public class ProspectEventViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_read_num)
    TextView mTvReadNum;
    @BindView(R.id.tv_lable)
    RoundTextView mTvLable;
    @BindView(R.id.tv_lable02)
    RoundTextView mTvLable02;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_watch_num)
    TextView mTvWatchNum;
    @BindView(R.id.iv_one)
    RatioImageView mIvOne;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    @BindView(R.id.view_line)
    View mViewLine;

    private Context context;

    /**
     * Kept only so setData can call getItemCount and tell whether its row is the last one.
     */
    private ProspectEventAdapter prospectEventAdapter;

    public ProspectEventViewHolder(View itemView, ProspectEventAdapter Adapter) {
        super(itemView);
        context = itemView.getContext();
        prospectEventAdapter = Adapter;
    }

    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates the
     * holder, so the delayed RunnableCustom runs on that thread.
     */
    private Handler mHandler=new Handler();
    /**
     * The entry bound most recently; rebinding a recycled holder overwrites it, and identity
     * checks against it decide whether a delayed update may still touch the views.
     */
    private ChannelHeadEntity.ChannelNewsBean.NewsinfoBean mBean;

    /**
     * Reads data.get(position), so position must be a valid index; visibilities are set in both
     * branches because the holder's views are reused for other rows.
     */
    public void setData(List<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> data, int position) {
        final ChannelHeadEntity.ChannelNewsBean.NewsinfoBean newsListBean = data.get(position);
        mBean = newsListBean;

        // The last adapter item hides its divider; INVISIBLE rather than GONE keeps the row height
        // unchanged.
        if (position == prospectEventAdapter.getItemCount() - 1) {
            mViewLine.setVisibility(View.INVISIBLE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        //设置标题
        TextUtil.setText(mTvTitle, newsListBean.getTitle());
        //设置阅读量
        TextUtil.setText(mTvReadNum, "阅读量 " + newsListBean.getRead_num());
        //设置时间
        TextUtil.setText(mTvWatchNum, DateUtil.getTimeStamp(newsListBean.getAdd_time()));
        //设置图片
        List<String> cover_pic = newsListBean.getCover_pic();
        // An empty or null cover list still calls the loader, with null, so every bind issues a
        // load for mIvOne.
        if (cover_pic != null && cover_pic.size() > 0) {
            GlideUtil.create().loadNormalPic(context, cover_pic.get(0), mIvOne);
        } else {
            GlideUtil.create().loadNormalPic(context, null, mIvOne);
        }
        // Final because the click listener below reads it; the value 1 selects the octopus detail
        // screen and the single "体育号" tag.
        final int is_wemedia = newsListBean.getIs_wemedia();
        if (newsListBean.getKeywords() != null && newsListBean.getKeywords().size() > 0) {
            TextUtil.setText(mTvName, newsListBean.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvName, null);
        }


        List<String> label = newsListBean.getLabel();
        // For the value 1 the label list is emptied and holds only "体育号", so the tag branches
        // below see exactly one label; a null list is first replaced by a new one.
        if (is_wemedia == 1) {
            if (label == null) {
                label = new ArrayList<>();
            }
            label.clear();
            label.add("体育号");
            mTvName.setVisibility(View.VISIBLE);
            mTvReadNum.setVisibility(View.GONE);
        } else {
            mTvName.setVisibility(View.GONE);
            mTvReadNum.setVisibility(View.VISIBLE);
        }

        mTvName.setVisibility(View.GONE);

        //设置标签
        boolean is_top = newsListBean.isIs_top();
        String topic_type = newsListBean.getTopic_type();

        // Four cases are tried in order: pinned with a topic, pinned without one, a topic without
        // pinning, and neither. A topic type counts only when it is non-empty and not "0".
        // Example: is_top true, topic_type "0" and labels ["A","B"] take the second branch, so
        // mTvLable shows "置顶" in the theme colour, mTvLable02 shows "A" in light gray, and "B" is
        // not shown.
        if (is_top && !TextUtils.isEmpty(topic_type) && !TextUtils.equals(topic_type, "0")) {
            setColor(mTvLable, "置顶", R.color.color_theme);
            setColor(mTvLable02, "专题", R.color.color_theme);
            mTvLable.setVisibility(View.VISIBLE);
            mTvLable02.setVisibility(View.VISIBLE);
        } else if (is_top && (TextUtils.isEmpty(topic_type) || TextUtils.equals(topic_type, "0"))) {
            if (label != null && label.size() > 0) {
                setColor(mTvLable, "置顶", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);
                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                // With no labels the single tag goes into mTvLable02, so a lone tag sits in the
                // second slot and mTvLable is hidden.
                setColor(mTvLable02, "置顶", R.color.color_theme);
                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.VISIBLE);
            }
        } else if (!is_top && !TextUtils.isEmpty(topic_type) && !TextUtils.equals(topic_type, "0")) {
            if (label != null && label.size() > 0) {
                setColor(mTvLable, "专题", R.color.color_theme);
                setColor(mTvLable02, label.get(0), R.color.color_more_light_gray);
                mTvLable.setVisibility(View.VISIBLE);
                mTvLable02.setVisibility(View.VISIBLE);
            } else {
                setColor(mTvLable02, "专题", R.color.color_theme);
                mTvLable.setVisibility(View.GONE);
                mTvLable02.setVisibility(View.VISIBLE);
            }
        } else {
            // Neither pinned nor a topic: one label fills only the second slot, two or more fill
            // both slots in gray with the first two labels, and none hides both slots.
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

        //点击跳转新闻详情
        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil.isFastClick is given the view id; a click it reports as fast does
                // nothing, which also skips the delayed read update.
                if (!ClickUtil.isFastClick(v.getId())) { //防止快速点击
                    // Concatenating with "" turns the topic id into text so it can be tested for
                    // empty and "0"; a non-zero topic id takes precedence over the wemedia flag
                    // when the screen is chosen.
                    String topicId = newsListBean.getTopic_id() + "";
                    String newsId = newsListBean.getNews_id();
                    if (!TextUtils.isEmpty(topicId) && !TextUtils.equals(topicId, "0")) {
                        SpecialActivity.start(context, false, topicId);
                    } else if (is_wemedia == 1) {
                        OctopusNewsDetailActivity.start(context, newsId, false);
                    } else {
                        NewsDetailActivity.start(context, false, newsId);
                    }

                    // The runnable captures the bean itself, not the position, so after 200 ms it
                    // updates the entry that was clicked even if the holder has been bound to
                    // another row since.
                    mHandler.postDelayed(new RunnableCustom(newsListBean),200); //延迟刷新已读状态和阅读量
                }

            }
        });
    }


    /**
     * 设置字体颜色和边框颜色
     */
    private void setColor(RoundTextView textView, String name, int colorId) {
        textView.setText(name);
        textView.setTextColor(context.getResources().getColor(colorId));
        // The stroke is set through the view's delegate with the same resolved colour as the text,
        // so the tag border matches its text.
        textView.getDelegate().setStrokeColor(context.getResources().getColor(colorId));
    }


    /**
     * 将标题颜色设置为已读
     */
    private void setTitleColor(String newsId) {

        // isExistNewsId is true for a news id not yet stored (unread), which gets the black title; a
        // stored one counts as read and gets light gray.
        if (SQLiteManager.isExistNewsId(newsId)) {
            mTvTitle.setTextColor(context.getResources().getColor(R.color.color_black));
        } else {
            mTvTitle.setTextColor(context.getResources().getColor(R.color.color_more_light_gray));

        }
    }

    /**
     * 给阅读量加上一
     */
    private void setReadNum(ChannelHeadEntity.ChannelNewsBean.NewsinfoBean data) {
        // An empty read count is left as it is; otherwise it is parsed, increased by one and
        // written back to the bean as text, so "99" becomes "100".
        if (TextUtils.isEmpty(data.getRead_num())) {
            return;
        }
        int readNum = StringUtil.parseInt(data.getRead_num()) + 1;
        data.setRead_num(String.valueOf(readNum));
        // The bean is updated even when the holder now shows another entry, so the higher count
        // appears when that entry is bound again; the view is written only while data is still
        // mBean.
        if (data == mBean) TextUtil.setText(mTvReadNum, "阅读量 " + StringUtil.changeTenThousand(readNum));
    }


    /**
     * An inner class, so run can reach mBean and the holder's views.
     */
    public class RunnableCustom implements Runnable{

        private ChannelHeadEntity.ChannelNewsBean.NewsinfoBean newsListBean;

        RunnableCustom(ChannelHeadEntity.ChannelNewsBean.NewsinfoBean data){

            this.newsListBean =data ;

        }

        @Override
        public void run() {

            //保存这条新闻的ID,记录已读新闻
            SQLiteManager.saveNewsId(newsListBean.getNews_id());
            //刷新标题颜色
            if (newsListBean == mBean) {
                // The id is saved before this call, so the lookup in setTitleColor already finds
                // it and picks the read colour.
                setTitleColor(newsListBean.getNews_id());
            }
            //刷新阅读量
            setReadNum(newsListBean);
        }




    }
}
