// Stand-in for Umeng share/login: UMShareConfig (there is no stored grant to reuse here).
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
