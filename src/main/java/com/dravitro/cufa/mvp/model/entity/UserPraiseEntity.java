/*
 * One page of a paged list of video entities: the page number, a more-pages flag, a size_num count
 * and the items themselves. size_num is stored as given and is not checked against the length of
 * list.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户中心点赞列表实体
 */
public class UserPraiseEntity implements Serializable {

    private int page;
    private boolean is_more;
    private int size_num;
    private List<ListBean> list;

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

    public int getSize_num() {
        return size_num;
    }

    public void setSize_num(int size_num) {
        this.size_num = size_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Adds nothing to VideoEntity, so items keep all its fields and its equality on news_id,
     * news_stype and news_type. That lets contains or remove find the same item across pages.
     */
    public static class ListBean extends VideoEntity {
    }
}
