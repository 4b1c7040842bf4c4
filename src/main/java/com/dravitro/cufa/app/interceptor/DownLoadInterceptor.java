/*
 * Wraps each downloaded response body so that reading it counts bytes and reports progress on the
 * default EventBus. intercept swaps in a ProgressResponseBody, and its source() puts one
 * ForwardingSource under a buffer, so the running total and the last percentage persist across
 * reads. Events are posted only as the caller consumes the body, on the reading thread.
 */
package com.dravitro.cufa.app.interceptor;

import android.support.annotation.NonNull;

import com.dravitro.cufa.data.event.UpdateProgressEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

/**
 * Network interceptor of the download client: while a downloaded body is read, it posts an
 * UpdateProgressEvent whenever the percentage read changes (bytesRead holds the percentage), and
 * one with done set at the end.
 */
public class DownLoadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // A response with no body is returned unchanged, so no progress is posted for it.
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody mBody;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body) {
            this.mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached; a second wrapper would restart the byte count at zero.
            if (mSource == null) {
                mSource = Okio.buffer(progressSource(mBody.source()));
            }
            return mSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                private long mTotalRead;
                private long mLastPercent = -1;
                private boolean mDone;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    boolean done = read == -1;
                    // After the first end-of-stream read, further -1 reads return at once, so the
                    // done event is posted only once.
                    if (done && mDone) {
                        return read;
                    }
                    mDone = done;
                    if (!done) {
                        mTotalRead += read;
                    }
                    long length = contentLength();
                    // An unknown (-1) or zero length gives 0 percent throughout; for example, 2500
                    // of 10000 bytes read gives 25.
                    long percent = length > 0 ? mTotalRead * 100 / length : 0;
                    if (done || percent != mLastPercent) {
                        mLastPercent = percent;
                        UpdateProgressEvent event = new UpdateProgressEvent();
                        // The final event reports 100 even when the length was unknown and earlier
                        // events reported 0.
                        event.setBytesRead(done ? 100 : percent);
                        event.setDone(done);
                        EventBus.getDefault().post(event);
                    }
                    return read;
                }
            };
        }
    }
}
