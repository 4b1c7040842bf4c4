package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class CollectEntity {
    private List<NewsinfoBean> newsinfo;
    private int page;

    public List<NewsinfoBean> getNewsinfo() {
        return newsinfo;
    }

    public int getPage() {
        return page;
    }

    public static class NewsinfoBean {
    }
}
