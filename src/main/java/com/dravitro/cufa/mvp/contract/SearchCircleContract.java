/*
 * Searches circles by name. The matching list goes to the View, along with an int load state.
 */
package com.dravitro.cufa.mvp.contract;

import android.support.annotation.Nullable;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CircleBeanEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SearchCircleContract {
    interface View extends IView {
        void searchCircleSuccess(@Nullable List<CircleBeanEntity> list);

        void loadState(int type);

    }

    interface Model extends IModel {

        Observable<BaseEntity<List<CircleBeanEntity>>> searchCircle(String name);
    }
}
