/*
 * Shows a list of strings, each row an UpdateHolder on the item_update_info layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.UpdateHolder;

public class VersionUpdateAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Binding hands the holder the whole mDatas list plus the position. The cast holds because
     * getCreateViewHolder only returns UpdateHolder.
     */
    @Override
    public void getHolder(BaseRecyclerHolder baseRecyclerHolder, int position) {

        ((UpdateHolder) baseRecyclerHolder).setData(mDatas, position);
    }


    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new UpdateHolder(view);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_update_info;
    }
}
