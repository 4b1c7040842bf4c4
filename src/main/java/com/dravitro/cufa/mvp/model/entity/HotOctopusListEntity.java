/*
 * One account entry in a hot list: its id, head image, name, intro text, follow flag and add time,
 * with accessors only.
 */
package com.dravitro.cufa.mvp.model.entity;

public class HotOctopusListEntity {
    private String id;
    private String head_image;
    private String account_name;
    private String introduce;
    /**
     * is_follow defaults to false and is read through isIs_follow.
     */
    private boolean is_follow;
    /**
     * add_time is a long, and this class does not fix its unit, so check how callers convert it
     * before formatting it as a date.
     */
    private long add_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
