/*
 * Models one match row together with its home and away team objects, storable through LitePal and
 * passable between Android components as a Parcelable. Data reaches an instance through its
 * setters or through the Parcel constructor. writeToParcel flattens every field except checked
 * into a Parcel, nesting each team through that team's own writeToParcel. CREATOR rebuilds the
 * object by reading the same fields back in the same order. The two team classes repeat this
 * pattern with identical field layouts, so a match and its teams travel together as one parcel.
 */
package com.dravitro.cufa.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport gives instances LitePal's save, update and delete operations against
 * its SQLite store, while Parcelable lets them be put into Intents and Bundles.
 */
public class ExpersportListEntity  extends LitePalSupport implements Parcelable {

    /**
     * Numeric fields default to 0, and string and team fields to null, until set; none are checked
     * for range or presence.
     */
    private int match_id;
    private String competition_name;
    private String round_name;
    private String match_time;
    private int match_timeline;
    private String competition_type;
    private String match_state;
    /**
     * writeParcelable records the concrete class with each team, and readParcelable uses that name
     * to find the class's CREATOR.
     */
    private HomeTeamBean home_team;
    private AwayTeamBean away_team;
    private int lineup_show;
    private int collection;
    private int home_score;
    private int away_score;
    private int plan_count;
    /**
     * Separate from the is_follow on each team bean; setting one does not change the others.
     */
    private int is_follow;

    /**
     * writeToParcel skips this field and the Parcel constructor never reads it, so a copy that
     * passes through a Parcel always comes back with checked false.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getCompetition_name() {
        return competition_name;
    }

    public void setCompetition_name(String competition_name) {
        this.competition_name = competition_name;
    }

    public String getRound_name() {
        return round_name;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public int getMatch_timeline() {
        return match_timeline;
    }

    public void setMatch_timeline(int match_timeline) {
        this.match_timeline = match_timeline;
    }

    public String getCompetition_type() {
        return competition_type;
    }

    public void setCompetition_type(String competition_type) {
        this.competition_type = competition_type;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public HomeTeamBean getHome_team() {
        return home_team;
    }

    public void setHome_team(HomeTeamBean home_team) {
        this.home_team = home_team;
    }

    public AwayTeamBean getAway_team() {
        return away_team;
    }

    public void setAway_team(AwayTeamBean away_team) {
        this.away_team = away_team;
    }

    public int getLineup_show() {
        return lineup_show;
    }

    public void setLineup_show(int lineup_show) {
        this.lineup_show = lineup_show;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getHome_score() {
        return home_score;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public int getAway_score() {
        return away_score;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
    }

    public int getPlan_count() {
        return plan_count;
    }

    public void setPlan_count(int plan_count) {
        this.plan_count = plan_count;
    }





    /**
     * The only constructor the class declares, so Java adds no no-argument one. It rebuilds an
     * instance by reading values in exactly the order writeToParcel writes them. A Parcel stores
     * values without names: if home_score and away_score were swapped on only one side, a 2–1
     * result would read back as 1–2 with no error.
     */
    protected ExpersportListEntity(Parcel in) {
        match_id = in.readInt();
        competition_name = in.readString();
        round_name = in.readString();
        match_time = in.readString();
        match_timeline = in.readInt();
        competition_type = in.readString();
        match_state = in.readString();
        // The HomeTeamBean class loader lets readParcelable find the class named in the parcel and
        // call its CREATOR; a team written as null comes back as null.
        home_team = in.readParcelable(HomeTeamBean.class .getClassLoader());
        away_team = in.readParcelable(AwayTeamBean.class .getClassLoader());
        lineup_show = in.readInt();
        collection = in.readInt();
        home_score = in.readInt();
        away_score = in.readInt();
        plan_count = in.readInt();
        is_follow = in.readInt();
    }

    /**
     * Writes fifteen values: ints as ints, strings as strings, and each team as a nested
     * parcelable with flags passed on. Any field added here must be read at the same position in
     * the Parcel constructor, and checked is not among the values written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(match_id);
        dest.writeString(competition_name);
        dest.writeString(round_name);
        dest.writeString(match_time);
        dest.writeInt(match_timeline);
        dest.writeString(competition_type);
        dest.writeString(match_state);
        // Each team writes its class name and then its own fields, so the team data sits between
        // match_state and lineup_show in the stream.
        dest.writeParcelable(home_team, flags);
        dest.writeParcelable(away_team, flags);
        dest.writeInt(lineup_show);
        dest.writeInt(collection);
        dest.writeInt(home_score);
        dest.writeInt(away_score);
        dest.writeInt(plan_count);
        dest.writeInt(is_follow);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unparcelling, so
     * renaming it or making it non-static breaks reading the class back.
     */
    public static final Creator<ExpersportListEntity> CREATOR = new Creator<ExpersportListEntity>() {
        @Override
        public ExpersportListEntity createFromParcel(Parcel source) {
            return new ExpersportListEntity(source);
        }

        // Only allocates an array of nulls of the requested size for the framework to fill.
        @Override
        public ExpersportListEntity[] newArray(int size) {
            return new ExpersportListEntity[size];
        }
    };

