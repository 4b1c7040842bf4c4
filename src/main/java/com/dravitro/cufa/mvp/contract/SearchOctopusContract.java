/*
 * Mirrors SearchContract member for member: hot terms, history, paged results with a more-pages
 * flag, load states and hot-term clicks. Only the interface name differs, so changes to one are
 * not picked up by the other.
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

public interface SearchOctopusContract {
    interface View extends IView {

        void getHotListSuccess(SearchHotEntity searchHotEntity);

        void getHistoryListSuccess(List<SearchHistoryEntity> historyList);

        void getListSuccess(SearchListEntity listEntity, boolean hasMore);

        /**
         * hasInput tells the View whether the search box has text.
         */
        void loadState(int type, boolean hasInput);

        void loadFinish(boolean hasMore);

        void onClickHotTitle(String title);

    }

    interface Model extends IModel {

        Observable<BaseEntity<SearchHotEntity>> getSearchData(String type);

        /**
         * type and page are ints; hasMore on getListSuccess marks whether another page follows.
         */
        Observable<BaseEntity<SearchListEntity>> getSearchList(String search, int type, int page);

        Observable<BaseEntity<SearchHotEntity>> getSearchOctopusData(String type);

    }
}
