/*
 * Callback contract through which a social login or bind reports its result.
 */
package com.dravitro.cufa.util.umengutil;

public interface LoginCallBack {

  void onSuccess(String openId, String name, String iconUrl, String gender, String token);

  void onFailed(String msg);
}
