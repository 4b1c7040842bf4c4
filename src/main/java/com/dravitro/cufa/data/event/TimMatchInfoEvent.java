/*
 * Wraps one TimMatchInfoEntity and returns it as stored. The field is package-private, so code in
 * the same package can also read or replace it directly.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;

public class TimMatchInfoEvent {
    TimMatchInfoEntity timMatchInfoEntity;

    public TimMatchInfoEntity getTimMatchInfoEntity() {
        return timMatchInfoEntity;
    }

    public void setTimMatchInfoEntity(TimMatchInfoEntity timMatchInfoEntity) {
        this.timMatchInfoEntity = timMatchInfoEntity;
    }
}
