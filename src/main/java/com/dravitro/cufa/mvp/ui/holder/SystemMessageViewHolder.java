/*
 * Fills one system-message row with title, optional subtitle, description, creation time and
 * optional image, then uses the message type to decide whether the description is clipped and the
 * detail link shown. The detail link's click handler reads the same type to open an article, web
 * page, special, match or team screen. The params string is the id for each of these screens
 * except the web page, which gets the URL. Fields marked with @BindView are assigned by
 * SystemMessageViewHolder_ViewBinding, so they stay null until that binding runs.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.SystemMessageEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

public class SystemMessageViewHolder extends BaseHolder<SystemMessageEntity.ListBean> {

    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_content)
    RatioImageView mIvContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.ll_look_detial)
    LinearLayout mLlLookDetial;
    private Context mContext;

    /**
     * Keeps the row's Context because the image loader and every activity start in the click
     * handler need it.
     */
    public SystemMessageViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }


    @Override
    public void setData(final SystemMessageEntity.ListBean data, int position) {

        if (data != null) {
            //标题
            TextUtil.setText(mTvTitle, data.getTitle());
            //副标题
            if (TextUtils.isEmpty(data.getSubtitle())) {
                mTvSubTitle.setVisibility(View.GONE);
            } else {
                TextUtil.setText(mTvSubTitle, data.getSubtitle());
                // Visibility is set again in this branch because a recycled holder may still have
                // GONE from an earlier row without a subtitle.
                mTvSubTitle.setVisibility(View.VISIBLE);
            }
            //描述
            TextUtil.setText(mTvContent, data.getDesc());
            //时间
            TextUtil.setText(mTvTime, StringUtil.getMatchYTDate(data.getCreate_time(), "MM/dd") + " " + StringUtil.getMatchDate(data.getCreate_time(), "HH:mm"));
            //图片
            if (!TextUtils.isEmpty(data.getImg())) {
                mIvContent.setVisibility(View.VISIBLE);
                GlideUtil.create().loadNormalPic(mContext, data.getImg(), mIvContent);
            } else {
                mIvContent.setVisibility(View.GONE);
            }
        }

        // Any type other than 0 clips the description to three lines and shows the link; both
        // branches set maxLines so a recycled row never keeps the wrong limit.
        if (data.getType() == 0) {
            //无跳转
            mTvContent.setMaxLines(Integer.MAX_VALUE);
            mLlLookDetial.setVisibility(View.GONE);
        } else {
            mTvContent.setMaxLines(3);
            mLlLookDetial.setVisibility(View.VISIBLE);
        }
        // The params are captured once per bind so the click handler uses this row's id, not one
        // from a later bind.
        final String extar_id = data.getParams();
        // A new listener replaces the old one on each bind, so clicks always act on the current
        // data.
        mLlLookDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1=文章 2=网址 3=专题 5=赛程 7=球队
                switch (data.getType()) {

                    case 1:
                        // news_type 1 is a text article, whose screen depends on is_wemedia (1
                        // opens OctopusNewsDetailActivity, anything else NewsDetailActivity); any
                        // other news_type opens the video detail screen.
                        if (1 == data.getNews_type()) {


                            if (data.getIs_wemedia()==1){
                                OctopusNewsDetailActivity.start(mContext,extar_id,false);
                            }else {
                                NewsDetailActivity.start(mContext, false, extar_id);
                            }
                        } else {
                            VideoNewsDetailActivity.start(mContext, false, extar_id);
                        }
                        break;
                    case 2:
                        // The web page is the only target driven by getUrl rather than the params
                        // id.
                        ShowWebActivity.start(mContext, false, 0, data.getUrl());
                        break;
                    case 3:
                        SpecialActivity.start(mContext, false, extar_id);
                        break;
                    case 5:

                        MatchDetailActivity.start(mContext, extar_id, false);
                        break;
                    case 7:
                        TeamDetailActivity.start(mContext, extar_id, false);
                        break;
                }
            }
        });
    }

}
