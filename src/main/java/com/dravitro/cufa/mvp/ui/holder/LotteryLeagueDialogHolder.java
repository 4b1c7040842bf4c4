/*
 * Shows one string from a list in the row's right-hand text view.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;

import java.util.List;

public class LotteryLeagueDialogHolder extends BaseRecyclerHolder{

    public LotteryLeagueDialogHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @BindView(R.id.tv_right)
    TextView tvRight;

    private Context mContext;

    /**
     * position must be a valid index into mList. The string is passed to setText unchanged.
     */
    public void setData(List<String> mList, int position) {
        String item = mList.get(position);
        tvRight.setText(item);
    }

}
