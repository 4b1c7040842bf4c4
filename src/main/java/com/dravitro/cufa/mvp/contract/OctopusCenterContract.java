/*
 * Defines the contract for an author centre page. The Model fetches one page of
 * OctopusCenterEntity for an author id. The View gets the list with a more-pages flag, load
 * states, the follow state and a request to open login.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusCenterEntity;

import io.reactivex.Observable;

public interface OctopusCenterContract {
    interface View extends IView {

        void getListSuccess(OctopusCenterEntity listEntity, boolean hasMore);

        void loadState(int type);

        void loadFinish(boolean hasHeader, boolean isEmpty);

        void isFollowState(boolean state);

        void goToLogin();
    }

    interface Model extends IModel {

        /**
         * page is an int here, while the topic and praise lists pass their page as a String.
         */
        Observable<BaseEntity<OctopusCenterEntity>> onOctopusList(String authorId, int page);

    }
}
