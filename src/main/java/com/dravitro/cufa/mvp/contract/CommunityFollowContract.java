/*
 * Declares the followed-posts feed. The Model pages posts between a first and a last post id. The
 * View supplies a Context and receives a nullable list with an isClear flag, plus load states.
 */
package com.dravitro.cufa.mvp.contract;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityFollowContract {
    interface View extends IView {
        void loadState(int state);

        /**
         * Lets code that holds only this contract obtain a Context from the view.
         */
        Context getmContext();

        void getFollowDataSuccess(@Nullable List<CommunityListEntity> list, boolean isClear);
    }

    interface Model extends IModel {
        /**
         * Pages by a first and a last post id.
         */
        Observable<BaseEntity<List<CommunityListEntity>>> getFollowData(int firstPostId, int lastPostId);
    }
}
