/*
 * Records short videos through the Tencent UGC recorder and hands the result to the edit screen.
 * Once permissions are granted, a custom camera preview opens. The record button then cycles
 * through start, pause and resume in switchRecord, and progress callbacks fill the progress bar
 * and show the finish button once 10 seconds exist. Finishing stops the recorder, and
 * onRecordComplete saves the output path under this session's index in Preferences before opening
 * the edit screen; a file picked in onActivityResult takes the same route. The flags isRecording,
 * mPause, mStartPreview and isSelected carry state between click handlers, lifecycle callbacks and
 * recorder callbacks, and updateRecordingBtns redraws the controls from them.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.RecordConfig;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.entity.NativeVideoEntity;
import com.dravitro.cufa.data.event.VideoUploadSuccessEvent;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.PermissionUtils;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.txvideo.TxVideoUtil;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.txvideo.FaceBeautyViewNew;
import com.dravitro.cufa.view.txvideo.RecordProgressView;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频录制界面
 */
public class TXVideoRecordActivity extends BaseManagerActivity implements TXRecordCommon.ITXVideoRecordListener {
    /**
     * Action codes for showHaveVideoTips: they decide whether confirming the discard dialog opens
     * the import screen or leaves the activity.
     */
    private static final int TIPS_ACTION_IMPORT = 0;
    private static final int TIPS_ACTION_CLOSE = 1;
    private int i = 0;

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;

    @BindView(R.id.record_progressbar)
    RecordProgressView recordProgressbar;

    @BindView(R.id.iv_record_ok)
    ImageView ivRecordOk;

    @BindView(R.id.iv_video_record)
    ImageView ivVideoRecord;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;

    @BindView(R.id.iv_flash)
    ImageView ivFlash;

