/*
 * Extends a channel entry with a list of sub-channels. The list is held in an ArrayList field with
 * plain accessors, and its only constructor takes a Parcel and passes it to the parent.
 */
package com.dravitro.cufa.mvp.model.entity;

import android.os.Parcel;

import java.util.ArrayList;

public class HomeTypeEntity extends HomeChannelEntity{

   private ArrayList<HomeChannelEntity> sub_channel;

    protected HomeTypeEntity(Parcel in) {
        super(in);
    }

    public ArrayList<HomeChannelEntity> getSub_channel() {
        return sub_channel;
    }

    public void setSub_channel(ArrayList<HomeChannelEntity> sub_channel) {
        this.sub_channel = sub_channel;
    }
}
