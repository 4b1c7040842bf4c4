/*
 * Fills one post card in a list with the circle name, relative time, title, comment and like
 * counts, a three-column grid of cover pictures and the circle logo. setData reads one
 * CommunityListEntity by index and builds a fresh PostPicAdapter for the nested grid on each call.
 * It also wires a tap on the whole card to the post detail screen. The BindView fields are filled
 * by PostListHolder_ViewBinding, and setData dereferences them, so that binding has to happen
 * first.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.ui.activity.CommunityDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.PostPicAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class PostListHolder extends BaseRecyclerHolder {
    @BindView(R.id.img_head_portrait)
    ImageView imgHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.img_comments)
    ImageView imgComments;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.img_give_like)
    ImageView imgGiveLike;
    @BindView(R.id.tv_give_like)
    TextView tvGiveLike;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * Item view's context, used for the grid layout manager, image loading and starting the detail
     * activity.
     */
    private Context mContext;

    public PostListHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }


    public void setData(final List<CommunityListEntity> dataList, int position) {
        // An index at or past the end leaves the views showing what they last held; for example,
        // position 5 with a five-item list returns here.
        if (dataList.size() <= position) {
            return;
        }
        final CommunityListEntity bean = dataList.get(position);
        tvName.setText(bean.getCircle_name());
        TextUtil.setText(tvTime, DateUtil.getShortTime(bean.getCreate_time()));
        tvTitle.setText(bean.getTitle());
        tvComments.setText(bean.getComment_num());
        tvGiveLike.setText(bean.getLike_num());

        // A new adapter and a GridLayoutManager with span 3 are made on every bind, so the grid
        // reflects the current bean and lays out three pictures per row.
        PostPicAdapter postPicAdapter = new PostPicAdapter(mContext, bean);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(postPicAdapter);

        GlideUtil.create().loadNormalPic(mContext, bean.getCircle_logo(), imgHeadPortrait);

        // The listener captures this call's bean. Each bind replaces the previous listener, so a
        // recycled holder opens the post it currently shows.
        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtil reports a fast click, the tap is ignored.
                if (ClickUtil.isFastClick()){
                    return;
                }
                // The post id string goes through StringUtil.parseInt, and the resulting int is
                // passed to CommunityDetailActivity.start with false as the second argument.
                int postID = StringUtil.parseInt(bean.getPost_id());
                CommunityDetailActivity.start(mContext,false,postID);
            }
        });
    }

}
