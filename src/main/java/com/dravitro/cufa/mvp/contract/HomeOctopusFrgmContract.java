/*
 * Defines a screen with two paged lists, both requested by page number alone: a followed-octopus
 * list and a release list. The view receives load state, each list, and a finish signal with
 * refresh and has-more flags.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusReleaseEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 推荐界面
 */
public interface HomeOctopusFrgmContract {
    interface View extends IView {
        void loadState(int onStart);
        /**
         * The followed list arrives still wrapped in its BaseEntity. By contrast, getListSuccess
         * receives the unwrapped OctopusReleaseEntity.
         */
        void getOctopudListSuccess(BaseEntity<List<OctopusFollowEntity>> entity);

        void getListSuccess(OctopusReleaseEntity entity, boolean isRefresh);

        void loadFinish(boolean isRefresh, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * Both requests take only page. Neither has a cursor argument.
         */
        Observable<BaseEntity<List<OctopusFollowEntity>>> onOctopudList(int page);
        Observable<BaseEntity<OctopusReleaseEntity>> onOctopusReleaseList(int page);
    }
}
