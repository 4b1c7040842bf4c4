/*
 * Shows the pictures of a single post. The row count comes from the cover list of the post entity
 * given to the constructor, not from the inherited data list. Each PostPicHolder is built with
 * that same post and is bound only by position, so the inherited list plays no part here.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.ui.holder.PostPicHolder;

public class PostPicAdapter extends BaseRecyclerAdapter<CommunityListEntity> {

    private Context mContext;

    private CommunityListEntity bean;

    private  int show_type;

    public PostPicAdapter(Context context ,CommunityListEntity item) {
        mContext = context;
        bean = item;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        PostPicHolder viewHolder = (PostPicHolder) holder;
        viewHolder.setData(position);
    }

    // Shows at most three pictures of the post
    @Override
    public int getItemCount() {
        // For example, five covers give 3 rows and two covers give 2.
        if (bean.getCover().size() > 3) {
            return 3;
        } else{
            return  bean.getCover().size();
        }
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // Every holder shares the one post entity, so binding only needs to pass the position.
        return new PostPicHolder(view,bean);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_pic_post;
    }
}
