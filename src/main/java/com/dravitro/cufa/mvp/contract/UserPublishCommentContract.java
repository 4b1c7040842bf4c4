/*
 * Declares a contract for a user's published comments and replies. The Model fetches a page of
 * DryingListEntity items by int page, page size and user id, and a SelfCommentEntity of replies by
 * user id and an allComment String. The View gets each result with its page, plus a comment to
 * share.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.SelfCommentEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserPublishCommentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadEnd(int page);

        void onRefreshComplete(boolean refresh);

        void onloadStart();

        void OnGetPublishDataSuccess(List<DryingListEntity> entities, int page);

        void onShareComment(NormalCommentEntity entity);

        void OnGetReplyDataSuccess(SelfCommentEntity entity,int page);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Unlike the other paged requests in these contracts, page and pageSize are ints and the
         * result is a List rather than one entity.
         */
        Observable<BaseEntity<List<DryingListEntity>>> getComment(int page, int pageSize,String userId);

        Observable<BaseEntity<SelfCommentEntity>> getUserCommentReply(String userId, String allComment);
    }
}
