/*
 * Event object with an int task id and a task name; only the id can be read back.
 */
package com.dravitro.cufa.data.event;

public class TaskCenterEvent {
    private int id;
    private String taskname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }
}
