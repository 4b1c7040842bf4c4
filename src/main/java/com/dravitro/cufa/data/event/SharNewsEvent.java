/*
 * Event carrying a news id fixed at construction; there is no setter.
 */
package com.dravitro.cufa.data.event;

public class SharNewsEvent {
    private String news_id;

    public SharNewsEvent(String news_id) {
        this.news_id = news_id;
    }

    public String getNews_id() {
        return news_id;
    }
}
