/*
 * Ties a task center screen to a Model that fetches daily and new tasks for an action String and
 * sends key/value config updates. The results and an int load state go back to the View.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;

import io.reactivex.Observable;

public interface TaskCenterContract {
    interface View extends IView {
        void loadState(int state);
        void getTaskListSuccess(TaskDailyAndNewEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<TaskDailyAndNewEntity>> getTaskList(String action);
        Observable<BaseEntity> setConfig(String key,String value);
    }
}
