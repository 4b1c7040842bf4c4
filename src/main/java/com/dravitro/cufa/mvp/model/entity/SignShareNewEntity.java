/*
 * Carries a news id, a title and a list of cover picture Strings, which may be null or empty.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SignShareNewEntity {
    private List<String> cover_pic;
    private String news_id;
    private String title;

    public List<String> getCover_pic() {
        return cover_pic;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }
}
