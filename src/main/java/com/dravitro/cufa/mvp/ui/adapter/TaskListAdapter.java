/*
 * Lists the task details of one task group, and for group type 0 puts a built "watch video" task
 * at the top. setData records the type, which getHolder passes to every holder along with the list
 * and position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.mvp.ui.holder.TaskListHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends BaseRecyclerAdapter<TaskDailyAndNewEntity.TaskListBean.TaskDetailBean> {
    /**
     * Set only by setData and read on each bind, so rows bound before setData see 0.
     */
    private int taskType;

    public TaskListAdapter(ArrayList<TaskDailyAndNewEntity.TaskListBean.TaskDetailBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new TaskListHolder(view);
    }

    public void setData(TaskDailyAndNewEntity.TaskListBean taskListBean, int taskType) {
        this.taskType = taskType;
        List<TaskDailyAndNewEntity.TaskListBean.TaskDetailBean> bean = taskListBean.getTask_detail();
        // For type 0 a task row is built from the group's video fields and inserted at index 0 of
        // the list returned by getTask_detail, before that list goes to the base setData; other
        // types use the list as is.
        if (this.taskType == 0) {
            TaskDailyAndNewEntity.TaskListBean.TaskDetailBean taskDetailBean = new TaskDailyAndNewEntity.TaskListBean.TaskDetailBean();
            taskDetailBean.setTask_content(taskListBean.getSeevideo_content());
            taskDetailBean.setTask_title("观看视频");
            taskDetailBean.setTask_status(0);
            taskDetailBean.setTask_target_stage_action(6);
            taskDetailBean.setTask_reward(taskListBean.getSeevideo_reward());
            taskDetailBean.setTask_current_stage(taskListBean.getSeevideo_time());
            bean.add(0,taskDetailBean);
        }
        super.setData(bean);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((TaskListHolder) holder).setData(mDatas, taskType,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_task_list_detail;
    }
}
