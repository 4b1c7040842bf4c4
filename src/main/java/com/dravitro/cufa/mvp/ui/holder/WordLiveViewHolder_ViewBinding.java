/*
 * Binds the WordLiveViewHolder's two connector lines and its title and content text views by id.
 * The two lines are looked up with findRequiredView, without a cast, because their fields are
 * plain View. unbind nulls all four fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class WordLiveViewHolder_ViewBinding implements Unbinder {
    private WordLiveViewHolder target;

    @UiThread
    public WordLiveViewHolder_ViewBinding(WordLiveViewHolder target, View source) {
        this.target = target;

        // A plain required lookup suffices because the field's type is View.
        target.mViewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'mViewLineTop'");
        target.mViewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'mViewLineBottom'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordLiveViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLineTop = null;
        target.mViewLineBottom = null;
        target.mTvTitle = null;
        target.mTvContent = null;
    }
}
