/*
 * Holds one batch of match news: the VideoEntity items in news and an is_more flag, read through
 * isIs_more, which stays false until set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class MatchNewsEntity {

    private boolean is_more;
    private List<VideoEntity> news;

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

    public List<VideoEntity> getNews() {
        return news;
    }

    public void setNews(List<VideoEntity> news) {
        this.news = news;
    }


}
