/*
 * Holds one player's profile: id, name, number, head image, place, start date, appearances, goals,
 * assists and a values string, all as text, plus an int type. type is the only numeric field and
 * reads 0 when nothing was stored; counts such as goals must be parsed before any arithmetic.
 */
package com.dravitro.cufa.mvp.model.entity;

public class FavoritePlayerEntity {
    private String appearances;
    private String assist;
    private String goals;
    private String head_image;
    private String id;
    private String name;
    private String number;
    private String place;
    private String start_date;
    private int type;
    private String values;

    public String getAppearances() {
        return appearances;
    }

    public String getAssist() {
        return assist;
    }

    public String getGoals() {
        return goals;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPlace() {
        return place;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getType() {
        return type;
    }

    public String getValues() {
        return values;
    }
}
