/*
 * Defines the contract for the match calendar. The Model fetches calendar data and the match list
 * for a channel and a search time. The View receives both results along with refresh and load
 * signals.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchCalendarEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;

import io.reactivex.Observable;

public interface ScheduleCalendaContract {
    interface View extends IView {
        void onRefreshComplete(boolean isRefresh);

        /**
         * Receives the calendar itself; matches for the chosen time arrive separately through
         * onCalendarMatchListSuccess.
         */
        void onCalendarData(MatchCalendarEntity calendarEntity);

        void onCalendarMatchListSuccess(MatchListEntity matchListEntity);

        void onloadStart();

        void onLoadEnd(int page);
    }

    interface Model extends IModel {
        /**
         * channelId and searchTime are plain Strings, so no type enforces their format. Every
         * caller must send the same format.
         */
        Observable<BaseEntity<MatchCalendarEntity>> getCalendarData(String channelId, String searchTime);

        /**
         * Takes the same arguments as getCalendarData, so the same format rule applies.
         */
        Observable<BaseEntity<MatchListEntity>> getCalendarMatchList(String channelId, String searchTime);

    }
}
