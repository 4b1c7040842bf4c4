// Stand-in for JiGuang JVerification: AuthPageEventListener, events of the one-tap login page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
