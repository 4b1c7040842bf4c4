/*
 * Gathers a team's statistics into seven groups: attack, control, crux, defense, discipline, radar
 * values and record. Every figure is held as a String, so nothing here parses, totals or checks
 * them, and a caller that compares or charts values must convert each and handle null or
 * non-numeric text. CruxBean nests six player beans that share one shape (logo, number, player id,
 * player name) but are separate classes, so code handling them must be written per type.
 * RecordBean nests RecordBeanX with its own win, flat and loss next to the outer ones. Every class
 * here has getters only.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TeamDataEntity {
    /**
     * Each group reference is null until set from outside, so callers must check it before
     * reaching the nested getters.
     */
    private AttackBean attack;
    private ControlBean control;
    private CruxBean crux;
    private DefenseBean defense;
    private DisciplineBean discipline;
    private RadarBean radar;
    private RecordBean record;

    public AttackBean getAttack() {
        return attack;
    }

    public ControlBean getControl() {
        return control;
    }

    public CruxBean getCrux() {
        return crux;
    }

    public DefenseBean getDefense() {
        return defense;
    }

    public DisciplineBean getDiscipline() {
        return discipline;
    }

    public RadarBean getRadar() {
        return radar;
    }

    public RecordBean getRecord() {
        return record;
    }

    /**
     * AttackBean, ControlBean, DefenseBean and DisciplineBean each hold four String figures and no
     * logic.
     */
    public static class AttackBean {
        private String goals;
        private String penalty;
        private String shots;
        private String shots_on_target;

        public String getGoals() {
            return goals;
        }

        public String getPenalty() {
            return penalty;
        }

        public String getShots() {
            return shots;
        }

        public String getShots_on_target() {
            return shots_on_target;
        }
    }

    public static class ControlBean {
        /**
         * Possession and accuracy figures are Strings with no format enforced here; this class
         * does not fix whether they carry a percent sign.
         */
        private String ball_possession;
        private String crosses_accuracy;
        private String passes;
        private String passes_accuracy;

        public String getBall_possession() {
            return ball_possession;
        }

        public String getCrosses_accuracy() {
            return crosses_accuracy;
        }

        public String getPasses() {
            return passes;
        }

        public String getPasses_accuracy() {
            return passes_accuracy;
        }
    }

    public static class CruxBean {
        /**
         * The six beans below hold the same four Strings; number is a String as well, so ranking
         * players by it needs parsing.
         */
        private AssistsBean assists;
        private ClearancesBean clearances;
        private CourtBean court;
        private GoalsBean goals;
        private InterceptionsBean interceptions;
        private PassesBean passes;

        public AssistsBean getAssists() {
            return assists;
        }

        public ClearancesBean getClearances() {
            return clearances;
        }

        public CourtBean getCourt() {
            return court;
        }

        public GoalsBean getGoals() {
            return goals;
        }

        public InterceptionsBean getInterceptions() {
            return interceptions;
        }

        public PassesBean getPasses() {
            return passes;
        }

        /**
         * Each nested CruxBean type stands alone with no shared parent, so adding a field to one
         * does not add it to the others.
         */
        public static class AssistsBean {
            private String logo;
            private String number;
            private String player_id;
            private String player_name;

            public String getLogo() {
                return logo;
            }

            public String getNumber() {
                return number;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_name() {
                return player_name;
            }
        }

        public static class ClearancesBean {
            private String logo;
            private String number;
            private String player_id;
            private String player_name;

            public String getLogo() {
                return logo;
            }

            public String getNumber() {
                return number;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_name() {
                return player_name;
            }
        }

        public static class CourtBean {
            private String logo;
            private String number;
            private String player_id;
            private String player_name;

            public String getLogo() {
                return logo;
            }

            public String getNumber() {
                return number;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_name() {
                return player_name;
            }
        }

        public static class GoalsBean {
            private String logo;
            private String number;
            private String player_id;
            private String player_name;

            public String getLogo() {
                return logo;
            }

            public String getNumber() {
                return number;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_name() {
                return player_name;
            }
        }

        public static class InterceptionsBean {
            private String logo;
            private String number;
            private String player_id;
            private String player_name;

            public String getLogo() {
                return logo;
            }

            public String getNumber() {
                return number;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_name() {
                return player_name;
            }
        }

        public static class PassesBean {
            private String logo;
            private String number;
            private String player_id;
            private String player_name;

            public String getLogo() {
                return logo;
            }

            public String getNumber() {
                return number;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_name() {
                return player_name;
            }
        }
    }

    public static class DefenseBean {
        /**
         * These are plain Strings, distinct from CruxBean's ClearancesBean and InterceptionsBean,
         * which are objects holding a player; getters with matching names return different types.
         */
        private String clearances;
        private String goals_against;
        private String interceptions;
        private String tackles;

        public String getClearances() {
            return clearances;
        }

        public String getGoals_against() {
            return goals_against;
        }

        public String getInterceptions() {
            return interceptions;
        }

        public String getTackles() {
            return tackles;
        }
    }

    public static class DisciplineBean {
        private String fouls;
        private String red_cards;
        /**
         * yellow2red_cards is kept apart from red_cards and yellow_cards as its own figure; no
         * total across the three is computed here.
         */
        private String yellow2red_cards;
        private String yellow_cards;

        public String getFouls() {
            return fouls;
        }

        public String getRed_cards() {
            return red_cards;
        }

        public String getYellow2red_cards() {
            return yellow2red_cards;
        }

        public String getYellow_cards() {
            return yellow_cards;
        }
    }

    public static class RadarBean {
        /**
         * RadarBean repeats names found elsewhere (assists, passes, red_cards, yellow_cards) as
         * separate Strings with no link to those fields.
         */
        private String assists;
        private String attack;
        private String passes;
        private String red_cards;
        private String saves;
        private String yellow_cards;

        public String getAssists() {
            return assists;
        }

        public String getAttack() {
            return attack;
        }

        public String getPasses() {
            return passes;
        }

        public String getRed_cards() {
            return red_cards;
        }

        public String getSaves() {
            return saves;
        }

        public String getYellow_cards() {
            return yellow_cards;
        }
    }

    public static class RecordBean {
        /**
         * five, flat, loss, rank and win are Strings and RecordBean computes nothing, so a rate
         * must be derived by the caller: win "6", flat "2" and loss "2" give 6 wins out of 10.
         */
        private String five;
        private String flat;
        private String loss;
        private String rank;
        /**
         * record is a nested RecordBeanX with its own win, flat and loss, reached via
         * getRecord().getWin() and so on; it can be null even when the outer fields are set.
         */
        private RecordBeanX record;
        private String win;

        public String getFive() {
            return five;
        }

        public String getFlat() {
            return flat;
        }

        public String getLoss() {
            return loss;
        }

        public String getRank() {
            return rank;
        }

        /**
         * Returns the nested record rather than this object, so check it for null before chaining.
         */
        public RecordBeanX getRecord() {
            return record;
        }

        public String getWin() {
            return win;
        }

        /**
         * RecordBeanX has the same three counts as the outer RecordBean but no five or rank.
         */
        public static class RecordBeanX {
            private String flat;
            private String loss;
            private String win;

            public String getFlat() {
                return flat;
            }

            public String getLoss() {
                return loss;
            }

            public String getWin() {
                return win;
            }
        }
    }
}
