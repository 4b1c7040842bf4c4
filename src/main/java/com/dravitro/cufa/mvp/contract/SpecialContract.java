/*
 * Declares the contract between a special-topic screen and its data source. The Model exposes five
 * RxJava Observable requests keyed by a topic id, two of them paged by an int page. The View
 * receives topic info, further pages, subtitle news and load state through callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialInfoEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialMoreEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SpecialContract {
    interface View extends IView {
        void loadState(int page);
        /**
         * Takes the page as a String, while loadState takes it as an int.
         */
        void loadFinish(boolean isResh,String page);
        void getInfoSuccess(SpecialInfoEntity entity);
        void getLoadMoreSuccess(SpecialMoreEntity info,String pageNow);
        void getAllSubtitleNewsSuccess(List<SpecialEntity.NewsinfoBean> info);
    }

    interface Model extends IModel {
        Observable<BaseEntity<SpecialEntity>> getSpecialList(String id);
        /**
         * Same return type as getSpecialList, plus an int page for loading further pages.
         */
        Observable<BaseEntity<SpecialEntity>> getSpecialLoadList(String id,int page);
        Observable<BaseEntity<SpecialMoreEntity>> getSpecialPageNews(String topicId,int page);
        Observable<BaseEntity<SpecialInfoEntity>> getSpecialInfo(String topicId);
        Observable<BaseEntity<List<SpecialEntity.NewsinfoBean>>> getAllSubtitleNews(String topicId);
    }
}
