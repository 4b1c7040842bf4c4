/*
 * Holds a page of sharing users, each a uid and head image, with an is_more flag and a
 * share_user_num count kept as a String.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class ShareInfoEntity {
    /**
     * is_more reads false when no value was set.
     */
    private boolean is_more;
    private List<ListBean> list;
    private String share_user_num;

    public boolean isIs_more() {
        return is_more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getShare_user_num() {
        return share_user_num;
    }

    public static class ListBean {
        private String headimage;
        private String uid;

        public String getHeadimage() {
            return headimage;
        }

        public String getUid() {
            return uid;
        }
    }
}
