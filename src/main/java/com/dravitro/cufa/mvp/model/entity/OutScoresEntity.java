/*
 * Holds one fixture row: two teams, each with a name, logo and id as strings, plus a list of score
 * strings.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class OutScoresEntity {
    /**
     * left_team_name : 哈默比
     * left_team_logo : Remark: path
     * left_team_id : 306
     * right_team_name : 阿斯坦霍
     * right_team_logo : Remark: path
     * right_team_id : 4251
     * score : ["1","2","6","7","3",null,"-"]
     */

    private String left_team_name;
    private String left_team_logo;
    /**
     * Team ids are strings, like the sample 306, so compare them with equals or parse them first.
     * The left and right fields mirror each other, and nothing here marks either side as home.
     */
    private String left_team_id;
    private String right_team_name;
    private String right_team_logo;
    private String right_team_id;
    /**
     * The sample above shows that entries can be numeric text, null or "-". Null-check each
     * element and parse it with a fallback before any arithmetic. The list itself is null until
     * set.
     */
    private List<String> score;

    public String getLeft_team_name() {
        return left_team_name;
    }

    public void setLeft_team_name(String left_team_name) {
        this.left_team_name = left_team_name;
    }

    public String getLeft_team_logo() {
        return left_team_logo;
    }

    public void setLeft_team_logo(String left_team_logo) {
        this.left_team_logo = left_team_logo;
    }

    public String getLeft_team_id() {
        return left_team_id;
    }

    public void setLeft_team_id(String left_team_id) {
        this.left_team_id = left_team_id;
    }

    public String getRight_team_name() {
        return right_team_name;
    }

    public void setRight_team_name(String right_team_name) {
        this.right_team_name = right_team_name;
    }

    public String getRight_team_logo() {
        return right_team_logo;
    }

    public void setRight_team_logo(String right_team_logo) {
        this.right_team_logo = right_team_logo;
    }

    public String getRight_team_id() {
        return right_team_id;
    }

    public void setRight_team_id(String right_team_id) {
        this.right_team_id = right_team_id;
    }

    public List<String> getScore() {
        return score;
    }

    public void setScore(List<String> score) {
        this.score = score;
    }
}
