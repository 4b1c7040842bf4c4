/*
 * Extends the base comment with one page of replies, a page number and an is_more flag that tells
 * a caller whether a further page exists.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

/**
 * 描述：评论响应实体
 */
public class ReplyCommentEntity extends NormalCommentEntity {
    //是否还有数据
    private boolean is_more;
    //页码
    private  int page;
    /**
     * The class never creates this list, so it stays null until a setter runs.
     */
    private List<NormalCommentEntity> reply_list;

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<NormalCommentEntity> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<NormalCommentEntity> reply_list) {
        this.reply_list = reply_list;
    }
}
