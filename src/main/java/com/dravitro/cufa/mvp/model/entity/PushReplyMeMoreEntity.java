/*
 * Holds one page of NormalCommentEntity replies with its paging state: the page number and the
 * is_contain and is_more flags, all plain fields with accessors. page and the flags default to 0
 * and false, while reply_list stays null until set, so check it before iterating.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PushReplyMeMoreEntity implements Serializable {
    /**
     * page : 1
     * is_contain : true
     * is_more : false
     */

    private int page;
    private boolean is_contain;
    private List<NormalCommentEntity> reply_list;
    private boolean is_more;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isIs_contain() {
        return is_contain;
    }

    public void setIs_contain(boolean is_contain) {
        this.is_contain = is_contain;
    }

    public List<NormalCommentEntity> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<NormalCommentEntity> reply_list) {
        this.reply_list = reply_list;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

}
