/*
 * Defines the match detail screen. The model loads base information by match id and sends a like.
 * The view receives the details with a liking flag and the like result as an int.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchDetailEntity;

import io.reactivex.Observable;

/**
 * Description : 赛程详情的界面
 */
public interface MatchDetailContract {
    interface View extends IView {
        /**
         * 基本信息的请求结果
         *
         * @param entity
         */
        void getSuccess(MatchDetailEntity entity, boolean isLiking);

        /**
         * 点赞的结果
         *
         * @param isLink
         */
        void getLikeSuccess(int isLink);

    }

    interface Model extends IModel {
        /**
         * 获取基本信息
         *
         * @param matchId
         * @return
         */
        Observable<BaseEntity<MatchDetailEntity>> getBaseInf(String matchId);

        /**
         * Sends match id, team id and a support count, and returns a bare BaseEntity with no typed
         * payload.
         */
        Observable<BaseEntity> getLikeDatas(String matchId, String teamId, int supportNum);
    }
}
