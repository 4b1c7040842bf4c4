/*
 * Serves a user-center list fragment that can show liked news, collections, comments, history or
 * topics. Each Model fetch takes a String page and returns its own entity type, so onDataSuccess
 * takes a raw BaseEntity that can hold any of them. Three further Model calls delete a comment or
 * cancel likes and history entries, and the View has onDeleteSussess for deletions.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CollectEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;
import com.dravitro.cufa.mvp.model.entity.MyCollectsPostEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;

import io.reactivex.Observable;

public interface UserCentertCollectionFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onLoadEnd(int page);

        void onRefreshComplete(boolean refresh);

        void onloadStart();

        /**
         * Declared with a raw BaseEntity, so the caller must know which of the five list types it
         * holds for this page.
         */
        void onDataSuccess(BaseEntity data, int page);

        void onDeleteSussess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<UserPraiseEntity>> getHitLikeNewsList(String page);
        Observable<BaseEntity<CollectEntity>> getCollect(String page);
        Observable<BaseEntity<UserCommentEntity>> getComment(String page);
        /**
         * getHistory and getTopic take a page, like the three calls above.
         */
        Observable<BaseEntity<HistoryEntity>> getHistory(String page);
        //获取帖子列表
        Observable<BaseEntity<MyCollectsPostEntity>> getTopic(String page);
        Observable<BaseEntity> deleteComment(String commentId);
        /**
         * Takes ids as a single String, and the Observable carries a raw BaseEntity with no
         * payload type.
         */
        Observable<BaseEntity> cancelNewsHitLike(String ids);
        Observable<BaseEntity> cancelNewsHistory(String ids);
    }
}
