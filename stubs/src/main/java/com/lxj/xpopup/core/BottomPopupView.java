// Stand-in for XPopup 1.x: BottomPopupView, a custom layout shown at the bottom of the activity over a dimmed screen.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Subclasses give their layout in getImplLayoutId(). The popup is added to the activity's decor
 * view, so views in it (and fragments put into its containers) live in the activity's window.
 * onCreate() runs once, after the layout is inflated and attached; onShow() each time it is shown;
 * onDismiss() each time it is removed. Tapping the dimmed area or Back dismisses it.
 */
public class BottomPopupView extends FrameLayout {
    private final FrameLayout mContainer;
    private boolean mCreated;
    private boolean mShowing;
    private boolean mAutoOpenSoftInput;
    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardWatcher;

    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxHeight();
                if (max > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(max, size);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        mContainer.setClickable(true);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The largest height of the popup's layout in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void setAutoOpenSoftInput(boolean autoOpenSoftInput) {
        mAutoOpenSoftInput = autoOpenSoftInput;
    }

    public BottomPopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (!mCreated && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mContainer, true);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        requestFocus();
        watchKeyboard(decor);
        if (!mCreated) {
            mCreated = true;
            onCreate();
        }
        mContainer.setTranslationY(decor.getHeight());
        mContainer.animate().translationY(0).setDuration(250).start();
        onShow();
        if (mAutoOpenSoftInput) {
            final EditText input = findFirstEditText(mContainer);
            if (input != null) {
                input.requestFocus();
                input.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });
            }
        }
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (mKeyboardWatcher != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardWatcher);
            mKeyboardWatcher = null;
        }
        // The popup is removed at once and onDismiss runs right away, with no closing animation.
        // XPopup instead animates the popup out first, and only then removes it and calls
        // onDismiss.
        mContainer.animate().cancel();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public void toggle() {
        if (mShowing) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back always dismisses the popup in this stub. XPopup's builder can turn this off with
        // dismissOnBackPressed.
        if (mShowing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Keeps the popup's layout above the soft keyboard while it is open. */
    private void watchKeyboard(final ViewGroup decor) {
        if (mKeyboardWatcher != null) {
            return;
        }
        mKeyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int covered = decor.getHeight() - visible.bottom;
                int bottom = covered > decor.getHeight() / 5 ? covered : 0;
                LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
                if (lp.bottomMargin != bottom) {
                    lp.bottomMargin = bottom;
                    mContainer.setLayoutParams(lp);
                }
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardWatcher);
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
