/*
 * Signs in or binds an account through WeChat, QQ or Sina Weibo using the Umeng social SDK, and
 * hands the resulting profile to a LoginCallBack. Both login and bindAccount store the caller's
 * callback in a shared field. They may first clear the cached authorization, then ask UMShareAPI
 * for platform info through a MyAuthListener. When the request completes, the listener pulls the
 * access token (and, for Sina, the uid) from the result map into instance fields. It then
 * dispatches to a per-platform handler that reads the name, avatar, identifier and gender and
 * calls onSuccess. Because the callback and token are kept in fields, each instance serves one
 * request at a time, and a newer call replaces the callback of an older one.
 */
package com.dravitro.cufa.util.umengutil;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

public class UMLoginUtil {

  /**
   * The activity passed to every UMShareAPI call, including the auth and info requests.
   */
  private Activity mContext;

  private UMShareAPI mShareAPI = null;

  private LoginCallBack loginCallBack;

  /**
   * Written by MyAuthListener.onComplete before the platform handler runs, then passed to
   * onSuccess as the token; it starts as "" so a result without a token key reports "".
   */
  private String access_token;
  /**
   * Set for Sina in onComplete and again in the Sina and WeChat handlers; the QQ handler uses its
   * own local openId instead, so this field keeps its previous value on QQ.
   */
  private String openId;
  private String name;
  private String avatar;
  String gender;

  public UMLoginUtil(Activity context) {
    mContext = context;
    access_token = "";
    openId = "";
    name = "";
    gender = "";
    avatar = "";
    // The config turns on the SDK's need-auth-on-get-user-info option and is applied to the shared
    // UMShareAPI, so later getPlatformInfo calls go through authorization.
    mShareAPI = UMShareAPI.get(mContext);
    UMShareConfig config = new UMShareConfig();
    config.isNeedAuthOnGetUserInfo(true);
    UMShareAPI.get(context)
        .setShareConfig(config);
  }

