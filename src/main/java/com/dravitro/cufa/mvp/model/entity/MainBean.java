/*
 * Holds countryChs, id and match_name; match_name is the only one with a setter, so it alone can
 * be rewritten after construction.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MainBean {
    private String countryChs;
    private String id;
    private String match_name;

    public String getCountryChs() {
        return countryChs;
    }

    public String getId() {
        return id;
    }

    public String getMatch_name() {
        return match_name;
    }

    public void setMatch_name(String match_name) {
        this.match_name = match_name;
    }
}
