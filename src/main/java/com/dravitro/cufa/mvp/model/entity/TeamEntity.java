/*
 * Wraps a nested bean holding a team's name and team_logo strings; the outer class itself has no
 * members.
 */
package com.dravitro.cufa.mvp.model.entity;

public class TeamEntity {
    public static class TeamsBean {
        private String name;
        private String team_logo;

        public String getName() {
            return name;
        }

        public String getTeam_logo() {
            return team_logo;
        }
    }
}
