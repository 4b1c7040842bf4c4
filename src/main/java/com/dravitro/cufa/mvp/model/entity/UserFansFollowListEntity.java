/*
 * One page of a paged user list: the page number, a flag telling whether more pages remain, and
 * the RegisterEntity items for this page.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class UserFansFollowListEntity implements Serializable {

    /**
     * The end of the list is signalled by is_more, not by an empty page_list. page_list stays null
     * if it is never set.
     */
    private boolean is_more;
    private int page;
    private List<RegisterEntity> page_list;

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

    public List<RegisterEntity> getPage_list() {
        return page_list;
    }

    public void setPage_list(List<RegisterEntity> page_list) {
        this.page_list = page_list;
    }
}
