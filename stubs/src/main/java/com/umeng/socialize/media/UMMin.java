// Stand-in for Umeng share/login: UMMin, a WeChat mini-program card to share; no platform receives it here.
package com.umeng.socialize.media;

public class UMMin {

    /** webUrl is the page shown where mini programs are not supported. */
    public UMMin(String webUrl) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }

    public void setThumb(UMImage thumb) {
    }
}
