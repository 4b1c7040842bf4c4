/*
 * Control overlay that reflects a player's state and turns taps into calls on a
 * MatchLinkPlayControl. The owner reports through setPlayState and setPlayerState using
 * MatchLinkVideoView constants, which drive the spinner, play icon, status text and bar
 * visibility. The buttons call the player set by setMediaPlayer, or OnViewClick for back and the
 * source list. Both bars share one show/hide path: a single Runnable, posted with a delay, hides
 * them, and every show, hide and detach cancels it first. mType, from setType, decides whether the
 * source and full-screen buttons are visible and whether back may leave full screen.
 */
package com.dravitro.cufa.view.matchlink;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.app.receiver.NetworkUtil;
import com.dueeeke.videoplayer.util.PlayerUtils;

/**
 * Control overlay of the live view: title, back, network type, source switch, play/pause,
 * full screen, a loading spinner and the mobile-network warning. A tap shows the bars, which hide
 * again after a few seconds while playing.
 */
public class MatchLiveController extends FrameLayout implements View.OnClickListener {

    /**
     * Time in ms after which shown bars hide again.
     */
    private static final int DEFAULT_TIMEOUT = 4000;

    /**
     * inflate with attachToRoot true returns this view, so lookups through it search the inflated
     * children.
     */
    protected View mControllerView;
    /**
     * May be null; each method that uses it checks it first.
     */
    @Nullable
    protected MatchLinkPlayControl mMediaPlayer;

    private View mTopBar;
    private View mBottomBar;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private TextView mTvNetType;
    private TextView mTvSources;
    private ImageView mIvPlay;
    private ImageView mIvFullScreen;
    private ProgressBar mLoading;
    private View mNetWarning;
    private TextView mTvPlayState;

    /**
     * 0: the match page's player; 1: the landscape page's player, which is always full screen and
     * has no source switch.
     */
    private int mType;
    /**
     * Last state passed to setPlayState; doPauseResume and taps on the overlay read it.
     */
    private int mCurrentPlayState;
    /**
     * Starts true, so the first tap on the overlay hides the bars.
     */
    private boolean mShowing = true;
    private OnViewClick mOnViewClick;

    /**
     * Kept as one instance so removeCallbacks can cancel the hide that show posted.
     */
    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public MatchLiveController(@NonNull Context context) {
        this(context, null);
    }

    public MatchLiveController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId and initView run from the constructor, so a subclass override runs before
        // that subclass's own fields are set.
        mControllerView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    protected int getLayoutId() {
        return R.layout.layout_controller_match_link;
    }

    protected void initView() {
        mTopBar = mControllerView.findViewById(R.id.ll_top_bar);
        mBottomBar = mControllerView.findViewById(R.id.ll_bottom_bar);
        mIvBack = mControllerView.findViewById(R.id.iv_back);
        mTvTitle = mControllerView.findViewById(R.id.tv_title);
        mTvNetType = mControllerView.findViewById(R.id.tv_net_type);
        mTvSources = mControllerView.findViewById(R.id.tv_sources);
        mIvPlay = mControllerView.findViewById(R.id.iv_play);
        mIvFullScreen = mControllerView.findViewById(R.id.iv_fullscreen);
        mLoading = mControllerView.findViewById(R.id.loading);
        mNetWarning = mControllerView.findViewById(R.id.ll_net_warning);
        mTvPlayState = mControllerView.findViewById(R.id.tv_play_state);
        // The overlay itself is clickable: a tap that misses every button reaches onClick with
        // this view's id and toggles the bars.
        setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvSources.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        mIvFullScreen.setOnClickListener(this);
        mControllerView.findViewById(R.id.tv_continue_play).setOnClickListener(this);
        // The network label is read once here; setNetType must be called again to follow a change.
        setNetType();
    }

