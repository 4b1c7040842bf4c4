package com.dravitro.cufa.view.customWebview;

import android.view.View;

/**
 * The loading of a CustomWebView page, its progress bar, and a page video going full screen
 * (the screen adds the video view to its full-screen holder in fullViewAddView).
 */
public interface WebStateListener {

    void onLoadStart();

    /**
     * Loading progress, 0 to 100.
     */
    void startProgress(int progress);

    void hindProgressBar();

    void showVideoFullView();

    void hindVideoFullView();

    void showWebView();

    void hindWebView();

    void fullViewAddView(View view);

    void onLoadError();

    void onLoadFinish();
}
