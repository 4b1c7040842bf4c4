/*
 * Holds two values for a channel header: whether to show a line, and a news_stype string. The
 * accessors only read and write these fields.
 */
package com.dravitro.cufa.mvp.model.entity;

public class ChannelHeadBean {
    /**
     * is_showline : true
     * news_stype : 1
     */

    private boolean is_showline;
    private String news_stype;

    /**
     * The getter adds the boolean "is" prefix to a field already named is_showline, which gives
     * isIs_showline.
     */
    public boolean isIs_showline() {
        return is_showline;
    }

    public void setIs_showline(boolean is_showline) {
        this.is_showline = is_showline;
    }

    public String getNews_stype() {
        return news_stype;
    }

    public void setNews_stype(String news_stype) {
        this.news_stype = news_stype;
    }
}
