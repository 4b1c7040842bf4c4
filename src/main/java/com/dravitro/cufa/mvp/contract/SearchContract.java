/*
 * Defines the contract for the main search screen. The Model fetches hot terms, paged result lists
 * and octopus hot terms. The View also takes a history list typed as a local SearchHistoryEntity
 * from the datasupport package, which no Model call here returns.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface View extends IView {

        void getHotListSuccess(SearchHotEntity searchHotEntity);

        /**
         * History comes from local data, not from a Model call in this contract.
         */
        void getHistoryListSuccess(List<SearchHistoryEntity> historyList);

        void getListSuccess(SearchListEntity listEntity, boolean hasMore);

        /**
         * hasInput tells the View whether the box holds text, so it can pick between the hot-term
         * view and the results.
         */
        void loadState(int type, boolean hasInput);

        void loadFinish(boolean hasMore);

        /**
         * Lets the View feed a tapped hot term back in as a new search.
         */
        void onClickHotTitle(String title);

    }

    interface Model extends IModel {

        Observable<BaseEntity<SearchHotEntity>> getSearchData(String type);

        /**
         * type and page are ints. hasMore on getListSuccess tells the View
         * whether another page exists.
         */
        Observable<BaseEntity<SearchListEntity>> getSearchList(String search, int type, int page);

        /**
         * Same argument and return type as getSearchData, so only the method chosen tells the two
         * hot lists apart.
         */
        Observable<BaseEntity<SearchHotEntity>> getSearchOctopusData(String type);

    }
}
