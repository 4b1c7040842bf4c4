/*
 * Holder for one label-and-value pair inside a career entry. It is built on BaseHolder, so its
 * setData overrides the typed base method that receives the entity and position.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;
import com.dravitro.cufa.mvp.ui.adapter.PlayerInfoContentItemAdapter;
import com.dravitro.cufa.util.TextUtil;

public class PlayerInforContentItemViewHolder extends BaseHolder<PlayerCareerListEntity.PlayerCareerItemListEntity> {
    private Context mContext;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    public PlayerInforContentItemViewHolder(View itemView, PlayerInfoContentItemAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(@NonNull PlayerCareerListEntity.PlayerCareerItemListEntity data, int position) {
        // The label gets a trailing colon and space, so left "Goals" and right "5" show as "Goals:
        // " next to "5".
        TextUtil.setText(mTvTitle, data.getLeft() + ": ");
        TextUtil.setText(mTvContent, data.getRight());
    }
}
