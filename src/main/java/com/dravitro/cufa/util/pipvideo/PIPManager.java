/*
 * Keeps one app-wide floating picture-in-picture window that shows either a shared web view or a
 * shared video player, chosen by Preferences.getIsVideo() (1 shows the web view, 2 the player).
 * getInstance builds the views once from the application context. startFloatWindow detaches the
 * chosen content from whatever screen holds it and puts it in the float view, under a full-size
 * tap overlay with a close button; stopFloatWindow takes it down again. While the shared isShowing
 * flag is set, pause, resume, back, reset and onBackPress do nothing, so the floating content is
 * left alone. Tapping the overlay reopens the activity stored by setActClass with its match id and
 * link value.
 */
package com.dravitro.cufa.util.pipvideo;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dueeeke.videoplayer.player.VideoView;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.customWebview.CustomWebView;

public class PIPManager {

    /**
     * Intent extra keys under which the overlay tap passes matchId and linkVal to the reopened
     * activity.
     */
    private static final String MATCH_ID = "match_id";
    private static final String LINK_VAL = "link_val";
    private static PIPManager instance;
    private final FrameLayout fl_back;
    private VideoView mVideoView;
    private FloatView floatView;
    private FloatController mFloatController;
    private ImageView iv_close;
    /**
     * Starts at -1, and back and reset set it to -1 again after releasing the player.
     */
    private int mPlayingPosition = -1;
    /**
     * Set by startFloatWindow and cleared by stopFloatWindow; most public methods return early
     * while it is true.
     */
    private boolean isShowing;
    private CustomWebView webView;
    private String defaultUA;
    /**
     * Activity class launched when the overlay is tapped, stored together with matchId and linkVal
     * by setActClass.
     */
    private Class intent;
    private String matchId;
    private String linkVal;

