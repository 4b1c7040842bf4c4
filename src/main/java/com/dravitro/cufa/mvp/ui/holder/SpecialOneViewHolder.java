/*
 * Shows a single-image news item in a special-topic list and opens its detail page when the row is
 * tapped. setData fills the title, first keyword, time and first cover from the bean at the given
 * position, clearing the tag and time when the bean lacks them. It then replaces the row's click
 * listener with one tied to this bean.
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

public class SpecialOneViewHolder extends BaseRecyclerHolder {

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

    public SpecialOneViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<SpecialEntity.NewsinfoBean> datas, int position) {
        // Every element must be non-null, because the bean is used without a check.
        final SpecialEntity.NewsinfoBean mNewsinfoBean = datas.get(position);
        TextUtil.setText(mTvTitle, mNewsinfoBean.getTitle());
        if (mNewsinfoBean.getKeywords() != null && mNewsinfoBean.getKeywords().size() > 0) {
            TextUtil.setText(mTvTag, mNewsinfoBean.getKeywords().get(0));
        } else {
            TextUtil.setText(mTvTag, null);
        }

        // An empty add_time clears the time text left by the previous bind.
        if (!TextUtils.isEmpty(mNewsinfoBean.getAdd_time())) {
            // The parsed long is turned back into a String because getTimeStamp is called with
            // text here.
            long time = StringUtil.parseLong(mNewsinfoBean.getAdd_time());
            mTvTime.setText(DateUtil.getTimeStamp(time + ""));
        } else {
            mTvTime.setText("");
        }

        List<String> cover_pic = mNewsinfoBean.getCover_pic();
        if (cover_pic != null && cover_pic.size() > 0) {
            // Only the first cover is shown. When there is none, a null URL is passed so a load is
            // still issued for mIvOne.
            GlideUtil.create().loadNormalPic(mContext, cover_pic.get(0), mIvOne);
        } else {
            GlideUtil.create().loadNormalPic(mContext, null, mIvOne);
        }

        // A new listener is set on every bind and captures this bind's final bean, so a recycled
        // row opens the item it currently shows.
        mRlTotle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when the fast-click check, keyed by the clicked view's
                // id, returns false.
                if (!ClickUtil.isFastClick(v.getId())) {

                    {
                        // An is_wemedia value of 1 opens OctopusNewsDetailActivity; any other
                        // value opens NewsDetailActivity. The news id and the false flag are
                        // passed in opposite orders.
                        if (mNewsinfoBean.getIs_wemedia() == 1) {
                            OctopusNewsDetailActivity.start(mContext, mNewsinfoBean.getNews_id(), false);
                        } else {
                            NewsDetailActivity.start(mContext, false, mNewsinfoBean.getNews_id());

                        }
                    }


                }


            }
        });
    }
}
