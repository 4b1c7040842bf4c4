/*
 * Carries the string id of one post, null until set.
 */
package com.dravitro.cufa.data.event;

public class IssueSuccessEvent {
    private String post_id;

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }
}
