/*
 * Carries one points-table row and, in the same type, the group and display data around it. The
 * counts and totals are all Strings, group_rank nests more rows of this type under a group_name,
 * and boolean flags plus color values sit beside them for presentation. Nothing is computed: each
 * getter returns the stored field and each setter overwrites it, so whatever builds the list
 * decides every value.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

/**
 * 描述：积分排行榜实体
 */
public class ScoresListEntity {
    private String season_id;
    private  String team_id;
    /**
     * These counts are held as Strings, so sorting or adding them needs parsing first, and a field
     * never set reads null rather than 0.
     */
    private  String totle;
    private  String win;
    private  String loss;
    private  String flat;
    private  String goal;
    private  String lose;
    private  String integral;
    private  String deduction;
    private  String rank;
    private  String name;
    /**
     * rank_name and border_color_val have package access, unlike the private fields, so classes in
     * this package can reach them without the accessors.
     */
    String rank_name;

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getBorder_color_val() {
        return border_color_val;
    }

    public void setBorder_color_val(String border_color_val) {
        this.border_color_val = border_color_val;
    }

    String border_color_val;

    /**
     * The getter returns the stored list object itself, with no copy, so edits made through it
     * show up in this row.
     */
    private  List<ColorRemarksEntity> color_remarks;
    private String explanation;

    public List<OutScoresEntity> getOut_scores() {
        return out_scores;
    }

    public void setOut_scores(List<OutScoresEntity> out_scores) {
        this.out_scores = out_scores;
    }

    /**
     * A separate list type from group_rank, so its entries are not ScoresListEntity rows and carry
     * none of their flags.
     */
    private  List<OutScoresEntity>  out_scores;

    public List<ColorRemarksEntity> getColor_remarks() {
        return color_remarks;
    }

    public void setColor_remarks(List<ColorRemarksEntity> color_remarks) {
        this.color_remarks = color_remarks;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * The accessors drop the is prefix (isDescription/setDescription), so by JavaBeans naming the
     * property is description while the field keeps the prefix; isShowLine, isShowTitle and
     * isShowGroupTitle follow the same pattern.
     */
    public boolean isDescription() {
        return isDescription;
    }

    public void setDescription(boolean description) {
        isDescription = description;
    }

    /**
     * Booleans default to false, so each flag stays off until its setter is called.
     */
    private boolean  isDescription;

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    private boolean  isShowLine;

    private  String short_name;
    private String logo;
    //颜色值
    private  String color_val;
    /**
     * 积分榜-------start
     */
    private  String group_name;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<ScoresListEntity> getGroup_rank() {
        return group_rank;
    }

    public void setGroup_rank(List<ScoresListEntity> group_rank) {
        this.group_rank = group_rank;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public boolean isShowGroupTitle() {
        return isShowGroupTitle;
    }

    public void setShowGroupTitle(boolean showGroupTitle) {
        isShowGroupTitle = showGroupTitle;
    }

    private boolean  isShowGroupTitle;

    /**
     * Rows of the enclosing type, so a group entry can hold rows that may carry groups of their
     * own; nothing here limits the depth or stops a row from listing itself.
     */
    private  List<ScoresListEntity> group_rank;
    /**
     * 积分榜-------end
     */

    private  boolean isShowTitle;

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getColor_val() {
        return color_val;
    }

    public void setColor_val(String color_val) {
        this.color_val = color_val;
    }
}
