/*
 * Binds one special-topic card: the title text and cover image come from the entity at the given
 * position. Only the card at position 0 shows the views spacer; all others hide it. The image
 * container's width is set from the screen width on each bind, so every card gets the same width.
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
import com.dravitro.cufa.mvp.model.entity.HotSpecialListEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.List;

public class HomeSpecialListItemHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_one)
    RatioImageView mIvOne;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.views)
    View mViews;
    private Context mContext;

    public HomeSpecialListItemHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * list.get(position) throws if position is outside the list, so callers must pass an index
     * into this same list.
     */
    public void setData(List<HotSpecialListEntity> list, int position) {
        HotSpecialListEntity hotSpecialListEntity = list.get(position);
        if (position == 0) {
            mViews.setVisibility(View.VISIBLE);
        } else {
            mViews.setVisibility(View.GONE);
        }
        // The cast requires mLlImage's parent to be a RelativeLayout; any other parent type makes
        // it throw.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlImage.getLayoutParams();
        // Multiplies before dividing so integer math keeps precision. A 1080-pixel screen gives
        // 1080 * 158 / 360 = 474, whereas 158 / 360 alone would be 0.
        layoutParams.width = SystemUtil.getScreenWidth(mContext) * 158 / 360;
        mLlImage.setLayoutParams(layoutParams);
        //标题
        TextUtil.setText(mTvTitle, hotSpecialListEntity.getTitle());
        GlideUtil.create().loadNormalPic(mContext, hotSpecialListEntity.getCover(), mIvOne);
    }
}
