/*
 * Previews a locally recorded video, found by its index among the entries stored in Preferences,
 * and lets the user paint time-ranged effects by holding buttons in a lazily inflated effects
 * panel. A VideoDynamicFragment then collects cover and text, and calls back into
 * startGenerateVideo to encode an edited mp4. Publishing continues as a chain: fetch an upload
 * signature, upload through TXUGCPublish, then register the returned URLs with the server.
 * Playback is tracked by the integer mCurrentState, which every play, pause, stop and preview
 * helper reads and rewrites. Results from network and upload callbacks reach the UI as mHandler
 * messages or runOnUiThread blocks.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.RecordConfig;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.entity.NativeVideoEntity;
import com.dravitro.cufa.data.event.VideoUploadSuccessEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TXVideoSignEntity;
import com.dravitro.cufa.mvp.ui.fragment.VideoDynamicFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.txvideo.ColorfulProgress;
import com.dravitro.cufa.util.txvideo.VideoProgressController;
import com.dravitro.cufa.util.txvideo.VideoProgressView;
import com.dravitro.cufa.util.videoupload.TXUGCPublish;
import com.dravitro.cufa.util.videoupload.TXUGCPublishTypeDef;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.txvideo.PreprocessCallBack;
import com.dravitro.cufa.view.txvideo.TCVideoEditerWrapper;
import com.dravitro.cufa.view.txvideo.TXUGCPreprocessManager;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the editor's preview and generate listener, as the touch listener of the
 * four effect buttons and as the publish listener, so all SDK results arrive in the callback
 * methods near the end of the class.
 */
