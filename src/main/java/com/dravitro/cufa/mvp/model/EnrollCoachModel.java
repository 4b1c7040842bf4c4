/*
 * Handles three requests for an activity-scoped presenter: submitting enrollment details with
 * files, checking enrollment status, and loading a list of city beans. Each method looks up the
 * Retrofit API service from the repository manager and returns its Observable, which runs only
 * when subscribed. Gson and the Application are set by field injection after the constructor runs,
 * and both are cleared in onDestroy.
 */
package com.dravitro.cufa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dravitro.cufa.mvp.contract.EnrollCoachContract;
import com.dravitro.cufa.mvp.model.api.service.ApiService;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CheckSignStatusEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class EnrollCoachModel extends BaseModel implements EnrollCoachContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EnrollCoachModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both injected references on teardown stops the model from pinning the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseEntity> submitSignInfo(RequestBody realName, RequestBody idCard, RequestBody carNum,
                                                 RequestBody idCardAddress, RequestBody idcardStartDate, RequestBody idcardEndtDate,
                                                 RequestBody isLongTime, RequestBody sex, RequestBody nation, RequestBody birthDate,
                                                 RequestBody certificateNumber, RequestBody certificateLevel, RequestBody address,
                                                 RequestBody headImg, RequestBody latitude, RequestBody longitude, RequestBody level,
                                                 RequestBody beCity, Map<String, RequestBody> fileList) {
        // All 18 form fields plus the file map are forwarded in exactly the order they are
        // received. Every field has the same RequestBody type, so two swapped arguments would
        // still compile but send values under the wrong parts. Callers must wrap each field as a
        // RequestBody before calling, unlike the publish model, which converts its own strings.
        // For example, latitude must come before longitude, which must come before level.
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .submitSignInfo(realName,idCard,carNum,idCardAddress,idcardStartDate,idcardEndtDate,isLongTime,sex,nation,
                        birthDate,certificateNumber,certificateLevel,address,headImg,latitude,longitude,level,beCity,fileList);
    }

    @Override
    public Observable<BaseEntity<CheckSignStatusEntity>> checkSignStatus(String token) {
        // Returns the status as a CheckSignStatusEntity inside a BaseEntity, taken from a fresh
        // service lookup.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkSignStatus("1");
    }

    @Override
    public Observable<BaseEntity<List<AcademyEntity.CityListBean>>> getCitysList() {
        // The response wraps a list of AcademyEntity.CityListBean items, built on a separate
        // service lookup for each call.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCitysList("s");
    }

}
