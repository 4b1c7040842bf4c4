/*
 * Defines the contract for a "more" search list. One Model query returns SearchListEntity, and the
 * View has five success callbacks for videos, octopus, teams, players and specials. Each callback
 * takes a more-pages flag.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;

import io.reactivex.Observable;

public interface SearchVideoMoreContract {
    interface View extends IView {

        void getSearchVideoSuccess(SearchListEntity searchListEntity, boolean hasMore);

        void getSearchOctopusSuccess(SearchListEntity searchListEntity, boolean hasMore);

        void getSearchTeamSuccess(SearchListEntity searchListEntity, boolean hasMore);

        void getSearchPlayerSuccess(SearchListEntity searchListEntity, boolean hasMore);

        void getSearchSpecialSuccess(SearchListEntity searchListEntity, boolean hasMore);

        /**
         * Unlike other contracts, the load state also carries the page, so the View can tell a
         * first load from a later one.
         */
        void loadState(int type, int page);

        /**
         * isNull marks an empty result; hasMore marks whether another page follows.
         */
        void loadFinish(boolean isNull, boolean hasMore);
    }

    interface Model extends IModel {

        /**
         * Takes the search text, type and page, like the other search contracts.
         */
        Observable<BaseEntity<SearchListEntity>> getSearchVideoList(String search, int type, int page);

    }
}
