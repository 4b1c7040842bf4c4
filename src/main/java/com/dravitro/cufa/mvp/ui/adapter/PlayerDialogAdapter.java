/*
 * Binds player detail rows through the shared BaseRecyclerAdapter. Every row inflates
 * item_playerdialog and gets a PlayerDialogHolder. That holder is given the whole data list and
 * its position to fill itself. The cast in getHolder works because getCreateViewHolder always
 * returns that holder type.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerDialogDetailEntity;
import com.dravitro.cufa.mvp.ui.holder.PlayerDialogHolder;

public class PlayerDialogAdapter extends BaseRecyclerAdapter<PlayerDialogDetailEntity.PlayerInfoDataBean> {
    @Override
    public void getHolder(BaseRecyclerHolder holder, final int position) {
        PlayerDialogHolder playerDialogHolder = (PlayerDialogHolder) holder;
        playerDialogHolder.setData(mDatas, position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new PlayerDialogHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_playerdialog;
    }
}
