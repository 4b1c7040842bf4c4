// Stand-in for JiGuang JVerification: VerifyListener, the one-tap login result.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
