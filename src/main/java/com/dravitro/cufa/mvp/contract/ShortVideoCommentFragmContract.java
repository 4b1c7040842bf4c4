/*
 * Pairs a View for a short-video comment screen with a Model that fetches a video's comments as an
 * RxJava Observable of BaseEntity<CommentListEntity>. The View's callbacks receive load state,
 * refresh completion and each fetched comment page with an int page number.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;

import io.reactivex.Observable;

public interface ShortVideoCommentFragmContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadEnd(int page);

        void onRefreshComplete(boolean refresh);

        void onloadStart();

        void onGetCommetSuccess(CommentListEntity entity, int page);

        void onDeleteSussess();

        void getDataSuccess(BaseEntity<VideoEntity> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Pages by lastId, a String, rather than by a page number, while the View callbacks still
         * report an int page.
         */
        Observable<BaseEntity<CommentListEntity>> getAllComent(String videoId, String lastId);

    }
}
