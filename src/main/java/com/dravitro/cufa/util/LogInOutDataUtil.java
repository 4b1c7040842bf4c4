/*
 * Updates stored session data and notifies the app when a user logs in or out. Both paths write or
 * clear preferences first, then post an EventBus event, then ask TimManager to log in again.
 */
package com.dravitro.cufa.util;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.storeInfo.Preferences;

import org.greenrobot.eventbus.EventBus;

/**
 * 登入 登出数据操作
 */
public class LogInOutDataUtil {

    /**
     * 登入 数据录入
     * @param userInfo
     */
    public static void successInSetData(RegisterEntity userInfo, String loginType) {
        Preferences.setAnony(true);
        // With a null userInfo, each string field is saved as "" while the anony flag is still set
        // and setUserInfo receives null.
        Preferences.saveUserUid(userInfo == null ? "" : userInfo.getUid());//uid
        Preferences.saveUserToken(userInfo == null ? "" : userInfo.getToken());//token
        Preferences.saveTokenTime(userInfo==null?"":userInfo.getTokenTime());//保存tokenTime
        Preferences.saveUserMobile(userInfo == null ? "" : userInfo.getMobile());//保存手机号
        Preferences.saveUserName(userInfo == null ? "" : userInfo.getUsername());//保存userName
        Preferences.saveLoginType(loginType);//登入类型
        // All values are stored before LogInEvent is posted, so subscribers that read Preferences
        // see the new session.
        Preferences.setUserInfo(userInfo);//把用户信息保存
        //发消息登入成功
        EventBus.getDefault().post(new LogInEvent());
        //重新登入tim
        TimManager.getInstance().reLoginTim();//重新登入
    }

    /**
     * 登出 清楚数据
     */
    public static void successOutClearData() {
        // Data is cleared before LogOutEvent is posted, so subscribers already see the logged-out
        // state.
        Preferences.clearUserLoginData();
        EventBus.getDefault().post(new LogOutEvent());
        TimManager.getInstance().reLoginTim();//重新登入
        // Drops the verification SDK's pre-login cache so the next login does not reuse what was
        // fetched for the previous session.
        JVerificationInterface.clearPreLoginCache();
    }




}
