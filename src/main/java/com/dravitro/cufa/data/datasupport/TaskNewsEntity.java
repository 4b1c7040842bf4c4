/*
 * LitePal-persisted row holding one news id string; saving and querying come from the
 * LitePalSupport base.
 */
package com.dravitro.cufa.data.datasupport;

import org.litepal.crud.LitePalSupport;

public class TaskNewsEntity extends LitePalSupport {
    private String news_id;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }
}
