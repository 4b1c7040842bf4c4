/*
 * Row holder for the comment list. It keeps the news id, title, type, a size and the list's
 * adapter, all passed in at construction and never changed afterwards.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DryingCommentListAdapter;

public class DryingCommentListHolder extends BaseHolder<CommentListEntity> {
    private CommentAdapter newsDetilCommentAdapter;

    private Context mContext;
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;
    private int Size;
    private int mshowType;
    private DryingCommentListAdapter mAdapter;
    DefaultAdapter mAllComentAdapter;

    public DryingCommentListHolder(View itemView, String newsId, String newsTitle, String type, int size, DefaultAdapter defaultAdapter) {
        super(itemView);
        // The cast requires the item view's context to be an Activity. A view inflated with any
        // other context makes this constructor throw ClassCastException.
        mContext = (Activity)itemView.getContext();
        this.mNewsId = newsId;
        this.mNewsTitle = newsTitle;
        this.mNewsType = type;
        Size = size;
        mAllComentAdapter = defaultAdapter;

    }

    @Override
    public void setData(@NonNull CommentListEntity data, int position) {

        if (data != null) {
            int size = Size;
        }
    }
}
