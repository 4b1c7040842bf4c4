// Stand-in for Umeng push: IUmengCallback, the outcome of enabling or disabling push.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String desc);
}
