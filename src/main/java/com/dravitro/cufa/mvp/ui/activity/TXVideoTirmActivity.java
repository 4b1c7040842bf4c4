/*
 * Lets the user pick a video with the system chooser, then previews it and lets them keep a window
 * of 10 to 30 seconds. initData opens the chooser, and onActivityResult resolves the file path and
 * calls init. init sets up the editor, the preview, the thumbnail strip with its two drag handles,
 * and the thumbnail preprocessing. The handle positions become mSelectedBeginMs and mSelectedEndMs
 * inside the visible window. Scrolling the strip sets the exceedTime offset, and both changes
 * restart the looped preview. onDone either cuts a new file or copies the original, then saves a
 * NativeVideoEntity and opens TXVideoEditActivity.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.RecordConfig;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.entity.NativeVideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.CoverListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.FileUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.txvideo.TxVideoUtil;
import com.dravitro.cufa.view.txvideo.AutoHorizontalView;
import com.dravitro.cufa.view.txvideo.PreprocessCallBack;
import com.dravitro.cufa.view.txvideo.TCVideoEditerWrapper;
import com.dravitro.cufa.view.txvideo.TXUGCPreprocessManager;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets preview loop-end and generation callbacks from the editor; it registers itself in
 * initPlayerLayout and onDone and unregisters in onDestroy.
 */
public class TXVideoTirmActivity extends BaseManagerActivity implements TXVideoEditer.TXVideoPreviewListener, TXVideoEditer.TXVideoGenerateListener {

    private int actid=-1;
    private CoverListAdapter coverListAdapter;
    private AutoHorizontalView recyleview;
    /**
     * Milliseconds covered by the full strip width: 30000 for videos longer than 30 s, otherwise
     * the whole duration. Every conversion between pixels and time divides by it.
     */
    private long fillWithTime;
    private View mHandlerLeft;
    private View mHandlerRight;
    private View trim_content;

    private Dialog mProcessingDialog;
    private KeyguardManager mKeyguardManager;
    private TXVideoEditer mTXVideoEditer;
    /**
     * Milliseconds. It stays 0 when the file info can't be read, and init then takes the too-short
     * branch.
     */
    private long videoDuration;

    /**
     * Stores draftId under VIDEO_INDEX. initData reads it, but init later replaces videoIndex with
     * a timestamp.
     */
    public static void start(Context context, boolean isFinish, String draftId) {
        Intent intent = new Intent(context, TXVideoTirmActivity.class);
        intent.putExtra(VIDEO_INDEX, draftId);
        context.startActivity(intent);
        // context must be an Activity when isFinish is true, since it is cast in order to finish
        // it.
        if (isFinish) {
            ((Activity) context).finish();
        }

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.setStatusBar(false);
        // The rest of setup waits for onActivityResult, because this screen has no video until the
        // chooser returns.
        videoIndex = getIntent().getStringExtra(VIDEO_INDEX);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        if (getIntent().getExtras()!=null) {
            actid = getIntent().getExtras().getInt("actid", -1);
        }
        startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 0);


        mKeyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        // Passing false makes the dialog impossible to cancel by touch or back. It is shown in
        // onDone and dismissed in goNextStep, in onGenerateComplete, or when the copy fails.
        mProcessingDialog = showRecordProgressDialog(this, "正在处理", false);
        // Empties the shared thumbnail store so the strip doesn't show frames from an earlier
        // video.
        TCVideoEditerWrapper.getInstance().clear();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_trim;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    private String nativeEncordPath;

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only from the paused state (3) and only when the lock screen is not restricting
        // input, so a locked device won't start playback.
        if (!mKeyguardManager.inKeyguardRestrictedInputMode() && mCurrentState == 3) {
            resumePlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pausePlay touches the editor only in state 1 or 2, so this does nothing before any video
        // has started playing.
        pausePlay();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isModifyVideo = false;
        // The editor is still null if the chooser was cancelled or returned no usable path.
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setTXVideoPreviewListener(null);
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
        }
        if (handler != null) {
            // Drops any pending TRIME_START, TRIME_RESET or UPDATA_COVER_BG messages so they don't
            // touch views after destruction.
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (txugcPreprocessManager != null) {
            txugcPreprocessManager.onDestroy();
        }
    }

