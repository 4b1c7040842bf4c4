/*
 * Carries one show or hide flag, false until set; the field is package-private rather than
 * private.
 */
package com.dravitro.cufa.data.event;

/**
 * @Desc 签到View显示模式
 */
public class SignInViewShowTypeEvent {
    boolean isShowView;

    public boolean isShowView() {
        return isShowView;
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }
}
