/*
 * Shows the items of a referee dialog, one MainBean per row. On each bind the match id and type
 * set through setId are pushed into the DialogMatchrefereeItemHolder, and then the row's data is
 * set.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MainBean;
import com.dravitro.cufa.mvp.ui.holder.DialogMatchrefereeItemHolder;

import java.util.List;

public class DialogMatchRefereeItemAdapter extends DefaultAdapter<MainBean> {

    /**
     * Null and 0 until setId is called.
     */
    private String mMatchId;
    private int mtype;

    public DialogMatchRefereeItemAdapter(List<MainBean> infos) {
        super(infos);
    }

    /**
     * Does not refresh the list, so only rows bound afterwards get the new values.
     */
    public void setId(String matchId, int type) {
        mMatchId = matchId;
        mtype = type;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @NonNull
    @Override
    public BaseHolder<MainBean> getHolder(@NonNull View v, int viewType) {
        return new DialogMatchrefereeItemHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder<MainBean> holder, int position) {
        // The cast relies on getHolder always building a DialogMatchrefereeItemHolder.
        DialogMatchrefereeItemHolder itemHolder = (DialogMatchrefereeItemHolder) holder;
        // Set on every bind, before setData, so a recycled holder carries the current id and type.
        itemHolder.setmatchid(mMatchId, mtype);
        holder.setData(mInfos.get(position), position);


    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_dialog_match_referee_item;
    }

}
