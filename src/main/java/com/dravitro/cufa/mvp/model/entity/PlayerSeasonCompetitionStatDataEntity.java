/*
 * Models one player's season statistics response: a code and message wrapper around a DataBean.
 * The DataBean groups the numbers into six nested beans: record, radar, attack, defense, control
 * and discipline. Every statistic is kept as a String exactly as in the sample payload, so text
 * such as "3.60" or "0.00" keeps its format and any arithmetic needs a parse first. Callers reach
 * a value by chaining getters, for example getData().getAttack().getShots(), and any link in that
 * chain is null if it was never set.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

/**
 * DataBean and every nested bean also implement Serializable, because Java serialization throws
 * NotSerializableException on the first non-null field whose type does not. As a result, the whole
 * tree can be written with ObjectOutputStream as one object.
 */
public class PlayerSeasonCompetitionStatDataEntity implements Serializable {


    /**
     * code : 0
     * data : {"record":{"matches":"30","goals":"24","first":"28","average_minutes_played":"82"},"radar":{"speed":"89","power":"83","defense":"15","dribble":"82","pass":"79","shoot":"100"},"attack":{"shots":"3.60","shots_on_target":"1.80","offsides":"0.10","was_fouled":"2.40"},"defense":{"dribble_succ":"0.90","duels_won":"7.60","interceptions":"1.10","tackles":"0.55"},"control":{"average_passes":"37.70","passes_accuracy":"86.4","long_balls_accuracy":"65.8","average_crosses":"0.60","crosses_accuracy":"20.8","key_passes":"0.45","assists":"0.00"},"discipline":{"average_fouls":"2.40","yellow_cards":"3","red_cards":"1","yellow2red_cards":"0"}}
     * message : success
     */

    private String code;
    /**
     * Null until set, so check it before chaining into any of the sections.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * code is a String although the sample shows 0, so a check on it is a string comparison such
     * as "0".equals(getCode()), not an int test.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and read in without an enclosing response object. It
     * only holds references to the six section beans.
     */
    public static class DataBean implements Serializable {
        /**
         * matches : 30
         * goals : 24
         * first : 28
         * average_minutes_played : 82
         */

        private RecordBean record;
        /**
         * speed : 89
         * power : 83
         * defense : 15
         * dribble : 82
         * pass : 79
         * shoot : 100
         */

        private RadarBean radar;
        /**
         * shots : 3.60
         * shots_on_target : 1.80
         * offsides : 0.10
         * was_fouled : 2.40
         */

        private AttackBean attack;
        /**
         * dribble_succ : 0.90
         * duels_won : 7.60
         * interceptions : 1.10
         * tackles : 0.55
         */

        private DefenseBean defense;
        /**
         * average_passes : 37.70
         * passes_accuracy : 86.4
         * long_balls_accuracy : 65.8
         * average_crosses : 0.60
         * crosses_accuracy : 20.8
         * key_passes : 0.45
         * assists : 0.00
         */

        private ControlBean control;
        /**
         * average_fouls : 2.40
         * yellow_cards : 3
         * red_cards : 1
         * yellow2red_cards : 0
         */

        private DisciplineBean discipline;

        /**
         * Each section getter returns the stored bean itself, or null if that section was never
         * set. Nothing builds an empty default.
         */
        public RecordBean getRecord() {
            return record;
        }

        public void setRecord(RecordBean record) {
            this.record = record;
        }

        public RadarBean getRadar() {
            return radar;
        }

        /**
         * Setting a section replaces the whole bean; individual values are not merged.
         */
        public void setRadar(RadarBean radar) {
            this.radar = radar;
        }

        public AttackBean getAttack() {
            return attack;
        }

        public void setAttack(AttackBean attack) {
            this.attack = attack;
        }

        public DefenseBean getDefense() {
            return defense;
        }

        public void setDefense(DefenseBean defense) {
            this.defense = defense;
        }

        public ControlBean getControl() {
            return control;
        }

        public void setControl(ControlBean control) {
            this.control = control;
        }

        public DisciplineBean getDiscipline() {
            return discipline;
        }

        public void setDiscipline(DisciplineBean discipline) {
            this.discipline = discipline;
        }

        /**
         * Season totals are held as strings, such as matches "30" and goals "24" in the sample.
         * Deriving a rate needs parsing first, e.g. 24 / 30 = 0.8 goals per match.
         */
        public static class RecordBean implements Serializable {
            /**
             * first keeps the payload key's name and, like its neighbours, is a whole-number
             * string ("28" in the sample).
             */
            private String matches;
            private String goals;
            private String first;
            private String average_minutes_played;

            public String getFirst() {
                return first;
            }

            public void setFirst(String first) {
                this.first = first;
            }

            public String getMatches() {
                return matches;
            }

            public void setMatches(String matches) {
                this.matches = matches;
            }

            public String getAverage_minutes_played() {
                return average_minutes_played;
            }

            public void setAverage_minutes_played(String average_minutes_played) {
                this.average_minutes_played = average_minutes_played;
            }

            public String getGoals() {
                return goals;
            }

            public void setGoals(String goals) {
                this.goals = goals;
            }
        }

        /**
         * The sample's six radar values are whole numbers from 15 to 100 held in strings, so
         * Integer.parseInt works on them. An empty or null value makes that parse throw.
         */
        public static class RadarBean implements Serializable {
            private String speed;
            private String power;
            private String defense;
            private String dribble;
            private String pass;
            private String shoot;

