/*
 * Renders one topic card in a horizontal list of topics: a cover image sized as a fraction of the
 * screen width, a title, and a trailing spacer on the last card. Tapping a card opens the topic
 * detail screen with that topic's data.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.ui.activity.DryingTagDetialActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

public class DryingTopListHolder extends BaseHolder<DryingListEntity.TopicInfoBean> {

    @BindView(R.id.iv_pic)
    RatioImageView mIvPic;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_right)
    View mViewRight;
    Context mContext;
    /**
     * Owning adapter, used only to detect the last position.
     */
    private DefaultAdapter mAdapter;

    public DryingTopListHolder(View itemView, DefaultAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        mAdapter = adapter;
    }

    @Override
    public void setData(DryingListEntity.TopicInfoBean data, int position) {

        // Only the final card shows the right spacer, which leaves a margin after the end of the
        // scrolling row.
        if (position == mAdapter.getItemCount() - 1) {
            mViewRight.setVisibility(View.VISIBLE);
        } else {
            mViewRight.setVisibility(View.GONE);
        }
        // The cover width is 125/360 of the screen, with the multiplication done first so integer
        // division keeps precision; a 1080 px screen gives 1080*125/360 = 375 px.
        int screenWidth = SystemUtil.getScreenWidth(mContext);
        // The cast assumes the image sits directly inside a RelativeLayout in the item layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvPic.getLayoutParams();
        layoutParams.width =screenWidth*125/360;
        mIvPic.setLayoutParams(layoutParams);
        GlideUtil.create().loadNormalPic(mContext, data.getCover(), mIvPic);
        TextUtil.setText(mTvTitle, data.getTitle());
        // The listener captures this bind's `data`, so after recycling the new bind replaces it
        // and taps always open the current topic.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              DryingTagDetialActivity.start(mContext,false,data);
            }
        });


    }
}
