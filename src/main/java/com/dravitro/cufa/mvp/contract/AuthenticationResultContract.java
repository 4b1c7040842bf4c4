/*
 * Empty View and Model interfaces that only extend IView and IModel, so the screen can join the
 * MVP wiring with no contract methods.
 */
package com.dravitro.cufa.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AuthenticationResultContract {
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
