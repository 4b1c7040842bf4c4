/*
 * Event object carrying the id of a comment whose apply succeeded; the id is null until set.
 */
package com.dravitro.cufa.data.event;

public class CommentApplySuccessEvent {
    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }
}
