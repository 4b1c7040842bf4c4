/*
 * Controller for the floating picture-in-picture player, built on GestureVideoController with
 * layout_float_controller. A tap on close stops and resets the PIPManager window and clears the
 * stored match id, and a tap on start_play toggles pause and resume. A tap on btn_skip opens the
 * activity class held by PIPManager, passing its match id and link value as extras. setPlayState
 * shows or hides the loading spinner and play button for each state. show and hide keep the play
 * button in step with mShowing, except while the state is 6.
 */
package com.dravitro.cufa.util.pipvideo;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dravitro.cufa.R;
import com.dravitro.cufa.storeInfo.Preferences;

public class FloatController extends GestureVideoController implements View.OnClickListener {

    private ProgressBar proLoading;
    private ImageView playButton;
    /**
     * Extra keys for the intent built when btn_skip is tapped.
     */
    private static final String MATCH_ID = "match_id";
    private static final String LINK_VAL= "link_val";
    public FloatController(@NonNull Context context) {
        super(context);
    }

    public FloatController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        // The whole controller is registered too. Its id matches none of the branches in onClick,
        // so such taps do nothing there.
        setOnClickListener(this);
        mControllerView.findViewById(R.id.btn_close).setOnClickListener(this);
        mControllerView.findViewById(R.id.btn_skip).setOnClickListener(this);
        proLoading = mControllerView.findViewById(R.id.loading);
        playButton = mControllerView.findViewById(R.id.start_play);
        playButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            PIPManager.getInstance().stopFloatWindow();
            PIPManager.getInstance().reset();
            Preferences.setMatchId(null);

        } else if (id == R.id.start_play) {
            doPauseResume();

        } else if (id == R.id.btn_skip){
            // Nothing is opened unless PIPManager holds an activity class, a match id and a link
            // value.
            if (PIPManager.getInstance().getActClass() == null || PIPManager.getInstance().getMatchId() == null || PIPManager.getInstance().getmLinkVal() ==null) {
               return;
            }
            Intent intent = new Intent(getContext(), PIPManager.getInstance().getActClass());
            intent.putExtra(MATCH_ID, PIPManager.getInstance().getMatchId());
            intent.putExtra(LINK_VAL, PIPManager.getInstance().getmLinkVal());
            // startActivity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void setPlayState(int playState) {
        // The superclass handles the state first. Each case then sets only the spinner and play
        // button, and states 3, 4 and 5 also hide or pin the controller.
        super.setPlayState(playState);
        switch (playState) {
            case -1:
                proLoading.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            case 0:
                playButton.setSelected(false);
                playButton.setVisibility(VISIBLE);
                proLoading.setVisibility(GONE);
                break;
            case 1:
                playButton.setVisibility(GONE);
                proLoading.setVisibility(VISIBLE);
                break;
            case 2:
                playButton.setVisibility(GONE);
                proLoading.setVisibility(GONE);
                break;
            case 3:
                playButton.setSelected(true);
                playButton.setVisibility(GONE);
                proLoading.setVisibility(GONE);
                hide();
                break;
            case 4:
                playButton.setSelected(false);
                playButton.setVisibility(VISIBLE);
                proLoading.setVisibility(GONE);
                // show(0) posts no fade-out, so the controller stays up until hide is called.
                show(0);
                break;
            case 5:
                show(0);
                // Also cancels the superclass's pending mShowProgress runnable.
                removeCallbacks(mShowProgress);
                break;
            case 6:
                playButton.setVisibility(GONE);
                proLoading.setVisibility(VISIBLE);
                break;
            case 7:
                playButton.setVisibility(GONE);
                proLoading.setVisibility(GONE);
                if (mMediaPlayer != null) {
                    // The play button's selected flag follows whether the player is playing at
                    // this moment.
                    playButton.setSelected(mMediaPlayer.isPlaying());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // A plain show() fades out after the superclass's mDefaultTimeout.
        show(mDefaultTimeout);
    }

    private void show(int timeout) {
        // In state 6 both show and hide return early, so the controller keeps whatever visibility
        // it had.
        if (mCurrentPlayState == 6) {
            return;
        }
        if (!mShowing) {
            playButton.setVisibility(VISIBLE);
        }
        mShowing = true;
        // Any earlier fade-out is cancelled first, so repeated calls restart the timer instead of
        // stacking.
        removeCallbacks(mFadeOut);
        if (timeout != 0) {
            postDelayed(mFadeOut, timeout);
        }
    }
    @Override
    public void hide() {
        if (mCurrentPlayState == 6) {
            return;
        }
        if (mShowing) {
            playButton.setVisibility(GONE);
            mShowing = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_float_controller;
    }
}
