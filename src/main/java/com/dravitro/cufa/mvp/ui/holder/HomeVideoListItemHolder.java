/*
 * Fills one horizontal video card from a HotVideoListEntity, setting its title, formatted duration
 * and cover image. The image container is sized to a fixed fraction of the screen width.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HotVideoListEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.List;

/**
 * 描述：视频列表item
 */
public class HomeVideoListItemHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_one)
    RatioImageView mIvOne;
    @BindView(R.id.tv_video_time)
    TextView mTvVideoTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.views)
    View mViews;

    private Context mContext;

    public HomeVideoListItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * position must index into data; only the first item, at position 0, shows mViews.
     */
    public void setData(List<HotVideoListEntity> data, int position) {
        //视频列表
        HotVideoListEntity hotVideoListEntity = data.get(position);

        //设置可见度
        mViews.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        //设置控件的长宽
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();
        // Width is screen width times 278/360 in integer math, multiplied before dividing. A 1080
        // px screen gives 1080 * 278 / 360 = 834 px. The cast requires the container's parent to
        // be a RelativeLayout.
        layoutParams.width = SystemUtil.getScreenWidth(mContext) * 278 / 360;
        mLlImage.setLayoutParams(layoutParams);

        //设置标题
        TextUtil.setText(mTvTitle, hotVideoListEntity.getTitle());
        //设置视频时间
        mTvVideoTime.setText(StringUtil.secToTime(StringUtil.parseDouble(hotVideoListEntity.getVideo_time())));
        //设置Icon
        GlideUtil.create().loadNormalPic(mContext, hotVideoListEntity.getVideo_cover(), mIvOne);
    }

}
