/*
 * Shows a sheet anchored to the bottom with three share targets and a cancel text, and turns a tap
 * on a target into a share code for the inherited onClickCallback. initView looks up the rows and
 * slides each one up with a 50 ms stagger. initEvents relies on those lookups to attach the click
 * handler. Repeated fast taps on the same view are ignored, and cancel closes the dialog.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;

/**
 * 分享彩票工具对话框
 */
public class ShareLotteryToolsDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Same values as the matching ShareDialog constants; there is no code 3 here.
     */
    public static final int SHARE_WECHAT_FRIEND = 1;
    public static final int SHARE_WECHAT = 2;
    public static final int SHARE_QQ = 4;
    /**
     * ShareLotteryToolsDialog_ViewBinding fills these fields when it is used, and initView also
     * assigns the same ids with findViewById.
     */
    @BindView(R.id.ll_wechat_friend)
    LinearLayout mLlWechatFriend;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.ll_wechat_qq)
    LinearLayout mLlWechatQq;
    @BindView(R.id.tv_cancel)
    TextView mTvCancle;

    /**
     * Row start delays come out as 100, 150 and 200 ms, and each slide starts 116 dp below its
     * row.
     */
    private int delay = 100;
    private float translationY = 116;

    public ShareLotteryToolsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_share_lottery_tools;
    }

    /**
     * 获取自定义dialog的宽度
     */
    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        super.initView();
        // Sets full width and wrapped height on the window's attributes object before the rows are
        // looked up.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        mLlWechatFriend = findViewById(R.id.ll_wechat_friend);
        mLlWechat = findViewById(R.id.ll_wechat);
        mLlWechatQq = findViewById(R.id.ll_wechat_qq);
        mTvCancle = findViewById(R.id.tv_cancel);

        startAnimation(mLlWechatFriend, delay);
        delay = delay + 50;
        startAnimation(mLlWechat, delay);
        delay = delay + 50;
        startAnimation(mLlWechatQq, delay);
    }

    /**
     * 设置背景等特殊属性
     *
     * @param window 当前dialog的window类
     */
    @Override
    protected void getWindows(Window window) {
        // Only gravity is set here; unlike ShareDialog, no window animation style is applied.
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        mLlWechatFriend.setOnClickListener(this);
        mLlWechat.setOnClickListener(this);
        mLlWechatQq.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Returns early when ClickUtil.isFastClick flags a repeated tap on this view id.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // Ids not listed in this switch are ignored.
        switch (view.getId()) {
            case R.id.ll_wechat_friend:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_WECHAT_FRIEND);
                }
                break;
            case R.id.ll_wechat:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_WECHAT);
                }
                break;
            case R.id.ll_wechat_qq:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(SHARE_QQ);
                }
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Hides the view, slides it up from translationY dp to 0 over 600 ms with an overshoot, and
     * shows it when the animation starts after startDelay.
     */
    private void startAnimation(View view, int startDelay) {
        view.setVisibility(View.INVISIBLE);
        ObjectAnimator mOutAnim = ObjectAnimator.ofFloat(view, "translationY",
                DensityUtil.dp2px(getContext(), translationY), DensityUtil.dp2px(getContext(), 0));
        mOutAnim.setInterpolator(new OvershootInterpolator());
        mOutAnim.setDuration(600);
        mOutAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        mOutAnim.setStartDelay(startDelay);
        mOutAnim.start();
    }
}
