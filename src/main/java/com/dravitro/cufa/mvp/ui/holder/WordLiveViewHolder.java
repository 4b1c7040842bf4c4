/*
 * Row holder for a vertical timeline list; only the top connector line depends on the bind, hidden
 * for the first row so the line starts at the first item.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;

public class WordLiveViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.view_line_top)
    View mViewLineTop;
    @BindView(R.id.view_line_bottom)
    View mViewLineBottom;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private Context mContext;

    public WordLiveViewHolder(View itemView) {
        super(itemView);

    }

    public void setData(String string, int position) {
        if(position==0){
            // INVISIBLE keeps the line's space, so the first row lines up with the others.
            mViewLineTop.setVisibility(View.INVISIBLE);
        }else {
            mViewLineTop.setVisibility(View.VISIBLE);
        }
    }
}
