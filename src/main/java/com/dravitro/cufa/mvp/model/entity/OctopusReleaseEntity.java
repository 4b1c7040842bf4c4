/*
 * Wraps a list of VideoEntity items, and the getter returns the stored list itself.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class OctopusReleaseEntity {
    private List<VideoEntity> list;

    public List<VideoEntity> getList() {
        return list;
    }
}
