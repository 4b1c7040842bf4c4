/*
 * User settings record: a uid, a status and a nested system configuration of int switches. Both
 * the outer class and the nested one implement Serializable, which Java object serialization needs
 * for every object reachable from the fields; no serialVersionUID is declared, so one is computed
 * from the class shape and changes when the fields change.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述：设置信息
 */
public class SettingEntity implements Serializable {

    private int uid;
    private int status;
    private SystemConfigBean system_config;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SystemConfigBean getSystem_config() {
        return system_config;
    }

    public void setSystem_config(SystemConfigBean system_config) {
        this.system_config = system_config;
    }

    /**
     * Static nested, so it can be created without an outer SettingEntity instance.
     */
    public static class SystemConfigBean implements Serializable {
        private int internal;
        private int internation;
        /**
         * Each switch is an int, so values beyond 0 and 1 are stored as given and an unset one
         * reads 0.
         */
        private int comment;
        private int replay;

        public int getInternal() {
            return internal;
        }

        public void setInternal(int internal) {
            this.internal = internal;
        }

        public int getInternation() {
            return internation;
        }

        public void setInternation(int internation) {
            this.internation = internation;
        }

        public int getComment() {
            return comment;
        }

        public void setComment(int comment) {
            this.comment = comment;
        }

        public int getReplay() {
            return replay;
        }

        public void setReplay(int replay) {
            this.replay = replay;
        }


        public int getNon_disturbance() {
            return non_disturbance;
        }

        public void setNon_disturbance(int non_disturbance) {
            this.non_disturbance = non_disturbance;
        }

        private int non_disturbance;


    }
}
