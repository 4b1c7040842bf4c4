/*
 * Holds one signup record of 39 fields: personal details, body measurements and sizes, school and
 * major, identity card data, string fields for credentials and portraits, and fields such as
 * status, check_time and remarkes. 28 fields have setters and can be edited in place; the other
 * 11, among them check_time, created_time, status, remarkes, is_restrictive and every field ending
 * in _small, are read-only here. The class is Serializable, so a whole record can be passed
 * wherever Java serialization is used.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's fields and
 * methods; adding, removing or retyping any of them makes previously serialized instances fail to
 * deserialize.
 */
public class MySignupEntity implements Serializable {
    /**
     * age and birthday are separate Strings; nothing here derives one from the other, so setting
     * birthday leaves age unchanged.
     */
    private String age;
    private String birthday;
    private String check_time;
    private String city;
    /**
     * clothes_size and shoes_size are free Strings with no set of allowed values in this class.
     */
    private String clothes_size;
    private String created_time;
    private String credentials_coach;
    /**
     * Each _small field has no setter while its full counterpart does; setCredentials_coach and
     * the other full setters leave the matching _small value as it was, so the two can disagree
     * after an edit.
     */
    private String credentials_coach_small;
    private String credentials_physician;
    private String credentials_physician_small;
    private String educational_background;
    private String head_portrait;
    private String head_portrait_small;
    /**
     * height and weight are Strings, so numeric use needs parsing, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private String height;
    /**
     * id_card and id_card_type are set separately; nothing here checks one against the other.
     */
    private String id_card;
    /**
     * An int, so it reads 0 when never set; no code here limits its range.
     */
    private int id_card_type;
    /**
     * Front and back sides are separate fields, each with a full setter and a read-only _small
     * twin.
     */
    private String identity_card_frontways;
    private String identity_card_frontways_small;
    private String identity_card_negative;
    private String identity_card_negative_small;
    /**
     * is_restrictive is a String, not a boolean, and has no setter.
     */
    private String is_restrictive;
    private String join_year;
    /**
     * major_id and major_name, like school_id and school_name, are set independently with no
     * cross-check.
     */
    private String major_id;
    private String major_name;
    private String name;
    private String nation;
    /**
     * nation_id is an int and nation a String, set by separate setters; nothing keeps them in
     * step, so updating one alone leaves the pair inconsistent.
     */
    private int nation_id;
    private String phone;
    private String province;
    private String remarkes;
    private String school_credentials;
    private String school_credentials_small;
    private String school_id;
    private String school_name;
    /**
     * sex is an int defaulting to 0; the values it may take are not defined in this class.
     */
    private int sex;
    private String shoes_size;
    private String signature;
    /**
     * status has no setter, so editing the record through setters never changes it.
     */
    private String status;
    private String weight;

    public String getAge() {
        return age;
    }

    /**
     * Setters store the given value as is, with no validation, trimming or null check.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClothes_size() {
        return clothes_size;
    }

    public void setClothes_size(String clothes_size) {
        this.clothes_size = clothes_size;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getCredentials_coach() {
        return credentials_coach;
    }

    public void setCredentials_coach(String credentials_coach) {
        this.credentials_coach = credentials_coach;
    }

    public String getCredentials_coach_small() {
        return credentials_coach_small;
    }

    public String getCredentials_physician() {
        return credentials_physician;
    }

    public void setCredentials_physician(String credentials_physician) {
        this.credentials_physician = credentials_physician;
    }

    public String getCredentials_physician_small() {
        return credentials_physician_small;
    }

    public String getEducational_background() {
        return educational_background;
    }

    public void setEducational_background(String educational_background) {
        this.educational_background = educational_background;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getHead_portrait_small() {
        return head_portrait_small;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public int getId_card_type() {
        return id_card_type;
    }

    public void setId_card_type(int id_card_type) {
        this.id_card_type = id_card_type;
    }

    public String getIdentity_card_frontways() {
        return identity_card_frontways;
    }

    public void setIdentity_card_frontways(String identity_card_frontways) {
        this.identity_card_frontways = identity_card_frontways;
    }

    public String getIdentity_card_frontways_small() {
        return identity_card_frontways_small;
    }

    public String getIdentity_card_negative() {
        return identity_card_negative;
    }

    public void setIdentity_card_negative(String identity_card_negative) {
        this.identity_card_negative = identity_card_negative;
    }

    public String getIdentity_card_negative_small() {
        return identity_card_negative_small;
    }

    public String getIs_restrictive() {
        return is_restrictive;
    }

    public String getJoin_year() {
        return join_year;
    }

    public void setJoin_year(String join_year) {
        this.join_year = join_year;
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getNation_id() {
        return nation_id;
    }

    public void setNation_id(int nation_id) {
        this.nation_id = nation_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRemarkes() {
        return remarkes;
    }

    public String getSchool_credentials() {
        return school_credentials;
    }

    public void setSchool_credentials(String school_credentials) {
        this.school_credentials = school_credentials;
    }

    public String getSchool_credentials_small() {
        return school_credentials_small;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShoes_size() {
        return shoes_size;
    }

    public void setShoes_size(String shoes_size) {
        this.shoes_size = shoes_size;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getStatus() {
        return status;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
