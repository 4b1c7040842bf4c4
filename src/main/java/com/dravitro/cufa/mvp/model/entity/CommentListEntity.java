/*
 * Paged comment list held in a concrete ArrayList. count is the only field with a setter, so the
 * total can change without touching the list.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.ArrayList;

public class CommentListEntity {
    private ArrayList<NormalCommentEntity> comment_list;
    private int count;
    private boolean is_more;
    private int page;

    public ArrayList<NormalCommentEntity> getComment_list() {
        return comment_list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public int getPage() {
        return page;
    }
}
