/*
 * A LitePal model whose id, type and title strings become columns of a local SQLite table through
 * LitePalSupport.
 */
package com.dravitro.cufa.data.datasupport;

import org.litepal.crud.LitePalSupport;

public class HomeNewsEntity extends LitePalSupport {
    /**
     * No field carries a unique constraint, so saving the same news_id twice stores two rows.
     */
    private String news_id;
    private String news_stype;
    private String title;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getNews_stype() {
        return news_stype;
    }

    public void setNews_stype(String news_stype) {
        this.news_stype = news_stype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
