/*
 * Describes one channel entry: its name and id, type strings, three is_ flags held as Strings, a
 * team image and an int label. It implements Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor must handle the same nine values in the same order,
 * eight strings followed by one int. CREATOR links the two when the system rebuilds an instance
 * from a Parcel.
 */
package com.dravitro.cufa.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeChannelEntity implements Parcelable{
    private String name;
    private String channel_id;
    private String tid_type;
    /**
     * is_cancel, is_move and is_add are Strings rather than booleans, so callers must test them by
     * their string value.
     */
    private String is_cancel;
    private String is_move;
    private String is_add;
    private String channel_type;
    private String team_img;
    /**
     * label is an int, so it is 0 when unset, while the String fields are null.
     */
    private int label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getTid_type() {
        return tid_type;
    }

    public void setTid_type(String tid_type) {
        this.tid_type = tid_type;
    }

    public String getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(String is_cancel) {
        this.is_cancel = is_cancel;
    }

    public String getIs_move() {
        return is_move;
    }

    public void setIs_move(String is_move) {
        this.is_move = is_move;
    }

    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public String getTeam_img() {
        return team_img;
    }

    public void setTeam_img(String team_img) {
        this.team_img = team_img;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    /**
     * The no-argument constructor leaves every String null and label 0, and the setters fill the
     * fields afterwards.
     */
    public HomeChannelEntity() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel data is positional, so a
     * new field must be added at the same position in both methods, or every later value lands in
     * the wrong field. The constructor is protected so subclasses can reuse it.
     */
    protected HomeChannelEntity(Parcel in) {
        name = in.readString();
        channel_id = in.readString();
        tid_type = in.readString();
        is_cancel = in.readString();
        is_move = in.readString();
        is_add = in.readString();
        channel_type = in.readString();
        team_img = in.readString();
        label = in.readInt();
    }

    /**
     * Android finds this public static final field by its name CREATOR when it rebuilds objects
     * from a Parcel, so the name and modifiers must stay as they are.
     */
    public static final Creator<HomeChannelEntity> CREATOR = new Creator<HomeChannelEntity>() {
        @Override
        public HomeChannelEntity createFromParcel(Parcel in) {
            return new HomeChannelEntity(in);
        }

        @Override
        public HomeChannelEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Creator contract
            // expects.
            return new HomeChannelEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and the matching readString gives null back, so unset Strings
        // survive the round trip.
        dest.writeString(name);
        dest.writeString(channel_id);
        dest.writeString(tid_type);
        dest.writeString(is_cancel);
        dest.writeString(is_move);
        dest.writeString(is_add);
        dest.writeString(channel_type);
        dest.writeString(team_img);
        dest.writeInt(label);
    }
}
