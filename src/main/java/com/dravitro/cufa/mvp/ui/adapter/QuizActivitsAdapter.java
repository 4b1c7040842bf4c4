/*
 * Shows TodayMatchGuessListEntity.DataBean rows in a single layout with QuizActivitsHolder;
 * binding passes the holder the whole list and the position, so the holder picks out its row
 * itself.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TodayMatchGuessListEntity;
import com.dravitro.cufa.mvp.ui.holder.QuizActivitsHolder;

public class QuizActivitsAdapter extends BaseRecyclerAdapter<TodayMatchGuessListEntity.DataBean> {
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((QuizActivitsHolder)holder).setData(mDatas,position);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new QuizActivitsHolder(view);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_quiz_activits;
    }
}
