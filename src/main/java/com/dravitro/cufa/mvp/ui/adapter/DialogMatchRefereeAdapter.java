/*
 * Shows referee entries for a match in a dialog. On every bind the adapter first hands the current
 * match id to the DialogMatchRefereeHolder, then passes it the row's data. setdata can swap the
 * whole list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DialogRefereesListEntity;
import com.dravitro.cufa.mvp.ui.holder.DialogMatchRefereeHolder;

import java.util.List;

public class DialogMatchRefereeAdapter extends DefaultAdapter<DialogRefereesListEntity.DataListBean> {

    /**
     * Package-visible and null until setId is called.
     */
    String mMatchId;

    public DialogMatchRefereeAdapter(List<DialogRefereesListEntity.DataListBean> infos) {
        super(infos);

    }

    /**
     * Only rows bound after this call receive the new id, because the list is not refreshed here.
     */
    public void setId(String matchId) {
        mMatchId = matchId;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter for the new rows
     * to appear.
     */
    public void setdata(List<DialogRefereesListEntity.DataListBean> dataListBeans) {
        mInfos = dataListBeans;

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @NonNull
    @Override
    public BaseHolder<DialogRefereesListEntity.DataListBean> getHolder(@NonNull View v, int viewType) {
        return new DialogMatchRefereeHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<DialogRefereesListEntity.DataListBean> holder, int position) {
        // The cast relies on getHolder always building a DialogMatchRefereeHolder.
        DialogMatchRefereeHolder refereeHolder = (DialogMatchRefereeHolder) holder;
        // Set on every bind, before setData, so a recycled holder always carries the current match
        // id.
        refereeHolder.setmatchid(mMatchId);
        holder.setData(mInfos.get(position), position);

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_dialog_match_datareferee;
    }
}
