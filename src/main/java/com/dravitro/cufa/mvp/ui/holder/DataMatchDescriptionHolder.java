/*
 * Shows the explanation of one ScoresListEntity; setData reads only data.get(position), so
 * position must be within the list.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class DataMatchDescriptionHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private Context mContext;

    public DataMatchDescriptionHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public void setData(List<ScoresListEntity> data, int position) {
        // Only the content view is set here; the title view keeps whatever the layout gives it.
        TextUtil.setText(mTvContent,data.get(position).getExplanation());
    }
}
