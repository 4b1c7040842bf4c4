/*
 * A loading dialog, using the poster_loading layout, that ties itself to the lifecycle of the
 * activity hosting it. When the context is a FragmentActivity, the dialog registers as a lifecycle
 * observer so the activity's destroy event closes it.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;

public class PosterMakingDialog extends BaseDialog implements LifecycleObserver {

    private Context mContext;
    private static final int FADED_ROUND_SPINNER = 0;

    public PosterMakingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Any other context never gets the observer, so such a dialog closes only through an
        // explicit dismiss.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        setSpinnerType(FADED_ROUND_SPINNER);
    }

    @Override
    public void dismiss() {
        // show() and dismiss() do nothing unless the context is an Activity that is not finishing,
        // so neither makes a window call on a dying activity.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            super.show();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (this.isShowing()) {
            // This calls super.dismiss directly, skipping the isFinishing guard in the override,
            // which would otherwise leave a destroyed activity's dialog open.
            super.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.poster_loading;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    /**
     * 设置旋转类型
     *
     * @param type int
     */
    private void setSpinnerType(int type) {
    }
}
