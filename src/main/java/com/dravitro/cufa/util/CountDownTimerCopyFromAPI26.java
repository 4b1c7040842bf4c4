package com.dravitro.cufa.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A count-down on the main looper, like the platform timer of API 26 (cancel() also stops a
 * tick already queued): onTick every interval until the future time, then onFinish.
 */
public abstract class CountDownTimerCopyFromAPI26 {

    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    public CountDownTimerCopyFromAPI26(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public final synchronized CountDownTimerCopyFromAPI26 start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimerCopyFromAPI26.this) {
                if (mCancelled) {
                    return;
                }
                long left = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(left);
                long delay;
                if (left < mCountdownInterval) {
                    // The last tick: wait for the end.
                    delay = left - (SystemClock.elapsedRealtime() - tickStart);
                    if (delay < 0) {
                        delay = 0;
                    }
                } else {
                    delay = mCountdownInterval - (SystemClock.elapsedRealtime() - tickStart);
                    // A tick that took longer than the interval skips to the next one.
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                }
                if (!mCancelled) {
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
