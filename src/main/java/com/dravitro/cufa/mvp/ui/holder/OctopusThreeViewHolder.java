/*
 * Binds a news entry that has three cover images into a list row, and opens its detail screen on
 * tap. setData takes the entity at the given position and fills the title, the time and all three
 * images, then branches on newsType. Type 1 shows a top bar only on the first row, tags the row
 * with the account name and colours the title from SQLiteManager's stored ids. Other types hide
 * the bar and tag the row with the first keyword. Tapping the row container routes to a detail
 * activity, and for type 1 it also saves the id and recolours the title right away.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.manager.SQLiteManager;

import java.util.List;

public class OctopusThreeViewHolder extends BaseRecyclerHolder {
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
    @BindView(R.id.ll_totle)
    LinearLayout mLlTotle;
    private Context mContext;

    public OctopusThreeViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * The position must index into the list, and the entity is final so that the listener below
     * can capture it.
     */
    public void setData(List<VideoEntity> postEntityList, int position, int newsType) {
        final VideoEntity data = postEntityList.get(position);
        TextUtil.setText(mTvTitle, data.getTitle());
        mTvTime.setText(DateUtil.getTimeStamp(data.getAdd_time()));
        List<String> coverPics = data.getCover_pic();
        // Cover pictures are read at indexes 0, 1 and 2, so the list is expected to hold at least
        // three entries, one for each image view.
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(0), mIvOne);
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(1), mIvTwo);
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(2), mIvThree);
        if (newsType == 1) {
            // Only the first row of a type 1 list shows the top bar. For example, position 0 shows
            // it and position 2 hides it.
            mRlTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            TextUtil.setText(mTvTag, data.getAccount_name());
            setTitleColor(data.getNews_id());
        } else {
            mRlTop.setVisibility(View.GONE);
            // Without keywords, the tag is given null rather than being left as it was.
            if (data.getKeywords() != null && data.getKeywords().size() > 0) {
                TextUtil.setText(mTvTag, data.getKeywords().get(0));
            } else {
                TextUtil.setText(mTvTag, null);
            }
        }
        // Rebinding replaces this listener, so a tap always uses the entity captured at the latest
        // bind.
        mLlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick(v.getId())) {
                    String newsId = data.getNews_id();
                    int isWemedia = data.getIs_wemedia();  // 1 为zmt新闻
                    if (newsType == 1) {
                        OctopusNewsDetailActivity.start(mContext, newsId, false);
                        // Storing the id before setTitleColor lets the lookup find it, so the
                        // title recolours without waiting for a rebind.
                        SQLiteManager.saveNewsId(newsId);
                        setTitleColor(newsId);
                    } else {
                        // Outside type 1, an is_wemedia of 1 goes to OctopusNewsDetailActivity and
                        // any other value goes to NewsDetailActivity.
                        if (isWemedia == 1) {
                            OctopusNewsDetailActivity.start(mContext, newsId, false);
                        } else {
                            NewsDetailActivity.start(mContext, false, newsId);
                        }
                    }
                }
            }
        });
    }

    /**
     * A stored id gives color_black, and any other id gives color_more_light_gray.
     */
    private void setTitleColor(String id) {
        if (SQLiteManager.isExistNewsId(id)) {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_black));
        } else {
            mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_more_light_gray));
        }
    }
}
