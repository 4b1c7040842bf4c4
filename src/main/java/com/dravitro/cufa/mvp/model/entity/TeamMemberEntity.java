/*
 * Read-only profile of one team member: identity, grade, major, nation, body measurements, shirt
 * number, position, signature and a small head image. Each of the thirteen fields is a String
 * exposed only by a getter. Values such as age, height or weight must therefore be parsed before
 * any arithmetic, and any field never set reads as null.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TeamMemberEntity {
    private String age;
    private String grade;
    private String head_image_small;
    private String height;
    private String major;
    private String name;
    private String nation;
    private String num;
    private String position;
    private String sex;
    private String shcool;
    private String signature;
    private String weight;

    public String getAge() {
        return age;
    }

    public String getGrade() {
        return grade;
    }

    public String getHead_image_small() {
        return head_image_small;
    }

    public String getHeight() {
        return height;
    }

    public String getMajor() {
        return major;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNum() {
        return num;
    }

    public String getPosition() {
        return position;
    }

    public String getSex() {
        return sex;
    }

    public String getShcool() {
        return shcool;
    }

    public String getSignature() {
        return signature;
    }

    public String getWeight() {
        return weight;
    }
}
