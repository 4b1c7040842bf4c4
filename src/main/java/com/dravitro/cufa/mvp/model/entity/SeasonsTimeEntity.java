/*
 * Season timing record that Android can pass between components as a Parcel. writeToParcel writes
 * eight Strings and then one byte in a fixed order, and the Parcel constructor reads them back in
 * exactly that order, so any field added or moved must change both together or values land in the
 * wrong fields. CREATOR is the static hook the platform calls to rebuild single instances and
 * arrays.
 */
package com.dravitro.cufa.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：赛季时间
 */
public class SeasonsTimeEntity  implements Parcelable {
    private String season_id;
    private String competition_season;
    private String competition_season_id;
    private String simple_season;
    private String year;
    private String season_name;
    private String sum_round;
    private String current_round;
    private boolean is_current;

    /**
     * Leaves every String null and is_current false, for filling through the setters.
     */
    public SeasonsTimeEntity() {}

    protected SeasonsTimeEntity(Parcel in) {
        season_id = in.readString();
        competition_season = in.readString();
        competition_season_id = in.readString();
        simple_season = in.readString();
        year = in.readString();
        season_name = in.readString();
        sum_round = in.readString();
        current_round = in.readString();
        // The boolean travels as a byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        is_current = in.readByte() != 0;
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and named
     * exactly so.
     */
    public static final Creator<SeasonsTimeEntity> CREATOR = new Creator<SeasonsTimeEntity>() {
        @Override
        public SeasonsTimeEntity createFromParcel(Parcel in) {
            return new SeasonsTimeEntity(in);
        }

        @Override
        public SeasonsTimeEntity[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new SeasonsTimeEntity[size];
        }
    };

    public String getSeason_id() {
        return season_id;
    }

    public void setSeason_id(String season_id) {
        this.season_id = season_id;
    }

    public String getCompetition_season() {
        return competition_season;
    }

    public void setCompetition_season(String competition_season) {
        this.competition_season = competition_season;
    }

    public String getCompetition_season_id() {
        return competition_season_id;
    }

    public void setCompetition_season_id(String competition_season_id) {
        this.competition_season_id = competition_season_id;
    }

    public String getSimple_season() {
        return simple_season;
    }

    public void setSimple_season(String simple_season) {
        this.simple_season = simple_season;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public String getSum_round() {
        return sum_round;
    }

    public void setSum_round(String sum_round) {
        this.sum_round = sum_round;
    }


    public String getCurrent_round() {
        return current_round;
    }

    public void setCurrent_round(String current_round) {
        this.current_round = current_round;
    }

    public boolean isIs_current() {
        return is_current;
    }

    public void setIs_current(boolean is_current) {
        this.is_current = is_current;
    }

    @Override
    public int describeContents() {
        // Zero marks that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings may be null, so unset fields survive the round trip as null.
        dest.writeString(season_id);
        dest.writeString(competition_season);
        dest.writeString(competition_season_id);
        dest.writeString(simple_season);
        dest.writeString(year);
        dest.writeString(season_name);
        dest.writeString(sum_round);
        dest.writeString(current_round);
        dest.writeByte((byte) (is_current ? 1 : 0));
    }
}
