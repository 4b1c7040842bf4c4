/*
 * Read-only holder for a team's profile: description, founding time, manager, market value,
 * website, a list of honours and one venue record. The outer getters return the honours list and
 * venue instance the object holds, so every caller reading them shares one copy. All fields have
 * only getters and stay null when never set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class TeamInformationEntity {
    private String desc;
    private String foundation_time;
    private String manager_name;
    private String market_value;
    private List<TeamHonorsBean> team_honors;
    private VenueInfoBean venue_info;
    private String website;

    public String getDesc() {
        return desc;
    }

    public String getFoundation_time() {
        return foundation_time;
    }

    public String getManager_name() {
        return manager_name;
    }

    public String getMarket_value() {
        return market_value;
    }

    /**
     * Returns the held list itself, not a copy, and may be null, so check it before iterating.
     */
    public List<TeamHonorsBean> getTeam_honors() {
        return team_honors;
    }

    public VenueInfoBean getVenue_info() {
        return venue_info;
    }

    public String getWebsite() {
        return website;
    }

    public static class TeamHonorsBean {
        private String honors_name;
        private String number;

        public String getHonors_name() {
            return honors_name;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * Venue details, with capacity kept as a String that must be parsed before any arithmetic.
     */
    public static class VenueInfoBean {
        private String add_at;
        private String capacity;
        private String city;
        private String country;
        private String name_zh;
        private String updated_at;

        public String getAdd_at() {
            return add_at;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getName_zh() {
            return name_zh;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
