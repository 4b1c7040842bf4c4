package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ReportEntity;

import io.reactivex.Observable;

public interface ReportActivityContract {
    interface View extends IView {

        void requestReportDataSuccess(ReportEntity reportEntity);

        void upReportDataSuccess(BaseEntity reportEntity);

        void upReportDataFail(String message);

    }

    interface Model extends IModel {

        /**
         * Community and video reports both take three ints and then a String. Ids are ints
         * here, unlike the String ids used elsewhere.
         */
        Observable<BaseEntity> reportCommunity(int postId, int commentId, int tipoffType, String content);

        Observable<BaseEntity> reportVideo(int videoId, int commentId, int replyId, String reportComment);

        Observable<BaseEntity<ReportEntity>> requestReportData();

    }
}
