/*
 * Shows the images of one comment as cells on the item_coment_inner_pic layout, and passes this
 * adapter to each ComentInnerMutilPicsViewHolder. setData replaces the list on page 1 and appends
 * on later pages.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.BaseCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.ComentInnerMutilPicsViewHolder;

import java.util.List;

/**
 * 类描述:评论中显示多张图片的adapter
 */

public class CommentMultiPicAdapter extends DefaultAdapter<BaseCommentEntity.ImgsBean> {
    public CommentMultiPicAdapter(List infos) {
        super(infos);
    }

    public void setData(List<BaseCommentEntity.ImgsBean> infos, int pageNum) {

        // No null check here: page 1 stores whatever list is given, and later pages call addAll on
        // the current list.
        if (pageNum == 1) {

            mInfos = infos;
        } else {
            mInfos.addAll(infos);
        }
        notifyDataSetChanged();

    }
    @Override
    public BaseHolder getHolder(View v, int viewType) {

        return new ComentInnerMutilPicsViewHolder(v,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_coment_inner_pic;
    }
}
