/*
 * Header row for a reply-to-me push screen: shows the news title and lists the comment data in a
 * nested RecyclerView. The news id, title and type come from the constructor. On each bind they
 * are handed to a new CommentAdapter that is set to hide the more-replies link and to highlight
 * nicknames.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeEntity;
import com.dravitro.cufa.mvp.ui.adapter.CommentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.PushReplyMeAdapter;
import com.dravitro.cufa.util.TextUtil;

import java.util.ArrayList;

public class PushReplyMeTopViewHolder extends BaseHolder<PushReplyMeEntity> {

    @BindView(R.id.tv_newsTitle)
    TextView tvNewsTitle;
    @BindView(R.id.recycle_view_main)
    RecyclerView recycleViewMain;
    /**
     * These three values are fixed for each holder and are passed unchanged to every
     * CommentAdapter it creates.
     */
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType;

    private CommentAdapter mCommentAdapter;
    private PushReplyMeAdapter mAdapter;
    private Context mContext;

    public PushReplyMeTopViewHolder(View itemView, String newsId, String newsTitle, String newsType, PushReplyMeAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        mAdapter = adapter;
        mNewsId = newsId;
        mNewsTitle = newsTitle;
        mNewsType = newsType;
    }

    @Override
    public void setData(PushReplyMeEntity data, int position) {
        // A null entity leaves the views as they were; a null news info only skips the title.
        if (data != null) {
            if (data.getNews_info() != null) {
                TextUtil.setText(tvNewsTitle, data.getNews_info().getTitle()); //设置新闻标题
            }

            // A fresh adapter with an empty list is made on every bind, so earlier comment data is
            // dropped. It is configured and attached first, then filled by addData.
            mCommentAdapter = new CommentAdapter(new ArrayList(), mNewsId, mNewsTitle, mNewsType, "1");
            mCommentAdapter.setShowMoreReply(false); //设置不显示查看更多回复
            mCommentAdapter.setNameRed(true); //设置昵称高亮
            mCommentAdapter.setCommentType(2); //设置评论类型
            recycleViewMain.setLayoutManager(new LinearLayoutManager(mContext));
            recycleViewMain.setAdapter(mCommentAdapter);
            // Null comment info leaves the nested list empty.
            if (data.getComment_info() != null) { //添加评论数据
                mCommentAdapter.addData(data.getComment_info());
            }

        }
    }

}
