package com.dravitro.cufa.view.customWebview;

/**
 * The loading of a CustomWebView page.
 */
public interface WebLoadingListener {

    void onLoadStart();

    void onLoadFinish();

    void onLoadError();

    /**
     * Loading progress, 0 to 100.
     */
    void startProgress(int newProgress);
}
