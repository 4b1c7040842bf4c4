/*
 * Model for the match-detail screen with two request methods on the repository manager's Retrofit
 * service: one loads base information for a match, and one sends a team support count for a match.
 * Both return the service's Observable untouched, and the Gson and Application fields are injected
 * after construction and cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.MatchDetailContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MatchDetailModel extends BaseModel implements MatchDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MatchDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity<MatchDetailEntity>> getBaseInf(String matchId) {
        // matchId goes to baseInf unchecked, and the reply is typed as
        // BaseEntity<MatchDetailEntity>.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).baseInf(matchId);
    }

    @Override
    public Observable<BaseEntity> getLikeDatas(String matchId, String teamId, int supportNum) {
        // The three arguments are forwarded to teamSupport in the same order. The reply is a raw
        // BaseEntity with no typed payload, so callers get no detail entity back from this call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).teamSupport(matchId, teamId, supportNum);
    }
}
