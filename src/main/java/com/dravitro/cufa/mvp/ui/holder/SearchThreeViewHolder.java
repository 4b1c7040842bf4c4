/*
 * Binds a news search result that shows three cover images under its title. setData takes the
 * article at the position and shows the top header only on the row matching topPosition. It writes
 * the title with the search text, the first keyword as a tag and the formatted add time. A tap on
 * the content area opens a topic page when the article has a topic id. Otherwise it opens a news
 * detail screen chosen by is_wemedia.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SearchThreeViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.iv_two)
    ImageView mIvTwo;
    @BindView(R.id.iv_three)
    ImageView mIvThree;
    @BindView(R.id.ll_show)
    LinearLayout mLlShow;
    /**
     * Item view's context, used for image loading, title styling and starting activities.
     */
    private Context mContext;

    public SearchThreeViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SearchListEntity.NewsArticleBean> newsArticle, int position, String searchContent, int topPosition) {
        final SearchListEntity.NewsArticleBean data = newsArticle.get(position);
        // Only the row whose index equals topPosition shows the header. For example, with
        // topPosition 2, row 2 shows it and rows 0, 1 and 3 hide it.
        if (position == topPosition) {
            mRlTop.setVisibility(View.VISIBLE);
        } else {
            mRlTop.setVisibility(View.GONE);
        }
        TextUtil.setSearchText(mContext, mTvTitle, data.getTitle(), searchContent);
        // A null or empty keyword list clears the tag through TextUtil.setText with null;
        // otherwise only the first keyword is shown.
        if (data.getKeywords() == null || data.getKeywords().size() <= 0) {
            TextUtil.setText(mTvTag, null);
        } else {
            TextUtil.setText(mTvTag, data.getKeywords().get(0));
        }
        // The cover list must hold at least three entries: with fewer, get(2) throws
        // IndexOutOfBoundsException, and entries after the third are ignored.
        List<String> picList = data.getCover_pic();
        GlideUtil.create().loadNormalPic(mContext, picList.get(0), mIvOne);
        GlideUtil.create().loadNormalPic(mContext, picList.get(1), mIvTwo);
        GlideUtil.create().loadNormalPic(mContext, picList.get(2), mIvThree);
        String time = data.getAdd_time() + "";
        if (!TextUtils.isEmpty(time)) {
            mTvTime.setText(DateUtil.getTimeStamp(time));
        } else {
            mTvTime.setText("");
        }

        // The listener captures this bind's article, so a recycled row navigates to the item it
        // currently shows.
        mLlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    String topicId = data.getTopic_id();
                    // An empty topic id and "0" both mean no topic, so the article opens as news;
                    // any other id opens SpecialActivity.
                    if (TextUtils.isEmpty(topicId) || TextUtils.equals(topicId, "0")) {
                        // is_wemedia equal to 1 goes to OctopusNewsDetailActivity, and every other
                        // value goes to NewsDetailActivity.
                        if (data.getIs_wemedia() == 1) {
                            OctopusNewsDetailActivity.start(mContext, data.getNews_id(), false);
                        } else {
                            NewsDetailActivity.start(mContext, false, data.getNews_id());
                        }
                    } else {
                        SpecialActivity.start(mContext, false, data.getTopic_id());
                    }
                }
            }
        });
    }
}
