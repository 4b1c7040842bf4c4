/*
 * Makes the whole row a tap target that calls the adapter's OnLookClick. The row shows no data, so
 * setData does nothing.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.mvp.ui.adapter.PushReplyMeAdapter;

public class LookMoreViewHolder extends BaseHolder{

    public LookMoreViewHolder(View itemView, PushReplyMeAdapter adapter) {
        super(itemView);
        mContext = itemView.getContext();
        mAdapter = adapter;

        // The listener reads mAdapter at click time, so it calls whichever adapter the field holds
        // at that moment.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.OnLookClick();
            }
        });
    }

    private Context mContext;
    PushReplyMeAdapter mAdapter;

    @Override
    public void setData(Object data, int position) {

    }

}
