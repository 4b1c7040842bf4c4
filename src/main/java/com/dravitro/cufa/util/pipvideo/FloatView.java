/*
 * A draggable, pinch-resizable overlay that hosts its children in a WindowManager window. The
 * constructor's mDownX and mDownY set the first window position. initWindow builds top-start
 * layout params 250 dp wide with a height of 9/16 of that. addToWindow and removeFromWindow attach
 * and detach the view. onInterceptTouchEvent records where a touch began and takes over once the
 * touch moves past the touch slop, so short taps still reach child views. onTouchEvent then
 * resizes from the two-finger distance, measured against the default size, or moves the window so
 * the finger keeps its offset inside it.
 */
package com.dravitro.cufa.util.pipvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.util.PlayerUtils;
import com.dravitro.cufa.R;

@SuppressLint("ViewConstructor")
public class FloatView extends FrameLayout {
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    /**
     * Field initialisers run after super(context), so getContext() is already set here. Height is
     * integer 9/16 of width: if 250 dp is 750 px, the height is 6750 / 16 = 421 px.
     */
    private int mDefultWidth = PlayerUtils.dp2px(getContext(), 250);
    private int mDefultHight = (mDefultWidth * 9) / 16;

    private int mDownX;
    private int mDownY;
    private int mDownRawX;
    private int mDownRawY;

    public FloatView(@NonNull Context context,int mDownX, int mDownY) {
        super(context);
        this.mDownX = mDownX;
        this.mDownY = mDownY;
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.shape_float_window_background);
        int padding = PlayerUtils.dp2px(getContext(), 1);
        setPadding(padding, padding, padding, padding);

