/*
 * Shows one match-data entry's channel name and forwards taps on the whole row to the callback of
 * the adapter that created the holder.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.ui.adapter.DialogMatchDataItemAdapter;

public class DialogMatchDataItemHolder extends BaseHolder<DataLableEntity> {
    @BindView(R.id.tv_name)
    TextView tvName;

    private Context mContext;
    private DialogMatchDataItemAdapter mAdapter;


    public DialogMatchDataItemHolder(View itemView, DialogMatchDataItemAdapter matchDataItemAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mAdapter = matchDataItemAdapter;
    }

    @Override
    public void setData(@NonNull DataLableEntity data, int position) {
        tvName.setText(data.getChannel_name());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read at click time rather than at bind time, so a callback set
                // on the adapter after binding still gets the tap. With no callback set, the tap
                // is ignored.
                if (mAdapter.getCallBack() != null) {
                    mAdapter.getCallBack().onClick(data);
                }

            }
        });
    }
}
