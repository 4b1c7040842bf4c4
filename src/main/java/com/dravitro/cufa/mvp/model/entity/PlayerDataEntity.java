/*
 * Holds one player's profile and statistics as flat, changeable fields: identity and personal
 * details, club and national-team ids, a position code, then counts for appearances, scoring,
 * passing, defending and discipline. Five fields are int (id, age, type, average_pass and
 * starting) and read 0 when unset. All other fields are String, including those whose notes say
 * Number, so any arithmetic or sorting must first parse them and cope with null or non-numeric
 * text. Coded fields such as status, gender, feet and type are read against the codes given in
 * their notes.
 */
package com.dravitro.cufa.mvp.model.entity;

public class PlayerDataEntity {
    private int id; //	球员ID	Number	N	13
    private String name; //	名称	String	N
    private String en_name; //	英文名称	String	N
    private String head_image; //	球员头像	String
    /**
     * Held as text despite its Number note. Parse it before formatting or comparing, because as
     * strings "9" sorts after "10".
     */
    private String fans_count; //	粉丝数	Number
    /**
     * status and gender are single-digit codes held as strings, so test them with equals against
     * "0" or "1". Any other value, null included, matches neither code.
     */
    private String status; //	状态	String	N	0原始1认证
    private String gender; //	性别	String	N	0女  1男
    /**
     * tallness and weight hold bare numbers; their units, cm and kg, appear only in the notes and
     * not in the value.
     */
    private String tallness; //	身高	Number	N 单位cm
    private String weight; //	体重	Number	N	单位kg
    private String number; //	号码	String	N
    private String country; //	所属国家	String	N
    private String values; //	身价	N	划线
    /**
     * An int here, but PlayerDialogDetailEntity keeps age as a String, so moving a value between
     * the two needs Integer.parseInt or String.valueOf.
     */
    private int age; //	年龄	N	25岁
    /**
     * A numeric code held as text. The note gives 21 and 16 for the two sides, so compare the
     * strings "21" and "16".
     */
    private String feet; //	脚别	Number	N	21左16右   再不定表20
    private String team_id; //	所属俱乐部	N	哈登斯菲尔德
    private String country_team_id; //	所属国家队	Number	N
    /**
     * A position code from 0 to 7 per its note. Because 0 is both a real code and the default of
     * an unset int, a missing position reads the same as the first code.
     */
    private int type; //	类型	N	位置:0后卫1前卫2中后卫3前锋4中前卫5左后卫6中卫7右后卫
    /**
     * The position as display text, stored alongside the numeric type. The two are set separately,
     * and nothing here keeps them in step.
     */
    private String place; //	守门员	N	守门员
    /**
     * appearances counts starts and substitutes counts bench entries. Total games is their sum
     * after parsing both strings: the samples 11 and 5 give 16.
     */
    private String appearances; //	首发场次	N	11
    private String substitutes; //	替补登场	N	5
    /**
     * The note gives no unit, so code that shows it per game must settle the unit itself. With the
     * samples, 956 over 16 games is 59.75.
     */
    private String playing_time; //	出场时间	N	956
    /**
     * goals, penalty_goals, home_goals and away_goals are separate stored values; nothing here
     * computes one from the others or checks that they agree.
     */
    private String goals; //	进球数	N	1
    private String penalty_goals; //	点球数	N	2
    private String home_goals; //	主场进球	N	0
    private String away_goals; //	客场进球	N	3
    /**
     * An on-target rate divides a parsed shots_target by a parsed shots, and must skip a shots
     * value of "0" or null.
     */
    private String shots; //	射门	N
    private String shots_target; //	射正	N
    private String offsides; //	越位	N
    private String bestsum; //	当选最佳球员次数	N
    /**
     * Held as text; an int parser throws on text with a decimal point, so pick the parser to match
     * the source format.
     */
    private String rating; //	评分	N
    /**
     * A pass success rate is pass_suc over total_pass, both parsed: 636 over 752 is about 84.6%. A
     * total of "0" or null must be skipped to avoid dividing by zero.
     */
    private String total_pass; //	传球次数	N	752
    /**
     * One of only five int fields, so it reads 0 when unset, which cannot be told apart from a
     * true average of zero.
     */
    private int average_pass; //	平均传球次数
    private String pass_suc; //	传球成功	N	636
    private String key_pass; //	关键传球	N	25
    private String assist; //	助攻	N
    /**
     * long_ball and through_ball count attempts and the matching _suc fields count successes, so
     * each pair gives a ratio: through balls 1 of 2 is 50%. Note the extra s in long_balls_suc,
     * which its getter keeps.
     */
    private String long_ball; //	长传球尝试	N
    private String long_balls_suc; //	长传成功	N	45
    private String through_ball; //	穿透性传球尝试	N	2
    private String through_ball_suc; //	穿透性传球成功	N	1
    private String dribbles_suc; //	过人成功	N	8
    /**
     * cross_num and cross_suc pair the same way: the samples give 6 of 8, which is 75%.
     */
    private String cross_num; //	传中	N	8
    private String cross_suc; //	传中成功	N	6
    /**
     * tackles through turnover are plain counts held as strings, each stored and returned with no
     * checking.
     */
    private String tackles; //	抢断成功	N	0
    private String interception; //	拦截	N	6
    private String clearance; //	解围	N	5
    private String dispossessed; //	铲断	N	3
    private String shots_blocked; //	封堵	N	0
    private String aerial_suc; //	头球成功	N	4
    private String fouls; //	犯规	N	11
    private String was_fouled; //	被犯规	N	8
    private String red; //	红牌	N	0
    private String yellow; //	黄牌	N
    private String turnover; //失误	N	9

