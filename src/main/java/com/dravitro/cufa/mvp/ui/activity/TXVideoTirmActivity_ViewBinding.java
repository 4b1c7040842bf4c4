/*
 * Binds the close icon of TXVideoTirmActivity so that taps reach the activity's onClick through a
 * DebouncingOnClickListener. The constructor looks the icon up once and keeps it, and unbind later
 * detaches the listener and drops both references.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class TXVideoTirmActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind. Once it is null, a second unbind call throws instead
     * of running again.
     */
    private TXVideoTirmActivity target;

    private View view2131296842;

    @UiThread
    public TXVideoTirmActivity_ViewBinding(TXVideoTirmActivity target) {
        // Searches the window's decor view, so R.id.iv_close can be anywhere in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TXVideoTirmActivity_ViewBinding(final TXVideoTirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if R.id.iv_close is absent, so a layout without the icon fails
        // here and not on a later tap.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131296842 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131296842.setOnClickListener(null);
        view2131296842 = null;
    }
}
