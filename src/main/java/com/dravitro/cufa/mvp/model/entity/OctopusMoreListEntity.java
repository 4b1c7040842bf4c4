/*
 * Wraps a list of OctopusFollowEntity items, with no page number.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class OctopusMoreListEntity {
    private List<OctopusFollowEntity> data;

    public List<OctopusFollowEntity> getData() {
        return data;
    }
}