    /**
     * Parcelable holder for one team's ids, names, two logo strings and a follow flag;
     * AwayTeamBean uses the same ten-field layout.
     */
    public static class HomeTeamBean implements Parcelable {

        private String team_id;
        private String competition_id;
        private String team_type;
        private String name;
        private String short_name;
        private String alias_name;
        private String en_name;
        private String team_logo;
        private String logo;
        private int is_follow;

        /**
         * Reads nine strings and then one int, in the same order writeToParcel writes them; like
         * the outer class, it declares no other constructor.
         */
        protected HomeTeamBean(Parcel in) {
            team_id = in.readString();
            competition_id = in.readString();
            team_type = in.readString();
            name = in.readString();
            short_name = in.readString();
            alias_name = in.readString();
            en_name = in.readString();
            team_logo = in.readString();
            logo = in.readString();
            is_follow = in.readInt();
        }

        /**
         * Found by name when the outer Parcel constructor calls readParcelable for home_team.
         */
        public static final Creator<HomeTeamBean> CREATOR = new Creator<HomeTeamBean>() {
            @Override
            public HomeTeamBean createFromParcel(Parcel in) {
                return new HomeTeamBean(in);
            }

            @Override
            public HomeTeamBean[] newArray(int size) {
                return new HomeTeamBean[size];
            }
        };

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getCompetition_id() {
            return competition_id;
        }

        public void setCompetition_id(String competition_id) {
            this.competition_id = competition_id;
        }

        public String getTeam_type() {
            return team_type;
        }

        public void setTeam_type(String team_type) {
            this.team_type = team_type;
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

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public void setTeam_logo(String team_logo) {
            this.team_logo = team_logo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the HomeTeamBean Parcel constructor: team_id first through logo, then is_follow
         * as the final int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(team_id);
            dest.writeString(competition_id);
            dest.writeString(team_type);
            dest.writeString(name);
            dest.writeString(short_name);
            dest.writeString(alias_name);
            dest.writeString(en_name);
            dest.writeString(team_logo);
            dest.writeString(logo);
            dest.writeInt(is_follow);
        }
    }

    /**
     * Same fields, order and parcel layout as HomeTeamBean, but a distinct class, so the two are
     * not interchangeable: an AwayTeamBean cannot be assigned to home_team.
     */
    public static class AwayTeamBean implements Parcelable {

        private String team_id;
        private String competition_id;
        private String team_type;
        private String name;
        private String short_name;
        private String alias_name;
        private String en_name;
        private String team_logo;
        private String logo;
        private int is_follow;

        /**
         * Must keep reading in the same order as writeToParcel below; a mismatch shifts every
         * later string into the wrong field.
         */
        protected AwayTeamBean(Parcel in) {
            team_id = in.readString();
            competition_id = in.readString();
            team_type = in.readString();
            name = in.readString();
            short_name = in.readString();
            alias_name = in.readString();
            en_name = in.readString();
            team_logo = in.readString();
            logo = in.readString();
            is_follow = in.readInt();
        }

        /**
         * Used by readParcelable for away_team in the outer Parcel constructor.
         */
        public static final Creator<AwayTeamBean> CREATOR = new Creator<AwayTeamBean>() {
            @Override
            public AwayTeamBean createFromParcel(Parcel in) {
                return new AwayTeamBean(in);
            }

            @Override
            public AwayTeamBean[] newArray(int size) {
                return new AwayTeamBean[size];
            }
        };

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getCompetition_id() {
            return competition_id;
        }

        public void setCompetition_id(String competition_id) {
            this.competition_id = competition_id;
        }

        public String getTeam_type() {
            return team_type;
        }

        public void setTeam_type(String team_type) {
            this.team_type = team_type;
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

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public String getEn_name() {
            return en_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        public String getTeam_logo() {
            return team_logo;
        }

        public void setTeam_logo(String team_logo) {
            this.team_logo = team_logo;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine strings and then is_follow, matching the constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(team_id);
            dest.writeString(competition_id);
            dest.writeString(team_type);
            dest.writeString(name);
            dest.writeString(short_name);
            dest.writeString(alias_name);
            dest.writeString(en_name);
            dest.writeString(team_logo);
            dest.writeString(logo);
            dest.writeInt(is_follow);
        }
    }
}