    @BindView(R.id.beauty_stub)
    ViewStub beautyStub;
    @BindView(R.id.filter_stub)
    ViewStub filterStub;
    @BindView(R.id.ll_import)
    LinearLayout llImport;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_beauty)
    LinearLayout llBeauty;
    @BindView(R.id.ll_speed)
    RoundLinearLayout llSpeed;
    @BindView(R.id.tv_speed1)
    RoundTextView tvSpeed1;
    @BindView(R.id.tv_speed2)
    RoundTextView tvSpeed2;
    @BindView(R.id.tv_speed3)
    RoundTextView tvSpeed3;
    @BindView(R.id.tv_speed4)
    RoundTextView tvSpeed4;
    @BindView(R.id.tv_speed5)
    RoundTextView tvSpeed5;
    @BindView(R.id.iv_record_delete)
    ImageView ivRecordDelete;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    //倒计时
    @BindView(R.id.iv_countdown)
    ImageView ivCountdown;
    @BindView(R.id.iv_deplay)
    ImageView ivDeplay;

    public LinearLayout ll_pop;
    public View popView;
    public PopupWindow popupWindow;
    public TextView tv_01;
    public TextView tv_02;
    public TextView tv_cancel;

    private View filterContentView;
    private FrameLayout filterTouch;
    private LinearLayout filter_content;
    private RecyclerView recycler_view;
    private View beautyContentView;
    private FrameLayout beautyTouch;
    private FrameLayout beauty_content;
    /**
     * Together with mPause this gives three states: idle (both false), recording (only
     * isRecording) and paused (only mPause). startRecord and resumeRecord enter recording,
     * pauseRecord enters paused, and stopRecord returns to idle.
     */
    private boolean isRecording = false;

    private Dialog mProcessingDialog;
    private TXUGCRecord mTXCameraRecord;
    private int mHomeOrientation = TXLiveConstants.VIDEO_ANGLE_HOME_DOWN;
    private int mRenderRotation = TXLiveConstants.RENDER_ROTATION_PORTRAIT;
    /**
     * Bitrate, frame rate and GOP are copied into a fresh custom config each time
     * startCameraPreview runs.
     */
    private int mBiteRate = 1800;
    private int mFps = 20;
    private int mGop = 2;
    /**
     * Chooses the camera. switchCamera flips it, the flash handler refuses while it is true, and
     * startCameraPreview passes it as isFront, so a rebuilt preview keeps the chosen camera.
     */
    private boolean mFront = true;
    /**
     * This raw starting value is applied when the preview opens; setRecordSpeed replaces it with
     * one of the recorder's speed constants.
     */
    private int mRecordSpeed = 2;
    private RecordConfig.BeautyParams mBeautyParams = new RecordConfig.BeautyParams();
    private boolean mFlashOpen = false;
    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    /**
     * Drives the two-tap delete in deleteLastPart: the first tap selects the last segment and the
     * second deletes it. Starting or resuming clears it, so a selection made before recording
     * can't delete the new segment.
     */
    private boolean isSelected = false;
    private TXRecordCommon.TXUGCCustomConfig customConfig;
    private boolean mPause = false;
    /**
     * Guards startCameraPreview against opening the preview twice. onStop, onDestroy,
     * exitRecordAct and onConfigurationChanged reset it so that the next call reopens the preview.
     */
    private boolean mStartPreview = false;
    private FaceBeautyViewNew face_beauty_view;
    /**
     * Time of the last accepted record tap; switchRecord uses it to ignore taps that come within
     * 200 ms.
     */
    private long mLastClickTime;
    /**
     * Last known recorded length in ms, set from onRecordProgress or, after a deletion, from the
     * parts manager. The finish button shows only when it is at least 10000.
     */
    private long mVideoTotalTime;
    private int mDuration;

    private String recordPath;
    private String coverPath;

    private TXRecordCommon.TXRecordResult mTXRecordResult;

    /**
     * The timestamp string names both output files and keys the NativeVideoEntity that the edit
     * and trim screens receive.
     */
    private String videoIndex;//当前视频的唯一标识

    /**
     * Starts the screen with no extras; the activity makes its own session index in initData.
     */
    public static void start(Context context, boolean isFinish) {
        Intent starter = new Intent(context, TXVideoRecordActivity.class);
        context.startActivity(starter);
        // When isFinish is true, context must be an Activity, because it is cast and finished.
        if (isFinish) {
            ((Activity) context).finish();
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setup runs here once: build the session paths, push the progress bar below the status
        // bar, ask for permissions, create the video directory and build the processing dialog.
        setStatusBar(true);
        //文件名当前时间侧时间戳
        videoIndex = System.currentTimeMillis() + "";
        // With index N, the video goes to VIDEO_STORAGE_DIR/record_N.mp4 and the cover to
        // VIDEO_COVER_DIR/cover_N.png. Only the video directory is created below.
        recordPath = RecordConfig.VIDEO_STORAGE_DIR + "/record_" + videoIndex + ".mp4";
        coverPath = RecordConfig.VIDEO_COVER_DIR + "/cover_" + videoIndex + ".png";

        //修改距离顶部的距离
        RelativeLayout.LayoutParams paramTop = (RelativeLayout.LayoutParams) recordProgressbar.getLayoutParams();
        // The top margin equals the status bar height, so the progress bar sits just beneath the
        // status bar.
        paramTop.setMargins(0, SystemUtil.getStatusBarHeight(this), 0, 0);
        recordProgressbar.setLayoutParams(paramTop);
        //相机权限检查
        PermissionUtils.requestVideoRecordPermissions(this, new PermissionUtils.PermissionCallBack() {
            @Override
            public void onSuccess() {
                // Success is checked again against all three permissions in checkNeedPre before
                // the preview opens, because the preview needs storage, camera and microphone
                // together.
                if (checkNeedPre()) {
                    startCameraPreview();
                }
            }

            @Override
            public void onFailure() {
                ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");

            }

            @Override
            public void onAlwaysFailure() {
                ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
            }
        });
        //创建文件夹
        File dir = new File(RecordConfig.VIDEO_STORAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Built hidden and not cancelable. The finish button shows it, and onRecordComplete
        // dismisses it; onRecordComplete also needs it non-null before it jumps to the edit
        // screen.
        mProcessingDialog = showRecordProgressDialog(this, "正在处理", false);

    }


    @Override
    protected void onReVisible() {
        // onStop stopped the preview and reset mStartPreview, so becoming visible again goes back
        // through the permission check to reopen it. The flash icon's activated state follows
        // mFlashOpen, which onStop set back to false.
        toAccessCameraPer();  //访问 相机权限
        ivFlash.setVisibility(View.VISIBLE);
        ivFlash.setActivated(mFlashOpen);
    }

    /**
     * 开启预览并设置 结果回调和 自定义参数
     */
    private void startCameraPreview() {
        // Returns at once if a preview is already open. Otherwise it builds a new config each
        // time: 720x1280, 9:16, 10 to 30 seconds, the stored bitrate, GOP, FPS, camera and speed,
        // plus the shared beauty settings.
        if (mStartPreview) {
            return;
        }
        mStartPreview = true;

        // The recorder is fetched with the application context, not the activity.
        mTXCameraRecord = TXUGCRecord.getInstance(this.getApplicationContext());
        mTXCameraRecord.setVideoRecordListener(this);

        //设置方向和渲染角度
        mTXCameraRecord.setHomeOrientation(mHomeOrientation);
        mTXCameraRecord.setRenderRotation(mRenderRotation);
        // 设置自定义视频录制配置
        customConfig = new TXRecordCommon.TXUGCCustomConfig();
        customConfig.videoResolution = TXRecordCommon.VIDEO_RESOLUTION_720_1280;
        // 10 * 1000 = 10000 ms. The same 10-second threshold is written out again in
        // onRecordProgress, updateRecordingBtns, changeOptBtnVisible, deleteLastPart and
        // onRecordComplete, so changing it here needs those changed too.
        customConfig.minDuration = 10 * 1000;
        customConfig.maxDuration = 30 * 1000;
        customConfig.videoBitrate = mBiteRate;
        customConfig.videoGop = mGop;
        customConfig.videoFps = mFps;
        customConfig.isFront = mFront;
        customConfig.needEdit = true;
        mTXCameraRecord.setRecordSpeed(mRecordSpeed);

        // The preview renders into videoView. Aspect ratio and beauty depth are applied after the
        // preview has started.
        mTXCameraRecord.startCameraCustomPreview(customConfig, videoView); //根据自定义参数打开预览
        mTXCameraRecord.setAspectRatio(TXRecordCommon.VIDEO_ASPECT_RATIO_9_16);  //设置长宽比
        //美颜
        mTXCameraRecord.setBeautyDepth(mBeautyParams.mBeautyStyle, mBeautyParams.mBeautyLevel, mBeautyParams.mWhiteLevel, mBeautyParams.mRuddyLevel);

        // The progress bar gets the recorder's limits, so its minimum mark and full length match
        // 10 and 30 seconds.
        recordProgressbar.setMinDuration(customConfig.minDuration);
        recordProgressbar.setMaxDuration(customConfig.maxDuration);
    }

    private boolean checkNeedPre() {
        // Below Android 6 there are no runtime permissions, so the result stays true. From Android
        // 6 on, storage write, camera and audio must all be granted.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)

                    && (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)

                    && (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED));
        }
        return result;
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
        // A pause event closes the current clip on the progress bar; that clip boundary is what
        // selectLast and deleteLast later act on. Camera and microphone failures only toast, and
        // other events are ignored.
        if (event == TXRecordCommon.EVT_ID_PAUSE) {
            recordProgressbar.clipComplete();
        } else if (event == TXRecordCommon.EVT_CAMERA_CANNOT_USE) {
            ToastUtil.create().showToast("摄像头打开失败，请检查权限");
        } else if (event == TXRecordCommon.EVT_MIC_CANNOT_USE) {
            ToastUtil.create().showToast("麦克风打开失败，请检查权限");
        }
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        // Returns early when the progress bar field is null.
        if (recordProgressbar == null) {
            return;
        }
        // milliSecond is the running total length. The int cast is safe here because the recording
        // is capped at 30000 ms.
        mVideoTotalTime = milliSecond;
        recordProgressbar.setProgress((int) milliSecond);

        // Example: at 9999 ms the finish button stays invisible; at 10000 it appears and the
        // import entry is hidden. The visibility checks skip redundant calls, so the import entry
        // is hidden only when the finish button first appears.
        if (milliSecond < 10 * 1000) {
            if (ivRecordOk.getVisibility() != View.INVISIBLE) {
                ivRecordOk.setVisibility(View.INVISIBLE);
            }
        } else {
            if (ivRecordOk.getVisibility() != View.VISIBLE) {
                ivRecordOk.setVisibility(View.VISIBLE);
                llImport.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_flash, R.id.iv_camera, R.id.ll_beauty,
            R.id.ll_filter, R.id.ll_import, R.id.iv_video_record, R.id.iv_record_ok,
            R.id.iv_record_delete, R.id.tv_speed1, R.id.tv_speed2, R.id.tv_speed3, R.id.tv_speed4, R.id.tv_speed5, R.id.iv_deplay})
    public void onClick(View v) {
        // One ButterKnife handler serves every bound control. Close and import ask for
        // confirmation only when the progress bar already holds recorded time. The speed buttons
        // map to indexes 0 to 4, and the countdown starts at level 4.
        switch (v.getId()) {
            case R.id.iv_camera:
                switchCamera();
                break;
            case R.id.iv_close:
                if (recordProgressbar.getProgressTimes() > 0) {
                    showHaveVideoTips(TIPS_ACTION_CLOSE);
                } else {
                    exitRecordAct();
                }
                break;
            case R.id.iv_flash:  //闪光灯
                // The torch is toggled only on the back camera; on the front camera a toast
                // explains why nothing happens.
                if (!mFront) {
                    switchFlash();
                } else {
                    ToastUtil.create().showToast("当前处于前置摄像头");
                }
                break;
            case R.id.iv_video_record:  //开始录制暂停录制
                switchRecord();
                break;
            case R.id.iv_record_ok:  //录制完成
                if (mProcessingDialog != null) {
                    // The dialog is shown before stopping so it covers the wait for
                    // onRecordComplete, which dismisses it.
                    mProcessingDialog.show();
                }
                stopRecord();
                break;
            case R.id.ll_import://导入
                if (recordProgressbar.getProgressTimes() > 0) {
                    showHaveVideoTips(TIPS_ACTION_IMPORT);
                } else {
                    enterImportAct();
                }
                break;
            case R.id.ll_filter://滤镜设置
                showFilterView();
                break;
            case R.id.ll_beauty:  //美颜设置
                showBeautyView();
                break;
            case R.id.iv_record_delete://后退
                deleteLastPart();
                break;
            case R.id.tv_speed1://倍速率
                setRecordSpeed(0);
                break;
            case R.id.tv_speed2://倍速率
                setRecordSpeed(1);
                break;
            case R.id.tv_speed3://倍速率
                setRecordSpeed(2);
                break;
            case R.id.tv_speed4://倍速率
                setRecordSpeed(3);
                break;
            case R.id.tv_speed5://倍速率
                setRecordSpeed(4);
                break;
            case R.id.iv_deplay://倒计时
                countdownRecord(4);
                break;
        }
    }

    /**
     * Starts a new recording into this session's paths. On failure it toasts for the four known
     * codes (others stay silent) and leaves the flags unchanged. On success it resumes background
     * music, takes audio focus, marks recording and clears any pending delete selection.
     */
    private void startRecord() {
        // The recorder is fetched here as well, for the case where the preview never opened and
        // the field is still null.
        if (mTXCameraRecord == null) {
            mTXCameraRecord = TXUGCRecord.getInstance(this.getApplicationContext());
        }
        String customVideoPath = recordPath;
        String customCoverPath = coverPath;
        int result = mTXCameraRecord.startRecord(customVideoPath, customCoverPath);
        if (result != TXRecordCommon.START_RECORD_OK) {
            if (result == TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING) {
                ToastUtil.create().showToast("还有录制的任务没有结束");
            } else if (result == TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY) {
                ToastUtil.create().showToast("传入的视频路径为空");
            } else if (result == TXRecordCommon.START_RECORD_ERR_API_IS_LOWER_THAN_18) {
                ToastUtil.create().showToast("版本太低");
            } else if (result == TXRecordCommon.START_RECORD_ERR_NOT_INIT) {
                ToastUtil.create().showToast("别着急，画面还没出来");
            }
            return;
        } else {
            mTXCameraRecord.resumeBGM();
            requestAudioFocus();
            isRecording = true;
            mPause = false;
            isSelected = false;
        }
    }

    private void requestAudioFocus() {
        // The manager and the listener are created once and reused, so abandonAudioFocus releases
        // the same listener that was registered.
        if (mAudioManager == null) {
            mAudioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        }
        if (mOnAudioFocusListener == null) {
            mOnAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        TXCLog.i(TAG, "requestAudioFocus, onAudioFocusChange focusChange = " + focusChange);
                        // Every focus change except AUDIOFOCUS_GAIN pauses recording, whether the
                        // loss is permanent, transient or any other value. Getting focus back does
                        // nothing, so recording does not resume by itself.
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            pauseRecord();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            pauseRecord();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        } else {
                            pauseRecord();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        try {
            // Asks for focus on the music stream. The grant result is not checked, and exceptions
            // are only logged.
            mAudioManager.requestAudioFocus(mOnAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abandonAudioFocus() {
        try {
            // Does nothing if focus was never requested, since both objects are created only in
            // requestAudioFocus.
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toAccessCameraPer() {
        // Uses the same flow as initData but skips the request when all permissions are already
        // held, opening the preview directly.
        if (!checkNeedPre()) {
            //相机权限检查
            PermissionUtils.requestVideoRecordPermissions(this, new PermissionUtils.PermissionCallBack() {
                @Override
                public void onSuccess() {
                    if (checkNeedPre()) {
                        startCameraPreview();
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");
                }

                @Override
                public void onAlwaysFailure() {
                    ToastUtil.create().showToast("由于相机的权限未打开，暂时不能使用录制功能.");

                }
            });
        } else {
            startCameraPreview();
        }
    }

    private void switchRecord() {
        // Taps less than 200 ms after the last accepted tap are ignored, and a rejected tap does
        // not move mLastClickTime. Example: accepted at t=1000, a tap at 1150 is dropped, and a
        // tap at 1250 is accepted (slotTime 250).
        long m = System.currentTimeMillis();
        long slotTime = m - mLastClickTime;
        if (slotTime < 200) {
            return;
        }
        // Idle starts, recording pauses, and paused resumes. The countdown button is visible only
        // while paused.
        if (isRecording || mPause) {
            if (mPause) {
                ivDeplay.setVisibility(View.GONE);
                // A paused session with no parts left, for example after each part was deleted,
                // has nothing to resume, so it starts a fresh recording instead.
                if (mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
                    startRecord();
                } else {
                    resumeRecord();
                }
            } else {
                ivDeplay.setVisibility(View.VISIBLE);
                pauseRecord();
            }
        } else {
            ivDeplay.setVisibility(View.GONE);
            startRecord();
        }
        // The timestamp and the redraw run whatever the outcome, so the controls reflect whatever
        // flags the call left behind.
        mLastClickTime = m;
        updateRecordingBtns();
    }

    /**
     * Mirrors startRecord but continues the current session. A null recorder returns silently, and
     * the failure codes are logged, with toasts for two of them.
     */
    private void resumeRecord() {
        if (mTXCameraRecord == null) {
            return;
        }
        int startResult = mTXCameraRecord.resumeRecord();
        if (startResult != TXRecordCommon.START_RECORD_OK) {
            TXCLog.i(TAG, "resumeRecord, startResult = " + startResult);
            if (startResult == TXRecordCommon.START_RECORD_ERR_NOT_INIT) {
                ToastUtil.create().showToast("别着急，画面还没出来");
            } else if (startResult == TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING) {
                ToastUtil.create().showToast("还有录制的任务没有结束");
            }
            return;
        } else {
            mTXCameraRecord.resumeBGM();
            requestAudioFocus();
            isRecording = true;
            mPause = false;
            isSelected = false;
        }
    }

    private void pauseRecord() {
        // The flags are updated even with no recorder. Controls are not redrawn here; switchRecord
        // and onStop do that after calling.
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseRecord();
        }
        abandonAudioFocus();
        mPause = true;
        isRecording = false;
    }

    /**
     * 停止录制
     */
    private void stopRecord() {
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopRecord();
        }
        abandonAudioFocus();
        isRecording = false;
        mPause = false;

        updateRecordingBtns();
    }

    //选择倍速率
    private void setRecordSpeed(int speedIndex) {
        // Indexes 0 to 4 map to ×0.25, ×0.5, ×1, ×2 and ×4. Any other index keeps the old speed
        // but, since no button matches, clears every highlight.
        switch (speedIndex) {
            case 0:
                ToastUtil.create().showToast("X 0.25");
                mRecordSpeed = TXRecordCommon.RECORD_SPEED_VERY_SLOW;
                break;
            case 1:
                ToastUtil.create().showToast("X 0.5");
                mRecordSpeed = TXRecordCommon.RECORD_SPEED_SLOW;
                break;
            case 2:
                ToastUtil.create().showToast("X 1");
                mRecordSpeed = TXRecordCommon.RECORD_SPEED_NORMAL;
                break;
            case 3:
                ToastUtil.create().showToast("X 2");
                mRecordSpeed = TXRecordCommon.RECORD_SPEED_FAST;
                break;
            case 4:
                ToastUtil.create().showToast("X 4");
                mRecordSpeed = TXRecordCommon.RECORD_SPEED_VERY_FAST;
                break;
        }
        // The chosen button gets the highlight color, and colour 0 clears the background of the
        // rest.
        tvSpeed1.getDelegate().setBackgroundColor(speedIndex == 0 ? Color.parseColor("#F62A43") : 0);
        tvSpeed2.getDelegate().setBackgroundColor(speedIndex == 1 ? Color.parseColor("#F62A43") : 0);
        tvSpeed3.getDelegate().setBackgroundColor(speedIndex == 2 ? Color.parseColor("#F62A43") : 0);
        tvSpeed4.getDelegate().setBackgroundColor(speedIndex == 3 ? Color.parseColor("#F62A43") : 0);
        tvSpeed5.getDelegate().setBackgroundColor(speedIndex == 4 ? Color.parseColor("#F62A43") : 0);
        // With no recorder yet, the new speed waits in mRecordSpeed until startCameraPreview
        // applies it.
        if (mTXCameraRecord != null) {
            mTXCameraRecord.setRecordSpeed(mRecordSpeed);
        }
        Log.e(TAG, "mRecordSpeed = " + mRecordSpeed);

    }

    /**
     * 根据录制状态，更新界面上按钮的显示
     */
    private void updateRecordingBtns() {

        // While recording, the top, right and speed panels and the delete button are hidden and
        // the icon becomes pause. When not recording they return and the icon becomes start. The
        // finish button follows the 10-second rule either way.
        if (isRecording) {
            llTop.setVisibility(View.INVISIBLE);
            llRight.setVisibility(View.INVISIBLE);
            llSpeed.setVisibility(View.INVISIBLE);
            ivRecordDelete.setVisibility(View.INVISIBLE);
            ivVideoRecord.setImageResource(R.drawable.record_pause);
        } else {
            llTop.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.VISIBLE);
            llSpeed.setVisibility(View.VISIBLE);
            ivRecordDelete.setVisibility(View.VISIBLE);
            ivVideoRecord.setImageResource(R.drawable.record_star);
        }
        ivRecordOk.setVisibility(mVideoTotalTime < 10 * 1000 ? View.INVISIBLE : View.VISIBLE);
        // Camera switching and import are disabled only while actively recording.
        ivCamera.setEnabled(!isRecording);
        llImport.setEnabled(!isRecording);
        /**开始录制、录制暂停切换 **/
        ivVideoRecord.setActivated(isRecording);
    }

    @Override
    protected void onStop() {
        // Stops the preview and detaches the process listener, and resets mStartPreview so
        // onReVisible can reopen the preview. Flash state and icon go back to off. An active
        // recording is paused, music is paused and the controls are redrawn.
        super.onStop();
        if (mTXCameraRecord != null) {
            mTXCameraRecord.setVideoProcessListener(null);
            mTXCameraRecord.stopCameraPreview();
            mStartPreview = false;
            if (mFlashOpen) {
                mFlashOpen = false;
                ivFlash.setImageResource(R.drawable.ic_flash_close);
            }
        }

        if (isRecording) {
            if (!mPause) {
                pauseRecord();
            }
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
        }
        updateRecordingBtns();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Full teardown: release the progress bar; stop music and preview; detach the listener;
        // drop every recorded part; release the recorder; give up audio focus. exitRecordAct runs
        // the same recorder sequence, and whichever runs first nulls mTXCameraRecord, so the other
        // skips that part.
        if (recordProgressbar != null) {
            recordProgressbar.release();
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopCameraPreview();
            mTXCameraRecord.setVideoRecordListener(null);
            mTXCameraRecord.getPartsManager().deleteAllParts();
            mTXCameraRecord.release();
            mTXCameraRecord = null;
            mStartPreview = false;
        }
        abandonAudioFocus();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Restarts the preview after a configuration change: stop it, pause an active recording
        // and pause music. mStartPreview is then cleared, or startCameraPreview would return
        // before reopening.
        super.onConfigurationChanged(newConfig);
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopCameraPreview();
        }
        if (isRecording) {
            if (!mPause) {
                pauseRecord();
            }
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
        }
        mStartPreview = false;
        startCameraPreview();
    }

    @Override
    public void onRecordComplete(final TXRecordCommon.TXRecordResult result) {
        // Dismisses the processing dialog and keeps the result. The length comes from the parts
        // manager's total duration, not from the result.
        if (mProcessingDialog != null && mProcessingDialog.isShowing()) {
            mProcessingDialog.dismiss();
        }
        mTXRecordResult = result;
        TXCLog.i(TAG, "onRecordComplete, result retCode = " + mTXRecordResult.retCode + ", descMsg = " + mTXRecordResult.descMsg + ", videoPath + " + mTXRecordResult.videoPath + ", coverPath = " + mTXRecordResult.coverPath);
        mDuration = mTXCameraRecord.getPartsManager().getDuration();

        // Under 10 seconds the callback returns with no toast and no navigation.
        if (mDuration < 10 * 1000) { // 小于最小录制时间
            return;
        }

        // A negative retCode is a failure and shows the recorder's message. Otherwise the entity
        // stores recordPath (the session path, not result.videoPath) under videoIndex before
        // opening the edit screen.
        if (mTXRecordResult.retCode < 0) {   // 视频录制失败
            isRecording = false;
            ToastUtil.create().showToast("录制失败，原因：" + mTXRecordResult.descMsg);
        } else {
            if (null != mProcessingDialog) {
                // The save and the screen change are posted to the UI thread, whatever thread
                // delivered the callback.
                runOnUiThread(() -> {
                    NativeVideoEntity nativeVideoEntity = new NativeVideoEntity();
                    nativeVideoEntity.setVideoIndex(videoIndex);
                    nativeVideoEntity.setNativeRecordPath(recordPath);
                    Preferences.setVideoDataInfo(nativeVideoEntity);
                    // 跳转到预览界面
                    TXVideoEditActivity.start(TXVideoRecordActivity.this, false, videoIndex);
                });


            }
        }
    }

    private void findViewByFilter(View filterView) {
        // Wires the inflated filter panel: a horizontal list of filter icons, plus a touch layer
        // that closes the panel when tapped.
        filterTouch = filterView.findViewById(R.id.filter_touch);
        filter_content = filterView.findViewById(R.id.fl_content);
        recycler_view = filterView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recycler_view.setLayoutManager(layoutManager);
        FilterListAdapter filterListAdapter = new FilterListAdapter();
        recycler_view.setAdapter(filterListAdapter);

        filterTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneFilerView();
            }
        });

    }


    private void showFilterView() {
        // A ViewStub can be inflated only once, so the inflated panel is cached and later calls
        // just show it again.
        if (filterContentView == null) {
            filterStub.setLayoutResource(R.layout.record_filter_setting);
            filterContentView = filterStub.inflate();
            findViewByFilter(filterContentView);
        }

        filterTouch.setVisibility(View.VISIBLE);
        filter_content.setVisibility(View.VISIBLE);
        filterContentView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_float_window_enter));
        filterContentView.setVisibility(View.VISIBLE);

        // While the panel is open the main controls are hidden, including the record button.
        changeOptBtnVisible(false);
    }

    private void goneFilerView() {
        // Plays the exit animation, hides the panel and its touch layer, and restores the main
        // controls.
        if (filterContentView != null) {
            filterContentView.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.anim_float_window_exit));
            filterContentView.setVisibility(View.GONE);
        }
        filterTouch.setVisibility(View.GONE);
        filter_content.setVisibility(View.GONE);
        changeOptBtnVisible(true);
    }

    private void findViewByBeauty(View beautyView) {
        beautyTouch = beautyView.findViewById(R.id.beauty_touch);
        beauty_content = beautyView.findViewById(R.id.fl_content);
        face_beauty_view = beautyView.findViewById(R.id.face_beauty_view);
        // Hands the beauty view the recorder as it is at first inflation, along with the shared
        // mBeautyParams object. startCameraPreview reads that same object when it reapplies beauty
        // depth.
        face_beauty_view.setRecordBeauty(mTXCameraRecord, mBeautyParams);
        beautyTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goneBeautyView();
            }
        });
    }

    private void showBeautyView() {
        if (beautyContentView == null) {
            // The stub is looked up again if the bound field is null before the first inflation.
            if (beautyStub == null) {
                beautyStub = findViewById(R.id.beauty_stub);
            }
            beautyStub.setLayoutResource(R.layout.record_beauty_setting);
            beautyContentView = beautyStub.inflate();
            findViewByBeauty(beautyContentView);
        }

        beautyTouch.setVisibility(View.VISIBLE);
        beauty_content.setVisibility(View.VISIBLE);
        beautyContentView.startAnimation(
                AnimationUtils.loadAnimation(this, R.anim.anim_float_window_enter));
        beautyContentView.setVisibility(View.VISIBLE);

        changeOptBtnVisible(false);
    }

    private void goneBeautyView() {
        if (beautyContentView != null) {
            beautyContentView.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.anim_float_window_exit));
            beautyContentView.setVisibility(View.GONE);
        }
        beautyTouch.setVisibility(View.GONE);
        beauty_content.setVisibility(View.GONE);
        changeOptBtnVisible(true);
    }


    /**
     * true restores the controls, with the finish button following the 10-second rule. false hides
     * them all, including the record and finish buttons, which updateRecordingBtns never hides.
     */
    private void changeOptBtnVisible(boolean optimize) {
        if (optimize) {
            llTop.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.VISIBLE);
            llSpeed.setVisibility(View.VISIBLE);
            ivVideoRecord.setVisibility(View.VISIBLE);
            ivRecordDelete.setVisibility(View.VISIBLE);
            ivRecordOk.setVisibility(mVideoTotalTime < 10 * 1000 ? View.INVISIBLE : View.VISIBLE);
        } else {
            llTop.setVisibility(View.INVISIBLE);
            llRight.setVisibility(View.INVISIBLE);
            llSpeed.setVisibility(View.INVISIBLE);
            ivVideoRecord.setVisibility(View.INVISIBLE);
            ivRecordDelete.setVisibility(View.INVISIBLE);
            ivRecordOk.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Holds a filter row's icon, name and root view; the root carries the selection background.
     */
    private class FilterItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public TextView mName;
        public View parentView;

        public FilterItemViewHolder(View view) {
            super(view);
            mIcon = view.findViewById(R.id.icon);
            mName = view.findViewById(R.id.name);
            parentView = view;
        }
    }

    /**
     * mFilters has 9 icons, and position 0 is the original with no filter image. FILTER_ARR has
     * the 8 filter images offset by one, so position p uses FILTER_ARR[p - 1]; for example,
     * position 3 uses FILTER_ARR[2].
     */
    private class FilterListAdapter extends RecyclerView.Adapter<FilterItemViewHolder> {
        private int mFilters[] = new int[]{
                R.drawable.filter_icon_orginal,
                R.drawable.filter_icon_langman,
                R.drawable.filter_icon_qingxin,
                R.drawable.filter_icon_weimei,
                R.drawable.filter_icon_fennen,
                R.drawable.filter_icon_huaijiu,
                R.drawable.filter_icon_landiao,
                R.drawable.filter_icon_qingliang,
                R.drawable.filter_icon_rixi
        };

        private final int FILTER_ARR[] = new int[]{
                R.drawable.filter_langman,
                R.drawable.filter_qingxin,
                R.drawable.filter_weimei,
                R.drawable.filter_fennen,
                R.drawable.filter_huaijiu,
                R.drawable.filter_landiao,
                R.drawable.filter_qingliang,
                R.drawable.filter_rixi
        };

        /**
         * The last tapped row view and its position. Until the first tap, lastSelectView is null,
         * and binding leaves backgrounds as inflated.
         */
        private View lastSelectView;
        private int selectViewPosition;

        @Override
        public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
            return new FilterItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final FilterItemViewHolder holder, final int position) {
            final int filterRes = mFilters[position];
            holder.mIcon.setImageResource(filterRes);

            holder.mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; the list is fixed, so it keeps matching
                    // the same filter.
                    selectViewPosition = position;
                    if (lastSelectView != null) {
                        // Only one row is highlighted: the previous one is cleared before the
                        // tapped row gets the selection shape.
                        lastSelectView.setBackgroundColor(0);
                    }

                    lastSelectView = holder.parentView;

                    holder.parentView.setBackgroundResource(R.drawable.filter_item_select_shape);

                    // Position 0 is the original icon and has no bitmap, so tapping it clears the
                    // filter. Any other position decodes its bitmap on each tap.
                    if (position != 0) {
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), FILTER_ARR[position - 1]);
                        mTXCameraRecord.setFilter(bmp);
                    } else {
                        mTXCameraRecord.setFilter(null);
                    }
                }
            });
            if (lastSelectView == null) {
                return;
            }
            //根据是否为选中项设置背景
            if (selectViewPosition == position) {
                holder.parentView.setBackgroundResource(R.drawable.filter_item_select_shape);
            } else {
                holder.parentView.setBackgroundColor(0);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 9, the length of mFilters.
            return mFilters != null ? mFilters.length : 0;
        }
    }

    //删除录制的片段
    private void deleteLastPart() {
        // Ignored while actively recording; it works when idle or paused.
        if (isRecording && !mPause) {
            return;
        }
        // The first tap only selects the last segment on the progress bar. The second removes it
        // from the bar and the recorder, then recomputes the total and the finish button. Example:
        // parts of 6 s and 5 s total 11 s; deleting the 5 s part leaves 6000 ms, so the finish
        // button hides.
        if (!isSelected) {
            isSelected = true;
            recordProgressbar.selectLast();
        } else {
            isSelected = false;
            recordProgressbar.deleteLast();
            if (mTXCameraRecord.getPartsManager() != null) {
                mTXCameraRecord.getPartsManager().deleteLastPart();
                mVideoTotalTime = mTXCameraRecord.getPartsManager().getDuration();
                if (mVideoTotalTime < 10 * 1000) {
                    ivRecordOk.setVisibility(View.INVISIBLE);
                } else {
                    ivRecordOk.setVisibility(View.VISIBLE);
                    llImport.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 倒计时录制
     */
    private void countdownRecord(int time) {
        // The current count lives in the countdown drawable's level. Each second the runnable
        // reads it, subtracts one and calls this method again. Starting from 4, it shows 4, 3, 2,
        // 1 and 0 for a second each; after the fifth second it restores the record button, hides
        // the countdown and calls switchRecord. switchRecord starts or resumes depending on the
        // state.
        ivCountdown.setVisibility(View.VISIBLE);
        changeOptBtnVisible(false);
        ivCountdown.setImageLevel(time);
        ivCountdown.postDelayed(new Runnable() {
            @Override
            public void run() {
                int level = ivCountdown.getDrawable().getLevel();
                level = level - 1;
                Log.e(TAG, "resetCountDownTimeNumber: " + level);
                if (level >= 0) {
                    ivCountdown.setImageLevel(level);
                    countdownRecord(level);
                } else {
                    ivVideoRecord.setVisibility(View.VISIBLE);
                    ivCountdown.setVisibility(View.GONE);
                    switchRecord();
                }

            }
        }, 1000);

    }

    /**
     * 界面按钮操作
     */
    public void switchCamera() {
        // Flips mFront. With a recorder present it switches the camera and hides the flash button
        // on the front camera, setting its icon to closed. With no recorder, the flag alone waits
        // for the next startCameraPreview.
        mFront = !mFront;
        if (mTXCameraRecord != null) {
            mTXCameraRecord.switchCamera(mFront);
            if (mFront) {
                ivFlash.setImageResource(R.drawable.ic_flash_close);
            }
            ivFlash.setVisibility(mFront ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Toggles the flag, the icon and the torch together. onClick calls it only when the back
     * camera is active.
     */
    public void switchFlash() {
        mFlashOpen = !mFlashOpen;
        ivFlash.setImageResource(mFlashOpen ? R.drawable.ic_flash_open : R.drawable.ic_flash_close);
        mTXCameraRecord.toggleTorch(mFlashOpen);
    }

    public void exitRecordAct() {
        // Runs the same recorder teardown as onDestroy, which drops every recorded part, then
        // finishes the activity.
        Log.i("TXUGCRecord", " 页面 退出 开始");
        if (recordProgressbar != null) {
            recordProgressbar.release();
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopCameraPreview();
            mTXCameraRecord.setVideoRecordListener(null);
            mTXCameraRecord.getPartsManager().deleteAllParts();
            mTXCameraRecord.release();
            mTXCameraRecord = null;
            mStartPreview = false;
        }
        finish();
    }

    public void enterImportAct() {
        // Opens the trim screen with this session's index.
        TXVideoTirmActivity.start(this, false, videoIndex);
    }

    public void showHaveVideoTips(int action) {
        CurrencyDialog currencyDialog = new CurrencyDialog(this);
        currencyDialog.show();
        // The key listener returns true, which swallows every key including back, so only the
        // dialog's buttons can close it.
        currencyDialog.setContentText("当前已有录制内容，确定要放弃吗？").setText("取消", "确定").setOnKeyListener((dialog, keyCode, event) -> true);
        currencyDialog.setOnClickCallback(which -> {
            // Only SELECT_FINISH runs the chosen action; any other choice runs nothing here.
            if (which == CurrencyDialog.SELECT_FINISH) {
                if (action == TIPS_ACTION_IMPORT) {
                    enterImportAct();
                } else if (action == TIPS_ACTION_CLOSE) {
                    exitRecordAct();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // An active recording is paused first, so nothing is captured while the dialog is up. With
        // nothing recorded and not recording, it exits directly.
        if (isRecording || recordProgressbar.getProgressTimes() > 0) {
            if (isRecording && mTXCameraRecord != null) {
                pauseRecord();
            }
            showHaveVideoTips(TIPS_ACTION_CLOSE);
        } else {
            exitRecordAct();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a picked video, whatever the request code. The path is
        // resolved from the URI, and a null or empty path is ignored.
        if (resultCode != RESULT_OK) return;
        String path = TxVideoUtil.getUriPath(this, data.getData());
        Log.i(TAG, "Select file: " + path);
        // A picked file goes the same way as a finished recording: it is saved under this
        // session's index and the edit screen opens.
        if (path != null && !"".equals(path)) {
            NativeVideoEntity nativeVideoEntity = new NativeVideoEntity();
            nativeVideoEntity.setVideoIndex(videoIndex);
            nativeVideoEntity.setNativeRecordPath(path);
            Preferences.setVideoDataInfo(nativeVideoEntity);
            TXVideoEditActivity.start(this, false, videoIndex);
        }
    }

    /**
     * 显示生成中的进度调节框
     */
    public static Dialog showRecordProgressDialog(Context context, String message,
                                                  boolean isCanceble) {
        // Builds the dialog but does not show it. The message is set on the tip text and the image
        // spins with the loading animation. isCanceble controls both touch-outside and back
        // cancelling.
        Dialog progressDialog = new Dialog(context, R.style.loading_dialog);
        progressDialog.setCanceledOnTouchOutside(isCanceble);
        progressDialog.setCancelable(isCanceble);
        LayoutInflater inflater =
                LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.recordvideo_loading, null);// 得到加载view
        progressDialog.setContentView(v);
        TextView tipTextView =
                v.findViewById(R.id.tipTextView);// 提示文字
        ImageView spaceshipImage =
                v.findViewById(R.id.img);
        // 加载动画
        Animation hyperspaceJumpAnimation =
                AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        // 使用ImageView显示动画
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        tipTextView.setText(message);// 设置加载信息
        return progressDialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSuccess(VideoUploadSuccessEvent event) {
        finish();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
