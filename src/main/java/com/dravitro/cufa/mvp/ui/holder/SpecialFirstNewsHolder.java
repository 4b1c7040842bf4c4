/*
 * Renders one news item in a special-topic list and opens its detail page on tap. setData reads
 * the item at the given position, fills the title, first keyword, formatted add time and first
 * cover picture, and then installs a row-wide click listener. The listener sends we-media items to
 * one detail activity and all others to another. Assigning a SpecialEntity.NewsinfoBean to a
 * VideoEntity variable means NewsinfoBean must be usable as a VideoEntity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SpecialFirstNewsHolder extends BaseRecyclerHolder {

    private Context mContext;
    @BindView(R.id.iv_one)
    ImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;

    public SpecialFirstNewsHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SpecialEntity.NewsinfoBean> data, int position) {
        final VideoEntity mNewsinfoBean = data.get(position);
        // A null element skips all binding, so the views keep the content and click listener of
        // whatever item this recycled row showed before.
        if(mNewsinfoBean != null) {
            TextUtil.setText(mTvTitle, mNewsinfoBean.getTitle());
            if(mNewsinfoBean.getKeywords() != null && mNewsinfoBean.getKeywords().size() > 0) {
                TextUtil.setText(mTvTag, mNewsinfoBean.getKeywords().get(0));
            } else {
                // Passing null when there are no keywords resets the tag text that a recycled row
                // may still hold.
                TextUtil.setText(mTvTag, null);
            }

            // add_time is parsed to a long and turned back into a String for
            // DateUtil.getTimeStamp. Unlike SpecialOneViewHolder, there is no emptiness check, so
            // an empty value is formatted from whatever StringUtil.parseLong returns for it.
            long time = StringUtil.parseLong(mNewsinfoBean.getAdd_time());
            mTvTime.setText(DateUtil.getTimeStamp(time + ""));

            List<String> cover_pic = mNewsinfoBean.getCover_pic();
            if(cover_pic != null && cover_pic.size() > 0) {
                GlideUtil.create().loadNormalPic(mContext, cover_pic.get(0), mIvOne);
            }else{
                // A null URL is still passed when there is no cover, so every bind issues a load
                // for mIvOne. What appears then depends on GlideUtil.
                GlideUtil.create().loadNormalPic(mContext, null, mIvOne);
            }

            mRlTotle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fast-click check is keyed by the clicked view's id. Navigation happens
                    // only when it returns false.
                    if(!ClickUtil.isFastClick(v.getId())) {
                            // An is_wemedia value of 1 selects OctopusNewsDetailActivity; any
                            // other value, 0 included, selects NewsDetailActivity. The two start
                            // methods take the news id and the false flag in opposite argument
                            // order.
                            if(mNewsinfoBean.getIs_wemedia() == 1) {
                                OctopusNewsDetailActivity.start(mContext, mNewsinfoBean.getNews_id(), false);
                            } else {
                                NewsDetailActivity.start(mContext, false, mNewsinfoBean.getNews_id());

                            }
                    }


                }
            });

        }
    }
}
