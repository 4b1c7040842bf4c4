/*
 * Defines the match schedule screen. The model loads match lists for a channel, refresh type and
 * day, and refreshes chosen matches by an ids string. The view receives load state, match beans
 * with a count and date, a finish signal, and the refreshed beans.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.RefreshMatchDataListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 赛程界面
 */
public interface MatchFrgmContract {
    interface View extends IView {
        /**
         * 刷新状态的修改
         *
         * @param state
         */
        void loadState(int state);

        /**
         * 数据返回
         *
         * @param entityList
         */
        void getListSuccess(List<MatchListEntity.MatchListBean> entityList, int dataCount, String date);

        /**
         * Receives the data count and whether load-more should be reset.
         */
        void getLoadfinish(int dataCount, boolean isRestLoadMore);

        void refreshList(List<RefreshMatchDataListEntity.MatchsBean> matchList);
    }

    interface Model extends IModel {
        /**
         * 获取赛程列表
         *
         * @param day
         * @return
         */
        Observable<BaseEntity<List<MatchListEntity>>> onMatchList(String channelId, int refreshType, String day);

        /**
         * Returns MatchsBean items, which refreshList takes directly; these are separate from the
         * MatchListBean items of onMatchList.
         */
        Observable<BaseEntity<RefreshMatchDataListEntity>> refreshMatchList(String ids);
    }
}
