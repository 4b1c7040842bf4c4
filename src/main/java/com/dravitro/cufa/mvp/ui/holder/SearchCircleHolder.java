/*
 * Shows one circle in search results: a cover image loaded through GlideUtil and the circle name
 * with the search keyword highlighted. The holder sets no click handling of its own.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

import java.util.List;

public class SearchCircleHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_circle_head)
    RatioImageView ivCircleHead;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;

    private Context mContext;

    public SearchCircleHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }
    /**
     * Reads the item at position from the full list, so the list and index must match what the
     * adapter shows. An out-of-range index throws.
     */
    public void setData(List<CircleBeanEntity> data, int position, String keyword) {
        CircleBeanEntity dataBean = data.get(position);
        GlideUtil.create().loadNormalPic(mContext,dataBean.getCover(),ivCircleHead);
        TextUtil.setSearchText(mContext,tvCircleName,dataBean.getCircle_name(),keyword);
    }
}
