package com.dravitro.cufa.mvp.model.entity;

import android.app.Activity;

import com.jess.arms.integration.AppManager;

import java.util.Map;

/**
 * One tracked event waiting in the upload queue: its name, its parameters, the unix time in
 * seconds when it happened and the activity that was in front at that moment.
 */
public class DssReportEntity {
    private String eventName;
    private Map<String, String> eventMap;
    private String timestamp;
    private String activityName;

    public DssReportEntity(String eventName, Map<String, String> eventMap) {
        this.eventName = eventName;
        this.eventMap = eventMap;
        this.timestamp = "" + System.currentTimeMillis() / 1000;
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        this.activityName = activity == null ? "" : activity.getClass().getSimpleName();
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getEventMap() {
        return eventMap;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getActivityName() {
        return activityName;
    }
}
