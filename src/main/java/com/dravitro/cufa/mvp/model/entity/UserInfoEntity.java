/*
 * Read-only profile of a user: identity, avatar and background images, location, verification
 * fields, fan, follow, like and video counts, and a relation code. Only relation, uid and username
 * have setters, so those are the only values a holder can change after the object is built.
 * Everything else stays as it was filled.
 */
package com.dravitro.cufa.mvp.model.entity;

public class UserInfoEntity {
    private String attestation;
    private String authentication_type;
    private String background;
    private String city;
    /**
     * Counts such as this are Strings with no setter, so a changed count cannot be written back
     * into this object.
     */
    private String fans_num;
    private String follow_num;
    private String headimage;
    private String like_num;
    private String prov;
    /**
     * The only int field; it reads as 0 when never set, while every String field reads as null.
     */
    private int relation;
    private String sex;
    private String signature;
    private String uid;
    private String username;
    private String video_num;

    public String getAttestation() {
        return attestation;
    }

    public String getAuthentication_type() {
        return authentication_type;
    }

    public String getBackground() {
        return background;
    }

    public String getCity() {
        return city;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getProv() {
        return prov;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVideo_num() {
        return video_num;
    }
}
