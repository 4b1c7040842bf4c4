/*
 * Wraps a TXVodPlayer in a FrameLayout whose content can move between inline, full-screen and
 * tiny-screen placement. A black rootView holds the TXCloudVideoView surface at index 0 with an
 * optional controller above it, and mode changes move rootView into the activity's decor view or
 * content view and back. start() either builds and starts a fresh player (startPlay → initPlayer →
 * addDisplay → startPrepare) or resumes the existing one. SDK events arriving in onPlayEvent
 * update the playback state, which is mirrored to the controller. Orientation callbacks enter or
 * leave full screen when the orientation helper is enabled.
 */
package com.dravitro.cufa.view.matchlink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.dravitro.cufa.view.txplayer.SuperPlayerGlobalConfig;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Keeps two separate state fields: mCurrentPlayState holds a STATE_* value for playback and
 * mCurrentPlayerState holds a PLAYER_* value for layout mode, and each setter also pushes the new
 * value to mController when one is attached.
 */
public class MatchLinkVideoView extends FrameLayout implements MatchLinkPlayControl,ITXVodPlayListener
  ,OrientationHelper.OnOrientationChangeListener {

  private String TAG = this.getClass().getSimpleName();

  /**
   * The orientation constants are stored in mCurrentOrientation, which starts at -1 so that the
   * first reading in any of the three bands is never ignored as a repeat.
   */
  protected static final int PORTRAIT = 1;            // 竖屏

  protected static final int LANDSCAPE = 2;           // 横屏

  protected static final int REVERSE_LANDSCAPE = 3;   // 反向横屏

  public static final int PLAYER_NORMAL = 10;        // 普通播放器

  public static final int PLAYER_FULL_SCREEN = 11;   // 全面屏播放器

  public static final int PLAYER_TINY_SCREEN = 12;   // 袖珍小屏

  public static final int STATE_ERROR = -1;                // 错误

  public static final int STATE_IDLE = 0;                  // 闲置中

  public static final int STATE_PREPARING = 1;             // 准备中

  public static final int STATE_PREPARED = 2;              // 准备完成

  public static final int STATE_PLAYING = 3;               // 正在播放

  public static final int STATE_PAUSED = 4;                // 暂停播放

  public static final int STATE_PLAYBACK_COMPLETED = 5;    // 播放完成

  public static final int STATE_BUFFERING = 6;             // 缓冲中

  public static final int STATE_BUFFERED = 7;              // 缓冲完成

  /**
   * Created in initPlayer and set back to null by release; isInIdleState treats a null player as
   * idle whatever mCurrentPlayState says.
   */
  protected TXVodPlayer mVodPlayer;                  // 播放的核心

  protected int mCurrentPlayState = STATE_IDLE;        // 当前播放器的状态

  protected int mCurrentOrientation = -1;              // 当前屏幕的方向

  protected int mCurrentPlayerState = PLAYER_NORMAL;   // 当前播放器的模式

  protected String mUrl;                               // 视频地址

  protected boolean mIsFullScreen;                     // 是否处于全面屏模式

  protected boolean mIsLockFullScreen;                 // 是否处于锁定全面屏模式

  protected boolean mIsTinyScreen;                     // 是否处于小屏模式

  @Nullable
  protected MatchLiveController mController;                   // 控制器

  @Nullable
  protected View mHideNavBarView;                      // 用来隐藏NavigationBar的

  /**
   * The controller and the video surface both live inside this container, so reparenting it for
   * full or tiny screen moves them together.
   */
  private FrameLayout rootView;

  protected TXCloudVideoView videoView;

  private AudioFocusHelper mAudioFocusHelper;
  /**
   * Only the enable() calls check this flag; stopFullScreen, startTinyScreen and release disable
   * the helper regardless of it.
   */
  private boolean useOrientationHelper = false;
  private OrientationHelper mOrientationHelper;

  private Context mContext;

  public MatchLinkVideoView(@NonNull Context context) {
    this(context, null);
  }

  public MatchLinkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MatchLinkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView();
  }

  private void initView() {
    rootView = new FrameLayout(getContext());
    rootView.setBackgroundColor(Color.BLACK);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    addView(rootView, params);

    mOrientationHelper = new OrientationHelper(mContext);
    mOrientationHelper.setOnOrientationChangeListener(this);
  }

  /**
   * Builds a new render view and player on each call, so it must follow release (as in replay) or
   * run when no player exists (as in startPlay); render mode and hardware decoding come from the
   * SuperPlayerGlobalConfig singleton.
   */
  protected void initPlayer() {
    videoView = new TXCloudVideoView(mContext);

    mVodPlayer = new TXVodPlayer(mContext);//初始化播放器
    SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
    TXVodPlayConfig config = new TXVodPlayConfig();

    mVodPlayer.setConfig(config);
    mVodPlayer.setRenderMode(prefs.renderMode);
    mVodPlayer.setVodListener(this); //设置监听事件
    mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    mVodPlayer.setPlayerView(videoView);
  }

  protected void addDisplay() {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
      , Gravity.CENTER);
    // Index 0 keeps the video beneath the controller, which setVideoController adds to the same
    // container.
    rootView.addView(videoView, 0, params);
  }

  protected void startPrepare() {
    setPlayState(STATE_PREPARING);
    // Layout mode is reported before the URL check, so with an empty URL the state stays PREPARING
    // and nothing plays; start() then takes neither branch until release or an error resets it.
    setPlayerState(isFullScreen() ? PLAYER_FULL_SCREEN : isTinyScreen() ? PLAYER_TINY_SCREEN : PLAYER_NORMAL);
    if (TextUtils.isEmpty(mUrl)) return;
    mVodPlayer.startPlay(mUrl);
  }

  public void setUseOrientationHelper(boolean useOrientationHelper) {
    this.useOrientationHelper = useOrientationHelper;
  }

  @Override
  public void start() {
    // Idle means fresh setup and any ready state (prepared, playing, paused, buffering) means
    // resume; in PREPARING, ERROR or PLAYBACK_COMPLETED neither branch runs, but screen-on and
    // focus are still requested below.
    if (isInIdleState()) {
      startPlay();
    } else if (isInPlaybackState()) {

      startInPlaybackState();
    }
    setKeepScreenOn(true);
    if (mAudioFocusHelper != null) mAudioFocusHelper.requestFocus();//监听音频焦点的变化, 获取焦点
  }

  @Override
  public void pause() {
    // Acts only when the SDK player reports playing, so pausing an already paused or preparing
    // view changes nothing.
    if (isPlaying()) {
      mVodPlayer.pause();
      setPlayState(STATE_PAUSED);
      setKeepScreenOn(false);
      if (mAudioFocusHelper != null) mAudioFocusHelper.abandonFocus(); //放弃焦点
    }
  }

  public void resume() {
    // Checks the SDK's own playing flag, unlike startInPlaybackState, which resumes whenever
    // start() finds a ready state.
    if (isInPlaybackState() && !mVodPlayer.isPlaying()) {
      mVodPlayer.resume(); //如果为暂停状态那么播放
      setPlayState(STATE_PLAYING);
      if (mAudioFocusHelper != null) mAudioFocusHelper.requestFocus();
      setKeepScreenOn(true);
    }
  }

  /**
   * 释放播放器
   */
  public void release() {
    //移除当前的VideoView, 已经添加到PlayerManager的VideoView
    MatchLinkPlayerManager.instance().removeVideoView(this); //移除view
    // The manager deregistration and warning hide above run even when idle; the teardown below is
    // skipped when already idle, so calling release twice is harmless.
    if (mController != null) mController.hideNetWarning(); //隐藏网络警告
    //释放播放器
    if (!isInIdleState()) { //如果不为空闲状态
      // Playback is stopped before the surface is detached and destroyed; nulling mVodPlayer
      // afterwards makes isInPlaybackState false for every later check.
      mVodPlayer.stopPlay(true); //停止播放
      videoView.removeVideoView(); //移除videoView
      mVodPlayer = null;
      setKeepScreenOn(false);
      if (mAudioFocusHelper != null) mAudioFocusHelper.abandonFocus(); //放弃焦点
      mOrientationHelper.disable();
      rootView.removeView(videoView);
      videoView.onDestroy();

      mIsLockFullScreen = false; //取消锁定
      setPlayState(STATE_IDLE);
    }
  }

  @Override
  public void replay(boolean resetPosition) {
    // Rebuilds player and display directly, without the manager registration and mobile-network
    // check done in startPlay; the audio focus helper is reused from an earlier startPlay, or
    // skipped if none exists.
    release();
    initPlayer();
    addDisplay();
    startPrepare();
    setKeepScreenOn(true);
    if (mAudioFocusHelper != null) mAudioFocusHelper.requestFocus();
    if (useOrientationHelper) mOrientationHelper.enable();
  }

  /**
   * Releasing through the manager before adding this view lets only the newly registered view keep
   * playing; if checkNetwork stops it, nothing is built and state stays idle, so the next start()
   * repeats this whole path.
   */
  protected void startPlay() {
    //先移除其他VideoView的所有视图
    MatchLinkPlayerManager.instance().release();
    //将当前的VideoView添加到VideoViewManager中
    MatchLinkPlayerManager.instance().addVideoView(this);
    //移动网络下不允许播放时，显示网络警告并返回
    if (checkNetwork()) return;
    //关于AudioFocusChange监听
    mAudioFocusHelper = new AudioFocusHelper(this);
    /*
     * 监听设备方向旋转
     */
    if (useOrientationHelper) mOrientationHelper.enable();

    //将视频view添加到控制器下面
    initPlayer();
    addDisplay();
    startPrepare();
  }

  protected void startInPlaybackState() {
    mVodPlayer.resume(); //如果为在播放状态，那么恢复
    setPlayState(STATE_PLAYING); //设置为播放状态

  }

  protected void setPlayState(int playState) {
    mCurrentPlayState = playState;
    if (mController != null)
      mController.setPlayState(playState);
  }

  /**
   * 检测网络
   */
  protected boolean checkNetwork() {
    // The warning needs a controller to show, so without one a mobile connection never blocks
    // playback.
    if (mController != null && PlayerUtils.getNetworkType(getContext())
      == PlayerUtils.NETWORK_MOBILE && !VideoViewManager.instance().playOnMobileNetwork()) {
      mController.showNetWarning();
      return true;
    }
    return false;
  }

  /**
   * 在播放状态
   */
  protected boolean isInPlaybackState() {
    // PREPARING is excluded so start() and resume() never call resume on a player that has not yet
    // reported ready or playing.
    return mVodPlayer != null
      && mCurrentPlayState != STATE_ERROR
      && mCurrentPlayState != STATE_IDLE
      && mCurrentPlayState != STATE_PREPARING
      && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
  }

  /**
   * 是否处于闲置状态
   */
  protected boolean isInIdleState() {
    return mVodPlayer == null || mCurrentPlayState == STATE_IDLE;
  }

  @Override
  public boolean isPlaying() {
    return isInPlaybackState() && mVodPlayer.isPlaying();
  }


  @Override
  public void setLock(boolean isLock) {
    mIsLockFullScreen = isLock;
  }

  public int getCurrentPlayerState() {
    return mCurrentPlayerState;
  }

  /**
   * 获取当前播放器的播放状态
   *
   * @see #STATE_ERROR error
   * @see #STATE_IDLE idle
   * @see #STATE_PREPARING preparing
   * @see #STATE_PREPARED prepared
   * @see #STATE_PLAYING playing
   * @see #STATE_PAUSED paused
   * @see #STATE_PLAYBACK_COMPLETED playback completed
   * @see #STATE_BUFFERING buffering
   * @see #STATE_BUFFERED buffered
   */
  public int getCurrentPlayState() {
    return mCurrentPlayState;
  }

  /**
   * 设置视频链接地址
   */
  public void setUrl(String url) {
    mUrl = url;
  }

  /**
   * 设置音量
   */
  public void setVolume(float v1, float v2) {
    if (mVodPlayer!=null) {
      // Averages the two channels and scales to 0..100, e.g. 1.0 and 0.5 give (1.5*100)/2 = 75;
      // the int cast truncates fractions.
      int volume = (int) ((v1 + v2)*100/2);//取两声道的平均值
      mVodPlayer.setAudioPlayoutVolume(volume);
    }
  }


  @Override
  public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
    Log.d(TAG, "TXLivePlayer onPlayEvent: event = " + event);

    // Progress events get only the short log line above; all other events also log the message the
    // SDK puts in the bundle.
    if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
      String playEventLog = "TXLivePlayer onPlayEvent event: " + event + ", " + bundle.getString(TXLiveConstants.EVT_MSG);
      Log.d(TAG, playEventLog);
    }

    // Prepared is mapped straight to PLAYING; STATE_PREPARED is never set here.
    if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
      setPlayState(STATE_PLAYING);
      return;
    }

    else if (event == 2015) {
      return;
    }

    else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
      setPlayState(STATE_PLAYING);
      return;
    }

    else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
      // Loading maps to PREPARING, which makes isInPlaybackState false, so during loading
      // isPlaying returns false and start() does not resume.
      setPlayState(STATE_PREPARING);
      return;
    }

    else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_EVT_PLAY_END) {
      // release runs first and sets IDLE, then ERROR or PLAYBACK_COMPLETED overwrites it; since
      // mVodPlayer is now null, isInIdleState stays true and a later start() rebuilds everything
      // through startPlay.
      release();
      if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT)
        setPlayState(STATE_ERROR);
      else setPlayState(STATE_PLAYBACK_COMPLETED);
    }
  }

  @Override
  public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    Log.d(TAG, "onNetStatus: "+bundle);
  }


  @Override
  public void onOrientationChanged(int orientation) {
    if (mController==null) return;
    Activity activity = PlayerUtils.scanForActivity(mController.getContext());
    if (activity==null)
      return;
    // Angles of 340 and above count as portrait, 260–280 as landscape and 70–90 as reverse
    // landscape; anything between bands, such as 0–69, 91–259 or 300, changes nothing.
    if (orientation >= 340) {//竖屏
      onOrientationPortrait(activity);
    }

    else if ((orientation >= 260) && (orientation <= 280)) {//横屏
      onOrientationLandscape(activity);
    }

    else if ((orientation >= 70) && (orientation <= 90)) {//反向横屏
      onOrientationReverseLandscape(activity);
    }

  }

  /**
   * 竖屏
   */
  @SuppressLint("SourceLockedOrientationActivity")
  protected void onOrientationPortrait(Activity activity) {
    // A locked full screen ignores portrait rotation; arriving from landscape while not in full
    // screen (already left another way) only records the orientation without requesting portrait.
    if (mIsLockFullScreen) return;
    if (mCurrentOrientation == PORTRAIT)
      return; //防止多次进入竖屏

    if (mCurrentOrientation == LANDSCAPE
      || mCurrentOrientation == REVERSE_LANDSCAPE) {
      if (!isFullScreen()) {
        mCurrentOrientation = PORTRAIT;
        return;
      }
    }
    mCurrentOrientation = PORTRAIT;
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //设置为竖屏
    stopFullScreen(); //停止全屏

  }

  @Override
  public void startFullScreen() {
    // With no activity window found, nothing changes and mIsFullScreen stays false.
    if (mIsFullScreen) return;
    ViewGroup decorView = getDecorView();
    if (decorView == null) return;
    if (mHideNavBarView == null) {
      mHideNavBarView = new View(getContext());
      mHideNavBarView.setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    // The immersive-flag view stays in this layout while rootView moves to the decor view, filling
    // the whole window above the normal content.
    addView(mHideNavBarView);
    getActivity().getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
    removeView(rootView);
    decorView.addView(rootView);
    if (useOrientationHelper) mOrientationHelper.enable();

    mIsFullScreen = true;
    setPlayerState(PLAYER_FULL_SCREEN);
  }








  /**
   * 退出全面屏模式
   */
  @Override
  public void stopFullScreen() {
    // Undoes startFullScreen in reverse order and always disables the orientation helper, so later
    // rotations do nothing until something enables it again (startFullScreen, stopTinyScreen,
    // replay, startPlay, or regaining window focus while in full screen).
    if (!mIsFullScreen) return;
    ViewGroup decorView = getDecorView();
    if (decorView == null) return;
    mOrientationHelper.disable();
    removeView(mHideNavBarView);
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    decorView.removeView(rootView);
    addView(rootView);
    mIsFullScreen = false;
    setPlayerState(PLAYER_NORMAL);
  }

  protected ViewGroup getDecorView() {
    Activity activity = getActivity();
    if (activity == null) return null;
    return (ViewGroup) activity.getWindow().getDecorView();
  }

  protected ViewGroup getContentView() {
    Activity activity = getActivity();
    if (activity == null) return null;
    return activity.findViewById(android.R.id.content);
  }

  /**
   * 如果VideoView中用户传递进来的Context不是Activity的话，则从控制器中获取
   */
  protected Activity getActivity() {
    // Falls back to the controller's context when this view's own context does not lead to an
    // Activity; returns null when neither does.
    Activity activity = PlayerUtils.scanForActivity(getContext());
    if (activity == null && mController != null) {
      activity = PlayerUtils.scanForActivity(mController.getContext());
      if (activity == null) {
        return null;
      }
    }
    return activity;
  }

  @Override
  public boolean isFullScreen() {
    return mIsFullScreen;
  }

  @Override
  public void startTinyScreen() {
    // The floating window is half the screen width at 16:9, e.g. a width of 1080 gives 540 by
    // 540*9/16 = 303 after integer division, pinned to the bottom end of the content view;
    // rotation handling is turned off while it is shown.
    if (mIsTinyScreen) return;
    ViewGroup contentView = getContentView();
    if (contentView == null) return;
    mOrientationHelper.disable();
    removeView(rootView);
    LayoutParams params = new LayoutParams(
      PlayerUtils.getScreenWidth(getContext(), false) / 2,
      PlayerUtils.getScreenWidth(getContext(), false) / 2 * 9 / 16);
    params.gravity = Gravity.BOTTOM | Gravity.END;
    contentView.addView(rootView, params);
    mIsTinyScreen = true;
    setPlayerState(PLAYER_TINY_SCREEN);
  }

  /**
   * 退出小屏模式
   */
  @Override
  public void stopTinyScreen() {
    // Puts rootView back with MATCH_PARENT size and turns rotation handling back on if it is in
    // use.
    if (!mIsTinyScreen) return;
    ViewGroup contentView = getContentView();
    if (contentView == null) return;
    contentView.removeView(rootView);
    LayoutParams params = new LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    addView(rootView, params);
    if (useOrientationHelper) mOrientationHelper.enable();
    mIsTinyScreen = false;
    setPlayerState(PLAYER_NORMAL);
  }

  @Override
  public boolean isTinyScreen() {
    return mIsTinyScreen;
  }


  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // Reapplies the immersive flags each time focus returns, because the system can restore the
    // navigation bar while the window is unfocused.
    if (hasWindowFocus) {
      if (mHideNavBarView != null)
        mHideNavBarView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    //如果当前全屏且播放的时候，设置屏幕可旋转
    if (isInPlaybackState() && mIsFullScreen && useOrientationHelper) {
      if (hasWindowFocus) {
        // Rotation handling is re-enabled 800 ms after focus returns in full screen, and disabled
        // immediately when focus is lost.
        postDelayed(new Runnable() {
          @Override
          public void run() {
            mOrientationHelper.enable();
          }
        }, 800);
      } else {
        mOrientationHelper.disable();
      }
    }
  }

  /**
   * 给控制器设置MediaPlayerControl
   *
   * @param controller Player的控制器
   */
  public void setVideoController(@Nullable MatchLiveController controller) {
    // The controller receives this view as its player and is placed above the video surface inside
    // rootView, so it moves with the video between modes.
    mController = controller;
    if (mController != null) {
      mController.setMediaPlayer(this);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      rootView.addView(mController, params);
    }
  }

  /**
   * 旋转角度，顺时针方向，单位角度
   */
  @Override
  public void setRotation(float rotation) {
    // Rotates only the video surface, not this layout; before initPlayer has run, videoView is
    // null and the call does nothing.
    if (videoView != null)
      videoView.setRotation(rotation);
  }


  protected void setPlayerState(int playerState) {
    mCurrentPlayerState = playerState;
    if (mController != null)
      mController.setPlayerState(playerState);
  }

  public boolean onBackPressed() {
    // Returns false when no controller is attached, so the caller handles the back press itself.
    return mController != null && mController.onBackPressed();
  }

  /**
   * 横屏
   */
  @SuppressLint("SourceLockedOrientationActivity")
  protected void onOrientationLandscape(Activity activity) {
    if (mCurrentOrientation == LANDSCAPE)
      return;
    // Coming from portrait while already in full screen, and not after a reverse-landscape
    // request, only the orientation is recorded; otherwise full screen is entered if needed and
    // landscape is requested, even when full screen is locked.
    if (mCurrentOrientation == PORTRAIT) {
      if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
        if (isFullScreen()) {
          mCurrentOrientation = LANDSCAPE;
          return;
        }
      }
    }
    mCurrentOrientation = LANDSCAPE;

    if (!isFullScreen()) {
      startFullScreen();
    }
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  @Override
  public Bitmap doScreenShot() {
    return null;
  }



  @Override
  public int getBufferedPercentage() {
    return 0;
  }

  @Override
  public long getCurrentPosition() {
    return 0;
  }

  @Override
  public long getDuration() {
    return 0;
  }

  @Override
  public float getSpeed() {
    return 0;
  }

  @Override
  public long getTcpSpeed() {
    return 0;
  }

  @Override
  public boolean isMute() {
    return false;
  }

  @Override
  public void seekTo(long pos) {

  }

  @Override
  public void setMirrorRotation(boolean enable) {

  }

  @Override
  public void setMute(boolean isMute) {

  }

  @Override
  public void setScreenScaleType(int screenScaleType) {

  }

  @Override
  public void setSpeed(float speed) {

  }

  /**
   * 反向横屏
   */
  @SuppressLint("SourceLockedOrientationActivity")
  protected void onOrientationReverseLandscape(Activity activity) {
    if (mCurrentOrientation == REVERSE_LANDSCAPE)
      return;
    // Mirrors onOrientationLandscape: from portrait in full screen, unless landscape was the last
    // request, only the orientation is recorded; otherwise full screen starts if needed and
    // reverse landscape is requested.
    if (mCurrentOrientation == PORTRAIT) {
      if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
        if (isFullScreen()) {
          mCurrentOrientation = REVERSE_LANDSCAPE;
          return;
        }
      }
    }
    mCurrentOrientation = REVERSE_LANDSCAPE;

    if (!isFullScreen()) {
      startFullScreen();
    }
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
  }

  @Override
  public int[] getVideoSize() {
    return new int[2];
  }
}