  /**
   * Only WeChat (chat or moments), QQ and Sina are checked; for a missing client it shows a toast
   * asking the user to install that app and returns false. Any other platform returns true without
   * a check, e.g. SHARE_MEDIA.QQ with QQ absent gives a toast and false.
   */
  public static boolean isApkInstall(Activity mainActivity, SHARE_MEDIA mSharMedia) {
    UMShareAPI umShareAPI;
    umShareAPI = UMShareAPI.get(mainActivity);
    if (mSharMedia == SHARE_MEDIA.WEIXIN || mSharMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
      if (!umShareAPI.isInstall(mainActivity, mSharMedia)) {
        ToastUtil.create()
            .showToast("请先安装微信");
        return false;
      }
    } else if (mSharMedia == SHARE_MEDIA.QQ) {
      if (!umShareAPI.isInstall(mainActivity, mSharMedia)) {
        ToastUtil.create()
            .showToast("请先安装QQ");
        return false;
      }
    } else {
      if (mSharMedia == SHARE_MEDIA.SINA) {
        if (!umShareAPI.isInstall(mainActivity, mSharMedia)) {
          ToastUtil.create()
              .showToast("请先安装微博");
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Replaces any earlier callback. For anonymous users the stored authorization for this platform
   * is deleted first with a null listener, so its outcome is not reported, and the info request
   * follows straight after.
   */
  public void login(SHARE_MEDIA loginType, LoginCallBack loginCallBack) {
    this.loginCallBack = loginCallBack;
    if (Preferences.isAnony()) {
      mShareAPI.deleteOauth(mContext, loginType, null);
    }
    mShareAPI.getPlatformInfo(mContext, loginType, new MyAuthListener(false));
  }

  /**
   * Same flow as login; the true flag only changes the message sent to onFailed on cancel.
   */
  public void bindAccount(SHARE_MEDIA bindType, LoginCallBack loginCallBack) {
    this.loginCallBack = loginCallBack;
    if (Preferences.isAnony()) {
      mShareAPI.deleteOauth(mContext, bindType, null);
    }
    mShareAPI.getPlatformInfo(mContext, bindType, new MyAuthListener(true));
  }

  /**
   * Inner listener that writes the outer access_token and openId fields and reports to whatever
   * loginCallBack is stored when the SDK calls back.
   */
  class MyAuthListener implements UMAuthListener {
    /**
     * True for bindAccount, false for login; read only by onCancel.
     */
    boolean mBindAccount;

    public MyAuthListener(boolean bindAccount) {
      mBindAccount = bindAccount;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
      Log.d("umlogin", "onStart");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
      // Collects "key = value " pairs for the log; for WeChat the loop stops at access_token, so
      // keys after it are neither logged nor checked.
      StringBuilder sb = new StringBuilder();
      Set<String> keys = map.keySet();
      for (String key : keys) {
        sb.append(key + " = ")
            .append(map.get(key))
            .append(" ");
        // The token key differs by platform: "access_token" for WeChat, "accessToken" for Sina and
        // QQ; Sina also takes its uid as openId here.
        if (share_media == SHARE_MEDIA.WEIXIN) {
          if (key.equals("access_token")) {
            access_token = map.get(key) == null ? "" : map.get(key).toString();
            // stop scanning once the WeChat token is found
            break;
          }
        } else if (share_media == SHARE_MEDIA.SINA) {
          if (key.equals("accessToken")) {
            access_token = map.get(key) == null ? "" : map.get(key).toString();
          }
          if (key.equals("uid")) {
            openId = map.get(key) == null ? "" : map.get(key).toString();
          }
        } else if (share_media == SHARE_MEDIA.QQ) {
          if (key.equals("accessToken")) {
            access_token = map.get(key) == null ? "" : map.get(key).toString();
          }
        }
      }
      Log.d("umlogin", "login result = " + sb.toString());

      // Only these three platforms have a handler; any other platform completes without a
      // callback.
      switch (share_media) {
        case WEIXIN:
          handlerWeixinInfo(map);
          break;
        case QQ:
          handlerQQInfo(map);
          break;
        case SINA:
          handlerSinaInfo(map);
          break;
      }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
      // Reports an empty message when the throwable or its message is null.
      String msg = throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "";
      Log.d("umlogin", "onError " + msg);
      if (loginCallBack != null) loginCallBack.onFailed(msg);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
      // Picks a "binding cancelled" or "login cancelled" message according to which entry point
      // started the request.
      String msg = mBindAccount ? "取消绑定" : "取消登录";
      loginCallBack.onFailed(msg);
    }
  }

  /**
   * A null map produces no callback. Each key check is independent, so key order does not matter,
   * and missing keys leave "" for that value. The identifier comes from "openid" into a local, and
   * the token is the field set in onComplete.
   */
  private void handlerQQInfo(Map<String, String> map) {
    if (map != null) {
      Set<String> keys;
      keys = map.keySet();
      String name = "";
      String avatar = "";
      String openId = "";
      String gender = "";
      for (String key : keys) {
        if (key.equals("name"))
          name = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("iconurl"))
          avatar = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("openid")) {
          try {
            openId = map.get(key) == null ? "" : map.get(key).toString();
          } catch (Exception e) {
            openId = "";
          }
        }
        // Maps "男" to "1", "女" to "2", and any other or null value to "0"; a missing gender key
        // leaves "". For example, gender "女" gives "2".
        if (key.equals("gender")) {
          gender = TextUtils.equals("男", map.get(key) == null ? "" : map.get(key)
              .toString()) ? "1" : TextUtils.equals("女", map.get(key) == null ? ""
              : map.get(key)
                  .toString()) ? "2" : "0";
        }
      }
      if (loginCallBack != null) loginCallBack.onSuccess(openId, name, avatar, gender, access_token);
    }
  }

  /**
   * Writes "uid" into the openId field, so it restates the value onComplete took from the same
   * key; without "uid" the field keeps that earlier value.
   */
  private void handlerSinaInfo(Map<String, String> map) {
    if (map != null) {
      Set<String> keys;
      keys = map.keySet();
      String name = "";
      String avatar = "";
      String gender = "";
      for (String key : keys) {
        if (key.equals("name"))
          name = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("iconurl"))
          avatar = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("uid"))
          openId = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("gender"))
          gender = TextUtils.equals("男", map.get(key) == null ? "" : map.get(key)
              .toString()) ? "1" : TextUtils.equals("女", map.get(key) == null ? ""
              : map.get(key)
                  .toString()) ? "2" : "0";
      }
      if (loginCallBack != null) loginCallBack.onSuccess(openId, name, avatar, gender, access_token);
    }
  }

  /**
   * The WeChat identifier is read from "uid" into the field; if the key is absent, openId keeps
   * whatever an earlier request left, initially "".
   */
  private void handlerWeixinInfo(Map<String, String> map) {
    if (map != null) {
      Set<String> keys;
      keys = map.keySet();
      String name = "";
      String avatar = "";
      String gender = "";
      for (String key : keys) {
        if (key.equals("name"))
          name = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("iconurl"))
          avatar = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("uid"))
          openId = map.get(key) == null ? "" : map.get(key).toString();
        if (key.equals("gender"))
          gender = TextUtils.equals("男", map.get(key) == null ? "" : map.get(key)
              .toString()) ? "1" : TextUtils.equals("女", map.get(key) == null ? ""
              : map.get(key)
                  .toString()) ? "2" : "0";
      }
      if (loginCallBack != null) loginCallBack.onSuccess(openId, name, avatar, gender, access_token);
    }
  }
}
