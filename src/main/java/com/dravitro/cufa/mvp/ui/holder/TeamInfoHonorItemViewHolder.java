/*
 * Shows one honour string in tvName through TextUtil. A null string skips the update and leaves
 * whatever text the view already holds.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.util.TextUtil;

public class TeamInfoHonorItemViewHolder extends BaseHolder<String> {
    @BindView(R.id.tv_name)
    TextView tvName;

    Context mContext;

    public TeamInfoHonorItemViewHolder(View itemView) {
        super(itemView);
        mContext=itemView.getContext();
    }

    @Override
    public void setData(String honor, int position) {
        if(honor!=null){
            TextUtil.setText(tvName,honor);
        }
    }




}
