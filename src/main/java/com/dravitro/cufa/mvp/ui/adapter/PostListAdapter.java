/*
 * Lists a user's community posts. Every row inflates item_user_post, and a PostListHolder fills
 * itself from the full entity list and its position. The cast in getHolder works because
 * getCreateViewHolder always returns a PostListHolder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.ui.holder.PostListHolder;

public class PostListAdapter extends BaseRecyclerAdapter<CommunityListEntity> {

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((PostListHolder) holder).setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PostListHolder(view);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_user_post;
    }
}
