/*
 * Overlay view that sits on a video player and turns player state and progress into visible
 * loading, error, centre-start and seek-bar views, and turns taps and seek-bar drags back into
 * player commands. The overridden hooks onPlayStateChanged, updateProgress, reset and pauseRelease
 * keep the views in step with mVideoPlayer. Each state change is also posted to the default
 * EventBus as a PlayerEvent. A seek-bar drag maps its 0–100 progress onto the player duration and
 * posts a SeekTrackingEvent with 1 at its start and 0 at its end. The list position stored by
 * setPosition goes to the click and completion callbacks, so the host can tell which item acted.
 */
package com.dravitro.cufa.view.shortVideo;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.data.event.PlayerEvent;
import com.dravitro.cufa.data.event.SeekTrackingEvent;
import com.dravitro.cufa.util.AppConfig;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;

public class ShortVideoPlayerController extends VideoPlayerController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, DefinitionDialog.OnClarityChangedListener {

    /**
     * Created in the constructor, so delayed actions run on the looper of the thread that built
     * this view.
     */
    private Handler mHandler;
    public LinearLayout mCenterStart;
    private RelativeLayout mRlRoot;
    private LinearLayout mError;
    private SeekBar mSeek;
    private LoadingView mLoading;

    private TextView mPosition;
    private TextView mDuration;
    private LinearLayout ll_seekDuration;
    /**
     * Item index given through setPosition and passed unchanged to OnClickCallback and
     * OnPlayCompletedCallback.
     */
    private int mItemPosition;
    private OnClickCallback mOnClickCallback;
    private OnPlayCompletedCallback mCnPlayCompletedCallback;
    private OnPlayStartCallback mOnPlayStartCallBack;
    private OnSingleClickListener mOnSingleClickListener;
    private Context mContext;
    /**
     * Layout variant chosen at construction; init reads it to pick the bottom margin of the root
     * layout.
     */
    private final int type;


    public ShortVideoPlayerController(Context context, int type) {
        super(context);
        mHandler = new Handler();
        mContext = context;
        this.type=type;
        // Must run before anything else touches the child views, because they stay null until init
        // looks them up.
        init();
    }

    @Override
    public void onDoubleClick() {
        if (mOnSingleClickListener!=null && (mCenterStart.getVisibility() == VISIBLE||mVideoPlayer.isPaused())){
            mOnSingleClickListener.onSingleClick();
        }

    }

    @Override
    public void onSingleClick() {
        if (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying()) {
            mVideoPlayer.pause();
        } else if (!mVideoPlayer.isPlaying()) {
            mVideoPlayer.restart();
        }
    }


