/*
 * Declares the data library screen. The Model loads its data for a user id and updates the user's
 * competition list. The View receives each response, the update as a raw BaseEntity.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;

import io.reactivex.Observable;

public interface DataLibraryContract {
    interface View extends IView {
        /**
         * 获取数据
         */
        void getDataLibrarySuccess(DataLibraryEntity dataLibraryEntity);

        void updateUserCompetitionList(BaseEntity updateUserCompetitionListEntity);
    }

    interface Model extends IModel {
        /**
         * 获取数据
         */
        Observable<BaseEntity<DataLibraryEntity>> getDataLibrary(String uid);

        /**
         * All channel ids travel in this single String argument.
         */
        Observable<BaseEntity> updateUserCompetitionList(String channelIds);
    }
}
