/*
 * Connects SplashActivity's view fields to the views with matching ids in its layout, and releases
 * them again in unbind. The one-argument constructor searches under the window's decor view, while
 * the two-argument one accepts any root view. Every lookup is required, so a missing id or a view
 * of the wrong type throws during binding, and the message names the field. The skip container is
 * stored in llSkip and also gets a debouncing click listener that calls the activity's OnClick.
 * That view is also kept in view2131297347 so unbind can remove the listener.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dravitro.cufa.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Kept only so that unbind can detach the click listener; the target's llSkip field is cleared
     * separately.
     */
    private View view2131297347;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // The decor view is the root of the whole window, so any view in the activity can be
        // found, provided the content view has already been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
        target.mRlTotle = Utils.findRequiredViewAsType(source, R.id.rl_totle, "field 'mRlTotle'", RelativeLayout.class);
        target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
        target.mProgressPar = Utils.findRequiredViewAsType(source, R.id.progress_par, "field 'mProgressPar'", ProgressBar.class);
        target.mProgressParSkip = Utils.findRequiredViewAsType(source, R.id.progress_par_skip, "field 'mProgressParSkip'", ProgressBar.class);
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        // Fetched untyped first because this one view serves both the llSkip field and the click
        // binding; castView then checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'OnClick'");
        target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
        view2131297347 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so OnClick is
        // not run twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.tl = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl'", RelativeLayout.class);
        target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
        target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
        target.llIntent = Utils.findRequiredViewAsType(source, R.id.ll_intent, "field 'llIntent'", LinearLayout.class);
        target.tvCutTime = Utils.findRequiredViewAsType(source, R.id.tv_cut_time, "field 'tvCutTime'", TextView.class);
        target.vdAd = Utils.findRequiredViewAsType(source, R.id.vd_ad, "field 'vdAd'", VideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second call to unbind throws, so the owner must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call is caught by the check above.
        this.target = null;

        target.mBanner = null;
        target.mRlTotle = null;
        target.mTvFinish = null;
        target.mProgressPar = null;
        target.mProgressParSkip = null;
        target.ivAd = null;
        target.tvSkip = null;
        target.llSkip = null;
        target.tl = null;
        target.llFinish = null;
        target.splashContainer = null;
        target.llIntent = null;
        target.tvCutTime = null;
        target.vdAd = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131297347.setOnClickListener(null);
        view2131297347 = null;
    }
}
