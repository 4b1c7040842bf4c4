/*
 * Defines the contract for the settings screen. The Model reads the config, writes one key and
 * value at a time, and checks a version string. The View gets the config, a message after each
 * write and the update info.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SettingEntity;
import com.dravitro.cufa.mvp.model.entity.VersionUpdateEntity;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IView {

        void onDataSuccess(SettingEntity settingEntity);

        void onSetConfigOk(String message);

        void onVersionSuccess(VersionUpdateEntity version);
    }

    interface Model extends IModel {

        Observable<BaseEntity<SettingEntity>> getConfig();

        /**
         * Writes one key/value pair per call; several settings need several calls.
         */
        Observable<BaseEntity> setConfig(String key, String value);

        /**
         * Receives the current version as a String and answers with a VersionUpdateEntity.
         */
        Observable<BaseEntity<VersionUpdateEntity>> checkVersion(String version);
    }
}
