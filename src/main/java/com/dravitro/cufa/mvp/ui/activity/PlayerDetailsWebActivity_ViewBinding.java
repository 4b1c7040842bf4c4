/*
 * Fills the activity's three view fields from a root view and sends clicks on iv_back to onClick
 * through a debouncing listener. The one-argument constructor uses the window's decor view as that
 * root. unbind undoes both and may run only once.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerDetailsWebActivity_ViewBinding implements Unbinder {
    private PlayerDetailsWebActivity target;

    /**
     * Kept only so unbind can remove its listener.
     */
    private View ivBackView;

    @UiThread
    public PlayerDetailsWebActivity_ViewBinding(PlayerDetailsWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayerDetailsWebActivity_ViewBinding(final PlayerDetailsWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the layout or has another view type.
        target.mFlWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'mFlWeb'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mToolBar'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerDetailsWebActivity target = this.target;
        // A second unbind throws, because the target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlWeb = null;
        target.tvTitle = null;
        target.mToolBar = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