    public static int getStatusBarHeight(Context context) {
        // Looks up the platform "status_bar_height" dimen by name and returns its pixel size, or 0
        // when the resource id is not found.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private void init() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // controller and findViewById can reach them.
        LayoutInflater.from(mContext).inflate(R.layout.short_video_palyer_controller, this, true);
        mCenterStart = findViewById(R.id.center_start);
        mRlRoot = findViewById(R.id.rl_root);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mRlRoot.getLayoutParams();
        // Type 0 gets a 48dp bottom margin only when AppConfig.is_little_display is set, and
        // otherwise keeps the margins from the layout. Types 2 and 3 get the status bar height,
        // and every other type gets zero.
        if (type==0) {
            if (AppConfig.is_little_display) {
                lp.setMargins(0, 0, 0, DensityUtil.dp2px(mContext, 48));
            }
        }else if (type==2||type==3) {
            lp.setMargins(0, 0, 0, SystemUtil.getStatusBarHeight(getContext()));
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
        mRlRoot.setLayoutParams(lp);
        mSeek = findViewById(R.id.seek_bar);
        mLoading = findViewById(R.id.loading);
        mDuration = findViewById(R.id.duration);
        mPosition = findViewById(R.id.position);
        ll_seekDuration = findViewById(R.id.ll_duration);
        mError = findViewById(R.id.error);

        mCenterStart.setOnClickListener(this);
        mSeek.setOnSeekBarChangeListener(this);
        // Clicks on the controller itself also reach onClick, but onClick acts only on the centre
        // start button.
        this.setOnClickListener(this);


    }

    /**
     * 设置自己的position
     *
     * @param position
     */
    @Override
    public void setPosition(int position) {
        mItemPosition = position;
    }

    /**
     * 设置播放状态，在播放器状态更改时被调用，当播放器播放发生错误，播放器开始缓冲，缓冲结束，播放准备就绪，播放完成时都会被调用
     *
     * @param playState 播放器状态
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        // The switch changes views only for the states listed; any other value just gets logged
        // and posted as an event.
        LogUtil.i("ShortVideoPlayerController   onPlayStateChanged  playState:" + playState + "      ");
        switch (playState) {
            case 1:
                mLoading.setVisibility(View.VISIBLE);
                mSeek.setVisibility(INVISIBLE);
                mError.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                break;
            case 3:
                // The start callback runs before the loading view is hidden and the seek thumb is
                // swapped.
                if (mOnPlayStartCallBack!=null){
                    mOnPlayStartCallBack.onPlayStart();
                }
                mLoading.setVisibility(INVISIBLE);
                mCenterStart.setVisibility(GONE);
                mSeek.setThumb(getResources().getDrawable(R.drawable.seek_short_thumb));

                break;
            case 4:
                mCenterStart.setVisibility(VISIBLE);
                mCenterStart.setVisibility(VISIBLE);
                mSeek.setThumb(getResources().getDrawable(R.drawable.seek_thumb));
                break;
            case 5:
                mLoading.setVisibility(INVISIBLE);
                break;
            case 6:
                mLoading.setVisibility(INVISIBLE);
                break;
            case -1:
                mError.setVisibility(View.VISIBLE);
                break;
            case 7:
                if (mCnPlayCompletedCallback!=null){
                    // Reports completion with the stored item index so the host can move on from
                    // the right item.
                    mCnPlayCompletedCallback.onPlayCompletedPosition(mItemPosition);
                }
                break;
            case 8:
                mLoading.setVisibility(INVISIBLE);
                mSeek.setVisibility(VISIBLE);
                mError.setVisibility(GONE);
                mCenterStart.setVisibility(GONE);
                break;
        }

        // Posted for every state, including states the switch does not handle.
        PlayerEvent event=new PlayerEvent();
        event.setStatus(playState);
        EventBus.getDefault().post(event);
    }

    /**
     * 设置播放模式，在全屏、小屏、正常模式切换的时候被调用
     *
     * @param playMode 播放器模式
     */
    @Override
    protected void onPlayModeChanged(int playMode) {
    }

    /**
     * 重置控制器，将控制器恢复到初始状态。
     */
    @Override
    protected void reset() {
        // Returns the bar to empty and hides every overlay, centre start included.
        mSeek.setProgress(0);
        mSeek.setSecondaryProgress(0);
        mCenterStart.setVisibility(GONE);
        mLoading.setVisibility(INVISIBLE);
        mError.setVisibility(GONE);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayTimeMs) {
        //没有延时则直接执行
        if (delayTimeMs == 0) {
            new DelayRunnable(action, 0L).run();
            return true;
        }
        return mHandler.postDelayed(new DelayRunnable(action, 0L), delayTimeMs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void pauseRelease() {
        // Shows the centre start button so the user can resume, and clears the loading and error
        // views.
        mCenterStart.setVisibility(VISIBLE);
        mLoading.setVisibility(GONE);
        mError.setVisibility(GONE);
    }


    @Override
    public void setCenterStart() {
    }

    @Override
    public void onClick(View view) {
        // Paused states restart, playing states are left as they are, and an idle player first
        // reports the item index and then starts.
        if (view == mCenterStart) {
            if (mVideoPlayer.isPaused() || mVideoPlayer.isBufferingPaused()) {
                mVideoPlayer.restart();
            } else if (mVideoPlayer.isPlaying() || mVideoPlayer.isBufferingPlaying()) {

            } else if (mVideoPlayer.isIdle()) {
                if (mOnClickCallback!=null){
                    mOnClickCallback.onClickPosition(mItemPosition);
                }
                mVideoPlayer.start();
            }

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the position text here; updates made in code come from
        // updateProgress. The bar is on a 0–100 scale: duration 200000 ms at progress 25 gives
        // 50000 ms.
        if (fromUser) {
            long duration = mVideoPlayer.getDuration();
            long newPosition = (long) (duration * seekBar.getProgress() / 100f);
            mPosition.setText(Util.formatTime(newPosition));

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Shows the position and duration labels while the finger is down; onStopTrackingTouch
        // hides them again.
        ll_seekDuration.setVisibility(VISIBLE);
        SeekTrackingEvent event = new SeekTrackingEvent();
        event.setIsTouch(1);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A paused player is restarted before the seek, so releasing the thumb also resumes
        // playback.
        if (mVideoPlayer.isBufferingPaused() || mVideoPlayer.isPaused()) {
            mVideoPlayer.restart();
        }
        long duration = mVideoPlayer.getDuration();
        // Same mapping as onProgressChanged, read from the bar's final progress.
        long newPosition = (long) (duration * seekBar.getProgress() / 100f);
        mVideoPlayer.seekTo(newPosition);
        ll_seekDuration.setVisibility(GONE);
        SeekTrackingEvent event = new SeekTrackingEvent();
        // Pairs with the 1 posted in onStartTrackingTouch so listeners know the drag has ended.
        event.setIsTouch(0);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void updateProgress(long position, long duration) {
        //时长不足30秒时隐藏进度条
        if (duration < 30000L) {
            mSeek.setVisibility(INVISIBLE);
        } else {
            mSeek.setVisibility(VISIBLE);
        }

        // Position as a percentage of duration: 15000 ms of 60000 ms gives 25.
        int progress = (int) (100f * position / duration);
        mSeek.setProgress(progress);
        int bufferPercentage = mVideoPlayer.getBufferPercentage();

        // The buffer percentage goes in as is, since it shares the bar's 0–100 scale.
        mSeek.setSecondaryProgress(bufferPercentage);

        mPosition.setText(Util.formatTime(position));
        mDuration.setText(Util.formatTime(duration));


    }

    @Override
    protected void showChangePosition(long duration, int newPositionProgress) {
        // Moves only the bar; the position text changes in onProgressChanged or updateProgress.
        mSeek.setProgress(newPositionProgress);
    }


    @Override
    protected void hideChangePosition() {
    }

    @Override
    protected void showChangeVolume(int newVolumeProgress) {
    }

    @Override
    protected void hideChangeVolume() {
    }

    @Override
    protected void showChangeBrightness(int newBrightnessProgress) {
    }

    @Override
    protected void hideChangeBrightness() {
    }

    @Override
    public void setImage(@DrawableRes int resId) {

    }

    @Override
    public void setDanmaku() {
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setFileSize(String fileSize) {
    }

    @Override
    public void setLenght(long lenght) {

    }

    @Override
    public void setPlayNum(long sum) {
    }

    @Override
    public ImageView imageView() {
        // This controller holds no such image view, so callers always get null.
        return null;
    }

    @Override
    public void setIvglass(int code) {
    }

    @Override
    public ImageView ivglass() {
        // Always null here, as this controller holds no such view.
        return null;
    }

    @Override
    public void onClarityChanged(int clarityIndex) {

    }

    @Override
    public void onClarityNotChanged() {

    }


    public void setOnClickCallback(OnClickCallback onClickCallback){
        mOnClickCallback=onClickCallback;

    }
    public void setPlayCompletedCallback(OnPlayCompletedCallback onPlayCompletedCallback){
        mCnPlayCompletedCallback=onPlayCompletedCallback;
    }

    public void setPlayStartCallback(OnPlayStartCallback onPlayStartCallBack){
        mOnPlayStartCallBack=onPlayStartCallBack;
    }

    public void setOnSingleClickListener(OnSingleClickListener onSingleClickListener){
        mOnSingleClickListener=onSingleClickListener;
    }




    public interface OnClickCallback{
        //点击回调，position为数据item位置
        void onClickPosition(int position);
    }
    public interface OnPlayCompletedCallback{
        //播放完成回调，position为数据item位置
        void onPlayCompletedPosition(int position);
    }
    public interface OnPlayStartCallback{
        /**
         * Invoked from onPlayStateChanged when state 3 arrives.
         */
        void onPlayStart();
    }

    public interface OnSingleClickListener {
        /**
         * Invoked from onDoubleClick, and only while the centre start button is showing or the
         * player is paused.
         */
        void onSingleClick();

    }


}
