/*
 * Ties a video news detail screen to a Model that fetches the video detail by news id, and its
 * comments by news id and a String page. The View receives both results as whole BaseEntity
 * wrappers.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;

import io.reactivex.Observable;

public interface VideoNewsDetailContract {
    interface View extends IView{
        void onloadStart();
        /**
         * The int argument is named comment here rather than page.
         */
        void onLoadEnd(int comment);
        void getDataSuccess(BaseEntity<VideoEntity> data);
        void getCommentSuccess(BaseEntity<CommentListEntity> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<VideoEntity>> getVideoDetail(String newsId);

        Observable<BaseEntity<CommentListEntity>> getAllComment(String newsId, String page);
    }
}
