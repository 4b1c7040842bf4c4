// Stand-in for the Geetest GT3 SDK: GT3GtWebView, the web view that shows the captcha.
package com.geetest.sdk.dialog.views;

import android.content.Context;
import android.webkit.WebView;

public class GT3GtWebView extends WebView {
    public GT3GtWebView(Context context) {
        super(context);
    }
}
