/*
 * Pairs one list of OctopusFollowEntity items with a page number, which reads 0 when unset.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class OctFollowListEntity {
    private List<OctopusFollowEntity> data;
    private int page;

    public List<OctopusFollowEntity> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }
}
