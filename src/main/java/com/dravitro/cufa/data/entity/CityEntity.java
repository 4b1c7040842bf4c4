/*
 * Two-level city tree: a list of areas, each with a numeric code, a name and its own list of
 * cities, each city again a code and a name.
 */
package com.dravitro.cufa.data.entity;

import java.util.List;

public class CityEntity {
    /**
     * There is no setter, so areaList stays null unless it is filled reflectively; callers of
     * getAreaList must cope with null.
     */
    private List<AreaListBean> areaList;

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public static class AreaListBean {
        private List<CitylistBeanX> citylist;
        private int code;
        private String name;

        public List<CitylistBeanX> getCitylist() {
            return citylist;
        }

        public void setCitylist(List<CitylistBeanX> citylist) {
            this.citylist = citylist;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Leaf entry of an area, holding only a code and a name with no child list.
         */
        public static class CitylistBeanX {
            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
