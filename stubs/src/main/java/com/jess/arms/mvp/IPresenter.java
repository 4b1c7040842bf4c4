// Stand-in for MVPArms' IPresenter: what a view holds of its presenter.
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
