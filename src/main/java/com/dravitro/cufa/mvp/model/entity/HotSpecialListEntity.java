/*
 * Carries three read-only strings, cover, title and topic_id, which stay null unless assigned from
 * outside the class.
 */
package com.dravitro.cufa.mvp.model.entity;

public class HotSpecialListEntity {
    private String cover;
    private String title;
    private String topic_id;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_id() {
        return topic_id;
    }
}