    public void setMediaPlayer(@Nullable MatchLinkPlayControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void setType(int type) {
        mType = type;
        // Only 1 hides the two buttons; every other value shows them.
        int visibility = type == 1 ? GONE : VISIBLE;
        mTvSources.setVisibility(visibility);
        mIvFullScreen.setVisibility(visibility);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setOnBackListener(OnViewClick onViewClick) {
        mOnViewClick = onViewClick;
    }

    /**
     * Shows the current network: WIFI, the mobile generation, or none.
     */
    public void setNetType() {
        String type = NetworkUtil.getNetworkType(getContext());
        if (NetworkUtil.NETWORK_WIFI.equals(type)) {
            mTvNetType.setText("WIFI");
        } else if (NetworkUtil.NETWORK_NONE.equals(type)) {
            mTvNetType.setText("无网络");
        } else if (NetworkUtil.NETWORK_MOBILE.equals(type)) {
            mTvNetType.setText("移动网络");
        } else {
            // Any other type string is shown upper-cased as it is.
            mTvNetType.setText(type.toUpperCase());
        }
    }

    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
        // Every state change hides the mobile-network warning, so showNetWarning must come after
        // the state update for the warning to stay visible.
        mNetWarning.setVisibility(GONE);
        // PLAYING shows the bars for 4000 ms. PAUSED, PLAYBACK_COMPLETED and ERROR keep them until
        // a tap. PREPARED and BUFFERED only hide the spinner, and states not listed only lose the
        // warning.
        switch (playState) {
            case MatchLinkVideoView.STATE_IDLE:
                mIvPlay.setSelected(false);
                mLoading.setVisibility(GONE);
                mTvPlayState.setVisibility(GONE);
                break;
            case MatchLinkVideoView.STATE_PREPARING:
            case MatchLinkVideoView.STATE_BUFFERING:
                mLoading.setVisibility(VISIBLE);
                mTvPlayState.setVisibility(GONE);
                break;
            case MatchLinkVideoView.STATE_PREPARED:
            case MatchLinkVideoView.STATE_BUFFERED:
                mLoading.setVisibility(GONE);
                break;
            case MatchLinkVideoView.STATE_PLAYING:
                mIvPlay.setSelected(true);
                mLoading.setVisibility(GONE);
                mTvPlayState.setVisibility(GONE);
                show(DEFAULT_TIMEOUT);
                break;
            case MatchLinkVideoView.STATE_PAUSED:
                mIvPlay.setSelected(false);
                show(0);
                break;
            case MatchLinkVideoView.STATE_PLAYBACK_COMPLETED:
                mIvPlay.setSelected(false);
                mLoading.setVisibility(GONE);
                mTvPlayState.setText("直播已结束");
                mTvPlayState.setVisibility(VISIBLE);
                show(0);
                break;
            case MatchLinkVideoView.STATE_ERROR:
                mIvPlay.setSelected(false);
                mLoading.setVisibility(GONE);
                mTvPlayState.setText("网络连接已断开，点击播放重试");
                mTvPlayState.setVisibility(VISIBLE);
                show(0);
                break;
        }
    }

    public void setPlayerState(int playerState) {
        mIvFullScreen.setSelected(playerState == MatchLinkVideoView.PLAYER_FULL_SCREEN);
        // Leaving full screen, however it happened, ends a lock taken by the full-screen button.
        if (playerState == MatchLinkVideoView.PLAYER_NORMAL && mMediaPlayer != null) {
            mMediaPlayer.setLock(false);
        }
    }

    public void showNetWarning() {
        // The spinner is hidden so it does not sit over the warning; the bars are left as they
        // are.
        mLoading.setVisibility(GONE);
        mNetWarning.setVisibility(VISIBLE);
    }

    public void hideNetWarning() {
        mNetWarning.setVisibility(GONE);
    }

    /**
     * Back leaves full screen first; the landscape page has nothing to leave.
     *
     * @return true when the press was used here
     */
    public boolean onBackPressed() {
        // Never handled for type 1. Otherwise the Activity is asked for portrait before
        // stopFullScreen, and stopFullScreen still runs when no Activity is found.
        if (mType != 1 && mMediaPlayer != null && mMediaPlayer.isFullScreen()) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mMediaPlayer.stopFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Back first tries to leave full screen, and reaches OnViewClick.onBack only when that
            // was not done.
            if (!onBackPressed() && mOnViewClick != null) {
                mOnViewClick.onBack();
            }
        } else if (id == R.id.tv_sources) {
            if (mOnViewClick != null) mOnViewClick.onSourcesSelect();
        } else if (id == R.id.iv_play) {
            doPauseResume();
        } else if (id == R.id.iv_fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.tv_continue_play) {
            // Once allowed, this player goes on over the mobile network.
            mNetWarning.setVisibility(GONE);
            if (mMediaPlayer != null) mMediaPlayer.replay(true);
        } else if (mShowing) {
            hide();
        } else {
            // For example, a tap while PLAYING shows the bars and hides them after 4000 ms, while
            // after a tap in PAUSED they stay.
            show(mCurrentPlayState == MatchLinkVideoView.STATE_PLAYING ? DEFAULT_TIMEOUT : 0);
        }
    }

    private void doPauseResume() {
        if (mMediaPlayer == null) return;
        // isPlaying is checked first, so a playing player pauses whatever state was recorded.
        // ERROR, PLAYBACK_COMPLETED and IDLE need start(); any other state, such as PAUSED, uses
        // resume().
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else if (mCurrentPlayState == MatchLinkVideoView.STATE_ERROR
                || mCurrentPlayState == MatchLinkVideoView.STATE_PLAYBACK_COMPLETED
                || mCurrentPlayState == MatchLinkVideoView.STATE_IDLE) {
            mMediaPlayer.start();
        } else {
            mMediaPlayer.resume();
        }
    }

    private void toggleFullScreen() {
        if (mMediaPlayer == null) return;
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Without an Activity, neither the orientation nor the player changes.
        if (activity == null) return;
        if (mMediaPlayer.isFullScreen()) {
            // The lock taken on entry is not cleared here; setPlayerState clears it when
            // PLAYER_NORMAL is reported.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mMediaPlayer.stopFullScreen();
        } else {
            mMediaPlayer.startFullScreen();
            // Locked, so a device still held upright does not turn the player straight back to
            // portrait.
            mMediaPlayer.setLock(true);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * A timeout of 0 keeps the bars shown until the next tap.
     */
    private void show(int timeout) {
        mTopBar.setVisibility(VISIBLE);
        mBottomBar.setVisibility(VISIBLE);
        mShowing = true;
        // Cancelling first stops an older timer from cutting the new one short: show(4000) at 0 s
        // and again at 3 s hides the bars at 7 s, not at 4 s.
        removeCallbacks(mFadeOut);
        if (timeout != 0) {
            postDelayed(mFadeOut, timeout);
        }
    }

    private void hide() {
        removeCallbacks(mFadeOut);
        mTopBar.setVisibility(GONE);
        mBottomBar.setVisibility(GONE);
        mShowing = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending hide so it does not run after the view has left the window.
        removeCallbacks(mFadeOut);
    }

    /**
     * Clicks the pages handle: back, and the source list.
     */
    public interface OnViewClick {
        void onBack();

        void onSourcesSelect();
    }
}
