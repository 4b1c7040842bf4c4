/*
 * Has the same View and Model methods as the CUFA team schedule contract. A team's schedule is
 * fetched by int team id, String year and int competition type, then handed to the View as a list
 * with a count and String paging values.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TeamScheduleContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        /**
         * currentPage, totalPage and totalCount arrive as Strings, while count is an int.
         */
        void getTeamScheduleSuccess(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> scheduleBeans, int count, String currentPage, String totalPage, String totalCount);

        void getLoadfinish(int page, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseEntity<TeamScheduleEntity>> getTeamSchedule(int teamId, String year, int competitionType);
    }
}
