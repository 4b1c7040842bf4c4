/*
 * Carries one page of comments: the page number, a total comment count, an is_more flag for
 * further pages, and that page's NormalCommentEntity items.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class NesDetailCommentListEntity  implements Serializable {
    /**
     * Stored on its own, apart from list, so it need not equal list.size().
     */
    private int comment_num;
    private int page;
    private boolean is_more;
    private List<NormalCommentEntity> list;

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

    public List<NormalCommentEntity> getList() {
        return list;
    }

    public void setList(List<NormalCommentEntity> list) {
        this.list = list;
    }

}