        initWindow();
    }

    private void initWindow() {
        mWindowManager = PlayerUtils.getWindowManager(getContext().getApplicationContext());

        mParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, apps use TYPE_APPLICATION_OVERLAY for overlay windows; older
            // releases get TYPE_PHONE.
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.windowAnimations = R.style.FloatWindowAnimation;
        // With TOP | START gravity, x and y are offsets from the top-left corner, which is what
        // the drag math assigns.
        mParams.gravity = Gravity.TOP | Gravity.START;
        mParams.width = mDefultWidth;
        mParams.height = mDefultHight;
        mParams.x = mDownX;
        mParams.y = mDownY;
        // The display width in pixels caps the pinch resize.
        windowWidth = mWindowManager.getDefaultDisplay().getWidth();
    }

    public boolean addToWindow() {
        if (mWindowManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4或以上版本使用
            if (!isAttachedToWindow()) {
                // On KitKat and later the method returns true only when this call added the view,
                // and false when the view was already attached.
                mWindowManager.addView(this, mParams);
                return true;
            }
        } else {
            // 以下版本使用
            try {
                // Before KitKat, getParent decides. The method returns true even when the view was
                // already added, and false only when addView throws.
                if (getParent() == null) {
                    mWindowManager.addView(this, mParams);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public boolean removeFromWindow() {
        if (mWindowManager == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4或以上版本使用
            if (isAttachedToWindow()) {
                mWindowManager.removeViewImmediate(this);
                return true;
            }
        } else {
            // 以下版本使用
            try {
                if (getParent() != null) {
                    mWindowManager.removeViewImmediate(this);
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = (int) ev.getRawX();
                mDownRawY = (int) ev.getRawY();
                mDownX = (int) ev.getX();
                // The stored offset includes the status bar height, and a drag later sets params.y
                // = rawY - mDownY. Example: rawY 900, local y 40 and a 72 px status bar give
                // mDownY 112 and a window y of 788.
                mDownY = (int) (ev.getY() + PlayerUtils.getStatusBarHeight(getContext()));
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动超过触摸阈值时拦截事件用于拖动窗口
                if (Math.abs(ev.getRawX() - mDownRawX) > ViewConfiguration.get(getContext()).getScaledTouchSlop() || Math.abs(ev.getRawY() - mDownRawY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Returning true takes the gesture from any child, which receives a cancel,
                    // and later events go to onTouchEvent.
                    return true;
                }
                break;
        }
        return false;
    }

    private double nLenStart;
    private double nLenEnd;
    private int windowWidth;
    private int lastRawX;
    private int lastRawY;
    private int touchStartRawX;
    private int touchStartRawY;
    private boolean isClick = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pCount = event.getPointerCount();
        int nAction = event.getAction();
        // Masking is needed because ACTION_POINTER_DOWN carries the pointer index in its upper
        // bits. The unmasked switch below handles only ACTION_DOWN and ACTION_MOVE, which carry
        // none.
        int nActionCode = nAction & MotionEvent.ACTION_MASK;
        if (nActionCode == MotionEvent.ACTION_POINTER_DOWN && pCount == 2) {
            int x0 = (int) event.getX(0);
            int x1 = (int) event.getX(1);
            int y0 = (int) event.getY(0);
            int y1 = (int) event.getY(1);
            int xLen = x0 - x1;
            xLen = Math.abs(xLen);
            int yLen = y0 - y1;
            yLen = Math.abs(yLen);
            // Finger distance when the second finger lands; each later two-finger move is compared
            // with it.
            nLenStart = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);
        } else if (nActionCode == MotionEvent.ACTION_MOVE && pCount == 2) {
            int x0 = (int) event.getX(0);
            int x1 = (int) event.getX(1);
            int y0 = (int) event.getY(0);
            int y1 = (int) event.getY(1);
            int xLen = x0 - x1;
            xLen = Math.abs(xLen);
            int yLen = y0 - y1;
            yLen = Math.abs(yLen);
            nLenEnd = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);

            // pinchDelta is the absolute change in finger distance, truncated. The new size is
            // computed from the default size, not from the current one.
            int pinchDelta = doubleToInt(Math.abs(nLenEnd - nLenStart));

            if (nLenEnd > nLenStart) {
                // Example with a default of 750x421 and a window 1080 wide: a pinchDelta of 400
                // gives 1150 ≥ 1080, so the width is 1080 and the height 421 + 330 = 751. A delta
                // of 40 gives 790x461. Width and height grow by the same number of pixels, so 16:9
                // is not kept.
                if (mDefultWidth + pinchDelta >= windowWidth) {
                    mParams.width = windowWidth;
                    mParams.height = mDefultHight + (windowWidth - mDefultWidth);
                } else {
                    if (mDefultWidth + pinchDelta < mDefultWidth) {
                        mParams.width = mDefultWidth;
                        mParams.height = mDefultHight;
                    } else {
                        mParams.width = mDefultWidth + pinchDelta;
                        mParams.height = mDefultHight + pinchDelta;
                    }
                }
            } else if (nLenEnd < nLenStart) {
                // Shrinking lowers width and height by pinchDelta but stops 100 px below the
                // default. For example, a delta of 40 gives 710x381, and a delta of 150 stops at
                // 650x321.
                if (mDefultWidth - pinchDelta > windowWidth) {
                    mParams.width = windowWidth;
                    mParams.height = windowWidth / 2;
                } else {
                    if (mDefultWidth - pinchDelta < (mDefultWidth - 100)) {
                        mParams.width = mDefultWidth - 100;
                        mParams.height = mDefultHight - 100;
                    } else {
                        mParams.width = mDefultWidth - pinchDelta;
                        mParams.height = mDefultHight - pinchDelta;
                    }
                }
            }
            mWindowManager.updateViewLayout(this, mParams);

        }else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    touchStartRawX = lastRawX;
                    touchStartRawY = lastRawY;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    lastRawX = nowX;
                    lastRawY = nowY;
                    if (Math.abs(nowX - touchStartRawX) > 10 || Math.abs(nowY - touchStartRawY) > 10) {
                        isClick = false;
                    } else {
                        isClick = true;
                    }
                    // Window position is the raw touch point minus the offset recorded in
                    // onInterceptTouchEvent, so the finger stays on the same spot of the window.
                    int movedX = nowX - mDownX;
                    int movedY = nowY - mDownY;
                    mParams.x = movedX;
                    mParams.y = movedY;
                    mWindowManager.updateViewLayout(this, mParams);
                    break;
                }
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);

    }
    public int doubleToInt(double v) {
        // intValue truncates toward zero, so 39.9 becomes 39.
        return new Double(v).intValue();
    }

    public interface  onClick{
        void OnselfClick();
    }

    onClick OnselfClick;
    public void setOnselfClick(onClick onselfClick){
        this.OnselfClick = onselfClick;
    }
}
