/*
 * Shows a loading dialog and swaps placeholder content (error, empty, login and custom
 * icon-and-text states) into a FrameLayout the caller supplies. The single instance from create()
 * holds the current LoadingDialog, so show and dismiss act on whichever dialog it last built,
 * across activities. Each placeholder method inflates a layout, fills it, adds a view to the
 * container and makes the container visible. All of them share the static mViewAdded flag, which
 * decides whether the container is cleared first. setView(FrameLayout) hides the container again.
 */
package com.dravitro.cufa.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.dialog.LoadingDialog;

public class ViewDataUtil {

    /**
     * State codes read by setView(Context, FrameLayout, int). NOT_NULL, NOT_SERVER, NOT_NETWORK,
     * HAS_DELETED, NOT_LOGIN and SETTLE_IN_REVIEWING each have their own branch. Every other code,
     * including NOT_DATA, HAS_DATA, MARKET_CLOSED and NOT_INIT, falls into the no-data branch.
     */
    public static final int NOT_SERVER = 0; //服务器错误
    public static final int NOT_NETWORK = 1; //无网络
    public static final int NOT_DATA = 2; //无数据
    public static final int NOT_NULL = 3; //隐藏
    public static final int HAS_DATA = 4; //有数据
    public static final int HAS_DELETED = 5; //视频已删除
    public static final int NOT_LOGIN = 6; //未登录
    public static final int MARKET_CLOSED = 7; //封盘
    public static final int SETTLE_IN_REVIEWING = 8; //入驻审核中
    public static final int NOT_INIT = 9; //数据还未初始化

    /**
     * The dialog last built by show(); it becomes null only when dismiss() closes a showing
     * dialog.
     */
    private LoadingDialog mLoadingDialog;
    private static ViewDataUtil mViewDataUtil;
    /**
     * Static and only ever set in this class. Once any method has added a view, every later
     * call clears the container before adding; before that, existing children are kept. A flag,
     * so no added view (nor its context) is kept here.
     */
    private static boolean mViewAdded;

    private ViewDataUtil() {
    }

    /**
     * Same double-checked lazy creation as ToastUtil: the lock is taken only while no instance
     * exists.
     */
    public static ViewDataUtil create() {
        if (mViewDataUtil == null) {
            synchronized (ViewDataUtil.class) {
                if (mViewDataUtil == null) {
                    mViewDataUtil = new ViewDataUtil();
                }
            }
        }
        return mViewDataUtil;
    }

