/*
 * Read-only description of a version: its version string, state, description, an is_force value
 * and packageUrl, all Strings with getters only and null when never set.
 */
package com.dravitro.cufa.mvp.model.entity;

public class VersionUpdateEntity {
    private String desc;
    private String is_force;
    private String packageUrl;
    private String state;
    private String version;

    public String getDesc() {
        return desc;
    }

    public String getIs_force() {
        return is_force;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getState() {
        return state;
    }

    public String getVersion() {
        return version;
    }
}
