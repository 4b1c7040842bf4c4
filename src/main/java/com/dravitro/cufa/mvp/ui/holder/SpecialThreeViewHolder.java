/*
 * Binds a three-image news row that has no author info: title, first keyword as a tag, an add time
 * and three cover images. It also makes the whole row open the item's detail screen. Each setData
 * call fills the views and installs a new click listener that captures that call's item, so a
 * reused row opens the item it currently shows. Items with is_wemedia equal to 1 open
 * OctopusNewsDetailActivity; all others open NewsDetailActivity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class SpecialThreeViewHolder extends BaseRecyclerHolder {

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
    @BindView(R.id.rl_totle)
    RelativeLayout mRlTotle;
    private Context mContext;

    public SpecialThreeViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SpecialEntity.NewsinfoBean> data, int position) {
        // Declared final so the anonymous click listener below can capture it.
        final SpecialEntity.NewsinfoBean mNewsinfoBean = data.get(position);

        TextUtil.setText(mTvTitle, mNewsinfoBean.getTitle());
        // Only the first keyword is shown. A null or empty keyword list sends null to
        // TextUtil.setText instead.
        if (mNewsinfoBean.getKeywords() != null && mNewsinfoBean.getKeywords().size() > 0) {
            TextUtil.setText(mTvTag, mNewsinfoBean.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvTag, null);
        }
        if (!TextUtils.isEmpty(mNewsinfoBean.getAdd_time())) {
            // The add time goes through StringUtil.parseLong and back to text, so getTimeStamp
            // receives the decimal form of the parsed long rather than the raw field.
            long time = StringUtil.parseLong(mNewsinfoBean.getAdd_time());
            mTvTime.setText(DateUtil.getTimeStamp("" + time));
        } else {
            mTvTime.setText("");
        }
        // Exactly three cover URLs are read, so the list must be non-null with at least three
        // entries.
        List<String> coverPics = mNewsinfoBean.getCover_pic();
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(0), mIvOne);
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(1), mIvTwo);
        GlideUtil.create().loadNormalPic(mContext, coverPics.get(2), mIvThree);
        // The listener is replaced on every bind, so the row always opens the item from the latest
        // setData call.
        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtil.isFastClick is keyed by the clicked view's id. When it reports a fast
                // click, the tap is ignored.
                if (!ClickUtil.isFastClick(v.getId())) {
                    // The two start methods take the news id and the boolean flag in different
                    // argument orders.
                    if (mNewsinfoBean.getIs_wemedia() == 1)
                        //章鱼新闻类型
                        OctopusNewsDetailActivity.start(mContext, mNewsinfoBean.getNews_id(), false);
                    else
                        NewsDetailActivity.start(mContext, false, mNewsinfoBean.getNews_id());
                }
            }
        });
    }

}
