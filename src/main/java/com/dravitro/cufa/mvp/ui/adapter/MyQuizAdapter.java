package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.UserMatchGuessListEntity;
import com.dravitro.cufa.mvp.ui.holder.MyQuizHolder;

public class MyQuizAdapter extends BaseRecyclerAdapter<UserMatchGuessListEntity.DataBean.ListBean> {

    /**
     * Passed unchanged to every row holder.
     */
    private int show_type;

    public MyQuizAdapter(int show_type) {
        this.show_type = show_type;
    }

    /**
     * The cast holds because getCreateViewHolder only creates MyQuizHolder.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((MyQuizHolder) holder).setData(mDatas,position, show_type);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_quiz_my;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new MyQuizHolder(view);
    }
}
