/*
 * Binds one record entry into a two-text row, showing its type as the introduction and its data
 * value as the number. A null entry leaves the row unchanged.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.RecordListDataEntity;
import com.dravitro.cufa.util.TextUtil;

public class FavoriteRecordPerinfoInnerViewHolder extends BaseHolder<RecordListDataEntity.RecordEntity> {
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_num)
    TextView tvNum;
    
    private Context mContext;

    public FavoriteRecordPerinfoInnerViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    @Override
    public void setData(RecordListDataEntity.RecordEntity data, int position) {
        // With null data both texts keep their earlier content, which may belong to a recycled
        // row.
        if (data != null) {
            TextUtil.setText(tvIntroduction, data.getType());
            TextUtil.setText(tvNum, data.getData());
        }
    }
}
