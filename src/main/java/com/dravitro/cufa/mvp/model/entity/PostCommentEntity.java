/*
 * One comment with its author and counts. Content fields are read-only, while is_like, like_num
 * and reply_num have setters, so a held comment can be updated in place after a like or a reply.
 */
package com.dravitro.cufa.mvp.model.entity;

public class PostCommentEntity {
    private String comment_id;
    private String content;
    private String create_time;
    private String headimage;
    /**
     * All three mutable values are Strings, so changing a count means parsing it, adjusting it and
     * writing back a String.
     */
    private String is_like;
    private String like_num;
    private String reply_num;
    private String reply_username;
    private String uid;
    private String username;

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public String getReply_username() {
        return reply_username;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }
}
