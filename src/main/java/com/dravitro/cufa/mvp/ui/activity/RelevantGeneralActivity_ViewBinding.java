/*
 * Binds a RelevantGeneralActivity's views to its fields and sends clicks on the push-status icon,
 * the back icon and the go-to-setting text into the activity's single onclick method. The
 * constructor looks up each view under a source view and throws if an id is missing or has the
 * wrong type. It keeps the three clickable views so that unbind can detach their listeners later.
 * unbind clears the target first, so calling it a second time throws.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class RelevantGeneralActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings have already been
     * released.
     */
    private RelevantGeneralActivity target;

    private View view2131296980;

    private View view2131296817;

    private View view2131296977;

    @UiThread
    public RelevantGeneralActivity_ViewBinding(RelevantGeneralActivity target) {
        // The window's decor view is the lookup root, so the activity's content view must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelevantGeneralActivity_ViewBinding(final RelevantGeneralActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mLlPushMessage = Utils.findRequiredViewAsType(source, R.id.ll_push_message, "field 'mLlPushMessage'", LinearLayout.class);
        // Looked up once as a plain View so that the same instance fills the field and also
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.iv_push_status, "field 'mIvPushStatus' and method 'onclick'");
        target.mIvPushStatus = Utils.castView(view, R.id.iv_push_status, "field 'mIvPushStatus'", ImageView.class);
        view2131296980 = view;
        // ButterKnife's debouncing listener ignores a repeat click until the main thread has
        // handled the first one, so a double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvGotoSetting = Utils.findRequiredViewAsType(source, R.id.tv_goto_setting, "field 'tvGotoSetting'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The same id is fetched a second time here only to attach the listener; the field was
        // already filled above.
        view = Utils.findRequiredView(source, R.id.tv_goto_setting, "method 'onclick'");
        view2131296977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RelevantGeneralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before anything else makes any later unbind hit the check above
        // instead of touching views again.
        this.target = null;

        target.tvTitle = null;
        target.mLlPushMessage = null;
        target.mIvPushStatus = null;
        target.tvGotoSetting = null;

        // Removing the listeners drops the references they capture to the activity, so these views
        // no longer keep it reachable.
        view2131296980.setOnClickListener(null);
        view2131296980 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296977.setOnClickListener(null);
        view2131296977 = null;
    }
}