            public String getSpeed() {
                return speed;
            }

            public void setSpeed(String speed) {
                this.speed = speed;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public String getDefense() {
                return defense;
            }

            public void setDefense(String defense) {
                this.defense = defense;
            }

            public String getDribble() {
                return dribble;
            }

            public void setDribble(String dribble) {
                this.dribble = dribble;
            }

            public String getPass() {
                return pass;
            }

            public void setPass(String pass) {
                this.pass = pass;
            }

            public String getShoot() {
                return shoot;
            }

            public void setShoot(String shoot) {
                this.shoot = shoot;
            }
        }

        /**
         * Attack figures carry two decimals in the sample, such as "3.60". They need
         * Float.parseFloat or Double.parseDouble; Integer.parseInt would throw
         * NumberFormatException on the dot.
         */
        public static class AttackBean implements Serializable {
            private String shots;
            private String shots_on_target;
            private String offsides;
            private String was_fouled;

            public String getShots() {
                return shots;
            }

            public void setShots(String shots) {
                this.shots = shots;
            }

            public String getShots_on_target() {
                return shots_on_target;
            }

            public void setShots_on_target(String shots_on_target) {
                this.shots_on_target = shots_on_target;
            }

            public String getOffsides() {
                return offsides;
            }

            public void setOffsides(String offsides) {
                this.offsides = offsides;
            }

            public String getWas_fouled() {
                return was_fouled;
            }

            public void setWas_fouled(String was_fouled) {
                this.was_fouled = was_fouled;
            }
        }

        /**
         * Same string format as AttackBean, with two-decimal values such as "0.55". No setter
         * checks or normalizes the text.
         */
        public static class DefenseBean implements Serializable {
            private String dribble_succ;
            private String duels_won;
            private String interceptions;
            private String tackles;

            public String getDribble_succ() {
                return dribble_succ;
            }

            public void setDribble_succ(String dribble_succ) {
                this.dribble_succ = dribble_succ;
            }

            public String getDuels_won() {
                return duels_won;
            }

            public void setDuels_won(String duels_won) {
                this.duels_won = duels_won;
            }

            public String getInterceptions() {
                return interceptions;
            }

            public void setInterceptions(String interceptions) {
                this.interceptions = interceptions;
            }

            public String getTackles() {
                return tackles;
            }

            public void setTackles(String tackles) {
                this.tackles = tackles;
            }
        }

        /**
         * Mixes two formats: averages with two decimals ("37.70") and accuracy values with one
         * ("86.4"). The accuracy strings carry no percent sign in the sample, so any unit has to
         * be added when shown.
         */
        public static class ControlBean implements Serializable {
            private String average_passes;
            private String passes_accuracy;
            private String long_balls_accuracy;
            private String average_crosses;
            private String crosses_accuracy;
            private String key_passes;
            private String assists;

            public String getAverage_passes() {
                return average_passes;
            }

            public void setAverage_passes(String average_passes) {
                this.average_passes = average_passes;
            }

            public String getPasses_accuracy() {
                return passes_accuracy;
            }

            public void setPasses_accuracy(String passes_accuracy) {
                this.passes_accuracy = passes_accuracy;
            }

            public String getLong_balls_accuracy() {
                return long_balls_accuracy;
            }

            public void setLong_balls_accuracy(String long_balls_accuracy) {
                this.long_balls_accuracy = long_balls_accuracy;
            }

            public String getAverage_crosses() {
                return average_crosses;
            }

            public void setAverage_crosses(String average_crosses) {
                this.average_crosses = average_crosses;
            }

            public String getCrosses_accuracy() {
                return crosses_accuracy;
            }

            public void setCrosses_accuracy(String crosses_accuracy) {
                this.crosses_accuracy = crosses_accuracy;
            }

            public String getKey_passes() {
                return key_passes;
            }

            public void setKey_passes(String key_passes) {
                this.key_passes = key_passes;
            }

            public String getAssists() {
                return assists;
            }

            /**
             * assists is a two-decimal string ("0.00") rather than a whole count, so it must be
             * parsed as a float, not an int.
             */
            public void setAssists(String assists) {
                this.assists = assists;
            }
        }

        /**
         * Card counts are whole numbers ("3", "1", "0") while average_fouls has two decimals, so
         * each field needs the parse that matches its own format.
         */
        public static class DisciplineBean implements Serializable {
            private String average_fouls;
            private String yellow_cards;
            private String red_cards;
            private String yellow2red_cards;

            public String getAverage_fouls() {
                return average_fouls;
            }

            public void setAverage_fouls(String average_fouls) {
                this.average_fouls = average_fouls;
            }

            public String getYellow_cards() {
                return yellow_cards;
            }

            public void setYellow_cards(String yellow_cards) {
                this.yellow_cards = yellow_cards;
            }

            public String getRed_cards() {
                return red_cards;
            }

            public void setRed_cards(String red_cards) {
                this.red_cards = red_cards;
            }

            public String getYellow2red_cards() {
                return yellow2red_cards;
            }

            public void setYellow2red_cards(String yellow2red_cards) {
                this.yellow2red_cards = yellow2red_cards;
            }
        }
    }
}
