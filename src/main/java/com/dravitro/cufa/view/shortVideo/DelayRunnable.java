package com.dravitro.cufa.view.shortVideo;

/**
 * Wraps an action handed to a controller's postDelayed, so the controller's own handler runs it.
 */
public class DelayRunnable implements Runnable {
    private final Runnable action;

    /**
     * @param delayMillis the delay the action was posted with; the action runs as it is
     */
    public DelayRunnable(Runnable action, long delayMillis) {
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
