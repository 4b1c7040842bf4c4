/*
 * Bundles a VideoEntity under news_info with two NormalCommentEntity values, comment_info and
 * reply_info, plus an is_more flag. Each reference stays null until set. Java serialization of
 * this object also needs every non-null referenced object to be Serializable.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

public class PushReplyMeEntity implements Serializable {

    private VideoEntity news_info;
    private NormalCommentEntity comment_info;
    private NormalCommentEntity reply_info;
    private boolean is_more;

    public VideoEntity getNews_info() {
        return news_info;
    }

    public void setNews_info(VideoEntity news_info) {
        this.news_info = news_info;
    }

    public NormalCommentEntity getComment_info() {
        return comment_info;
    }

    public void setComment_info(NormalCommentEntity comment_info) {
        this.comment_info = comment_info;
    }

    public NormalCommentEntity getReply_info() {
        return reply_info;
    }

    public void setReply_info(NormalCommentEntity reply_info) {
        this.reply_info = reply_info;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }



}
