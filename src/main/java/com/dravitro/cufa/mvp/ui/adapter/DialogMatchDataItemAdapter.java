/*
 * Shows the inner items of the match data dialog, one DataLableEntity per row. Each
 * DialogMatchDataItemHolder receives this adapter, so it can look up the ClickCallBack that
 * reports a chosen entity.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.ui.holder.DialogMatchDataItemHolder;

import java.util.List;

public class DialogMatchDataItemAdapter extends DefaultAdapter<DataLableEntity> {

    /**
     * Null until setCallBack is called.
     */
    private ClickCallBack callBack;

    public DialogMatchDataItemAdapter(List<DataLableEntity> infos) {
        super(infos);
    }

    public ClickCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(ClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @NonNull
    @Override
    public BaseHolder<DataLableEntity> getHolder(@NonNull View v, int viewType) {
        // The holder gets the adapter itself, so it reads the callback currently set here.
        return new DialogMatchDataItemHolder(v, this);
    }

    @Override
    public void onBindViewHolder(BaseHolder<DataLableEntity> holder, int position) {
        // Binds the item at this position.
        holder.setData(mInfos.get(position), position);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_dialog_match_data_item;
    }

    /**
     * Receives the label entity of the chosen row.
     */
    public interface ClickCallBack {
        public void onClick(DataLableEntity entity);
    }
}
