/*
 * Handler message codes for playback events, offset from 5000 so each is distinct: PLAYING_START
 * 5001, PLAYING 5002, BUFFERING_START 5003, BUFFERING_END 5004, PLAYING_END 5005, CHANGE_FULLHALF
 * 5006, HIDE_PLAYBOTTOM 5007.
 */
package com.dravitro.cufa.util;

public class PlayConst {
    public static final int MSG_WHAT_START_PLAYING = 5000;

    public static final int MSG_WHAT_PLAYING = MSG_WHAT_START_PLAYING + 2;

    public static final int MSG_WHAT_PLAYING_START = MSG_WHAT_START_PLAYING + 1;

    public static final int MSG_WHAT_BUFFERING_START = MSG_WHAT_START_PLAYING + 3;

    public static final int MSG_WHAT_BUFFERING_END = MSG_WHAT_START_PLAYING + 4;

    public static final int MSG_WHAT_PLAYING_END = MSG_WHAT_START_PLAYING + 5;

    public static final int MSG_WHAT_CHANGE_FULLHALF = MSG_WHAT_START_PLAYING + 6;

    public static final int MSG_WHAT_HIDE_PLAYBOTTOM = MSG_WHAT_START_PLAYING + 7;
}
