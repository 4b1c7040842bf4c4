package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;

import io.reactivex.Observable;

public interface SearchvideoListContract {
    interface View extends IView {
        void getSearchVideoListSuccess(HomeSearchListEntity listEntity, boolean hasMore);

        void loadState(int type);

        void onLoadStart();
    }

    interface Model extends IModel {
        /**
         * type, page and pageSize are all ints, so their order is not guarded by types.
         */
        Observable<BaseEntity<HomeSearchListEntity>> getSearchSuccess(String search, int type, int page, int pageSize);
    }
}
