/*
 * A page of collected items as VideoEntity objects, plus its page number.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class CollectEntity {
    private List<VideoEntity> newsinfo;
    private int page;

    public List<VideoEntity> getNewsinfo() {
        return newsinfo;
    }

    public int getPage() {
        return page;
    }
}
