/*
 * Binds one row of the full video search list: the title with the search term highlighted, the
 * first keyword as a tag, the posting time and the cover. A tap on the row opens the video detail
 * screen for that item's news id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

/**
 * 更多搜索视频条目布局
 */
public class SearchVideoMoreHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_one)
    RatioImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    /**
     * Taken from the item view in the constructor and used for text styling, image loading and
     * starting the detail screen.
     */
    private Context mContext;

    public SearchVideoMoreHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(final VideoEntity data, String searchContent) {
        TextUtil.setSearchText(mContext, mTvTitle, data.getTitle(), searchContent);
        // Only the first keyword is shown; a null or empty keyword list passes null to
        // TextUtil.setText in place of a tag.
        if (data.getKeywords() != null && data.getKeywords().size() > 0) {
            TextUtil.setText(mTvTag, data.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvTag, null);
        }
        String add_time = data.getAdd_time();
        // A missing time writes an empty string rather than leaving the previous row's text in
        // place.
        if (!TextUtils.isEmpty(add_time)) {
            mTvTime.setText(DateUtil.getTimeStamp(add_time));
        } else {
            mTvTime.setText("");
        }
        String video_cover = data.getVideo_cover();
        // An empty cover skips loading and clears the image a recycled row may still hold.
        if (!TextUtils.isEmpty(video_cover)) {
            GlideUtil.create().loadNormalPic(mContext, video_cover, mIvOne);
        } else {
            mIvOne.setImageDrawable(null);
        }
        // The listener is replaced on every bind and captures the final data parameter, so a tap
        // opens the item bound last, not one from before the holder was recycled.
        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoNewsDetailActivity.start(mContext, false, data.getNews_id());
            }
        });
    }
}
