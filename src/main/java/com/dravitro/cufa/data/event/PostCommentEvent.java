/*
 * Describes the outcome of one comment action with two flags, one for publish success and one for
 * deletion, plus a comment id and its content. The flags are not tied to each other, so both may
 * be true at once or both false.
 */
package com.dravitro.cufa.data.event;

public class PostCommentEvent {
    private boolean isPublishSuccess;
    private boolean isDel;
    private String comment_id;
    private String content;

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public boolean isPublishSuccess() {
        return isPublishSuccess;
    }

    public void setPublishSuccess(boolean publishSuccess) {
        isPublishSuccess = publishSuccess;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
