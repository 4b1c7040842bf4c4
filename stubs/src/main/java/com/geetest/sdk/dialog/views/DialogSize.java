// Stand-in for the Geetest GT3 SDK: DialogSize, the captcha dialog's size.
package com.geetest.sdk.dialog.views;

import android.view.ViewGroup;

public class DialogSize {
    public static int WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
    public static int HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
}
