/*
 * Shows the outer list of a match data dialog, one MatchsDataLableEntity per row. Each
 * DialogMatchDataHolder receives this adapter, so the holder can reach the click callback stored
 * here. That callback uses the item adapter's ClickCallBack type.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MatchsDataLableEntity;
import com.dravitro.cufa.mvp.ui.holder.DialogMatchDataHolder;

import java.util.List;

public class DialogMatchDataAdapter extends DefaultAdapter<MatchsDataLableEntity> {

    /**
     * Null until setCallBack is called. It is stored here so the holders built by getHolder can
     * fetch it.
     */
    private DialogMatchDataItemAdapter.ClickCallBack callBack;

    public DialogMatchDataAdapter(List<MatchsDataLableEntity> infos) {
        super(infos);
    }

    public DialogMatchDataItemAdapter.ClickCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(DialogMatchDataItemAdapter.ClickCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @NonNull
    @Override
    public BaseHolder<MatchsDataLableEntity> getHolder(@NonNull View v, int viewType) {
        // Passing this lets each holder read the current callback when it needs it, rather than a
        // copy taken at creation.
        return new DialogMatchDataHolder(v, this);
    }

    @Override
    public void onBindViewHolder(BaseHolder<MatchsDataLableEntity> holder, int position) {
        // Binds the item at this position from the list given to the constructor.
        holder.setData(mInfos.get(position), position);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_dialog_match_data;
    }
}
