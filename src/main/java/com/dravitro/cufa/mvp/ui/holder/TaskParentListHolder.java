/*
 * Shows one task group as a header image above a nested RecyclerView. The holder creates its
 * TaskListAdapter once, and each setData call refills it with the group's tasks.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.mvp.ui.adapter.TaskListAdapter;

import java.util.ArrayList;

public class TaskParentListHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_taskType)
    ImageView iv_taskType;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private Context mContext;
    TaskListAdapter mTaskListAdapter;


    public TaskParentListHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        // The adapter starts with an empty list, and setData supplies the real items later.
        mTaskListAdapter = new TaskListAdapter(new ArrayList<>());
        // mRecycleView is used right away, so it must already be bound when super(itemView)
        // returns.
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(mTaskListAdapter);
    }

    @SuppressLint("SetTextI18n")
    public void setData(final TaskDailyAndNewEntity.TaskListBean item, int taskType) {
        // taskType 0 shows the daily-task header, and any other value shows the new-user header.
        if (taskType == 0) {
            iv_taskType.setImageResource(R.drawable.everyday_task_title);
        } else {
            iv_taskType.setImageResource(R.drawable.freshman_task_title);
        }
        // Passes taskType through so the adapter can tell the groups apart.
        mTaskListAdapter.setData(item,taskType);
    }
}
