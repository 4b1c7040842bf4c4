/*
 * Describes one followable media account: ids (id, media_id), display fields (head_image,
 * account_name, introduce, bgimage), a follow flag, add_time, and the text fields tem_name,
 * news_stype and at. It implements Serializable, and every field is a String, long or boolean, so
 * default serialization covers the whole object. OctopusListEntity reuses it as its list items and
 * OctopusNewsDetailEntity as mediaInfo.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

public class OctopusFollowEntity implements Serializable {
    private String id;
    private String head_image;
    private String account_name;
    private String media_id;
    /**
     * Defaults to false, so an object whose flag was never set reads as not followed.
     */
    private boolean is_follow;
    private String introduce;
    private String tem_name;
    private String bgimage;
    private String news_stype;
    /**
     * A long with no unit stated here; 0 is also what it reads when never set.
     */
    private long add_time;
    private String at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedia_id() {
        return media_id;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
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

    public String getTem_name() {
        return tem_name;
    }

    public void setTem_name(String tem_name) {
        this.tem_name = tem_name;
    }

    public String getBgimage() {
        return bgimage;
    }

    public void setBgimage(String bgimage) {
        this.bgimage = bgimage;
    }

    public String getNews_stype() {
        return news_stype;
    }

    public void setNews_stype(String news_stype) {
        this.news_stype = news_stype;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
