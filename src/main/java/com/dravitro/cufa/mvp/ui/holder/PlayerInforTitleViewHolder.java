/*
 * Shows one title row of a player career list: the holder takes the entity at the given position
 * and writes its title into the bound text view.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class PlayerInforTitleViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private Context mContext;

    public PlayerInforTitleViewHolder(View view) {
        super(view);
        mContext = view.getContext();
    }

    public void setData(List<PlayerCareerListEntity> data, int position) {
        // There is no range check here, so position must be a valid index into data.
        PlayerCareerListEntity entity = data.get(position);
        TextUtil.setText(mTvTitle, entity.getTitle());
    }

}
