/*
 * Serves the schedule calendar screen by forwarding requests to ApiService from the repository
 * manager. getCalendarData returns calendar data and getCalendarMatchList returns a match list,
 * and both take the same channel and time strings. Neither method subscribes to the Observable it
 * returns. mGson and mApplication are injected after construction and set to null in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.ScheduleCalendaContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchCalendarEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ScheduleCalendaModel extends BaseModel implements ScheduleCalendaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScheduleCalendaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * channelId and searchTime are forwarded unchanged. No format check happens here.
     */
    @Override
    public Observable<BaseEntity<MatchCalendarEntity>> getCalendarData(String channelId, String searchTime) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCalendarData(channelId, searchTime);
    }

    @Override
    public Observable<BaseEntity<MatchListEntity>> getCalendarMatchList(String channelId, String searchTime) {
        // Takes the same two strings as getCalendarData but calls a separate service method with a
        // match-list result, so both calls can be made for one channel and time.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCalendarMatchList(channelId, searchTime);
    }
}
