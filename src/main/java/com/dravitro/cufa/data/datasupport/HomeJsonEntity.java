/*
 * A LitePal model: extending LitePalSupport turns its three string fields into columns of a local
 * SQLite table, and instances are saved and queried through LitePal's API.
 */
package com.dravitro.cufa.data.datasupport;

import org.litepal.crud.LitePalSupport;

public class HomeJsonEntity extends LitePalSupport {
    /**
     * All fields start null; LitePal maps each field name to a column, so renaming a field changes
     * the stored column.
     */
    private String news_json;
    private String channel_id;
    private String news_stype;

    public String getNews_json() {
        return news_json;
    }

    public void setNews_json(String news_json) {
        this.news_json = news_json;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getNews_stype() {
        return news_stype;
    }

    public void setNews_stype(String news_stype) {
        this.news_stype = news_stype;
    }
}
