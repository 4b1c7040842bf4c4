/*
 * Holds one page of OctopusFollowEntity items plus an is_more flag for further pages; the flag
 * reads false when never set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class OctopusListEntity {
    private boolean is_more;
    private List<OctopusFollowEntity> list;

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

    public List<OctopusFollowEntity> getList() {
        return list;
    }

    public void setList(List<OctopusFollowEntity> list) {
        this.list = list;
    }
}
