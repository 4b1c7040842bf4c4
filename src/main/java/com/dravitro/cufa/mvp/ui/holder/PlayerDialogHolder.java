/*
 * Row holder that takes the PlayerInfoDataBean at the given position in the list and writes its
 * name and value into two TextViews.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerDialogDetailEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class PlayerDialogHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;


    public PlayerDialogHolder(View itemView) {
        super(itemView);
    }

    /**
     * position must be a valid index into list, since list.get throws for anything out of range;
     * nothing else is checked.
     */
    public void setData(List<PlayerDialogDetailEntity.PlayerInfoDataBean> list, int position) {

        PlayerDialogDetailEntity.PlayerInfoDataBean playerInfoData = list.get(position);
        TextUtil.setText(tvName, playerInfoData.getName());
        TextUtil.setText(tvValue, playerInfoData.getVal());

    }
}
