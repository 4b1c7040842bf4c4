/*
 * Fills one task row of a grouped task list: a title, which carries stage progress for daily tasks
 * after the first, plus a progress bar for the first daily task, a description and a status
 * button. For an unfinished task the button label follows task_target_stage_action, and a click
 * posts a TaskCenterEvent carrying that action code and the title on the default EventBus. A
 * finished task gets a fixed label and no click handler.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.TaskCenterEvent;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskListHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_taskname)
    TextView tv_taskname;
    @BindView(R.id.tv_taskdes)
    TextView tv_taskdes;
    // 视频任务进度
    @BindView(R.id.video_indicatorSeekBar)
    IndicatorSeekBar video_progressbar;
    @BindView(R.id.ll_videoprogress)
    LinearLayout ll_videoprogress;
    @BindView(R.id.tv_taskstate)
    RoundTextView tv_taskstate;

    public TaskListHolder(View itemView) {
        super(itemView);

    }

    @SuppressLint("SetTextI18n")
    public void setData(List<TaskDailyAndNewEntity.TaskListBean.TaskDetailBean> taskDetail, int groupPosition, int childPosition) {
        // childPosition must be a valid index into taskDetail, or List.get throws.
        TaskDailyAndNewEntity.TaskListBean.TaskDetailBean tasksBean = taskDetail.get(childPosition);
        // For example group 0, child 2, with current stage 3 and target 5 shows "Title（3/5）".
        if (groupPosition == 0 && childPosition > 0) {
            // 是每日任务 0（按任务阶段目标展示任务名称）
            TextUtil.setText(tv_taskname, tasksBean.getTask_title() + "（" + tasksBean.getTask_current_stage() + "/" + tasksBean.getTask_target_stage_number() + "）");
        } else {
            // 其余任务直接展示名称
            TextUtil.setText(tv_taskname, tasksBean.getTask_title());
        }

        if (groupPosition == 0 && childPosition == 0) {
            // 视频任务特殊处理(处于每日任务中，并且是第一个)
            ll_videoprogress.setVisibility(View.VISIBLE);
            // Progress is computed with integer division after multiplying: stage 27 gives 270/54
            // = 5, and stage 5 gives 50/54 = 0.
            int taskStage = tasksBean.getTask_current_stage();
            // 设置进度
            TextView rewardView = video_progressbar.getIndicator().getContentView().findViewById(R.id.tv_viedoReward);
            // The reward label lives inside the seek bar's indicator view and is found there by
            // id, not bound by ButterKnife.
            rewardView.setText("已得" + tasksBean.getTask_reward() + "钻石");
            video_progressbar.setProgress(taskStage * 10 / 54);
            // 禁止进度条拖动
            video_progressbar.setOnTouchListener((v, event) -> true);
        } else {
            // Every other row hides the bar, which also resets a recycled holder that last showed
            // the first daily task.
            ll_videoprogress.setVisibility(View.GONE);
        }

        // 描述
        TextUtil.setText( tv_taskdes, tasksBean.getTask_content());

        // 状态
        if (tasksBean.getTask_status() == 3) {
            //已完成
            tv_taskstate.setText("已完成");
            tv_taskstate.getDelegate().setBackgroundColor(Color.parseColor("#FFCDC9"));
            // Clearing the listener matters because the holder may have been bound to an
            // unfinished task whose listener would otherwise still fire.
            tv_taskstate.setOnClickListener(null);
        } else {
            // This label stays only when the action code matches none of the switch cases 1 to 7.
            tv_taskstate.setText("未完成");
            tv_taskstate.getDelegate().setBackgroundColor(Color.parseColor("#FB2C43"));
            tv_taskstate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action and title are read from the task captured at bind time, so the
                    // event describes this row even after scrolling.
                    gotoTask(tasksBean.getTask_target_stage_action(), tasksBean.getTask_title());
                }
            });
            switch (tasksBean.getTask_target_stage_action()) {
                case 1:
                    tv_taskstate.setText("去点赞");
                    break;
                case 2:
                    tv_taskstate.setText("去关注");
                    break;
                case 3:
                    tv_taskstate.setText("去评论");
                    break;
                case 4:
                    tv_taskstate.setText("去发布");
                    break;
                case 5:
                    tv_taskstate.setText("去分享");
                    break;
                case 6:
                    tv_taskstate.setText("去观看");
                    break;
                case 7:
                    tv_taskstate.setText("去绑定");
                    break;
            }
        }

    }

    /**
     * Builds the event from the action code and task name and posts it on the default EventBus;
     * the holder keeps no reference to whoever handles it.
     */
    private void gotoTask(int id, String taskname) {
        // 发送任务中心事件
        TaskCenterEvent taskCenterEvent = new TaskCenterEvent();
        taskCenterEvent.setId(id);
        taskCenterEvent.setTaskname(taskname);
        EventBus.getDefault().post(taskCenterEvent);
    }
}
