/*
 * List of regions, each an id and name pair; neither level has setters, so values stay null unless
 * set reflectively.
 */
package com.dravitro.cufa.data.entity;

import java.util.List;

public class RegionEntity {
    private List<RegionBean> region;

    public List<RegionBean> getRegion() {
        return region;
    }

    public static class RegionBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
