/*
 * Lists live sources in a dialog, one DialogChooseLiveSourceViewHolder per entry on the
 * item_dialog_choose_live_source layout; setData replaces the list and redraws.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.DialogChooseLiveSourceViewHolder;

import java.util.List;

public class ChooseLiveSourceAdapter extends DefaultAdapter {

    public ChooseLiveSourceAdapter(List infos) {
        super(infos);
    }

    public void setData(List infos) {
        // A null list is ignored, so the rows already shown stay as they were.
        if (infos!=null){
            mInfos=infos;
            notifyDataSetChanged();
        }

    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new DialogChooseLiveSourceViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dialog_choose_live_source;
    }
}
