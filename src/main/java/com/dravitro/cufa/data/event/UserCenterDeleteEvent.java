/*
 * Carries one boolean, hasDelete, which reads false until setHasDelete is called.
 */
package com.dravitro.cufa.data.event;

public class UserCenterDeleteEvent {
    boolean hasDelete;

    public boolean isHasDelete() {
        return hasDelete;
    }

    public void setHasDelete(boolean hasDelete) {
        this.hasDelete = hasDelete;
    }
}
