/*
 * Starts processing a video with the given editor as soon as it is constructed, collecting
 * thumbnails along the way. The constructor registers this object as process and thumbnail
 * listener. It requests totalCount thumbnails at a quarter of the video's width and height, then
 * calls processVideo. Each thumbnail is stored in the TCVideoEditerWrapper singleton under its
 * timestamp and reported through the callback's process(); completion is reported through
 * success(). onDestroy detaches the thumbnail listener, cancels and releases the editor.
 */
package com.dravitro.cufa.view.txvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

public class TXUGCPreprocessManager implements TXVideoEditer.TXVideoProcessListener, TXVideoEditer.TXThumbnailListener {

    private TXVideoEditer mTXVideoEditer;
    private Context mContext;
    private String videoPath;
    private int totalCount;
    private PreprocessCallBack mCallBack;

    public TXUGCPreprocessManager(TXVideoEditer mTXVideoEditer, Context context, String videoPath, int totalCount, PreprocessCallBack callBack) {
        mContext = context;
        this.videoPath = videoPath;
        this.totalCount = totalCount;
        this.mCallBack = callBack;
        this.mTXVideoEditer = mTXVideoEditer;
        this.mTXVideoEditer.setVideoProcessListener(this);
        TXVideoEditConstants.TXThumbnail thumbnail = new TXVideoEditConstants.TXThumbnail();
        thumbnail.count = totalCount;
        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
        // When the file info can't be read, width and height are not set here; otherwise a
        // 720x1280 video gives 180x320 thumbnails.
        if (videoInfo != null) {
            thumbnail.width = videoInfo.width / 4;
            thumbnail.height = videoInfo.height / 4;
        }
        this.mTXVideoEditer.setThumbnail(thumbnail);
        this.mTXVideoEditer.setThumbnailListener(this);
        // Thumbnail settings and listeners are set before processing starts so that each thumbnail
        // produced reaches onThumbnail; a failure to start is only printed.
        try {
            mTXVideoEditer.processVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    public void onDestroy() {
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setThumbnailListener(null);
            mTXVideoEditer.cancel();
            mTXVideoEditer.release();
        }
    }

    @Override
    public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
        Log.i("NineShow"," TXThumbnailListener  index = " + index + " timeMs = " + timeMs + " bitmap = " + bitmap.toString());
        TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMs, bitmap);
        this.mCallBack.process();
    }

    @Override
    public void onProcessProgress(float progress) {
    }

    @Override
    public void onProcessComplete(TXVideoEditConstants.TXGenerateResult txGenerateResult) {
        Log.i("NineShow"," onProcessComplete  = " + txGenerateResult.retCode + "0k" + " = " + 0);
        if (mCallBack != null) {
            mCallBack.success();
        }
    }
    
   
}
