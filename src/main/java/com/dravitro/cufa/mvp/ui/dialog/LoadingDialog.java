/*
 * A full-width loading dialog that plays the loading_pull frame animation and ignores touches
 * outside it. When the host is a FragmentActivity, the dialog registers itself as that host's
 * lifecycle observer so it is torn down at ON_DESTROY. show and dismiss start or stop the
 * animation, and they only reach the window when the context is an Activity that is not finishing.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

/**
 * 正在加载的进度条
 * <p>
 */
public class LoadingDialog extends BaseDialog implements LifecycleObserver {
    private ImageView mIvLoading;
    private static final int FADED_ROUND_SPINNER = 0;
    private AnimationDrawable ad;

    private Context mContext;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * Contexts that are not a FragmentActivity get no observer, so onDestroy never fires
     * automatically for them.
     */
    private void init(Context context) {
        mContext = context;
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_loading;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected void initView() {
        super.initView();
        mIvLoading = findViewById(R.id.iv_loading);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        setCanceledOnTouchOutside(false);


        mIvLoading.setBackgroundResource(R.drawable.loading_pull);
        // The cast relies on loading_pull being an animation-list drawable; any other drawable
        // type throws ClassCastException.
        ad = (AnimationDrawable) mIvLoading.getBackground();
        ad.start();
    }

    private void setSpinnerType(int circle) {
    }


    @Override
    public void dismiss() {
        // ad stays null until initDatas has run, hence the check here and in show.
        if (ad != null) {
            ad.stop();
        }
        // With a plain non-Activity Context this condition is false, so the window is never
        // dismissed here; show behaves the same way.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (ad != null) {
            ad.start();
        }
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            super.show();
        }
    }

    /**
     * Stops the animation and dismisses the window when the host reaches ON_DESTROY, and only if
     * the dialog is currently showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
            super.dismiss();
        }
    }
}
