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
         * Community and video reports share the order type, id, reasonId, content. Ids are ints
         * here, unlike the String ids used elsewhere.
         */
        Observable<BaseEntity> reportCommunity(int type, int newsId, int reasonId, String content);

        Observable<BaseEntity> reportVideo(int type, int videoId, int reasonId, String content);

        Observable<BaseEntity<ReportEntity>> requestReportData();

    }
}
