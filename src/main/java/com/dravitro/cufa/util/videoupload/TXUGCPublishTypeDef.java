/*
 * Plain holders passed between the caller and TXUGCPublish: publish reads the param, fills in the
 * result's code, message and urls, and the listener receives the progress and that result.
 */
package com.dravitro.cufa.util.videoupload;

/**
 * 短视频发布的参数、结果和回调
 */
public class TXUGCPublishTypeDef {

    public static class TXPublishParam {
        /**
         * 服务端计算好的上传签名
         */
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static class TXPublishResult {
        /**
         * 0 为成功
         */
        public int retCode;
        public String descMsg;
        /**
         * Set only when retCode is 0.
         */
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
