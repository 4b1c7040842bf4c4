/*
 * Combines three requests behind one video detail fragment: related videos by news id and page,
 * the comment list by video id and page, and the video detail itself, each an RxJava Observable of
 * BaseEntity. The View has a callback for each result plus paging and deletion callbacks.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;

import io.reactivex.Observable;

public interface VideoDetailFragmContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadEnd(int page);

        void onRefreshComplete(boolean refresh);

        void onloadStart();

        void onDatatSuccess(AboutVideoEntity entity, int page);

        void onGetCommetSuccess(CommentListEntity entity, int page);

        void onDeleteSussess();
        void getDataSuccess(BaseEntity<VideoEntity> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<AboutVideoEntity>> relationVideoNews(String newsId, String page);

        /**
         * Returns the same type as getAllComent in the short-video comment contract, whose second
         * argument is lastId rather than page.
         */
        Observable<BaseEntity<CommentListEntity>> getAllComent(String videoId, String page);

        Observable<BaseEntity<VideoEntity>> getVideoDetail(String videoId);
    }
}
