/*
 * Links a system-message list screen to a Model that fetches one page of SystemMessageEntity as an
 * RxJava Observable. The View gets load start, load end, refresh completion and each page's data.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.SystemMessageEntity;

import io.reactivex.Observable;

public interface SystemMsgContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadEnd(int page);

        void onRefreshComplete(boolean refresh);

        void onloadStart();

        void onDataSuccess(SystemMessageEntity entity, int page);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The page is a String here, while the View callbacks report it as an int.
         */
        Observable<BaseEntity<SystemMessageEntity>> getSystemMessageList(String page);
    }
}