    /**
     * Handle times are relative to the visible window, so exceedTime is added to make them
     * absolute. Example: exceedTime 13500 with a selection of 2000–28000 plays 15500–41500.
     */
    private void play() {
        int trimEndTime = exceedTime + (int) mSelectedEndMs;
        int trimStartTime = exceedTime + (int) mSelectedBeginMs;

        startPlay(trimStartTime, trimEndTime);
    }

    private void init(String selectedFilepath) {
        mPreview = findViewById(R.id.preview);
        // A new timestamp id replaces any id from the intent, and both output file names are built
        // from it.
        videoIndex = System.currentTimeMillis() + "";
        recordPath = RecordConfig.VIDEO_STORAGE_DIR + "/trimmed_" + videoIndex + ".mp4";
        nativeEncordPath = RecordConfig.VIDEO_STORAGE_DIR +  "edited_" + videoIndex + ".mp4";


        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(selectedFilepath);

        TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(selectedFilepath);
        if (videoFileInfo != null) {
            videoDuration = videoFileInfo.duration;
            Log.i(TAG, "video duration: " + videoDuration + "  宽 = " + videoFileInfo.width + " 高 = " + videoFileInfo.height);
        }
        // Example: a 45 s video gives a 30000 ms window ending at 30000, a 20 s video gives a
        // 20000 ms window, and an 8 s video shows a toast and finishes.
        if (videoDuration > 30 * 1000) {
            fillWithTime = 30 * 1000;
            mSelectedEndMs = 30 * 1000;
        } else if (videoDuration > 10 * 1000) {
            fillWithTime = videoDuration;
            mSelectedEndMs = videoDuration;
        } else {
            ToastUtil.create().showToast("导入的视频时长必须大于10秒");
            finish();
            return;
        }
        // Number of thumbnails for the whole video, chosen so the window spans SLICE_COUNT of
        // them. Example: 45000*7/30000 = 10 (10.5 truncated by long division). Any video of 10–30
        // s gives exactly 7.
        totalCount = (int) (videoDuration * SLICE_COUNT / fillWithTime);


        initPlayerLayout();
        initVideoFrameList();

        // The manager builds totalCount thumbnails. Each progress callback posts UPDATA_COVER_BG
        // after 50 ms, so the strip refreshes through handler on the main looper.
        txugcPreprocessManager = new TXUGCPreprocessManager(mTXVideoEditer, this, selectedFilepath, totalCount, new PreprocessCallBack() {
            @Override
            public void process() {
                handler.sendEmptyMessageDelayed(UPDATA_COVER_BG,50);
            }

            @Override
            public void success() {

            }
        });


    }

    /**
     * 初始化预览容器
     */
    private void initPlayerLayout() {
        //初始化播放器预览界面
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mPreview;
        param.renderMode = 2;
        mTXVideoEditer.initWithPreview(param);
        // Lets onPreviewFinished restart the selected range, which makes the preview loop.
        mTXVideoEditer.setTXVideoPreviewListener(this);
    }

