/*
 * Holds the single title view of a saved-search row and fills it with the entry's title each time
 * setData is called.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.util.TextUtil;

public class SearchHistoryHolder extends BaseRecyclerHolder{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private Context mContext;

    public SearchHistoryHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    public void setData(SearchHistoryEntity data, int position) {
        TextUtil.setText(mTvTitle, data.getTitle());
    }
}
