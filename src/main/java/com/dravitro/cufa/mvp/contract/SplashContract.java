/*
 * Declares what a splash screen and its data source exchange. The Model exposes an activation
 * call, label requests per user id and match competitions per season id, each as an RxJava
 * Observable of BaseEntity. The View shows an ad, receives the permission result, starts downloads
 * and moves on to the home screen.
 */
package com.dravitro.cufa.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DataLableEntity;
import com.dravitro.cufa.mvp.model.entity.HomeTypeEntity;
import com.dravitro.cufa.mvp.model.entity.MatchLableEntity;
import com.dravitro.cufa.mvp.model.entity.MatchsDataLableEntity;
import com.dravitro.cufa.mvp.model.entity.SplashAdEntity;
import com.dravitro.cufa.mvp.model.entity.VideoLableEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SplashContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showAd(SplashAdEntity.ListBean data, String imgLoca);

        void toHomeActivity();

        void requestPermissionSuccess();

        void startDownload(String url);

        /**
         * Exposes the hosting FragmentActivity, a support-library type, to code that holds only
         * the View.
         */
        FragmentActivity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Declared with a raw BaseEntity, so no payload type is given for the activation result.
         */
        Observable<BaseEntity> getActivate();
        Observable<BaseEntity<List<VideoLableEntity>>> getVideoLable(String user_id);
        Observable<BaseEntity<List<DataLableEntity>>> getDataLable(String user_id);
        Observable<BaseEntity<List<HomeTypeEntity>>> getHomeLable(String user_id);
        Observable<BaseEntity<MatchLableEntity>> getMatchLable(String user_id);
        /**
         * Keyed by season_id rather than the user_id taken by the four label requests above.
         */
        Observable<BaseEntity<List<MatchsDataLableEntity>>> matchsCompetitions(String season_id);
    }
}
