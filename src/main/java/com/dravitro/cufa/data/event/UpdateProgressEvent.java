/*
 * Progress event giving the count of bytes read so far as a long, plus a done flag that is false
 * until set.
 */
package com.dravitro.cufa.data.event;

public class UpdateProgressEvent {
    private long bytesRead;
    private boolean done;

    public long getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
