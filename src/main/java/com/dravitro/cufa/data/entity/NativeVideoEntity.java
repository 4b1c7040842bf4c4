/*
 * Plain holder for one local video's state: a float cover-frame time, an import source, two file
 * paths, a numeric status and an index string, all set after construction.
 */
package com.dravitro.cufa.data.entity;

public class NativeVideoEntity {
    /**
     * Float position of the cover frame; this class fixes no unit for it.
     */
    private float coverTime;
    private String importVideo;
    private String nativeEncordPath;
    private String nativeRecordPath;
    /**
     * status and importVideo have setters only; nothing in this class reads them back, and status
     * defaults to 0.
     */
    private int status;
    private String videoIndex;

    public float getCoverTime() {
        return coverTime;
    }

    public void setCoverTime(float coverTime) {
        this.coverTime = coverTime;
    }

    public void setImportVideo(String importVideo) {
        this.importVideo = importVideo;
    }

    public String getNativeEncordPath() {
        return nativeEncordPath;
    }

    public void setNativeEncordPath(String nativeEncordPath) {
        this.nativeEncordPath = nativeEncordPath;
    }

    public String getNativeRecordPath() {
        return nativeRecordPath;
    }

    public void setNativeRecordPath(String nativeRecordPath) {
        this.nativeRecordPath = nativeRecordPath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVideoIndex() {
        return videoIndex;
    }

    public void setVideoIndex(String videoIndex) {
        this.videoIndex = videoIndex;
    }
}
