/*
 * One page of related videos, with the list, its page number and the is_more flag read through
 * isIs_more.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class AboutVideoEntity {
    private List<VideoEntity> aboutvideo;
    private boolean is_more;
    private int page;

    public List<VideoEntity> getAboutvideo() {
        return aboutvideo;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public int getPage() {
        return page;
    }
}
