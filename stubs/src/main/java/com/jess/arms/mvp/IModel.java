// Stand-in for MVPArms' IModel: the model side of the app's MVP contracts.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
