/*
 * Binds one row of a cup schedule list that is either a group title or a spacer, chosen by the
 * entry's show-group-title flag. The entry's name is written to the title text in both cases,
 * though it is visible only on title rows.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class DataCupScheduleHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.views)
    View mViews;
    private Context mContext;

    public DataCupScheduleHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public void setData(List<ScoresListEntity> data, int position) {
        // Null or empty data leaves the row untouched; otherwise position must be a valid index.
        if(data != null && data.size() > 0){
            ScoresListEntity scoresListEntity = data.get(position);
            if(scoresListEntity.isShowGroupTitle()){
                mLlTitle.setVisibility(View.VISIBLE);
                mViews.setVisibility(View.GONE);

            }else {
                // The spacer at the very top of the list is transparent, and every other spacer is
                // filled with a fixed light color.
                if (position == 0) {
                    mViews.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    mViews.setBackgroundColor(Color.parseColor("#FAFAFA"));
                }
                mLlTitle.setVisibility(View.GONE);
                mViews.setVisibility(View.VISIBLE);
            }
            TextUtil.setText(mTvGroup,scoresListEntity.getName());
        }
    }
}
