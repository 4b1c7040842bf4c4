/*
 * Groups a list of HotCompetitionsEntity channels under one class_name string, read only through
 * getters.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class AllCompetitionsEntity {
    private List<HotCompetitionsEntity> channels;
    private String class_name;

    public List<HotCompetitionsEntity> getChannels() {
        return channels;
    }

    public String getClass_name() {
        return class_name;
    }
}