public class TXVideoEditActivity extends BaseManagerActivity implements TXVideoEditer.TXVideoGenerateListener,
        TXVideoEditer.TXVideoPreviewListener, View.OnTouchListener, TXUGCPublishTypeDef.ITXVideoPublishListener {
    //预处理更新缩略图消息
    public static final int UPDATA_COVER_BG = 2001;
    /**
     * Posted once the server accepts the published video; the handler then drops the stored entry
     * and closes the screen.
     */
    public static final int UPLOADVIDEO_SUCCESS = 1003;
    /**
     * Posted when the signature request, the cloud upload or the server publish fails; the handler
     * stores status 2 on the entry and tells the fragment.
     */
    public static final int UPLOADVIDEO_FAIL = 1004;
    @BindView(value = R.id.rl_record_operation)
    RelativeLayout rlRecordOperation;
    @BindView(value = R.id.rtv_record_effects)
    RoundTextView rtvRecordEffects;
    @BindView(value = R.id.rtv_next)
    TextView rtvNext;
    @BindView(value = R.id.iv_close)
    ImageView ivClose;
    @BindView(value = R.id.effect_stub)
    ViewStub effectStub;
    /**
     * Null until the first showEffectView, which inflates effectStub once and uses this null check
     * to wire up the panel's views only on that first call.
     */
    private View effectContentView;
    private static final String VIDEO_INDEX = "videoIndex";
    @BindView(value = R.id.fl_dynamic_edit_container)
    FrameLayout flDynamicEditContainer;
    public TextView tv_cancel;
    //视频编辑SDK
    private TXVideoEditer mTXVideoEditer;
    //播放控件
    @BindView(value = R.id.editer_fl_video)
    FrameLayout mVideoPlayerLayout;
    /**
     * Read in onResume so a paused preview is not resumed while the keyguard still restricts
     * input.
     */
    private KeyguardManager mKeyguardManager;
    private ImageView mBtnSpirit;
    private ImageView mBtnSplit;
    private ImageView mBtnLightWave;
    private ImageView mBtnDark;
    private RelativeLayout mRlDelete;
    /**
     * Created only in initVideoProgressLayout, that is once the effects panel is inflated;
     * effect-mode code paths depend on it existing.
     */
    private VideoProgressController mVideoProgressController;
    private VideoProgressView mVideoProgressView;
    /**
     * Holds the coloured marks drawn over the thumbnail strip, one per effect stroke; its mark
     * count decides whether the delete button shows.
     */
    private ColorfulProgress mColorfulProgress;

    private TXUGCPublish mVideoPublish;
    /**
     * Set by the caller of startGenerateVideo and read after encoding to choose between uploading
     * and only saving locally.
     */
    private boolean isPublish = false;

    /**
     * Stays empty unless initData finds a stored entry with this index, and an empty path makes
     * initData close the activity.
     */
    String videoPath = "";
    private String videoTitle;
    /**
     * Assigned together with videoPath in initData, so whenever the activity gets past that check
     * this entry is non-null.
     */
    private NativeVideoEntity nativeVideo;
    private String videoIndex;
    private VideoDynamicFragment editFragment;
    /**
     * Taken from the file info and passed as the end of every full-length play range, so it is
     * used in the same unit as the ms time arguments.
     */
    private long videoDuration = 0;
    /**
     * Output file of the encoder, built from the index; for index "abc" it is
     * RecordConfig.VIDEO_STORAGE_DIR followed by "edited_abc.mp4".
     */
    private String nativeEncordPath;

    // 0 未知, 1 播放, 2 恢复播放, 3 暂停, 4 停止, 6 定点预览, 8 生成视频
    private int mCurrentState = 0;

    /**
     * Preview parameters that point the editor at mVideoPlayerLayout as its render container.
     */
    private TXVideoEditConstants.TXPreviewParam param;
    private ImageView effect_close;
    private ImageView effect_ok;
    private ImageView effect_playstatus;

    private RelativeLayout fl_content;
    private TXUGCPreprocessManager txugcPreprocessManager;

    /**
     * Becomes true only in the preprocess success callback; it gates the effects button and is
     * handed to the fragment.
     */
    private boolean prestrainSuccess = false;

    /**
     * Built with the no-argument constructor during field initialisation, so it runs on the
     * activity's main thread; it defers the preprocess start and carries cover-refresh and
     * upload-result messages back to the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //预处理更新背景ui
                case UPDATA_COVER_BG:
                    // Cover refresh is skipped until the fragment has been created by the next
                    // button.
                    if (editFragment != null)
                        editFragment.updateCover();
                    break;
                case UPLOADVIDEO_SUCCESS:
                    // When no stored entry was matched, nothing happens at all: no toast, no event
                    // and the activity stays open.
                    if (nativeVideo != null) {
                        Preferences.removeVideoDataInfo(nativeVideo);
                        ToastUtil.create().showToast("短视频上传成功!");
                        // Subscribers of VideoUploadSuccessEvent are notified before this screen
                        // finishes.
                        EventBus.getDefault().post(new VideoUploadSuccessEvent());
                        finish();
                    }
                    break;
                case UPLOADVIDEO_FAIL:
                    if (nativeVideo != null) {
                        // 设置上传失败
                        nativeVideo.setStatus(2);
                        // Writes the changed status back so the failed entry remains in the stored
                        // list.
                        Preferences.setVideoDataInfo(nativeVideo);
                    }
                    if (editFragment != null)
                        editFragment.uploadFiled();
                    break;
            }
        }
    };
    /**
     * Percentage split between background music and the clip's own sound; with 50 both get 0.5,
     * with 30 the music gets 0.7 and the video 0.3.
     */
    private int volumeProgress = 50;
    /**
     * True while the effects panel is open; it switches the preview callbacks from looping
     * playback to driving the progress bar.
     */
    private boolean isShowEffect = false;

    @OnClick(value = {R.id.iv_close, R.id.rtv_record_effects, R.id.rtv_next})
    public void onClick(View view) {
        // A tap that ClickUtil reports as too fast for this view id is dropped before any action
        // runs.
        if (ClickUtil.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            //关闭当前页面
            case R.id.iv_close:
                finish();
                break;
            //特效
            case R.id.rtv_record_effects:
                // The effects panel needs the preprocessing to have succeeded first, so until then
                // the user only gets a wait message.
                if (!prestrainSuccess) {
                    ToastUtil.create().showToast("请稍等，正在加载视频信息");
                    return;
                }
                showEffectView();
                break;
            //下一步
            case R.id.rtv_next:
                // The fragment is created on the first tap and later only shown again, so its
                // inputs survive between visits; preview playback is stopped while it covers the
                // screen.
                if (editFragment == null) {
                    editFragment = VideoDynamicFragment.newInstance(videoIndex, prestrainSuccess);
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_dynamic_edit_container, editFragment, "VideoDynamicEditFragment").commit();
                }else {
                    getSupportFragmentManager().beginTransaction().show(editFragment).commit();
                }
                stopPlay();
                break;
        }
    }

    /**
     * Hides rather than removes the fragment, so the next tap on next shows the same instance
     * again.
     */
    public void hideEditFragment() {
        if (editFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(editFragment).commit();
        }
    }

    /**
     * With finish set, the context is cast to Activity and closed, so callers passing true must
     * pass an Activity.
     */
    public static void start(Context context, boolean finish, String videoIndex) {
        Intent intent = new Intent(context, TXVideoEditActivity.class);
        intent.putExtra(VIDEO_INDEX, videoIndex);
        context.startActivity(intent);
        if (finish)
            ((Activity) context).finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The close button's top margin is set to the status bar height so it sits below the
        // status bar in the non-status-bar layout.
        setStatusBar(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        layoutParams.setMargins(0, SystemUtil.getStatusBarHeight(TXVideoEditActivity.this), 0, 0);
        ivClose.setLayoutParams(layoutParams);
        videoIndex = getIntent().getStringExtra(VIDEO_INDEX);

        mKeyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);

        videoIndex = getIntent().getStringExtra(VIDEO_INDEX);

        // The output path depends only on the index, so encoding the same video again targets the
        // same file.
        nativeEncordPath = RecordConfig.VIDEO_STORAGE_DIR + "edited_" + videoIndex + ".mp4";
        List<NativeVideoEntity> videoDataInfo = Preferences.getVideoDataInfo();
        if (videoDataInfo != null) {
            // Linear search where the first entry with an equal index wins; TextUtils.equals also
            // treats two null indexes as equal.
            for (NativeVideoEntity nativeVideoEntity : videoDataInfo) {
                if (TextUtils.equals(nativeVideoEntity.getVideoIndex(), videoIndex)) {
                    videoPath = nativeVideoEntity.getNativeRecordPath();
                    nativeVideo = nativeVideoEntity;
                    break;
                }
            }
        }
        Log.i(TAG, "editing file: "+ videoPath);
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        // The editor gets the source path before initWithPreview, and that call is made before the
        // preview starts playing.
        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(videoPath);
        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
        // Without readable file info there is no duration to play or encode against, so the
        // activity closes.
        if (videoInfo == null) {
            ToastUtil.create().showToast("导入视频信息异常，请联系客服。");
            finish();
            return;
        }
        videoDuration = videoInfo.duration;

        // 设置视频内容预览View
        param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mVideoPlayerLayout;
        param.renderMode = 1;
        mTXVideoEditer.initWithPreview(param);
        mTXVideoEditer.setTXVideoPreviewListener(this);
        // Starts looping preview of the whole clip right away and sets the state to playing.
        startPlay();

        // Preprocessing starts 120 ms later on mHandler, after the preview has been started;
        // onDestroy removes this runnable if the screen closes first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prestrainSuccess = false;
                // The cast binds before the division, so a duration of 15800 becomes 15800 and
                // then 15 after integer division.
                txugcPreprocessManager = new TXUGCPreprocessManager(mTXVideoEditer, TXVideoEditActivity.this, videoPath, (int) videoDuration / 1000, new PreprocessCallBack() {
                    // Each progress step schedules a cover refresh 20 ms later through mHandler,
                    // so the fragment redraws on the main thread.
                    @Override
                    public void process() {
                        //更新缩略图
                        mHandler.sendEmptyMessageDelayed(UPDATA_COVER_BG, 20);
                    }

                    @Override
                    public void success() {
                        // Success also unlocks the effects button and tells an existing fragment
                        // about it.
                        prestrainSuccess = true;
                        if (editFragment != null)
                        editFragment.setPrestrainSuccess(prestrainSuccess);
                        //更新缩略图
                        mHandler.sendEmptyMessageDelayed(UPDATA_COVER_BG, 20);
                        ToastUtil.create().showToast("视频加载成功!");
                    }
                });
            }
        }, 120);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages and the delayed preprocess start are dropped before the editor is
        // released, so none of them run after teardown.
        mHandler.removeCallbacksAndMessages(null);
        if (mTXVideoEditer != null) {
            // Stop, detach the generate listener, cancel any encoding, then release, in that
            // order.
            stopPlay();
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.cancel();
            mTXVideoEditer.release();
        }
        // Clears the shared wrapper whose thumbnails initVideoProgressLayout reads for the strip.
        TCVideoEditerWrapper.getInstance().clear();
        if (txugcPreprocessManager != null) {
            txugcPreprocessManager.onDestroy();
        }
    }

    /**
     * 开始预览视频
     */
    public void startPlay() {
        // Plays from 0 to videoDuration.
        startPlay(0, videoDuration);
    }

    /**
     * 重新播放当前的视频
     */
    public void restartPlay() {
        // Stopping first moves the state to 4, so the following start always begins at 0 instead
        // of resuming.
        stopPlay();
        startPlay(0, videoDuration);
    }

    /**
     * 开始播放某时间段的视频
     *
     * @param startTimeMs 起始时间
     * @param endTimeMs   结束时间
     */
    public void startPlay(long startTimeMs, long endTimeMs) {
        // Starts regardless of the current state and marks it as playing (1).
        mTXVideoEditer.startPlayFromTime(startTimeMs, endTimeMs);
        mCurrentState = 1;
    }

    /**
     * 恢复之前暂停的视频
     */
    public void resumePlay() {
        // Only a paused preview (3) can resume; it then moves to state 2.
        if (mCurrentState == 3) {
            mTXVideoEditer.resumePlay();
            mCurrentState = 2;
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Pausing is only done from the playing states 1 and 2; a scrubbed preview (6) or encoding
        // (8) is left alone.
        if (mCurrentState == 2 || mCurrentState == 1) {
            mTXVideoEditer.pausePlay();
            mCurrentState = 3;
        }
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // Stops from states 1, 2, 3 or 4; states 0, 6 and 8 leave the editor untouched and keep
        // their value.
        if (mCurrentState == 2 || mCurrentState == 1
                || mCurrentState == 4
                || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
    }

    /**
     * 根据状态启动播放某时间段的视频
     *
     * @param startTimeMs 起始时间
     * @param endTimeMs   结束时间
     */
    public void startPlayAccordingState(long startTimeMs, long endTimeMs) {
        // Stopped, unknown or scrubbed (4, 0, 6) start the given range; paused (3) resumes at its
        // own position; playing or encoding leaves the editor untouched, so pressing an effect
        // button during playback keeps it running.
        if (mCurrentState == 4
                || mCurrentState == 0
                || mCurrentState == 6) {
            startPlay(startTimeMs, endTimeMs);
        } else if (mCurrentState == 3) {
            resumePlay();
        } else {
            // ignore
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume only when input is not locked by the keyguard and the preview was paused.
        if (!mKeyguardManager.inKeyguardRestrictedInputMode()) {
            if (mCurrentState == 3) {
                resumePlay();
            }
        }
    }

    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the preview, and if an encode is running (8) it is cancelled,
        // which resets the state to 0.
        pausePlay();
        if (mCurrentState == 8) {
            stopGenerate();// 终止生成视频
        }
    }

    /**
     * 生成视频
     */
    public void startGenerateVideo(boolean isPublish) {
        // Playback is stopped before the state becomes 8, which is what lets onPause and
        // stopGenerate recognise a running encode.
        this.isPublish = isPublish;
        stopPlay();
        mCurrentState = 8;
        // 启动视频生成
        mTXVideoEditer.setCutFromTime(0, videoDuration);

        mTXVideoEditer.setVideoGenerateListener(this);
        try {
            // Sets the editor's private field mPreProcessStart to false through reflection before
            // generating; any exception, such as the field not existing, is ignored and the encode
            // still starts.
            Field field = TXVideoEditer.class.getDeclaredField("mPreProcessStart");
            field.setAccessible(true);
            field.set(mTXVideoEditer, false);
            field.setAccessible(false);
        } catch (Exception e) {

        }
        // Rebuilds the same index-based path if it is empty.
        if (TextUtils.isEmpty(nativeEncordPath)) {
            nativeEncordPath = RecordConfig.VIDEO_STORAGE_DIR + "edited_" + videoIndex + ".mp4";
        }
        mTXVideoEditer.generateVideo(3, nativeEncordPath);
    }

    /**
     * 终止视频生成
     */
    private void stopGenerate() {
        // Does nothing unless an encode is running; otherwise it resets the state to 0 and cancels
        // the editor.
        if (mCurrentState == 8) {
            mCurrentState = 0;
            if (mTXVideoEditer != null) {
                mTXVideoEditer.cancel();
            }
        }
    }

    /**
     * 视频保存成功
     */
    public void onSaveVideoSuccess() {
        // nativeVideo is non-null here because initData closes the activity when no entry matched.
        nativeVideo.setNativeEncordPath(nativeEncordPath);
        // Status 1 is stored when the file will be published, status 2 when it is only saved.
        if (isPublish)
            nativeVideo.setStatus(1);
        else
            nativeVideo.setStatus(2);
        Preferences.setVideoDataInfo(nativeVideo);
        // The fragment and toast updates run on the UI thread because this path starts from the
        // generate callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (editFragment != null)
                    editFragment.setPrecessDialogState(isPublish);
                if (isPublish) {
                    // Publishing continues with the saved file path and the entry's cover time.
                    getVideoUploadToken(nativeVideo.getNativeEncordPath(), nativeVideo.getCoverTime());
                } else {
                    ToastUtil.create().showToast("视频已保存至" + nativeEncordPath);
                }
            }
        });
    }

    /**
     * Splits volumeProgress between the two tracks, for example 50 gives 0.5 and 0.5 and 80 gives
     * music 0.2 and video 0.8.
     */
    private void setMixVolume() {
        mTXVideoEditer.setBGMVolume(1.0f - volumeProgress / 100f);
        mTXVideoEditer.setVideoVolume(volumeProgress / 100f);
    }

    /**
     * Stops the preview so the user starts effects from a known state, inflates the panel on first
     * use, slides it in and hides the bottom operation bar.
     */
    private void showEffectView() {
        stopPlay();
        isShowEffect = true;
        if (effectContentView == null) {
            effectStub.setLayoutResource(R.layout.record_effect_setting);
            effectContentView = effectStub.inflate();
            findViewByEffect(effectContentView);
            effectContentView.setVisibility(View.VISIBLE);
        }
        fl_content.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_float_window_enter);
        fl_content.startAnimation(animation);
        updataDeleteBtn();
        rlRecordOperation.setVisibility(View.INVISIBLE);
    }

    /**
     * Slides the panel out, shows the operation bar again and restarts full-length looping
     * preview.
     */
    private void goneEffectView() {
        if (fl_content != null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_float_window_exit);
            fl_content.startAnimation(animation);
            fl_content.setVisibility(View.GONE);
        }
        rlRecordOperation.setVisibility(View.VISIBLE);
        startPlay();
        isShowEffect = false;
    }

    /**
     * Set only when pressMotion actually started an effect, so upMotion ignores a release whose
     * press was refused at the end of the clip.
     */
    private boolean mStartMark; // 特效标记，按下特效按钮开始，抬起停止

    /**
     * Dragging the strip previews the frame under the cursor; finishing a drag also switches the
     * button to its play icon.
     */
    private VideoProgressController.VideoProgressSeekListener mVideoProgressSeekListener = new VideoProgressController.VideoProgressSeekListener() {
        @Override
        public void onVideoProgressSeek(long currentTimeMs) {
            TXCLog.i(TAG, "onVideoProgressSeek, currentTimeMs = " + currentTimeMs);
            previewAtTime(currentTimeMs);
        }

        @Override
        public void onVideoProgressSeekFinish(long currentTimeMs) {
            TXCLog.i(TAG, "onVideoProgressSeekFinish, currentTimeMs = " + currentTimeMs);
            previewAtTime(currentTimeMs);
            effect_playstatus.setImageResource(R.drawable.ic_play);
        }
    };

    private void findViewByEffect(View effectContentView) {
        effect_playstatus = effectContentView.findViewById(R.id.effect_playstatus);
        mVideoProgressView = effectContentView.findViewById(R.id.editer_video_progress_view);
        mBtnSpirit = effectContentView.findViewById(R.id.btn_soul);
        mBtnSplit = effectContentView.findViewById(R.id.btn_split);
        mBtnLightWave = effectContentView.findViewById(R.id.btn_light_wave);
        mBtnDark = effectContentView.findViewById(R.id.btn_black);
        effect_close = effectContentView.findViewById(R.id.effect_close);
        effect_ok = effectContentView.findViewById(R.id.effect_ok);
        mRlDelete = effectContentView.findViewById(R.id.motion_rl_delete);
        fl_content = effectContentView.findViewById(R.id.fl_content);
        // The four effect buttons show animated previews loaded through GlideUtil.
        GlideUtil.create().loadFileGifImage(this, R.drawable.effect_soul, mBtnSpirit);
        GlideUtil.create().loadFileGifImage(this, R.drawable.effect_split, mBtnSplit);
        GlideUtil.create().loadFileGifImage(this, R.drawable.effect_light_wave, mBtnLightWave);
        GlideUtil.create().loadFileGifImage(this, R.drawable.effect_black, mBtnDark);
        //播放状态切换
        effect_playstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle rules: playing pauses, paused resumes, stopped restarts from 0, and a
                // scrubbed preview (6) plays from the scrub position to the end.
                if ((mCurrentState == 1 || mCurrentState == 2)) {
                    pausePlay();
                    effect_playstatus.setImageResource(R.drawable.ic_play_video_edit);
                } else if (mCurrentState == 3) {
                    resumePlay();
                    effect_playstatus.setImageResource(R.drawable.ic_pause_video_edit);
                } else if (mCurrentState == 4) {
                    startPlay();
                    effect_playstatus.setImageResource(R.drawable.ic_pause_video_edit);
                } else if (mCurrentState == 6) {
                    long currentTimeMs = mVideoProgressController.getCurrentTimeMs();
                    startPlayAccordingState(currentTimeMs, videoDuration);
                    effect_playstatus.setImageResource(R.drawable.ic_pause_video_edit);
                }
            }
        });

        // All four effect buttons share onTouch, which maps each view id to an effect type.
        mBtnSpirit.setOnTouchListener(this);
        mBtnSplit.setOnTouchListener(this);
        mBtnLightWave.setOnTouchListener(this);
        mBtnDark.setOnTouchListener(this);

        mRlDelete = effectContentView.findViewById(R.id.motion_rl_delete);
        mRlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteLastMotion();
            }
        });
        // Close and confirm both just hide the panel; effects already reached the editor while
        // they were being drawn.
        effect_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneEffectView();
            }
        });
        effect_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneEffectView();
            }
        });
        initVideoProgressLayout();
    }


    /**
     * The strip width is the screen width minus the pixels DensityUtil.dip2px returns for 80; on a
     * 1080 px screen where that is 240, the strip gets 840.
     */
    private void initVideoProgressLayout() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x - DensityUtil.dip2px(this, 80);
        mVideoProgressView.setViewWidth(width);

        //缩略图条
        List<Bitmap> thumbnailList = TCVideoEditerWrapper.getInstance().getAllThumbnails();
        // Thumbnails come from the shared TCVideoEditerWrapper rather than from this class.
        mVideoProgressView.setThumbnailData(thumbnailList);
        // The controller maps strip positions to times over videoDuration and reports seeks
        // through mVideoProgressSeekListener.
        mVideoProgressController = new VideoProgressController(videoDuration);
        mVideoProgressController.setVideoProgressView(mVideoProgressView);
        mVideoProgressController.setVideoProgressSeekListener(mVideoProgressSeekListener);
        mVideoProgressController.setVideoProgressDisplayWidth(width);

        //彩色进度条
        mColorfulProgress = new ColorfulProgress(this);
        // The coloured mark layer is sized to the thumbnail strip's display width and the progress
        // height resource, so marks line up with the frames.
        mColorfulProgress.setWidthHeight(mVideoProgressController.getThumbnailPicListDisplayWidth(), getResources().getDimensionPixelOffset(R.dimen.video_progress_height));
        mVideoProgressController.addColorfulProgress(mColorfulProgress);
    }

    /**
     * 滚动到进度条的某个位置，进行预览
     *
     * @param timeMs
     */
    public void previewAtTime(long timeMs) {
        // Pausing first moves a playing preview to 3, and the state is then overwritten with 6 so
        // later toggles resume from the scrub position.
        pausePlay();
        mTXVideoEditer.previewAtTime(timeMs);
        mCurrentState = 6;
    }


    /**
     * Any null response, missing data or empty signature counts as failure and posts
     * UPLOADVIDEO_FAIL; otherwise the upload starts with that signature.
     */
    public void getVideoUploadToken(String filepath, float coverTime) {
        RequestUtil.create().getVideoUploadToken(new BaseDataCallBack<TXVideoSignEntity>() {
            @Override
            public void getData(BaseEntity<TXVideoSignEntity> tiktokVideoSign) {
                if (tiktokVideoSign == null || tiktokVideoSign.getData() == null || TextUtils.isEmpty(tiktokVideoSign.getData().getSignature())) {
                    ToastUtil.create().showToast("上传失败");
                    Message message = mHandler.obtainMessage();
                    message.what = UPLOADVIDEO_FAIL;
                    mHandler.sendMessage(message);
                } else {
                    uploadVideo(filepath, tiktokVideoSign.getData().getSignature());
                }
            }
        });
    }

    /**
     * A new publisher is created for each upload, with this activity as listener and the
     * fragment's cover as cover file.
     */
    private void uploadVideo(String videoPath, String sign) {
        mVideoPublish = new TXUGCPublish(ZYApplication.getContext());
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = sign;        // 计算好的签名值，参与上传
        param.videoPath = videoPath;
        param.coverPath = editFragment.getVideoCover();
        mVideoPublish.setListener(this);
        mVideoPublish.publishVideo(param);
    }


    /**
     * The encoder reports a fraction; for example 0.37 is shown as 37.
     */
    @Override
    public void onGenerateProgress(final float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (editFragment != null)
                    editFragment.updatePrecess((int) (progress * 100));
            }
        });
    }

    @Override
    public void onGenerateComplete(final TXVideoEditConstants.TXGenerateResult result) {
        // retCode 0 means the file was written; any other code closes the progress dialog and
        // shows the SDK message.
        if (result.retCode == 0) {
            //生成文件成功
            onSaveVideoSuccess();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (editFragment != null)
                        editFragment.dismissPrecess();
                }
            });
            ToastUtil.create().showToast(result.descMsg);
        }
        // The state returns to 0 after either outcome, so stopPlay does nothing until playback
        // starts again.
        mCurrentState = 0;
    }

    @Override
    public void onPreviewProgress(int time) {
        // Divides the reported time by 1000 before it is used as ms; for example 3,200,000 becomes
        // 3200.
        long playDurationMs = time / 1000;//从time中读取当前时间
        // The bar follows playback only in effect mode while playing, so it does not override the
        // position the user is dragging.
        if (isShowEffect && (mCurrentState == 1 || mCurrentState == 2)) {
            mVideoProgressController.setCurrentTimeMs(playDurationMs);
        }
    }

    @Override
    public void onPreviewFinished() {
        // Outside effect mode the preview loops from the start; in effect mode it stops, rewinds
        // the bar to 0 and shows the play icon.
        if (mTXVideoEditer != null && !isShowEffect) {
            mTXVideoEditer.startPlayFromTime(0, videoDuration);
        }
        if (isShowEffect) {
            stopPlay();
            mVideoProgressController.setCurrentTimeMs(0);
            effect_playstatus.setImageResource(R.drawable.ic_play);
        }
    }

    /**
     * 使用特效后，需要同步到编辑区域的时间轴上
     *
     * @param type 特效类型
     */
    private void pressMotion(int type) {
        // At exactly the end of the clip no effect is started and mStartMark stays false, so the
        // following release does nothing.
        long currentTimeMs = mVideoProgressController.getCurrentTimeMs();
        if (currentTimeMs == videoDuration) {
            mStartMark = false;
            return;
        }
        mStartMark = true;
        // Playback is started or resumed from the bar position so the effect covers the frames
        // played while the button is held.
        startPlayAccordingState(currentTimeMs, videoDuration);
        // 从当前时间轴位置，开始添加特效或者精彩片段处理
        mTXVideoEditer.startEffect(type, currentTimeMs);
        int color;
        // Types 0 to 3 each pick their own mark colour; type 2 also switches the dark button to
        // its pressed background.
        switch (type) {
            case 0:
                color = getResources().getColor(R.color.spirit_out_color_press);
                mColorfulProgress.startMark(color);
                break;
            case 1:
                color = getResources().getColor(R.color.screen_split_press);
                mColorfulProgress.startMark(color);
                break;
            case 2:
                color = getResources().getColor(R.color.dark_illusion_press);
                mBtnDark.setBackgroundResource(R.drawable.shape_motion_dark_press);//改成按下时图片
                mColorfulProgress.startMark(color);
                break;
            case 3:
                color = getResources().getColor(R.color.light_wave_press);
                mColorfulProgress.startMark(color);
                break;
        }

    }

    /**
     * Pauses on release, closes the coloured mark, ends the editor effect at the current bar time
     * and refreshes the delete button.
     */
    private void upMotion(int type) {
        if (!mStartMark) {
            return;
        }
        pausePlay();
        // 将进度条的特效时间设置为初始化状态，没有添加任何特效状态
        mColorfulProgress.endMark();

        long currentTimeMs = mVideoProgressController.getCurrentTimeMs();
        // 从当前时间轴位置，结束添加特效或者精彩片段处理
        mTXVideoEditer.stopEffect(type, currentTimeMs);
        effect_playstatus.setImageResource(R.drawable.ic_play);//更换播放按钮
        updataDeleteBtn();
    }

    /**
     * 是否显示删除按钮
     */
    public void updataDeleteBtn() {
        // The delete button shows only while at least one effect mark exists.
        if (mColorfulProgress.getMarkListSize() > 0) {
            mRlDelete.setVisibility(View.VISIBLE);
        } else {
            mRlDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 删除按钮事件 （撤销特效）
     */
    private void deleteLastMotion() {
        // Undo jumps the bar and the preview to the start of the removed mark, then removes the
        // last effect in the editor even when no mark was returned.
        ColorfulProgress.MarkInfo markInfo = mColorfulProgress.deleteLastMark();
        if (markInfo != null) {
            mVideoProgressController.setCurrentTimeMs(markInfo.startTimeMs);
            previewAtTime(markInfo.startTimeMs);
        }
        mTXVideoEditer.deleteLastEffect();
        updataDeleteBtn();
    }

    /**
     * True while an effect button is held; a new press on any effect button is swallowed until
     * that finger lifts or the gesture is cancelled.
     */
    private boolean mIsOnTouch;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mIsOnTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Button to type mapping: soul is 0, split is 1, light wave is 3, black is 2, matching the
        // colour cases in pressMotion.
        if (v.getId() == R.id.btn_soul) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressMotion(0);
                mIsOnTouch = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                upMotion(0);
                mIsOnTouch = false;
            }
            return true;
        } else if (v.getId() == R.id.btn_split) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressMotion(1);
                mIsOnTouch = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                upMotion(1);
                mIsOnTouch = false;
            }
            return true;
        } else if (v.getId() == R.id.btn_light_wave) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressMotion(3);
                mIsOnTouch = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                upMotion(3);
                mIsOnTouch = false;
            }
            return true;
        } else if (v.getId() == R.id.btn_black) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressMotion(2);
                mIsOnTouch = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                upMotion(2);
                mIsOnTouch = false;
            }
            return true;
        }
        // Touches on other views are not consumed.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first hides a visible fragment, clears its text and restarts preview; only
        // otherwise does it leave the screen.
        if (editFragment != null && editFragment.isVisible()) {
            editFragment.clearText();
            hideEditFragment();
            startPlay();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onPublishProgress(final long uploadBytes, final long totalBytes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows bytes as a percentage; 512 of 2048 bytes gives 25.
                if (editFragment != null)
                    editFragment.updatePrecess((int) (uploadBytes * 1.0f / totalBytes * 100f));
            }
        });
        Log.i(TAG, "  上传进度：" + uploadBytes + "/" + totalBytes);
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A null result, a success and an SDK error are handled separately; only success goes on
        // to the server publish call.
        if (result == null) {
            if (editFragment != null)
                editFragment.dismissPrecess();
            ToastUtil.create().showToast("上传失败 : SDK异常");
        } else if (result.retCode == 0) {
            if (editFragment != null)
                editFragment.dismissPrecess();

            // Sends topic, description, duration in whole seconds (15800 becomes 15) and the cloud
            // video and cover URLs.
            RequestUtil.create().publishVideo(editFragment.getTopicStr(), editFragment.getVideoDesc(),
                    (int) (videoDuration / 1000), result.videoURL, result.coverURL, new BaseDataCallBack() {
                        @Override
                        public void getData(BaseEntity baseEntity) {
                            // Each outcome is turned into one handler message, so the stored entry
                            // is updated on the main thread.
                            Message msg = mHandler.obtainMessage();
                            if (baseEntity == null) {
                                ToastUtil.create().showToast("上传失败 : 网络异常");
                                msg.what = UPLOADVIDEO_FAIL;
                            } else if (baseEntity.getCode() != 0) {
                                ToastUtil.create().showToast("上传失败 : " + baseEntity.getMessage());
                                msg.what = UPLOADVIDEO_FAIL;
                            } else {
                                msg.what = UPLOADVIDEO_SUCCESS;
                                RequestUtil.create().taskComplete(4, "", null);
                            }
                            mHandler.sendMessage(msg);
                        }
                    });
        } else {
            // Cloud upload errors are logged with their code, mark the entry as failed through the
            // handler and are shown to the user.
            Log.i(TAG, "腾讯云上传失败：" + result.descMsg + "  错误码：" + result.retCode);
            Message msg = mHandler.obtainMessage();
            msg.what = UPLOADVIDEO_FAIL;
            mHandler.sendMessage(msg);
            ToastUtil.create().showToast ("上传失败 : " + result.descMsg + "\n错误码：" + result.retCode);
        }
    }
}
