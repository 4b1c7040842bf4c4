/*
 * Two int counters, one for current matches and one for today's videos. Both read 0 until set.
 */
package com.dravitro.cufa.mvp.model.entity;

public class HotPlayVideoNumEntity {

    private int now_num; //当前比赛
    private int today_num; //今日视频

    public int getNow_num() {
        return now_num;
    }

    public void setNow_num(int now_num) {
        this.now_num = now_num;
    }

    public int getToday_num() {
        return today_num;
    }

    public void setToday_num(int today_num) {
        this.today_num = today_num;
    }
}
