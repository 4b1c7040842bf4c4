/*
 * Declares the circle plaza. The Model fetches the circle list in one call with no arguments. The
 * View gets the whole CommunityPlazaEntity with an isClear flag, plus load states.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommunityPlazaEntity;

import io.reactivex.Observable;

public interface CommunityPlazaContract {
    interface View extends IView {
        void loadState(int state);

        void getCircleListSuccess(CommunityPlazaEntity data, boolean isClear);
    }

    interface Model extends IModel {
        Observable<BaseEntity<CommunityPlazaEntity>> getCircleList();
    }
}
