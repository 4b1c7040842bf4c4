/*
 * Holds two lists, academies and cities grouped by province, each in its own nested bean exposed
 * through getters.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class AcademyEntity {
    private List<AcademyListBean> academy_list;
    private List<CityListBean> city_list;

    public List<AcademyListBean> getAcademy_list() {
        return academy_list;
    }

    public List<CityListBean> getCity_list() {
        return city_list;
    }

    public static class AcademyListBean {
        private String id;
        private String logo;
        /**
         * lookMore is the only field in this file with a setter, so it is the one value that can
         * change after the object is filled. It defaults to false.
         */
        private boolean lookMore;
        private String name;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public boolean isLookMore() {
            return lookMore;
        }

        public void setLookMore(boolean lookMore) {
            this.lookMore = lookMore;
        }

        public String getName() {
            return name;
        }
    }

    public static class CityListBean {
        /**
         * area_type is an int, so it reads 0 when the value was never set.
         */
        private int area_type;
        private List<String> city;
        private String province;

        public int getArea_type() {
            return area_type;
        }

        public List<String> getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }
    }
}
