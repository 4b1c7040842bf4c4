/*
 * Holds a single post id string, left null if never set.
 */
package com.dravitro.cufa.data.event;

public class PostDelEvent {
    private String post_id;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }
}
