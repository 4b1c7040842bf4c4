/*
 * Carries a competition library in two parts: all_competition groups competitions by category and
 * then by country, and my_list holds a separate flat list of channel entries that can be built or
 * edited through setters. A competition is reached by walking the category, then country_list,
 * then competition_list. The three nested levels under all_competition implement Serializable,
 * while the outer class and MyListBean do not.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DataLibraryEntity {
    private List<AllCompetitionBean> all_competition;
    private List<MyListBean> my_list;

    public List<AllCompetitionBean> getAll_competition() {
        return all_competition;
    }

    public List<MyListBean> getMy_list() {
        return my_list;
    }

    /**
     * Serializable is declared on the class only; the List fields serialize only when the stored
     * list objects are serializable themselves, and each element must be too, which holds for
     * CountryListBean.
     */
    public static class AllCompetitionBean implements Serializable {
        private String category_name;
        private List<CountryListBean> country_list;

        public String getCategory_name() {
            return category_name;
        }

        public List<CountryListBean> getCountry_list() {
            return country_list;
        }

        public static class CountryListBean implements Serializable {
            private String competition_count;
            private List<CompetitionListBean> competition_list;
            private String country_logo;
            private String country_name;
            /**
             * Starts false and is the only field of CountryListBean with a setter, so a country's
             * open state is changed directly on this instance; its getter is named getOpen, not
             * isOpen.
             */
            private boolean open;

            public String getCompetition_count() {
                return competition_count;
            }

            public List<CompetitionListBean> getCompetition_list() {
                return competition_list;
            }

            public String getCountry_logo() {
                return country_logo;
            }

            public String getCountry_name() {
                return country_name;
            }

            public boolean getOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public static class CompetitionListBean implements Serializable {
                private String channel_id;
                private String competition_id;
                private String logo;
                /**
                 * Starts false and is changed only through setSelected.
                 */
                private boolean selected;
                private String short_name;

                public String getChannel_id() {
                    return channel_id;
                }

                public String getCompetition_id() {
                    return competition_id;
                }

                public String getLogo() {
                    return logo;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public String getShort_name() {
                    return short_name;
                }
            }
        }
    }

    /**
     * Unlike the all_competition types, every field here has a setter, so instances can be made
     * with the default constructor and filled in code. MyListBean is not Serializable, so passing
     * it through Java object serialization throws NotSerializableException.
     */
    public static class MyListBean {
        private String channel_id;
        private String channel_name;
        private String competition_id;
        private String competition_type;
        /**
         * is_hot is a string, not a boolean, so any check on it is a string comparison.
         */
        private String is_hot;
        private String logo;

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getCompetition_id() {
            return competition_id;
        }

        public void setCompetition_id(String competition_id) {
            this.competition_id = competition_id;
        }

        public void setCompetition_type(String competition_type) {
            this.competition_type = competition_type;
        }

        public String getIs_hot() {
            return is_hot;
        }

        public void setIs_hot(String is_hot) {
            this.is_hot = is_hot;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
