/*
 * Holds one team's season record: its standings position and win, loss and draw tallies, attacking
 * and defensive figures, and two lists of ranking rows, one for teams and one for key players. The
 * class has only getters and setters and no logic. Every figure is a String, so any arithmetic,
 * comparison or sorting needs a parse by the caller. A field that was never set stays null. Both
 * nested classes are static and Serializable, like the outer class, so the whole graph can go
 * through Java serialization if the List objects given to the setters are serializable too.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change then fail to
 * deserialize.
 */
public class FavoriteRecordEntity implements Serializable {

    private String team_integral; //积分榜
    private String rank; //排名
    /**
     * The tallies are Strings, not ints, so compare them only after parsing. String order puts
     * "10" before "9", but numeric order does not.
     */
    private String total_win; //胜利
    private String total_loss; //输球
    private String total_flat; //平局

    /**
     * goal and goals_conceded are kept separately, and nothing here works out the difference. For
     * example, parsing "30" and "12" gives a goal difference of 18, and that step is left to the
     * caller.
     */
    private String goal; //进球场数
    /**
     * won_corners, saves and total_clearance carry no format rule in this class and are stored
     * exactly as given.
     */
    private String won_corners;
    private String won_tackle; //抢断局数
    /**
     * The class does not fix the format of this String, for instance whether it carries a percent
     * sign, so parse it with care.
     */
    private String possession_percentage; //控球率
    private String total_pass;
    /**
     * accurate_pass and total_pass are stored apart, and no ratio is computed here. Parsing "450"
     * and "500" and dividing gives 0.9.
     */
    private String accurate_pass; //准确率

    private String goals_conceded; //失球数
    private String saves;
    private String total_tackle; //铲球局数

    private String total_clearance;
    private String total_offside; //越位数
    private String total_yellow_card; //黄牌数


    /**
     * Both list fields are null until set, and the setters keep the reference they are given
     * rather than a copy.
     */
    private List<TeamRankBean> team_rank; //球队榜数据参数合集
    private List<KeyPlayerBean> key_player;//球员榜数据参数合集



    /**
     * Each getter returns its field directly and each setter overwrites it, with no checks for
     * null, empty or malformed values.
     */
    public String getTeam_integral() {
        return team_integral;
    }

    public void setTeam_integral(String team_integral) {
        this.team_integral = team_integral;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTotal_win() {
        return total_win;
    }

    public void setTotal_win(String total_win) {
        this.total_win = total_win;
    }

    public String getTotal_loss() {
        return total_loss;
    }

    public void setTotal_loss(String total_loss) {
        this.total_loss = total_loss;
    }

    public String getTotal_flat() {
        return total_flat;
    }

    public void setTotal_flat(String total_flat) {
        this.total_flat = total_flat;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getWon_corners() {
        return won_corners;
    }

    public void setWon_corners(String won_corners) {
        this.won_corners = won_corners;
    }

    public String getWon_tackle() {
        return won_tackle;
    }

    public void setWon_tackle(String won_tackle) {
        this.won_tackle = won_tackle;
    }

    public String getPossession_percentage() {
        return possession_percentage;
    }

    public void setPossession_percentage(String possession_percentage) {
        this.possession_percentage = possession_percentage;
    }

    public String getTotal_pass() {
        return total_pass;
    }

    public void setTotal_pass(String total_pass) {
        this.total_pass = total_pass;
    }

    public String getAccurate_pass() {
        return accurate_pass;
    }

    public void setAccurate_pass(String accurate_pass) {
        this.accurate_pass = accurate_pass;
    }

    public String getGoals_conceded() {
        return goals_conceded;
    }

    public void setGoals_conceded(String goals_conceded) {
        this.goals_conceded = goals_conceded;
    }

    public String getSaves() {
        return saves;
    }

    public void setSaves(String saves) {
        this.saves = saves;
    }

    public String getTotal_tackle() {
        return total_tackle;
    }

    public void setTotal_tackle(String total_tackle) {
        this.total_tackle = total_tackle;
    }

    public String getTotal_clearance() {
        return total_clearance;
    }

    public void setTotal_clearance(String total_clearance) {
        this.total_clearance = total_clearance;
    }

    public String getTotal_offside() {
        return total_offside;
    }

    public void setTotal_offside(String total_offside) {
        this.total_offside = total_offside;
    }

    public String getTotal_yellow_card() {
        return total_yellow_card;
    }

    public void setTotal_yellow_card(String total_yellow_card) {
        this.total_yellow_card = total_yellow_card;
    }

    /**
     * Returns the stored list itself, so a caller that changes the returned list changes this
     * object's data. The result may be null.
     */
    public List<TeamRankBean> getTeam_rank() {
        return team_rank;
    }

    public void setTeam_rank(List<TeamRankBean> team_rank) {
        this.team_rank = team_rank;
    }

    public List<KeyPlayerBean> getKey_player() {
        return key_player;
    }

    public void setKey_player(List<KeyPlayerBean> key_player) {
        this.key_player = key_player;
    }

    /**
     * One row of the team ranking table: season and team ids, games played, won, lost and drawn,
     * goals, points, deduction, position, display names and logo. It is static, so it holds no
     * link to an outer instance and can be built and serialized on its own.
     */
    public static class TeamRankBean implements Serializable {

        private String season_id;
        private String team_id;
        /**
         * The field name totle is matched by getTotle and setTotle, so a rename has to change all
         * three together.
         */
        private String totle; //总场次
        private String win;
        private String loss;
        private String flat;
        private String goal; //进球数
        /**
         * lose is a separate field from loss, and no code here links the two.
         */
        private String lose;
        private String integral; //积分
        /**
         * deduction is stored beside integral, and nothing here subtracts one from the other, so
         * integral stays exactly as given.
         */
        private String deduction; //扣分
        private String rank;
        private String name; //球队名称
        private String short_name; //简写名称
        private String logo;  //球队logo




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
    }

    /**
     * One entry of the key player list. It pairs a player's id, name and image with key_num and
     * key_type, stored as given with no validation.
     */
    public static class KeyPlayerBean implements Serializable {

        private String player_id;
        /**
         * key_num is a String, so counts must be parsed before they are ranked. Likewise, this
         * class does not restrict which values key_type may take.
         */
        private String key_num;
        private String player_name;
        private String player_image;
        private String key_type;

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public String getKey_num() {
            return key_num;
        }

        public void setKey_num(String key_num) {
            this.key_num = key_num;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public String getPlayer_image() {
            return player_image;
        }

        public void setPlayer_image(String player_image) {
            this.player_image = player_image;
        }

        public String getKey_type() {
            return key_type;
        }

        public void setKey_type(String key_type) {
            this.key_type = key_type;
        }
    }
}
