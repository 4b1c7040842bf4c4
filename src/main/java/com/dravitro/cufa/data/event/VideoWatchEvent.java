/*
 * Carries one int task state, which reads 0 until set; the setter applies no range check.
 */
package com.dravitro.cufa.data.event;

public class VideoWatchEvent {
    private int task_state;

    public int getTask_state() {
        return task_state;
    }

    public void setTask_state(int task_state) {
        this.task_state = task_state;
    }
}
