/*
 * Holder for a title row of the right-hand player data list; binding a row only hides its title
 * view.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataPlayerListRightEntity;

import java.util.List;

/**
 * 数据
 *
 */

public class DataPlayerRightTitleViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private Context mContext;

    public DataPlayerRightTitleViewHolder(View view) {
        super(view);
        mContext = view.getContext();

    }

    /**
     * Reads the entity at position, so position must be a valid index into mDatas, then hides
     * mTvTitle for every row it binds.
     */
    public void setData(List<DataPlayerListRightEntity> mDatas, int position) {
        DataPlayerListRightEntity modesDatas = mDatas.get(position);
        mTvTitle.setVisibility(View.GONE);
    }


}
