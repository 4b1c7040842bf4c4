/*
 * Daily and newcomer task data, nested three levels deep. The top level holds an exchange goods
 * item, an int balance and a list of task groups; each group holds a comment, video-watching
 * fields and a list of task details, and each detail carries int stage counters, status, action
 * and reward. All three nested classes are static, so each can be built on its own, and no method
 * links or checks values across levels.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

/**
 * 描述：每日任务/新人任务
 */
public class TaskDailyAndNewEntity {

    private GoodsBean exchange_goods;
    /**
     * An int, so it reads 0 when unset and cannot hold fractions.
     */
    private int balance;
    /**
     * Null until set, since no list is created here; iterating it before a setter runs throws
     * NullPointerException.
     */
    private List<TaskListBean> task_list;
    public GoodsBean getExchange_goods() {
        return exchange_goods;
    }

    public void setExchange_goods(GoodsBean exchange_goods) {
        this.exchange_goods = exchange_goods;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public List<TaskListBean> getTask_list() {
        return task_list;
    }

    public void setTask_list(List<TaskListBean> task_list) {
        this.task_list = task_list;
    }

    /**
     * Exchange goods details; state is a String, so its values are not limited to a fixed set
     * here.
     */
    public static class GoodsBean {
        private String goods_id;
        private String goods_name;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        private String state;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

    }

    /**
     * One task group: a task_comment, three seevideo fields and its own task_detail list.
     */
    public static class TaskListBean {
        private String task_comment;
        private String seevideo_content;
        /**
         * seevideo_time and seevideo_reward are ints with no unit or range kept here, so an unset
         * value reads 0.
         */
        private int seevideo_time;
        private int seevideo_reward;
        private List<TaskDetailBean> task_detail;

        public String getTask_comment() {
            return task_comment;
        }

        public void setTask_comment(String task_comment) {
            this.task_comment = task_comment;
        }

        public List<TaskDetailBean> getTask_detail() {
            return task_detail;
        }

        public void setTask_detail(List<TaskDetailBean> task_detail) {
            this.task_detail = task_detail;
        }

        public String getSeevideo_content() {
            return seevideo_content;
        }

        public void setSeevideo_content(String seevideo_content) {
            this.seevideo_content = seevideo_content;
        }

        public int getSeevideo_time() {
            return seevideo_time;
        }

        public void setSeevideo_time(int seevideo_time) {
            this.seevideo_time = seevideo_time;
        }

        public int getSeevideo_reward() {
            return seevideo_reward;
        }

        public void setSeevideo_reward(int seevideo_reward) {
            this.seevideo_reward = seevideo_reward;
        }

        /**
         * Nested inside TaskListBean, so its full name is
         * TaskDailyAndNewEntity.TaskListBean.TaskDetailBean.
         */
        public static class TaskDetailBean {
            /**
             * task_target_stage_number and task_current_stage are separate ints and nothing ties
             * them: with a target of 5 a current of 7 is stored as given, so any clamp or
             * comparison happens outside this class.
             */
            private int task_target_stage_number;
            private int task_current_stage;
            private String task_title;
            private String task_id;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public int getTask_current_stage() {
                return task_current_stage;
            }

            public void setTask_current_stage(int task_current_stage) {
                this.task_current_stage = task_current_stage;
            }

            public String getTask_title() {
                return task_title;
            }

            public void setTask_title(String task_title) {
                this.task_title = task_title;
            }
            private String task_content;
            /**
             * task_status and task_target_stage_action are ints with no set of allowed values
             * defined here; both read 0 when unset.
             */
            private int task_status;
            private int task_target_stage_action;
            /**
             * Per-detail reward, kept apart from the group-level seevideo_reward with no sum or
             * check between them.
             */
            private int task_reward;

            public String getTask_content() {
                return task_content;
            }

            public void setTask_content(String task_content) {
                this.task_content = task_content;
            }

            public int getTask_status() {
                return task_status;
            }

            public void setTask_status(int task_status) {
                this.task_status = task_status;
            }

            public int getTask_target_stage_action() {
                return task_target_stage_action;
            }

            public void setTask_target_stage_action(int task_target_stage_action) {
                this.task_target_stage_action = task_target_stage_action;
            }

            public int getTask_reward() {
                return task_reward;
            }

            public void setTask_reward(int task_reward) {
                this.task_reward = task_reward;
            }
            public int getTask_target_stage_number() {
                return task_target_stage_number;
            }

            public void setTask_target_stage_number(int task_target_stage_number) {
                this.task_target_stage_number = task_target_stage_number;
            }

        }
    }
}