    private PIPManager() {
        mVideoView = new VideoView<>(ZYApplication.getInstance());

        //dkplayer专属控制器
        mVideoView.setVideoController(mFloatController);
        // The controller is attached to the player in startFloatWindow, after the player's current
        // play and player states are copied onto it.
        mFloatController = new FloatController(ZYApplication.getInstance());

        initWebView();

        //新建悬浮窗控件
        floatView = new FloatView(ZYApplication.getInstance(), 0, 0);
        //悬浮窗的关闭按钮
        iv_close = new ImageView(ZYApplication.getInstance());
        fl_back = new FrameLayout(ZYApplication.getInstance());
        // Close button is a 30dp square; Gravity.RIGHT puts it at the overlay's right edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(ZYApplication.getInstance(), 30),
                DensityUtil.dp2px(ZYApplication.getInstance(), 30));
        layoutParams.gravity = Gravity.RIGHT;
        iv_close.setLayoutParams(layoutParams);
        iv_close.setImageResource(R.drawable.dkplayer_ic_action_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stopFloatWindow must come first, because reset returns early while the window is
                // still showing.
                stopFloatWindow();
                reset();

                Preferences.setMatchId(null);
            }
        });
        // The overlay fills the float view and is added after the content, so it sits on top and
        // takes the taps.
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams1.gravity = Gravity.CENTER;
        fl_back.setLayoutParams(layoutParams1);
        fl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap less than 1000 ms after the stored video time is rejected; with a stored
                // 5000 and now 5600, 600 < 1000 shows the toast.
                if (System.currentTimeMillis() - Long.valueOf(Preferences.getVideoTime()) < 1000) {
                    ToastUtil.create().showToast("请勿点击过快");
                    return;
                }
                // Nothing opens until setActClass has supplied all three values.
                if(getActClass()==null||getMatchId()==null||getmLinkVal()==null){
                    return;
                }
                Intent intent = new Intent(ZYApplication.getInstance(), getActClass());
                intent.putExtra(MATCH_ID, getMatchId());
                intent.putExtra(LINK_VAL, getmLinkVal());
                // Starting an activity from the application context rather than an activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ZYApplication.getInstance().startActivity(intent);
            }
        });
    }

    public static PIPManager getInstance() {
        if (instance == null) {
            synchronized (PIPManager.class) {
                if (instance == null) {
                    instance = new PIPManager();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initWebView() {
        if (webView == null) {
            webView = new CustomWebView(ZYApplication.getInstance());
            webView.setBackgroundColor(ZYApplication.getInstance().getResources().getColor(R.color.black));
            defaultUA = webView.getSettings().getUserAgentString();
            webView.setFocusable(false);
            webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setFocusableInTouchMode(false);

        }
    }

    public VideoView getVideoView() {
        return mVideoView;
    }

    public CustomWebView getWebView() {
        return webView;
    }

    public void startFloatWindow() {
        if (isShowing) {
            return;
        }

        // A view can have only one parent, so the content, close button and overlay are detached
        // before they are added here.
        removePlayerFormParent();

        if (Preferences.getIsVideo()==1){

            floatView.addView(webView);
            fl_back.addView(iv_close);
            floatView.addView(fl_back);
        }else if (Preferences.getIsVideo()==2){
            // The player's current states are copied onto the float controller so it shows the
            // right state as soon as it is attached.
            mFloatController.setPlayState(mVideoView.getCurrentPlayState());
            mFloatController.setPlayerState(mVideoView.getCurrentPlayerState());
            mVideoView.setVideoController(mFloatController);
            floatView.addView(mVideoView);
            fl_back.addView(iv_close);
            floatView.addView(fl_back);
        }
        // For any getIsVideo value other than 1 or 2, no content is added, but the float view is
        // still added to the window.
        floatView.addToWindow();
        isShowing = true;
    }

    public void stopFloatWindow() {
        if (!isShowing) return;
        floatView.removeFromWindow();
        removePlayerFormParent();
        isShowing = false;
    }

    /**
     * 移除parent
     */
    private void removePlayerFormParent() {
        // Only the content of the current mode is detached, along with the close button and
        // overlay in both modes.
        if (Preferences.getIsVideo()==2){

            ViewParent parent = mVideoView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mVideoView);
            }
            ViewParent closeParent = iv_close.getParent();
            if (closeParent instanceof ViewGroup) {
                ((ViewGroup) closeParent).removeView(iv_close);
            }
            ViewParent backParent = fl_back.getParent();
            if (backParent instanceof ViewGroup) {
                ((ViewGroup) backParent).removeView(fl_back);
            }
        }else if (Preferences.getIsVideo()==1){
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }
            ViewParent closeParent = iv_close.getParent();
            if (closeParent instanceof ViewGroup) {
                ((ViewGroup) closeParent).removeView(iv_close);
            }
            ViewParent backParent = fl_back.getParent();
            if (backParent instanceof ViewGroup) {
                ((ViewGroup) backParent).removeView(fl_back);
            }
        }


    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    public void setPlayingPosition(int playingPosition) {
        mPlayingPosition = playingPosition;
    }


    public void pause() {
        // Does nothing while floating, so leaving a screen does not pause the floating player.
        if (isShowing) return;
        if (Preferences.getIsVideo()==2){

            mVideoView.pause();
        }
    }

    public void resume() {
        if (isShowing) return;
        if (Preferences.getIsVideo()==2){

            mVideoView.resume();
        }
    }

    public void release() {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Only in video mode is the player released and the position cleared; in web view mode the
     * view is just detached.
     */
    public void back() {
        if (isShowing) {
            return;
        }
        removePlayerFormParent();
        if (Preferences.getIsVideo()==2){

            mVideoView.release();
            mPlayingPosition = -1;
        }

    }

    public void reset() {
        if (isShowing) {
            return;
        }

        removePlayerFormParent();
        if (Preferences.getIsVideo()==2){

            // Unlike back, also detaches the controller before releasing the player.
            mVideoView.setVideoController(null);
            mVideoView.release();
            mPlayingPosition = -1;
        }
    }

    public boolean onBackPress() {
        if (isShowing) return false;
        // Returns true only when the player itself consumes the back press; otherwise the caller
        // handles it.
        if (mVideoView != null && mVideoView.onBackPressed()) {
            return true;
        }

        return false;
    }

    public boolean isStartFloatWindow() {
        return isShowing;
    }

    public void setFloatViewVisible() {
        // Only acts while floating; it resumes the player even when the web view is the floating
        // content.
        if (isShowing) {
            mVideoView.resume();
            floatView.setVisibility(View.VISIBLE);
        }
    }

    public void setActClass(Class intent, String match_id, String link_val) {
        this.intent = intent;
        this.matchId = match_id;
        this.linkVal = link_val;
    }

    public Class getActClass() {
        return intent;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getmLinkVal() {
        return linkVal;
    }
}
