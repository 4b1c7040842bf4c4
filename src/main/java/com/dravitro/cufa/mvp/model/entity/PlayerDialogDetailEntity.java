/*
 * Holds one player's header details and six named groups of statistics, each a list of
 * PlayerInfoDataBean name and value pairs. All six groups share that element type, so the same
 * code can read any group by iterating over name and val. Each list is null until set. Only
 * player_id is an int; age, nationality and shirt_number are strings.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class PlayerDialogDetailEntity {
    private int player_id; //	运动员ID	Number	N	3
    private String player_name;  //	球员名	String	N
    private String player_logo;  //	头像	String	头像存放地址
    /**
     * A String here but an int in PlayerDataEntity, so converting between the two needs
     * Integer.parseInt or String.valueOf.
     */
    private String age;  //	年龄	Number
    /**
     * Holds a nationality ID as text, not a country name. national_logo carries the image
     * separately, and this class holds no readable country name.
     */
    private String nationality;  //	国籍ID	String	N	9
    private String national_logo;  //	国籍LOGO	String	N
    private String shirt_number;  //	号码	String
    /**
     * The six group lists keep whatever order they are given in. Nothing here sorts or
     * de-duplicates them, so two entries with the same name both stay.
     */
    private List<PlayerInfoDataBean> important;  //	重要	Array
    private List<PlayerInfoDataBean> attack;  //	进攻属性	Array
    private List<PlayerInfoDataBean> passball;  //	传球属性	Array
    private List<PlayerInfoDataBean> defense;  //	防守属性	Array
    private List<PlayerInfoDataBean> fouls;  //	犯规属性	Array
    private List<PlayerInfoDataBean> brand;  //	卡牌属性	Array
    public int getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer_logo() {
        return player_logo;
    }

    public void setPlayer_logo(String player_logo) {
        this.player_logo = player_logo;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNational_logo() {
        return national_logo;
    }

    public void setNational_logo(String national_logo) {
        this.national_logo = national_logo;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public List<PlayerInfoDataBean> getImportant() {
        return important;
    }

    public void setImportant(List<PlayerInfoDataBean> important) {
        this.important = important;
    }

    public List<PlayerInfoDataBean> getAttack() {
        return attack;
    }

    public void setAttack(List<PlayerInfoDataBean> attack) {
        this.attack = attack;
    }

    public List<PlayerInfoDataBean> getPassball() {
        return passball;
    }

    public void setPassball(List<PlayerInfoDataBean> passball) {
        this.passball = passball;
    }

    public List<PlayerInfoDataBean> getDefense() {
        return defense;
    }

    public void setDefense(List<PlayerInfoDataBean> defense) {
        this.defense = defense;
    }

    public List<PlayerInfoDataBean> getFouls() {
        return fouls;
    }

    public void setFouls(List<PlayerInfoDataBean> fouls) {
        this.fouls = fouls;
    }

    public List<PlayerInfoDataBean> getBrand() {
        return brand;
    }

    public void setBrand(List<PlayerInfoDataBean> brand) {
        this.brand = brand;
    }

    /**
     * Each entry pairs a display label with a value, both as strings. A count or percentage
     * therefore stays text and must be parsed before any arithmetic.
     */
    public static class PlayerInfoDataBean {
        private String name;//	显示的名字	String	N
        private String val;//运动员属性值	String	N
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }

}
