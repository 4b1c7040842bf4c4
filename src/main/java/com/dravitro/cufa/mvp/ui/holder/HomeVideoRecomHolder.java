/*
 * Shows a horizontal list of recommended videos with a "more" link. The constructor wires a
 * HomeVideoListItemAdapter into the bound RecyclerView once. Each setData call hands the list to
 * that adapter and replaces both click listeners, so taps use the list from the latest call.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HotVideoListEntity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoListItemAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

/**
 * 描述：视频特别推荐
 */
public class HomeVideoRecomHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.rv_video_list)
    RecyclerView mRvVideoList;

    private HomeVideoListItemAdapter mHomeVideoListItemAdapter;
    private Context mContext;

    public HomeVideoRecomHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // The bound RecyclerView is used right after super(itemView), so the views must already be
        // bound when the base constructor returns.
        mHomeVideoListItemAdapter = new HomeVideoListItemAdapter();

        mRvVideoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvVideoList.setAdapter(mHomeVideoListItemAdapter);
    }

    public void setData(List<HotVideoListEntity> hotVideoListEntities) {

        mHomeVideoListItemAdapter.setData(hotVideoListEntities);

        mHomeVideoListItemAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    // An item tap opens the video detail for the news id at the tapped position in
                    // the list given to setData.
                    VideoNewsDetailActivity.start(mContext, false, hotVideoListEntities.get(position).getNews_id());
                }
            }
        });

        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtil.isFastClick(view.getId())) {
                    // "More" opens the topic page for the first video's topic id; with a null or
                    // empty list the tap does nothing.
                    if (hotVideoListEntities != null && hotVideoListEntities.size() > 0) {
                        SpecialActivity.start(mContext, false, hotVideoListEntities.get(0).getTopic_id());
                    }
                }
            }
        });
    }

}
