/*
 * Wraps a PopupWindow with two tappable text options for choosing between two roles. create
 * inflates the layout once and wires the views. show or showdate then highlights the option whose
 * label matches a given string and places the window relative to an anchor view. A tap dismisses
 * the window and passes an int code, plus the tapped view's trimmed text, to the registered
 * callback. Every public method other than create and setOnClickCallback uses the PopupWindow that
 * create builds, so create must run first.
 */
package com.dravitro.cufa.mvp.ui.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.util.WindowUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectRolePopWindow implements View.OnClickListener {
    private Context mContext;
    /**
     * mTvLeagueTable holds the R.id.tv_student view and mTvHomeCourt the R.id.tv_coach view.
     */
    private TextView mTvLeagueTable, mTvHomeCourt;
    private PopupWindow mPublishWindow;
    /**
     * Parallel to mContent: index 0 pairs the first label with the tv_student view, and index 1
     * pairs the second label with the tv_coach view.
     */
    private List<TextView> mText;
    private List<String> mContent;

    public SelectRolePopWindow() {
    }

    /**
     * Returns early once the window exists, so the first context and views stay in use. A
     * focusable, outside-touchable window with a transparent background closes on an outside touch
     * and fires the dismiss listener.
     */
    public void create(Context context) {
        if (mPublishWindow != null) {
            return;
        }

        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_select_role, null, false);
        init(contentView);

        mPublishWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPublishWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPublishWindow.setOutsideTouchable(true);
        mPublishWindow.setTouchable(true);
        // Restores full opacity on the host window after any close.
        mPublishWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消popuwindow恢复亮度
                showBackgroundAlpha(1f);
            }
        });
    }

    private void init(View view) {
        mTvLeagueTable = view.findViewById(R.id.tv_student);
        mTvHomeCourt = view.findViewById(R.id.tv_coach);
        initListener();
        initData();
    }

    private void initListener() {
        mTvLeagueTable.setOnClickListener(this);
        mTvHomeCourt.setOnClickListener(this);
    }

    /**
     * setView depends on both lists keeping the same order.
     */
    private void initData() {
        mContent = new ArrayList<>();
        mContent.clear();
        mContent.add("队员");
        mContent.add("官员");

        mText = new ArrayList<>();
        mText.clear();
        mText.add(mTvLeagueTable);
        mText.add(mTvHomeCourt);

    }


    /**
     * Shifts the popup right of the anchor's left edge by its own measured width, just below the
     * anchor. Example: an anchor at (100, 300) with height 50 and a popup 150 wide gives (250,
     * 350).
     */
    public void show(View targetView, String type) {
        setView(type);
        int[] tarLocation = new int[2];
        targetView.getLocationOnScreen(tarLocation);
        int mLeft, mTop;
        int xoff;
        int x = tarLocation[0];
        int y = tarLocation[1];
        View contentView = mPublishWindow.getContentView();

        // UNSPECIFIED specs let the content report its natural size before layout.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        mLeft = x;
        mLeft += popupWidth;
        xoff = mLeft;
        mTop = y + targetView.getHeight();
        mPublishWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, xoff, mTop);
        showBackgroundAlpha(1f);
    }

    /**
     * Left-aligns the popup with the anchor and overlaps the anchor's bottom by 20 pixels.
     * Example: an anchor at (100, 300) with height 50 gives (100, 330).
     */
    public void showdate(View targetView, String type) {
        setView(type);
        int[] tarLocation = new int[2];
        targetView.getLocationOnScreen(tarLocation);
        int mLeft, mTop;
        int xoff;
        int x = tarLocation[0];
        int y = tarLocation[1];
        View contentView = mPublishWindow.getContentView();

        contentView.measure(0, 0);

        mLeft = x;
        xoff = mLeft;
        mTop = y + targetView.getHeight() - 20;
        mPublishWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, xoff, mTop);
        showBackgroundAlpha(1f);
    }


    /**
     * 设置屏幕透明度
     */
    private void showBackgroundAlpha(float alpha) {
        // The context given to create must be an Activity, or this cast throws ClassCastException.
        WindowUtil.backgroundAlpha((Activity) mPublishWindow.getContentView().getContext(), alpha);
    }

    /**
     * Gives the theme color to the option whose label equals type and black to the other; a null
     * or unmatched type leaves both black.
     */
    private void setView(String type) {
        if (mContent != null && mContent.size() > 0) {
            for (int i = 0; i < mContent.size(); i++) {
                if (TextUtils.equals(type, mContent.get(i))) {
                    mText.get(i).setTextColor(mContext.getResources().getColor(R.color.color_theme));
                } else {
                    mText.get(i).setTextColor(mContext.getResources().getColor(R.color.color_black));
                }
            }
        }
    }

    public void dismiss() {
        mPublishWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The tv_coach view reports code 1 and the tv_student view reports code 2, each after
        // dismissing, which also restores alpha.
        switch (v.getId()) {
            case R.id.tv_coach:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(1, mTvHomeCourt.getText().toString().trim());
                }
                break;
            case R.id.tv_student:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType(2, mTvLeagueTable.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    private OnClickCallback onClickCallback;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        /**
         * typeName carries the tapped view's trimmed text rather than the entry from mContent.
         */
        void onClickType(int type, String typeName);
    }
}
