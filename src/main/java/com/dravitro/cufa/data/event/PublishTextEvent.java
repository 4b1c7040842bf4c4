/*
 * Event object carrying comment text to publish; the text is null until setCommentText is called.
 */
package com.dravitro.cufa.data.event;

public class PublishTextEvent {
    private String commentText;

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }
}
