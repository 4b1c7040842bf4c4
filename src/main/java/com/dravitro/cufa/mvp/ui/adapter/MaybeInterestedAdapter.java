/*
 * Binds recommended-video entries to rows of one layout through MaybeInterestedHolder, which gets
 * the whole list and the row index. No list is given at construction, so rows appear only once the
 * inherited list has been filled.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.VideoRecommendListEntity;
import com.dravitro.cufa.mvp.ui.holder.MaybeInterestedHolder;

public class MaybeInterestedAdapter extends BaseRecyclerAdapter<VideoRecommendListEntity> {

    @Override
    protected int getLayoutId(int i) {
        return R.layout.item_video_follow;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MaybeInterestedHolder)holder).setData(mDatas,position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MaybeInterestedHolder(view);
    }
}
