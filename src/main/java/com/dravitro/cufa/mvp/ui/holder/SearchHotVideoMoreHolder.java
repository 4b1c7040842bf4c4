/*
 * Fills one row of a ranked video list. setData takes the whole list and a position, then shows
 * that entry's rank, title, formatted add time and cover image. An empty time or cover clears the
 * view, because a reused row would otherwise keep the previous entry's content.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.List;

public class SearchHotVideoMoreHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_one)
    RatioImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_ranking)
    TextView mTvRanking;

    /**
     * Taken from the row view in the constructor and passed to the image loader.
     */
    private Context mContext;
    public SearchHotVideoMoreHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    public void setData(final List<VideoEntity> data, int position){

        final VideoEntity videoEntity = data.get(position);
        // Numeric addition runs before string concatenation, so position 0 shows "1" and position
        // 9 shows "10".
        mTvRanking.setText(position + 1 + "");
        TextUtil.setText(mTvTitle,videoEntity.getTitle());

        String time = videoEntity.getAdd_time();
        if (!TextUtils.isEmpty(time)) {
            mTvTime.setText(DateUtil.getTimeStamp(time));
        } else {
            mTvTime.setText("");
        }

        String pic = videoEntity.getVideo_cover();
        if(!TextUtils.isEmpty(pic)){
            GlideUtil.create().loadNormalPic(mContext,videoEntity.getVideo_cover(),mIvOne);
        } else {
            // Clearing the drawable keeps a reused row from showing the last entry's cover.
            mIvOne.setImageDrawable(null);
        }

    }



}
