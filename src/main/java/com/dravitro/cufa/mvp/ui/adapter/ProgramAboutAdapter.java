/*
 * Lists program info entries. The list goes to the base class through the constructor. Each
 * ProgramAboutHolder receives just the entry at its position, looked up in the inherited list,
 * rather than the whole list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ProgramDataEntity;
import com.dravitro.cufa.mvp.ui.holder.ProgramAboutHolder;

import java.util.List;

public class ProgramAboutAdapter extends BaseRecyclerAdapter<ProgramDataEntity.ProgramInfoBean> {

    public ProgramAboutAdapter(List<ProgramDataEntity.ProgramInfoBean> list) {
        super(list);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new ProgramAboutHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holderView, int position) {
        ProgramAboutHolder holder = (ProgramAboutHolder) holderView;
        // The entry is read from mDatas at bind time, so a replaced or changed list shows after a
        // refresh.
        holder.setData(mDatas.get(position));

    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_program_about;
    }
}
