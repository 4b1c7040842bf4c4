/*
 * EditText whose background is built by a RoundViewDelegate read from the layout's rv_*
 * attributes; it has only the XML-inflation constructor.
 */
package com.dravitro.cufa.view.shape;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText with the rounded background of RoundViewDelegate (rv_* attributes, getDelegate()).
 */
public class RoundEditView extends AppCompatEditText {

    private final RoundViewDelegate delegate;

    public RoundEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        if (delegate.hasAttributes()) {
            delegate.setBgSelector();
        }
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half-height corners need a measured height, which the constructor does not have yet, so
        // each layout pass rebuilds the background with the current height.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setBgSelector();
        }
    }
}
