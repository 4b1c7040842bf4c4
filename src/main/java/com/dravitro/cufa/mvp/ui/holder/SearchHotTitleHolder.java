/*
 * Shows a hot-topic title as a hashtag-style line: a non-empty string gets a "# " prefix, so
 * "news" shows "# news".
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;

public class SearchHotTitleHolder extends BaseHolder<String> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private Context mContext;

    public SearchHotTitleHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(String data, int position) {
        // Null and empty both clear the text, because TextUtils.isEmpty treats null as empty.
        if(!TextUtils.isEmpty(data)){
            mTvTitle.setText("# "+data);
        }else {
            mTvTitle.setText("");
        }
    }
}
