/*
 * Feeds a related-videos list on a video detail screen. The Model fetches an AboutVideoEntity for
 * a news id and a String page, and the View receives each page along with load start, load end and
 * refresh completion callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

public interface VideoDetailAboutVideosFragmContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadEnd(int page);

        void onRefreshComplete(boolean refresh);

        void onloadStart();

        void onDatatSuccess(AboutVideoEntity entity, int page);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<AboutVideoEntity>> relationVideoNews(String newsId, String page);
    }
}
