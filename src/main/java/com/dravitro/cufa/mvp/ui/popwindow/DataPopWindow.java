/*
 * Wraps a PopupWindow holding three tappable text tabs for switching between three data tables.
 * create inflates the layout once and wires the views. show or showdate then highlights the tab
 * whose label equals a given string and places the window below an anchor view. A tap on a tab
 * dismisses the window and reports a code of "1", "2" or "3", plus the tab's trimmed text, to the
 * registered callback. create must run before any other public method, since they all use the
 * PopupWindow it builds.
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

/**
 * @Describe 数据tab切换
 */

public class DataPopWindow implements View.OnClickListener {
    private Context mContext;
    private TextView mTvLeagueTable, mTvHomeCourt, mTvAway;
    private PopupWindow mPublishWindow;
    /**
     * Parallel to mContent: the label at index i belongs to the text view at index i, and setView
     * relies on this pairing.
     */
    private List<TextView> mText;
    private List<String> mContent;

    public DataPopWindow() {
    }

    /**
     * Returns at once if the window already exists, so later calls keep the first context and
     * views. The window is focusable (last constructor argument true) and outside-touchable with a
     * transparent background, so a touch outside closes it and runs the dismiss listener.
     */
    public void create(Context context) {
        if (mPublishWindow != null) {
            return;
        }

        this.mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_data, null, false);
        init(contentView);

        mPublishWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPublishWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPublishWindow.setOutsideTouchable(true);
        mPublishWindow.setTouchable(true);
        // Runs on every close, whether from a tab tap or an outside touch, and puts the host
        // window back to full opacity.
        mPublishWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //取消popuwindow恢复亮度
                showBackgroundAlpha(1f);
            }
        });
    }

    /**
     * The three view fields must be assigned here before initData copies them into mText;
     * initListener routes all three taps to this object's onClick.
     */
    private void init(View view) {
        mTvLeagueTable = view.findViewById(R.id.tv_league_table);
        mTvHomeCourt = view.findViewById(R.id.tv_home_court);
        mTvAway = view.findViewById(R.id.tv_away);
        initListener();
        initData();
    }

    private void initListener() {
        mTvLeagueTable.setOnClickListener(this);
        mTvHomeCourt.setOnClickListener(this);
        mTvAway.setOnClickListener(this);
    }

    /**
     * The order of both lists must match: league table, then home, then away, so that setView
     * colors the right view for each label.
     */
    private void initData() {
        mContent = new ArrayList<>();
        mContent.clear();
        mContent.add("积分榜");
        mContent.add("主场榜");
        mContent.add("客场榜");

        mText = new ArrayList<>();
        mText.clear();
        mText.add(mTvLeagueTable);
        mText.add(mTvHomeCourt);
        mText.add(mTvAway);
    }


    /**
     * Puts the popup's left edge one popup width to the left of the anchor's left edge, just below
     * the anchor. Example: an anchor at screen (500, 100) with height 40 and a popup 200 wide
     * gives position (300, 140).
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

        // Zero specs mean UNSPECIFIED, so the content reports its natural size before it has ever
        // been laid out.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        mLeft = x;
        mLeft -= popupWidth;
        xoff = mLeft;
        mTop = y + targetView.getHeight();
        // With NO_GRAVITY, the offsets are used as screen coordinates measured from the top-left
        // corner.
        mPublishWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, xoff, mTop);
        // Passing 1f keeps the host window fully opaque while the popup shows.
        showBackgroundAlpha(1f);
    }

    /**
     * Aligns the popup's left edge with the anchor's and lifts it 20 pixels into the anchor's
     * bottom. Example: an anchor at (500, 100) with height 40 gives (500, 120).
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
        // Casts the content view's context, which is the one given to create, to Activity, so
        // create must receive an Activity or this throws ClassCastException.
        WindowUtil.backgroundAlpha((Activity) mPublishWindow.getContentView().getContext(), alpha);
    }

    /**
     * Colors the tab whose label equals type with the theme color and every other tab black. A
     * null type, or one matching no label, leaves all three black.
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
        // Each branch dismisses first, which also restores alpha through the dismiss listener,
        // then reports the text shown on the tapped view.
        switch (v.getId()) {
            case R.id.tv_home_court:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType("2", mTvHomeCourt.getText().toString().trim());
                }
                break;
            case R.id.tv_away:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType("3", mTvAway.getText().toString().trim());
                }
                break;
            case R.id.tv_league_table:
                dismiss();
                if (onClickCallback != null) {
                    onClickCallback.onClickType("1", mTvLeagueTable.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * When this is null, taps still dismiss the window but report nothing.
     */
    private OnClickCallback onClickCallback;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    /**
     * type is "1" for the league-table view, "2" for home and "3" for away; typeName is that
     * view's trimmed text.
     */
    public interface OnClickCallback {
        void onClickType(String type, String typeName);
    }
}