    /**
     * 显示加载动画
     */
    public void show(Activity activity) {
        // A dialog still showing is kept; a hidden one (e.g. cancelled with Back) is built again on
        // the activity passed, never shown on an earlier, finished one.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(activity, R.style.loading_dialog);
            mLoadingDialog.show();
        } else if (!mLoadingDialog.isShowing()) {
            mLoadingDialog = new LoadingDialog(activity, R.style.loading_dialog);
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载动画
     */
    public void dismiss() {
        // The field is cleared only when the dialog is showing; a dialog created but not showing
        // is kept until show() replaces it.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 异常显示
     */
    @SuppressLint("InflateParams")
    public void setView(Context context, FrameLayout ll_data, int type) {
        // A null container makes the call a no-op, with no inflation and no change to the flag.
        if (ll_data == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        // NOT_NULL only hides the container; it adds no view and leaves the flag as it is.
        if (type == NOT_NULL) {
            ll_data.setVisibility(View.GONE);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
            LinearLayout ll_retry = view.findViewById(R.id.ll_retry);
            ImageView iv_show = view.findViewById(R.id.iv_show);
            TextView tv_content = view.findViewById(R.id.tv_content);
            // NOT_SERVER and NOT_NETWORK show the same text and differ only in their icon.
            if (type == NOT_SERVER) {
                iv_show.setImageResource(R.drawable.icon_not_network);
                tv_content.setText(context.getResources().getString(R.string.tv_not_network));
            } else if (type == NOT_NETWORK) {
                iv_show.setImageResource(R.drawable.nowifi);
                tv_content.setText(context.getResources().getString(R.string.tv_not_network));
            } else if (type == HAS_DELETED) {
                iv_show.setImageResource(R.drawable.icon_no_content);
                tv_content.setText(context.getResources().getString(R.string.tv_not_available));
            } else if (type == NOT_LOGIN) {
                iv_show.setImageResource(R.drawable.icon_no_content);
                tv_content.setText(context.getResources().getString(R.string.tv_not_login));
            } else if (type == SETTLE_IN_REVIEWING) {
                iv_show.setImageResource(R.drawable.settle_in_reviewing);
                // Only this branch centres the text. Each call inflates a fresh layout, so the
                // centring does not carry over to later calls.
                tv_content.setGravity(Gravity.CENTER);
                tv_content.setText(context.getResources().getString(R.string.tv_settle_in_reviewing));
            } else {
                iv_show.setImageResource(R.drawable.icon_video_nodata);
                tv_content.setText(context.getResources().getString(R.string.tv_not_data));
            }
            // The retry container is added, not the inflated root view.
            ll_data.addView(ll_retry);
            ll_data.setVisibility(View.VISIBLE);
            // Set only after a view has been added, so the next call of any setter clears this
            // container first.
            mViewAdded = true;
        }
    }

    /**
     * The caller's view is added as it is. It must not already have a parent, since addView throws
     * IllegalStateException for a view that has one.
     */
    public void setView(FrameLayout ll_data, View view) {
        if (ll_data == null || view == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        ll_data.addView(view);
        ll_data.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * 自定义图标异常显示
     */
    public void setView(Context context, FrameLayout ll_data, int resid, String content) {
        if (ll_data == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        ImageView iv_show = view.findViewById(R.id.iv_show);
        TextView tv_content = view.findViewById(R.id.tv_content);
        iv_show.setImageResource(resid);
        tv_content.setText(content);
        // Unlike the other template-based setters, this one adds the inflated root view rather
        // than the ll_retry container.
        ll_data.addView(view);
        ll_data.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * 自定义图标异常显示
     */
    public void setMajorView(Context context, FrameLayout ll_data, int resid, String content, int isGuide) {
        if (ll_data == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_major_not_data, null);
        ImageView iv_show = view.findViewById(R.id.iv_show);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_guide = view.findViewById(R.id.tv_guide);
        iv_show.setImageResource(resid);
        tv_content.setText(content);
        // The guide text is hidden only when isGuide is 1; any other value, such as 0 or 2, shows
        // it.
        tv_guide.setVisibility(isGuide == 1 ? View.GONE : View.VISIBLE);
        ll_data.addView(view);
        ll_data.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * 自定义图标异常显示
     */
    public void setMoreView(Context context, FrameLayout ll_data, int resid, String content, View.OnClickListener onClickListener) {
        if (ll_data == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = view.findViewById(R.id.ll_retry);
        ImageView iv_show = view.findViewById(R.id.iv_show);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_follow = view.findViewById(R.id.tv_follow);
        // The click listener is attached only to tv_follow, which this method also makes visible.
        tv_follow.setOnClickListener(onClickListener);
        iv_show.setImageResource(resid);
        tv_content.setText(content);
        tv_follow.setVisibility(View.VISIBLE);
        ll_data.addView(ll_retry);
        ll_data.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * 评论页面显示
     */
    public void setComment(Context context, FrameLayout ll_data, int resid, String main, String content, View.OnClickListener onClickListener) {
        if (ll_data == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = view.findViewById(R.id.ll_retry);
        ImageView iv_show = view.findViewById(R.id.iv_show);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_vice_content = view.findViewById(R.id.tv_vice_content);
        tv_vice_content.setVisibility(View.VISIBLE);
        iv_show.setImageResource(resid);
        tv_content.setText(main);
        tv_vice_content.setText(content);
        // Here the listener goes on the secondary text instead, so only that line reacts to taps.
        tv_vice_content.setOnClickListener(onClickListener);
        ll_data.addView(ll_retry);
        ll_data.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * 粉丝页面显示
     */
    public void setFans(Context context, FrameLayout ll_data, int resid, String main, String content) {
        if (ll_data == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = view.findViewById(R.id.ll_retry);
        ImageView iv_show = view.findViewById(R.id.iv_show);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_vice_content = view.findViewById(R.id.tv_vice_content);
        tv_vice_content.setVisibility(View.VISIBLE);
        iv_show.setImageResource(resid);
        tv_content.setText(main);
        tv_vice_content.setText(content);
        // The secondary text is restyled in red at 10 and pushed down by a 74dp top margin, which
        // DensityUtil converts to pixels.
        tv_vice_content.setTextColor(Color.parseColor("#D91919"));
        tv_vice_content.setTextSize(10);

        // The cast requires tv_vice_content's layout parameters to be LinearLayout.LayoutParams;
        // other parameters would throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_vice_content.getLayoutParams();
        params.setMargins(0, DensityUtil.dp2px(context, 74f), 0, 0);
        tv_vice_content.setLayoutParams(params);

        ll_data.addView(ll_retry);
        ll_data.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * 自定义文字异常显示
     */
    public void setViewHasText(Context context, FrameLayout ll_data, int resid, String content, int text_color, String vice_content, int vice_text_color) {
        if (ll_data == null) return;
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = view.findViewById(R.id.ll_retry);
        ImageView iv_show = view.findViewById(R.id.iv_show);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_vice_content = view.findViewById(R.id.tv_vice_content);
        tv_vice_content.setVisibility(View.VISIBLE);
        iv_show.setImageResource(resid);
        tv_content.setText(content);
        tv_vice_content.setText(vice_content);
        // Both colours are colour ints passed straight to setTextColor, not resource ids.
        tv_content.setTextColor(text_color);
        tv_vice_content.setTextColor(vice_text_color);
        ll_data.addView(ll_retry);
        ll_data.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * 隐藏异常
     */
    public void setView(FrameLayout ll_data) {
        // Hides the container without adding anything, so mViewAdded keeps its value and later
        // setters still clear the container first.
        if (ll_data == null) return;
        // Hides first, then clears only once a view has been added, matching the other setters.
        ll_data.setVisibility(View.GONE);
        if (mViewAdded) {
            ll_data.removeAllViews();
        }
    }
}
