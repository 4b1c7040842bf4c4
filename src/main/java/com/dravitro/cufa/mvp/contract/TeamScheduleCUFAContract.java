/*
 * Declares how a team schedule screen gets its matches. The Model fetches a TeamScheduleEntity for
 * a team, year and competition type. The View receives the nested schedule list with a count and
 * String paging values, plus a load-finished callback.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamScheduleEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TeamScheduleCUFAContract {
    interface View extends IView {
        void loadState(int state);

        void showLoading();

        void getTeamScheduleSuccess(List<TeamScheduleEntity.SchedulesBean.ScheduleBean> scheduleBeans, int count, String currentPage, String totalPage, String totalCount);

        /**
         * Carries the int page and whether the finished load was a load-more.
         */
        void getLoadfinish(int page, boolean isLoadMore);
    }

    interface Model extends IModel {
        /**
         * The year is a String here, while teamId and competitionType are ints.
         */
        Observable<BaseEntity<TeamScheduleEntity>> getTeamSchedule(int teamId, String year, int competitionType);
    }
}
