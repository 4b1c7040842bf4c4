/*
 * Binds one published-post row: avatar, author name, optional bold title, optional text, an image
 * grid, creation time, like and comment counts, and a fixed type label. setData rebuilds the image
 * RecyclerView on every bind with a new GridLayoutManager and DryingListPicAdapter. A tap on the
 * whole row opens DryingCommentActivity for the post's news_id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.activity.DryingCommentActivity;
import com.dravitro.cufa.mvp.ui.adapter.DryingListPicAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class UserPublishComnetViewHolder extends BaseHolder<DryingListEntity> {
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num_type)
    TextView tvNumType;
    @BindView(R.id.recy_showimgs)
    RecyclerView recyShowimgs;
    @BindView(R.id.tv_publishTitle)
    TextView tvPublishTitle;
    private Context mContext;

    public UserPublishComnetViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(@NonNull final DryingListEntity data, int position) {

        GlideUtil.create().loadCirclePic(mContext, data.getHead_image(), ivPic);
        TextUtil.setText(tvUsername, data.getUsername());
        // An empty or null title hides the title view. Visibility is set in both branches because
        // the holder is reused across rows.
        if (TextUtils.isEmpty(data.getTitle())) {
            tvPublishTitle.setVisibility(View.GONE);
        } else {
            tvPublishTitle.setVisibility(View.VISIBLE);
            tvPublishTitle.getPaint().setFakeBoldText(true);
            TextUtil.setText(tvPublishTitle, data.getTitle());
        }
        //处理图片
        List<String> imgs = data.getImgs();
        // A null or empty image list hides the grid entirely.
        if (imgs == null || imgs.size() == 0) {
            recyShowimgs.setVisibility(View.GONE);
        } else {
            recyShowimgs.setVisibility(View.VISIBLE);
            int spanCount = 1;
            // The cast requires the grid's parent in the layout to be a LinearLayout. The width
            // set on these params is overwritten on each bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyShowimgs.getLayoutParams();
            // Two or more images use a three-column grid at full width. A single image uses one
            // column at half the screen width; for example, 1080 px gives 1080 * 180 / 360 = 540
            // px.
            if (imgs.size() > 1) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                spanCount = 3;
            } else {
                int width = SystemUtil.getScreenWidth(mContext);
                layoutParams.width = width * 180 / 360;
            }
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
            recyShowimgs.setLayoutManager(layoutManager);
            DryingListPicAdapter dryingListPicAdapter = new DryingListPicAdapter(imgs);
            // The span count is passed to the picture adapter as well, together with the list and
            // a mode value of 1.
            dryingListPicAdapter.setData(spanCount, imgs, 1);
            recyShowimgs.setAdapter(dryingListPicAdapter);
        }

        if (TextUtils.isEmpty(data.getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            TextUtil.setText(tvContent, data.getContent());
        }
        TextUtil.setText(tvTime, DateUtil.getTimeStamp(data.getCreate_time()));
        // These count and dot views are made visible on every bind, so a reused row never keeps
        // them hidden.
        tvNum.setVisibility(View.VISIBLE);
        tvNum.setText(data.getHit_like() + " 点赞");//点赞
        tvNumType.setVisibility(View.VISIBLE);
        tvNumType.setText(data.getComment_count() + " 评论");//评论
        tvDot.setVisibility(View.VISIBLE);
        TextUtil.setText(tvType, "发表帖子");//类型

        // Taps that ClickUtil reports as fast repeats for the item view id are ignored.
        itemView.setOnClickListener(view -> {
            if (!ClickUtil.isFastClick(view.getId()))
                DryingCommentActivity.start(mContext, false, data.getNews_id());
        });
    }

}
