/*
 * Event object pairing a user id with an int relation value; relation defaults to 0, and this
 * class fixes no meaning for it.
 */
package com.dravitro.cufa.data.event;

public class UserFollowEvent {
    private int relation;
    private String uid;

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
