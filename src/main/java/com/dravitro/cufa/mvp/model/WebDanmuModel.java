/*
 * Supplies a fragment-scoped screen with chat-group data for a match. Both methods take a matchId,
 * obtain the ApiService Retrofit proxy from the repository manager and return its Observable as
 * is, so the network call happens only on subscription. Gson and Application are field-injected
 * after the constructor runs and are dropped in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.WebDanmuContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatAddGroupEntity;
import com.dravitro.cufa.mvp.model.entity.MatchChatGroupEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WebDanmuModel extends BaseModel implements WebDanmuContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebDanmuModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<MatchChatGroupEntity>> getTimChatgoup(String matchId) {
        // matchId goes to the service unchanged; an empty or null id is not screened here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTimChatgoup(matchId);

    }

    @Override
    public Observable<BaseEntity<MatchChatAddGroupEntity>> addTimChatgoup(String matchId) {
        // A separate endpoint from the lookup above, with its own result type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addTimChatgoup(matchId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class's cleanup; later access sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
