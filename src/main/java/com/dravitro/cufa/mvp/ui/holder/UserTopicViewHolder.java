/*
 * Shows one post from a list of collected posts: the author's avatar and name, an optional title,
 * body text, an image grid, time, like and comment counts, and a tap target that opens the post.
 * setData ignores a null bean and otherwise fills every view. For each bind it rebuilds the image
 * grid's width, layout manager and adapter from the post's image list. The context comes from the
 * item view and is shared by image loading and the post screen launch.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MyCollectsPostEntity;
import com.dravitro.cufa.mvp.ui.activity.DryingCommentActivity;
import com.dravitro.cufa.mvp.ui.adapter.DryingListPicAdapter;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class UserTopicViewHolder extends BaseHolder <MyCollectsPostEntity.ListBean> {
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
    private UserCenterCollectionAdapter mUserPraiseAdapter;

    Context mContext;

    public UserTopicViewHolder(View itemView, UserCenterCollectionAdapter mUserPraiseAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mUserPraiseAdapter = mUserPraiseAdapter;
    }


    @Override
    public void setData(MyCollectsPostEntity.ListBean data, int position) {


        Log.e(TAG, "asdfasdfsetData: " + data);
        // With null data the views keep whatever the previous bind left in them.
        if (data != null) {

            GlideUtil.create().loadCirclePic(mContext, data.getHead_image(), ivPic);
            TextUtil.setText(tvUsername,  data.getUsername());
            // TextUtils.isEmpty is true for both null and "", so either value hides the title row.
            if (TextUtils.isEmpty(data.getTitle())){
                tvPublishTitle.setVisibility(View.GONE);
            }else {
                tvPublishTitle.setVisibility(View.VISIBLE);
                TextUtil.setText(tvPublishTitle, data.getTitle());
            }
            List<String> showimgs = data.getImgs();

            // A null or empty image list hides the grid, and the adapter is not rebuilt.
            if (showimgs == null || showimgs.size() == 0) {
                recyShowimgs.setVisibility(View.GONE);
            } else {
                recyShowimgs.setVisibility(View.VISIBLE);

                // The cast requires the RecyclerView's parent to be a LinearLayout; another parent
                // type throws ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyShowimgs.getLayoutParams();
                int spanCount = 1;
                // Two or more images use full width and 3 columns. A single image uses one column
                // at half the screen width: on a 1080 px screen, 1080 * 180 / 360 = 540 px.
                // Multiplying before dividing keeps integer rounding to the final step.
                if (showimgs.size() > 1) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    spanCount = 3;
                } else {
                    params.width = SystemUtil.getScreenWidth(mContext) * 180 / 360;
                    spanCount = 1;
                }
                GridLayoutManager gridLayout = new GridLayoutManager(mContext, spanCount);
                recyShowimgs.setLayoutManager(gridLayout);
                // A fresh adapter is created on each bind, so images from a recycled row are never
                // reused.
                DryingListPicAdapter dryingListPicAdapter = new DryingListPicAdapter(showimgs);
                dryingListPicAdapter.setData(spanCount, showimgs, 1);
                recyShowimgs.setAdapter(dryingListPicAdapter);

            }

            TextUtil.setText(tvContent, data.getContent());

            TextUtil.setText(tvTime,  DateUtil.getTimeStamp(data.getCreate_time()));
            tvNum.setVisibility(View.VISIBLE);
            // Shown as number plus label, for example "5 点赞"; comment_count likewise becomes "2
            // 评论" on the next view.
            tvNum.setText(data.getHit_like() + " 点赞");

            tvNumType.setVisibility(View.VISIBLE);
            tvNumType.setText(data.getComment_count() + " 评论");
            TextUtil.setText(tvType,"发表帖子");
            // A fast-click guard keyed by the view id drops repeated taps; otherwise the post
            // screen opens with this post's news id.
            itemView.setOnClickListener(v -> {
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }
                DryingCommentActivity.start(mContext,false,data.getNews_id());
            });

        }
    }
}
