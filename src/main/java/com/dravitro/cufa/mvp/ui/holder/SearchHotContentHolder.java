/*
 * Draws one ranked row of a hot-content list: a rank number coloured by place, and the item title.
 * A tap opens one of three detail screens for the item's news id. The screen is chosen from the
 * list type and the item's wemedia flag, and rapid repeat taps are dropped.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;

public class SearchHotContentHolder extends BaseRecyclerHolder{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_position)
    TextView mTvPosition;

    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;

    private Context mContext;

    public SearchHotContentHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    public void setData(SearchHotEntity.HotnewsBean data, int position, String mType) {

        // Ranks 1 to 3 (positions 0, 1 and 2) each get their own colour. Later rows use the black
        // colour resource, which also resets a recycled top-three row.
        if (position == 0) {
            mTvPosition.setTextColor(Color.parseColor("#D62826"));
        }else if (position == 1){
            mTvPosition.setTextColor(Color.parseColor("#2232A7"));
        }else if (position == 2){
            mTvPosition.setTextColor(Color.parseColor("#FCA112"));
        }else {
            mTvPosition.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }
        // The shown rank is one-based, so position 0 displays "1".
        mTvPosition.setText((position + 1)+"");
        TextUtil.setText(mTvTitle, data.getTitle());

        mLlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick(v.getId())) {
                    // List type "2" is checked before the wemedia flag, so a video list always
                    // opens the video screen. mType must not be null, or equals throws.
                    if(mType.equals("2")){
                        VideoNewsDetailActivity.start(mContext,false,data.getNews_id());
                    }else if(data.getIs_wemedia()== 1){
                        OctopusNewsDetailActivity.start(mContext,data.getNews_id(),false);
                    }else {
                        //正常文章资讯
                        NewsDetailActivity.start(mContext,false,data.getNews_id());
                    }
                }
            }
        });
    }
}
