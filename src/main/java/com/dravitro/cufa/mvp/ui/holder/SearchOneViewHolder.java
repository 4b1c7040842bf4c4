/*
 * Fills one article row of the search results and decides where a tap on it leads. setData shows a
 * header only at topCurrentPosition, and shows the title through TextUtil.setSearchText with the
 * search text. It also shows the first keyword as a tag, the first cover picture and the formatted
 * add time. The click listener checks for a topic page first, then a separate article page for
 * entries with is_wemedia 1, and otherwise opens the regular article page.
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

public class SearchOneViewHolder extends BaseRecyclerHolder {
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_show)
    LinearLayout mLlShow;

    private Context mContext;
    public SearchOneViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(final List<SearchListEntity.NewsArticleBean> data, int position, final String searchContent, int topCurrentPosition){
        final SearchListEntity.NewsArticleBean dataBean = data.get(position);

        // Only the row whose position equals topCurrentPosition shows the top header. Every other
        // row uses GONE, so the header takes no space.
        mRlTop.setVisibility(position == topCurrentPosition ? View.VISIBLE : View.GONE);

        TextUtil.setSearchText(mContext, mTvTitle, dataBean.getTitle(), searchContent);

        // The tag uses only the first keyword; a null or empty list passes null to
        // TextUtil.setText.
        if (dataBean.getKeywords() != null && dataBean.getKeywords().size() > 0) {
            TextUtil.setText(mTvTag, dataBean.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvTag, null);
        }

        List<String> coverPic = dataBean.getCover_pic();
        if (coverPic != null && coverPic.size() > 0) {
            GlideUtil.create().loadNormalPic(mContext, coverPic.get(0), mIvOne);
        } else {
            // With no cover, the loader is still called, with null as the address.
            GlideUtil.create().loadNormalPic(mContext, null, mIvOne);
        }

        String time = dataBean.getAdd_time();
        if (!TextUtils.isEmpty(time)) {
            mTvTime.setText(DateUtil.getTimeStamp(time));
        } else {
            mTvTime.setText("");
        }

        // The listener is set again on every bind, so it captures this row's dataBean rather than
        // an earlier one.
        mLlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {

                    String topicId = dataBean.getTopic_id();

                    // A topic id of "0" counts as no topic, like an empty one. Example: topic "0"
                    // with is_wemedia 0 opens NewsDetailActivity with the news_id.
                    if(!TextUtils.isEmpty(topicId) && !TextUtils.equals(topicId,"0")){
                        SpecialActivity.start(mContext,false,dataBean.getTopic_id());
                    }else{
                        if(dataBean.getIs_wemedia() == 1){//章鱼
                            // The argument order differs here: the news id comes before the
                            // boolean, while NewsDetailActivity takes the boolean first.
                            OctopusNewsDetailActivity.start(mContext, dataBean.getNews_id(),false);
                        }else{
                            NewsDetailActivity.start(mContext,false,dataBean.getNews_id());
                        }
                    }
                }
            }
        });
    }
}