    private List<TCVideoEditerWrapper.ThumbnailBitmapInfo> frameList = new ArrayList<>();
    /**
     * Message codes handled by handler below. TRIME_START is posted once from initVideoFrameList,
     * and TRIME_RESET follows it.
     */
    private final int TRIME_START = 10;
    private final int TRIME_RESET = 11;
    private final int UPDATA_COVER_BG = 12;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRIME_START:
                    // -1000 is clamped to 0, which puts the left handle at the strip start. The
                    // right handle goes to the pixel for mSelectedEndMs, which init set to the
                    // full window.
                    updateHandlerLeftPosition(-1000);
                    // Converts time to screen x. Example: a 700 px strip at x=20 with end 30000 of
                    // 30000 gives 720, and updateHandlerRightPosition subtracts the strip x again.
                    float v = mSlicesTotalLength * (mSelectedEndMs / (float) fillWithTime) + recyleview.getX();
                    updateHandlerRightPosition(v);
                    // The delay lets the new margins be laid out before TRIME_RESET reads the
                    // handle positions back with getX.
                    handler.sendEmptyMessageDelayed(TRIME_RESET, 200);
                    break;
                case TRIME_RESET:
                    calculateRange(false, false);
                    break;
                case UPDATA_COVER_BG:
                    // Refills the existing list instead of replacing it, because the adapter was
                    // built around frameList and notifyDataSetChanged rereads that same list.
                    frameList.clear();
                    frameList.addAll(TCVideoEditerWrapper.getInstance().getAllThumbnailBitmaps());
                    if (coverListAdapter == null) {
                        coverListAdapter = new CoverListAdapter(frameList);
                        recyleview.setAdapter(coverListAdapter);
                    } else {
                        coverListAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    int totalCount;

    /**
     * 初始化列表
     */
    private void initVideoFrameList() {
        recyleview = findViewById(R.id.recyleview);
        mHandlerLeft = findViewById(R.id.handler_left);
        mHandlerRight = findViewById(R.id.handler_right);
        trim_content = findViewById(R.id.trim_content);
        trim_time = findViewById(R.id.tv_trim_time);

        mHandlerLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any handle drag marks the video as modified, which makes onDone cut the file
                // instead of copying it. Scrolling the strip alone does not set this flag.
                isModifyVideo = true;
                // For the left handle, x is the view position plus the touch offset inside it. The
                // right handle uses raw screen x instead.
                float x = view.getX() + motionEvent.getX();
                updateHandlerLeftPosition(x);
                // During a drag only the margins move. The range and playback are recalculated
                // only when the finger lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    calculateRange(true, false);
                }
                return true;
            }
        });
        mHandlerRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isModifyVideo = true;
                float x = motionEvent.getRawX();
                updateHandlerRightPosition(x);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    calculateRange(false, true);
                }
                return true;
            }
        });
        recyleview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once, once the strip has its real
                // width. mSlicesTotalLength is 0 until then, and every pixel-to-time conversion
                // depends on it.
                recyleview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mSlicesTotalLength = recyleview.getWidth();
                int sliceEdge = mSlicesTotalLength / SLICE_COUNT;
                Log.i(TAG, "slice edge: " + sliceEdge);
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
                frameList.clear();
                frameList.addAll(TCVideoEditerWrapper.getInstance().getAllThumbnailBitmaps());
                if (coverListAdapter == null) {
                    coverListAdapter = new CoverListAdapter(frameList);
                    recyleview.setAdapter(coverListAdapter);
                } else {
                    coverListAdapter.notifyDataSetChanged();
                }
            }
        });
        recyleview.setOnSelectedPositionChangedListener(new AutoHorizontalView.OnSelectedPositionChangedListener() {
            // Starts at 0, so only a change to a different item recomputes the offset and replays.
            private int oldSelect = 0;

            @Override
            public void selectedPositionChanged(int selectedItem) {
                if (oldSelect != selectedItem) {
                    oldSelect = selectedItem;
                    Log.i(TAG, "滑动 选择的item " + selectedItem);
                    // Time scrolled off the left edge is the item index times the milliseconds per
                    // thumbnail. Example: 45000 ms over 10 items is 4500 each, so item 3 gives
                    // 13500.
                    exceedTime = (int) (selectedItem * ((float) videoDuration / totalCount));
                    if (exceedTime < 0)
                        exceedTime = 0;
                    Log.i(TAG, "listview 滑出屏幕所占的时间" + exceedTime);

                    play();
                }
            }
        });
        // The 300 ms delay gives the strip and handles time to be measured before TRIME_START
        // positions them.
        handler.sendEmptyMessageDelayed(TRIME_START, 300);
    }


    /**
     * Positions the left handle with leftMargin. Its right edge can't pass the right handle's x,
     * and a negative x is clamped to 0. Example: x=-40 gives margin 0.
     */
    private void updateHandlerLeftPosition(float x) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHandlerLeft.getLayoutParams();
        if (mHandlerLeft.getWidth() + x > mHandlerRight.getX()) {
            params.leftMargin = (int) (mHandlerRight.getX() - mHandlerLeft.getWidth());
        } else if (x < 0) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = (int) x;
        }
        mHandlerLeft.setLayoutParams(params);
    }

    /**
     * x is in screen coordinates and becomes stripX relative to the strip. The handle is placed by
     * rightMargin from the strip end, so its left edge lands at stripX. Example: strip 700, width
     * 30, stripX 500 gives margin 170. Past 670 it pins to margin 0, and left of the left handle
     * the margin is based on the left handle's x plus twice its width.
     */
    private void updateHandlerRightPosition(float x) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHandlerRight.getLayoutParams();
        int stripX = (int) (x - recyleview.getX());
        if (stripX < mHandlerLeft.getX() + mHandlerLeft.getWidth()) {
            params.rightMargin = recyleview.getWidth() -(int)  mHandlerLeft.getX() - mHandlerLeft.getWidth() - mHandlerLeft.getWidth();
        } else if (stripX > mSlicesTotalLength - mHandlerRight.getWidth()) {
            params.rightMargin = 0;
        } else {
            params.rightMargin = mSlicesTotalLength - stripX - mHandlerRight.getWidth();
        }
        mHandlerRight.setLayoutParams(params);
    }

    private static final String VIDEO_INDEX = "videoIndex";
    /**
     * Thumbnails visible across the strip at once; init uses it to size totalCount.
     */
    public static final int SLICE_COUNT = 7;
    private int mSlicesTotalLength;
    private FrameLayout mPreview;
    private String videoIndex;
    private String recordPath;
    TXUGCPreprocessManager txugcPreprocessManager;
    private String selectedFilepath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser finishes the screen. A null or empty path returns without calling
        // init, so no editor or strip is set up.
        if (resultCode == RESULT_OK) {
            selectedFilepath = TxVideoUtil.getUriPath(this, data.getData());
            Log.i(TAG, "Select file: " + selectedFilepath);
            if (selectedFilepath == null || "".equals(selectedFilepath)) {
                return;
            }
            init(selectedFilepath);
        } else {
            finish();
        }

    }

    /**
     * Begin and end run from 0 to fillWithTime, relative to the visible window. exceedTime is
     * where that window starts in the full video.
     */
    private long mSelectedBeginMs;
    private long mSelectedEndMs;
    private int exceedTime = 0;

    /**
     * Uses the left edge of the left handle and the right edge of the right handle, relative to
     * the strip, as fractions of its width, then scales them by fillWithTime. Example: strip 700
     * at x 0, left at 70, right at 600 with width 30, and a 30000 ms window give 3000–27000.
     */
    private void calculateRange(boolean resetTime, boolean resetEndTime) {
        float beginPercent = (mHandlerLeft.getX() - recyleview.getX()) * 1f / mSlicesTotalLength;
        float endPercent = (mHandlerRight.getX() + mHandlerRight.getWidth() - recyleview.getX()) * 1f / mSlicesTotalLength;
        float percentOfBegin = clamp(beginPercent);
        float percentOfEnd = clamp(endPercent);
        Log.i(TAG, "begin percent: " + percentOfBegin + " end percent: " + percentOfEnd);
        mSelectedBeginMs = (long) (percentOfBegin * fillWithTime);
        mSelectedEndMs = (long) (percentOfEnd * fillWithTime);
        Log.i(TAG, "new range: " + mSelectedBeginMs + "-" + mSelectedEndMs);
        updateRangeText();
        if (mSelectedEndMs - mSelectedBeginMs > 30 * 1000) {//选中区间超过30秒，重置手柄
            if (resetTime) {
                updateHandlerLeftPosition(((float) mSlicesTotalLength * (mSelectedEndMs - 1000 * 30)) / fillWithTime);//滑动开始
                handler.sendEmptyMessageDelayed(TRIME_RESET, 300);
                return;
            }
            if (resetEndTime) {//右边手柄拉动
                float v = ((float) mSlicesTotalLength * (mSelectedBeginMs + 1000 * 30)) / fillWithTime + recyleview.getX();
                updateHandlerRightPosition(v);
                handler.sendEmptyMessageDelayed(TRIME_RESET, 300);//滑动结束
                return;
            }
        }
        // Restarts the preview over the newly chosen range, shifted by exceedTime inside play.
        play();

    }

    /**
     * Keeps a ratio in 0..1, so a handle slightly outside the strip maps to the window's edge.
     */
    private float clamp(float percent) {
        if (percent < 0) {
            return 0;
        } else if (percent > 1) {
            return 1;
        } else {
            return percent;
        }
    }

    private boolean isModifyVideo = false;

    //选完视频后点击下一步
    public void onDone(View view) {
        // The file is cut when a handle moved or when isSelectLargeFile is true. Otherwise the
        // original file is copied unchanged to recordPath.
        if (isModifyVideo || isSelectLargeFile()) {
            Log.i(TAG, "trim to file path: " + recordPath + " range: " + mSelectedBeginMs + " - " + mSelectedEndMs);
            // Rounds the length up to whole seconds, matching updateRangeText. Example: 10001 ms
            // counts as 11 s, and 9000 ms counts as 9 s and is rejected.
            int selectedSeconds = ((mSelectedEndMs - mSelectedBeginMs) % 1000 > 0) ? (int) ((mSelectedEndMs - mSelectedBeginMs) / 1000 + 1) : (int) ((mSelectedEndMs - mSelectedBeginMs) / 1000);
            if (selectedSeconds < 10 || selectedSeconds > 30) {
                ToastUtil.create().showToast("裁剪的视频时长要在10-30秒");
                return;
            }
            if (mProcessingDialog != null && !mProcessingDialog.isShowing()) {
                mProcessingDialog.show();
            }
            // Adds the scroll offset so the cut points are absolute times in the source video.
            long trimStartTime = mSelectedBeginMs + exceedTime;
            long trimEndTime = mSelectedEndMs + exceedTime;
            stopPlay();
            // 生成中
            mCurrentState = 8;

            Log.i("NineShow", " trimStartTime = " + trimStartTime + " trimEndTime = " + trimEndTime);

            mTXVideoEditer.setCutFromTime(trimStartTime, trimEndTime);
            mTXVideoEditer.setVideoGenerateListener(this);
            // The output goes to recordPath, and the result arrives in onGenerateComplete because
            // this activity was just set as the generate listener.
            mTXVideoEditer.generateVideo(3, recordPath);
        } else {
            if (mProcessingDialog != null && !mProcessingDialog.isShowing()) {
                mProcessingDialog.show();
            }
            stopPlay();
            long copyStart = System.currentTimeMillis();
            // The copy runs synchronously inside this call, and the elapsed time is only logged.
            boolean copied = coppyFile();
            Log.e(TAG, "time  = " + (System.currentTimeMillis() - copyStart));
            if (copied) {
                goNextStep();
            } else {
                if (mProcessingDialog != null && mProcessingDialog.isShowing()) {
                    mProcessingDialog.dismiss();
                }
                ToastUtil.create().showToast("视频处理失败");
            }
        }
    }

    /**
     * Size is counted in whole megabytes by integer division, so 8.9 MB becomes 8 and returns
     * false. An empty path or a missing file returns true, which sends onDone down the cut path.
     */
    private boolean isSelectLargeFile() {
        if (!TextUtils.isEmpty(selectedFilepath)) {
            File f = new File(selectedFilepath);
            if (f.exists()) {
                long sizeMb = f.length() / (1024 * 1024);
                return sizeMb > 8;
            }
        }
        return true;
    }

    private boolean coppyFile() {
        return FileUtil.coppyFile(new File(selectedFilepath), new File(recordPath));
    }

    /**
     * Saves the entity with the id, the output path and the import flag "1", then opens the edit
     * screen and finishes this one.
     */
    private void goNextStep() {
        if (mProcessingDialog != null && mProcessingDialog.isShowing()) {
            mProcessingDialog.dismiss();
        }

        final NativeVideoEntity nativeVideoEntity = new NativeVideoEntity();
        nativeVideoEntity.setVideoIndex(videoIndex);
        nativeVideoEntity.setNativeRecordPath(recordPath);
        nativeVideoEntity.setImportVideo("1");

        Preferences.setVideoDataInfo(nativeVideoEntity);
        TXVideoEditActivity.start(this, true, videoIndex);
        mCurrentState = 0;
    }

    /**
     * Stopping preprocessing here covers every exit that calls finish: the close button, a
     * cancelled chooser, and a video that is too short.
     */
    @Override
    public void finish() {
        super.finish();
        if (txugcPreprocessManager != null) {
            txugcPreprocessManager.onDestroy();
        }
    }


    /* 播放控制  start */

    // 0 空闲, 1 开始预览, 2 播放中, 3 暂停, 4 停止, 8 生成中
    private int mCurrentState;

    /**
     * Plays the given absolute range; the editor calls onPreviewFinished at its end.
     */
    public void startPlay(long startTime, long endTime) {
        mTXVideoEditer.startPlayFromTime(startTime, endTime);
        mCurrentState = 1;
    }
    /**
     * Duration label, rewritten by updateRangeText whenever calculateRange runs.
     */
    TextView trim_time;

    /**
     * Pauses only in states 1 or 2, so repeated calls, or calls during generation (8), don't reach
     * the editor.
     */
    public void pausePlay() {
        if (mCurrentState == 2
                || mCurrentState == 1) {
            mTXVideoEditer.pausePlay();
            mCurrentState = 3;
        }
    }

    /**
     * State 2 is reached only through this method; startPlay sets 1.
     */
    public void resumePlay() {
        if (mCurrentState == 3) {
            mTXVideoEditer.resumePlay();
            mCurrentState = 2;
        }
    }

    /**
     * State 4 is included, so a second stop still calls the editor. Idle (0) and generating (8)
     * are left alone.
     */
    public void stopPlay() {
        if (mCurrentState == 2
                || mCurrentState == 1
                || mCurrentState == 4
                || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Uses the same round-up as onDone, so the seconds shown match the check that accepts or
     * rejects the cut.
     */
    private void updateRangeText() {
        if ((mSelectedEndMs - mSelectedBeginMs) % 1000 > 0) {
            trim_time.setText("时长: " + ((mSelectedEndMs - mSelectedBeginMs) / 1000 + 1) + "s");
        } else {
            trim_time.setText("时长: " + (mSelectedEndMs - mSelectedBeginMs) / 1000 + "s");
        }
    }

    @Override
    public void onGenerateProgress(float progress) {

    }

    /**
     * On success this does the same as goNextStep. On failure it shows the editor's message and
     * stays here, and the state returns to 0 in both cases.
     */
    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        if (mProcessingDialog != null && mProcessingDialog.isShowing()) {
            mProcessingDialog.dismiss();
        }
        if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {

            final NativeVideoEntity nativeVideoEntity = new NativeVideoEntity();
            nativeVideoEntity.setVideoIndex(videoIndex);
            nativeVideoEntity.setNativeRecordPath(recordPath);//传生成的录制文件 ，将其在界面上显示出来
            nativeVideoEntity.setImportVideo("1");
            Preferences.setVideoDataInfo(nativeVideoEntity);
            TXVideoEditActivity.start(this, true, videoIndex);

        } else {
            ToastUtil.create().showToast(result.descMsg);
        }
        mCurrentState = 0;
    }

    @Override
    public void onPreviewProgress(int i) {

    }

    @Override
    public void onPreviewFinished() {
        // Replays the same selection when playback reaches its end, so the preview loops until the
        // range changes.
        play();
    }

    /**
     * isForceInterrupt controls both outside-touch and back-key cancelling. The spinner animation
     * starts as soon as the dialog is built, before it is shown.
     */
    public static Dialog showRecordProgressDialog(Context context, String msg, boolean isForceInterrupt) {
        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(isForceInterrupt);
        dialog.setCancelable(isForceInterrupt);
        View view = LayoutInflater.from(context).inflate(R.layout
                .recordvideo_loading, null);
        dialog.setContentView(view);
        TextView tipTextView = view.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
        ImageView loadingImg = view.findViewById(R.id.img);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        loadingImg.startAnimation(animation);
        return dialog;
    }
}
