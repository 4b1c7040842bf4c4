/*
 * Declares publishing a shared post. The Model sends a user id, the text content and a map of
 * named RequestBody parts, and the View hears success or a network error.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface DryingPublishContract {
    interface View extends IView {
        void publishSuccess();

        void onNetError();
    }

    interface Model extends IModel {
        Observable<BaseEntity> addShareDrying(String userId, String content, Map<String, RequestBody> params);
    }
}
