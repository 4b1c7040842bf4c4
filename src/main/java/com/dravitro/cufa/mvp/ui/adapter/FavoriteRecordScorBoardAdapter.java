/*
 * Shows scoreboard record rows and keeps a current id that each holder can read through the
 * adapter it is given. Setting a non-empty id redraws all rows, so holders render against the
 * latest id.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.FavoriteRecordScordBoardInnerViewHolder;

import java.util.List;

public class FavoriteRecordScorBoardAdapter extends DefaultAdapter {

    private String mCurrent_id;

    public FavoriteRecordScorBoardAdapter(List list) {
        super(list);
    }

    public void setData(List datas) {
        if (datas != null) {
            mInfos = datas;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        // The holder gets this adapter so it can read the current id while binding.
        return new FavoriteRecordScordBoardInnerViewHolder(v, this);
    }

    public String getCurrentId() {
        return mCurrent_id;
    }

    public void setCurrentId(String mCurrent_id) {
        // Null or empty ids are ignored, which keeps the previous id and skips the redraw.
        if (!TextUtils.isEmpty(mCurrent_id)) {
            this.mCurrent_id = mCurrent_id;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_record_scoreboard_item;
    }
}
