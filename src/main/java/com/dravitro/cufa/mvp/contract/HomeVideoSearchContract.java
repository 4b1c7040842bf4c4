/*
 * Defines the search screen. The model runs a full search and a prompt search, both taking
 * keyword, type, page and page size. It also fetches hot words for general or octopus search by
 * user id, and pages a search list by keyword, type and page. The view gets load state, results,
 * prompts with their keyword, history records and hot words, and must expose its Activity.
 */
package com.dravitro.cufa.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.data.datasupport.NewSearchHistoryEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 用于明确指定 View 层，model 层的行为及操作，降低耦合，以及方便查阅需要实现的方法
 */

public interface HomeVideoSearchContract {

    interface Model extends com.jess.arms.mvp.IModel {

        /**
         * Both searches share one argument list; type is an int here, and pageSize lets the caller
         * choose the batch length.
         */
        Observable<BaseEntity<HomeSearchListEntity>> getSearchSuccess(String keyword, int type, int page, int pageSize);

        Observable<BaseEntity<HomeSearchPromptEntity>> getSearchPromptSuccess(String keyword, int type, int page, int pageSize);

        /**
         * Takes userId, the same call shape as getSearchOctopusData.
         */
        Observable<BaseEntity<SearchHotEntity>> getSearchData(String userId);

        //获取拍客搜索热词
        Observable<BaseEntity<SearchHotEntity>> getSearchOctopusData(String userId);

        /**
         * getSearchList pages by number.
         */
        Observable<BaseEntity<SearchListEntity>> getSearchList(String keyword, int type, int page);

    }

    /**
     * 视图层
     */
    interface View extends com.jess.arms.mvp.IView {

        void loadState(int state);

        void onLoadStart();

        /**
         * 数据返回
         *
         * @param entity
         */
        void getSearchVideoListSuccess(HomeSearchListEntity entity);


        /**
         * The keyword is passed back alongside the prompt entity, so the view has both values in
         * one call.
         */
        void getSearchPromptSuccess(HomeSearchPromptEntity entity, String key);


        /**
         * History arrives as a plain list of NewSearchHistoryEntity, not as a BaseEntity, and no
         * Model method in this contract produces it.
         */
        void getSearchRecorSuccess(List<NewSearchHistoryEntity> list);


        void getHotListSuccess(SearchHotEntity entity);

        /**
         * getActivity belongs to the view contract, so code holding only this View can still reach
         * its Activity.
         */
        Activity getActivity();

    }

}