    /**
     * An int flag where 1 marks the starting line-up per its note. When unset it reads 0, the same
     * as not starting.
     */
    private int starting; //首发阵容	N	1是

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTallness() {
        return tallness;
    }

    public void setTallness(String tallness) {
        this.tallness = tallness;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getFeet() {
        return feet;
    }

    public void setFeet(String feet) {
        this.feet = feet;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getCountry_team_id() {
        return country_team_id;
    }

    public void setCountry_team_id(String country_team_id) {
        this.country_team_id = country_team_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAppearances() {
        return appearances;
    }

    public void setAppearances(String appearances) {
        this.appearances = appearances;
    }

    public String getSubstitutes() {
        return substitutes;
    }

    public void setSubstitutes(String substitutes) {
        this.substitutes = substitutes;
    }

    public String getPlaying_time() {
        return playing_time;
    }

    public void setPlaying_time(String playing_time) {
        this.playing_time = playing_time;
    }

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public String getPenalty_goals() {
        return penalty_goals;
    }

    public void setPenalty_goals(String penalty_goals) {
        this.penalty_goals = penalty_goals;
    }

    public String getHome_goals() {
        return home_goals;
    }

    public void setHome_goals(String home_goals) {
        this.home_goals = home_goals;
    }

    public String getAway_goals() {
        return away_goals;
    }

    public void setAway_goals(String away_goals) {
        this.away_goals = away_goals;
    }

    public String getShots() {
        return shots;
    }

    public void setShots(String shots) {
        this.shots = shots;
    }

    public String getShots_target() {
        return shots_target;
    }

    public void setShots_target(String shots_target) {
        this.shots_target = shots_target;
    }

    public String getWas_fouled() {
        return was_fouled;
    }

    public void setWas_fouled(String was_fouled) {
        this.was_fouled = was_fouled;
    }

    public String getOffsides() {
        return offsides;
    }

    public void setOffsides(String offsides) {
        this.offsides = offsides;
    }

    public String getBestsum() {
        return bestsum;
    }

    public void setBestsum(String bestsum) {
        this.bestsum = bestsum;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTotal_pass() {
        return total_pass;
    }

    public void setTotal_pass(String total_pass) {
        this.total_pass = total_pass;
    }

    public String getPass_suc() {
        return pass_suc;
    }

    public void setPass_suc(String pass_suc) {
        this.pass_suc = pass_suc;
    }

    public String getKey_pass() {
        return key_pass;
    }

    public void setKey_pass(String key_pass) {
        this.key_pass = key_pass;
    }

    public String getAssist() {
        return assist;
    }

    public void setAssist(String assist) {
        this.assist = assist;
    }

    public String getLong_ball() {
        return long_ball;
    }

    public void setLong_ball(String long_ball) {
        this.long_ball = long_ball;
    }

    public String getLong_balls_suc() {
        return long_balls_suc;
    }

    public void setLong_balls_suc(String long_balls_suc) {
        this.long_balls_suc = long_balls_suc;
    }

    public String getThrough_ball() {
        return through_ball;
    }

    public void setThrough_ball(String through_ball) {
        this.through_ball = through_ball;
    }

    public String getThrough_ball_suc() {
        return through_ball_suc;
    }

    public void setThrough_ball_suc(String through_ball_suc) {
        this.through_ball_suc = through_ball_suc;
    }

    public String getDribbles_suc() {
        return dribbles_suc;
    }

    public void setDribbles_suc(String dribbles_suc) {
        this.dribbles_suc = dribbles_suc;
    }

    public String getCross_num() {
        return cross_num;
    }

    public void setCross_num(String cross_num) {
        this.cross_num = cross_num;
    }

    public String getCross_suc() {
        return cross_suc;
    }

    public void setCross_suc(String cross_suc) {
        this.cross_suc = cross_suc;
    }

    public String getTackles() {
        return tackles;
    }

    public void setTackles(String tackles) {
        this.tackles = tackles;
    }

    public String getInterception() {
        return interception;
    }

    public void setInterception(String interception) {
        this.interception = interception;
    }

    public String getClearance() {
        return clearance;
    }

    public void setClearance(String clearance) {
        this.clearance = clearance;
    }

    public String getDispossessed() {
        return dispossessed;
    }

    public void setDispossessed(String dispossessed) {
        this.dispossessed = dispossessed;
    }

    public String getShots_blocked() {
        return shots_blocked;
    }

    public void setShots_blocked(String shots_blocked) {
        this.shots_blocked = shots_blocked;
    }

    public String getAerial_suc() {
        return aerial_suc;
    }

    public void setAerial_suc(String aerial_suc) {
        this.aerial_suc = aerial_suc;
    }

    public String getFouls() {
        return fouls;
    }

    public void setFouls(String fouls) {
        this.fouls = fouls;
    }

    public String getRed() {
        return red;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public String getYellow() {
        return yellow;
    }

    public void setYellow(String yellow) {
        this.yellow = yellow;
    }

    public String getTurnover() {
        return turnover;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    public int getStarting() {
        return starting;
    }

    public void setStarting(int starting) {
        this.starting = starting;
    }

    public int getAverage_pass() {
        return average_pass;
    }

    public void setAverage_pass(int average_pass) {
        this.average_pass = average_pass;
    }
}
