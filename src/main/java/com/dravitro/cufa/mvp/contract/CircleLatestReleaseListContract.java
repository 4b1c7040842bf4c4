/*
 * Declares the latest-posts list for one circle. The Model fetches posts by circle id and a
 * post-id window. The View gets each list together with a has-more flag, plus load-state updates.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CircleLatestReleaseListContract {

    interface View extends IView {
        void loadState(int state);

        /**
         * Here hasMore travels with the list itself rather than through a separate
         * onRefreshComplete call.
         */
        void getCircleListSuccess(List<CommunityListEntity> list, boolean hasMore);
    }

    interface Model extends IModel {
        /**
         * Pages by a first and a last post id, not by page number.
         */
        Observable<BaseEntity<List<CommunityListEntity>>> getCircleList(int circleId, int firstPostId, int lastPostId);
    }
}
