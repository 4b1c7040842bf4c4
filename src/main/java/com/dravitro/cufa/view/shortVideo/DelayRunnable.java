package com.dravitro.cufa.view.shortVideo;

/**
 * Wraps an action handed to a controller's postDelayed, so the controller's own handler runs it.
 */
public class DelayRunnable implements Runnable {
    private final Runnable action;
    /**
     * Delay the action was posted with, in ms.
     */
    private final long delayMillis;

    public DelayRunnable(Runnable action, long delayMillis) {
        this.action = action;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
