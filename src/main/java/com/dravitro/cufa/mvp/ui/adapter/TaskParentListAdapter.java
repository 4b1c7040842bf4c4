/*
 * Lists task groups in one layout; each row's holder gets its own group object and its position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.mvp.ui.holder.TaskParentListHolder;

import java.util.ArrayList;

public class TaskParentListAdapter extends BaseRecyclerAdapter<TaskDailyAndNewEntity.TaskListBean> {

    public TaskParentListAdapter(ArrayList<TaskDailyAndNewEntity.TaskListBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new TaskParentListHolder(view);
    }

    /**
     * Unlike the sibling adapters here, the holder is given the single item at this position
     * instead of the whole list.
     */
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TaskParentListHolder) holder).setData(mDatas.get(position),position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_task_list_item;
    }

    
}
