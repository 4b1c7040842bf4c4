/*
 * Connects DryingTagDetialActivity to its layout. Each field is filled by a required lookup under
 * the source view, which throws with the field named if the id is missing or of the wrong type.
 * The back icon and the state overlay get click listeners that call the activity's OnClick. unbind
 * reverses this once, clearing the fields and detaching both listeners.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dravitro.cufa.R;

public class DryingTagDetialActivity_ViewBinding implements Unbinder {

    private DryingTagDetialActivity target;

    /**
     * Views are looked up under the window's decor view, so the content view must already be set.
     */
    @UiThread
    public DryingTagDetialActivity_ViewBinding(DryingTagDetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DryingTagDetialActivity_ViewBinding(DryingTagDetialActivity target, View source) {
        this.target = target;

        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
        target.mTvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'mTvBar'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'OnClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296817 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, then passes the view so OnClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The share icon is bound as a field only; no listener is attached here.
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", XRecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.fl_state, "field 'mFlState' and method 'OnClick'");
        target.mFlState = Utils.castView(view2, R.id.fl_state, "field 'mFlState'", FrameLayout.class);
        view2131296600 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

    }

    /**
     * Held so unbind can detach the back icon's listener; the next field does the same for the
     * state overlay.
     */
    private View view2131296817;

    private View view2131296600;

    /**
     * A second call throws, because the first one nulls target.
     */
    @Override
    @CallSuper
    public void unbind() {
        DryingTagDetialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPic = null;
        target.mTvBar = null;
        target.mIvBack = null;
        target.mIvShare = null;
        target.mTvTitle = null;
        target.mRecycleView = null;
        target.mFlState = null;

        view2131296817.setOnClickListener(null);
        view2131296817 = null;

        view2131296600.setOnClickListener(null);
        view2131296600 = null;

    }
}
