/*
 * Shows a supplied bitmap in a full-window bottom dialog with four share rows that slide up one
 * after another, and turns taps on those rows into numeric type codes for the inherited
 * onClickCallback. initView binds the views, sets the image and starts the staggered animations.
 * initEvents then makes this dialog the click listener of the rows and the close icon, so initView
 * must run first or those fields are still null. onClick filters repeated taps through ClickUtil
 * before it dispatches.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;

public class SharePiiicDialog extends BaseDialog implements View.OnClickListener {


    private Bitmap mBitmap;
    private ImageView mIvBig;

    private LinearLayout mLlWechat;
    private LinearLayout mLlWechatFriend;
    private LinearLayout mLlWb;
    private LinearLayout mLlWechatQq;
    private ImageView ivClose;

    /**
     * Start delay in milliseconds for the first animated row. initView adds 50 after each row, so
     * the rows start at 100, 150, 200 and 250 ms, and the field keeps its last value afterwards.
     */
    private int delay = 100;
    /**
     * Starting vertical offset, passed through DensityUtil.dp2px, from which each row slides back
     * to its resting position.
     */
    private float translationY = 116;

    public SharePiiicDialog(@NonNull Context context, Bitmap mBitmap) {
        super(context);
        this.mBitmap = mBitmap;
    }

    @Override
    protected void initView() {
        super.initView();

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mIvBig = findViewById(R.id.iv_big);
        mLlWechatFriend = findViewById(R.id.ll_wechat_friend);
        mLlWechat = findViewById(R.id.ll_wechat);
        mLlWechatQq = findViewById(R.id.ll_wechat_qq);
        mLlWb = findViewById(R.id.ll_wb);
        ivClose = findViewById(R.id.iv_cancel);

        mIvBig.setImageBitmap(mBitmap);
        startAnimation(mLlWechatFriend, delay);
        delay += 50;
        startAnimation(mLlWechat, delay);
        delay += 50;
        startAnimation(mLlWechatQq, delay);
        delay += 50;
        startAnimation(mLlWb, delay);
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
        }
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        mLlWechatFriend.setOnClickListener(this);
        mLlWechat.setOnClickListener(this);
        mLlWechatQq.setOnClickListener(this);
        mLlWb.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    protected float getDialogWith() {
        return 1F;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_share_piiic;
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickUtil flags the tap on this id as too fast, so a double tap does
        // not fire the callback twice.
        if(ClickUtil.isFastClick(v.getId())){return;}
        switch (v.getId()) {
            // Codes sent are 1 for the friend row, 2 for the wechat row, 3 for the wb row and 4
            // for the qq row, and nothing is sent when no callback is set.
            case R.id.ll_wechat_friend:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(1);
                }
                break;
            case R.id.ll_wechat:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(2);
                }
                break;
            case R.id.ll_wb:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(3);
                }
                break;

            case R.id.ll_wechat_qq:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(4);
                }
                break;
            case R.id.iv_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    private void startAnimation(View view, int delay) {
        // The view is hidden first so it does not sit at its resting place during the start delay,
        // and the listener shows it only when the animation actually begins.
        view.setVisibility(View.INVISIBLE);
        // Animates translationY from the offset to 0, so with a positive offset the view moves
        // upward. The OvershootInterpolator lets it pass 0 briefly before it settles, over 600 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "translationY", DensityUtil.dp2px(getContext(), translationY), DensityUtil.dp2px(getContext(), 0));
        oa.setInterpolator(new OvershootInterpolator());
        oa.setDuration(600);
        oa.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        oa.setStartDelay(delay);
        oa.start();
    }
}
