/*
 * Shows a shared loading dialog and fills placeholder FrameLayouts with a loading animation, a
 * state-coded empty or error layout, a caller's own view or a custom image-and-text layout. One
 * instance comes from create(), and it holds the single LoadingDialog used by show() and
 * dismiss(). Each container setter has the same steps: return on a null container, clear the
 * container if the static mViewAdded flag is set, inflate and fill a layout, add it, make the
 * container visible, then set the flag. setView(FrameLayout) is the hiding step. All of these
 * touch views, so they must run on the UI thread.
 */
package com.dravitro.cufa.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.dialog.LoadingDialog;

/**
 *  动画和视图
 *      
 */
public class ViewUtil {

    /**
     * The one dialog that show() and dismiss() work on. Once it is hidden it is replaced, not
     * shown again.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Created on the first create() call and kept for the life of the process.
     */
    private static ViewUtil mViewUtil;

    /**
     * Shared by every container and caller, and never reset, so once any view is added, every
     * later call clears the target container first. Before the first view, existing children
     * stay. A flag, so no added view (nor its Activity) is kept here.
     */
    private static boolean mViewAdded;

    /**
     * State codes for setView(Context, FrameLayout, int). NOT_SERVER and NOT_NETWORK give the same
     * icon and text, and NOT_NULL hides the container. Any code with no branch of its own, such as
     * NOT_DATA, HAS_DATA, MARKET_CLOSED, NOT_INIT or any other int, falls through to the no-data
     * image and text.
     */
    public final static int NOT_SERVER = 0;     //服务器异常
    public final static int NOT_NETWORK = 1;    //无网络
    public final static int NOT_DATA = 2;       //没有数据
    public final static int NOT_NULL = 3;       //空数据
    public final static int HAS_DATA = 4;       //分类下有数据
    public final static int HAS_DELETED = 5;         //信息被删除
    public final static int NOT_LOGIN = 6;      //未登录
    public final static int MARKET_CLOSED = 7;  //休市
    public final static int SETTLE_IN_REVIEWING = 8;//入驻审核中
    public final static int NOT_INIT = 9; //通知栏未设置

    private ViewUtil() {

    }

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static ViewUtil create() {
        if (mViewUtil == null) {
            synchronized (ViewUtil.class) {
                if (mViewUtil == null) {
                    mViewUtil = new ViewUtil();
                }
            }
        }
        return mViewUtil;
    }

    /**
     * A dialog still showing is kept; a hidden one (e.g. cancelled with Back) is built again on the
     * Activity passed, so it never shows on a finished Activity's window.
     */
    public void show(Activity context){
        if (mLoadingDialog == null) {
            // The dialog is built on the Activity passed in, using the loading_dialog style.
            mLoadingDialog = new LoadingDialog(context, R.style.loading_dialog);
            mLoadingDialog.show();
        } else {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog = new LoadingDialog(context, R.style.loading_dialog);
                mLoadingDialog.show();
            }
        }
    }

    /**
     * The reference is cleared only when a showing dialog is dismissed; a hidden one is replaced by
     * the next show().
     */
    public void dismiss(){
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @SuppressLint("InflateParams")
    public void setAnimation(Context context, FrameLayout frameLayout) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // Inflated with no parent, which is why InflateParams is suppressed above. Each call
        // inflates a fresh copy, so nothing is shared between containers.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        ImageView iv_loading = contentView.findViewById(R.id.iv_loading);
        RelativeLayout rl_totle = contentView.findViewById(R.id.rl_totle);
        // Only rl_totle is attached, not the inflated root.
        frameLayout.addView(rl_totle);
        frameLayout.setVisibility(View.VISIBLE);
        // The background must be set before getBackground() is cast. The cast only works if
        // loading_default is an animation-list drawable; anything else throws ClassCastException.
        iv_loading.setBackgroundResource(R.drawable.loading_default);
        ((AnimationDrawable) iv_loading.getBackground()).start();
        // The flag is set after the view is added, so the next call on any container clears that
        // container first.
        mViewAdded = true;
    }

    @SuppressLint("InflateParams")
    public void setView(Context context, FrameLayout frameLayout, int state) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // NOT_NULL hides the container and leaves the flag as it is.
        if (state == NOT_NULL) {
            frameLayout.setVisibility(View.GONE);
        } else {
            // A new layout is inflated for every state, so settings made in one branch never carry
            // over to a later call.
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
            LinearLayout ll_retry = contentView.findViewById(R.id.ll_retry);
            ImageView iv_show = contentView.findViewById(R.id.iv_show);
            TextView tv_content = contentView.findViewById(R.id.tv_content);
            // Example: state 6 (NOT_LOGIN) skips the first three tests and shows icon_no_content
            // with tv_not_login. State 2 (NOT_DATA) matches no test and reaches the final else.
            if (state == NOT_SERVER) {
                iv_show.setImageResource(R.drawable.icon_not_network);
                tv_content.setText(context.getResources().getString(R.string.tv_not_network));
            } else if (state == NOT_NETWORK) {
                iv_show.setImageResource(R.drawable.icon_not_network);
                tv_content.setText(context.getResources().getString(R.string.tv_not_network));
            } else if (state == HAS_DELETED) {
                iv_show.setImageResource(R.drawable.icon_no_content);
                tv_content.setText(context.getResources().getString(R.string.tv_not_available));
            } else if (state == NOT_LOGIN){
                iv_show.setImageResource(R.drawable.icon_no_content);
                tv_content.setText(context.getResources().getString(R.string.tv_not_login));
            } else if (state == SETTLE_IN_REVIEWING) {
                iv_show.setImageResource(R.drawable.settle_in_reviewing);
                // Only the reviewing state centres the message text; the other states keep the
                // layout's own gravity.
                tv_content.setGravity(Gravity.CENTER);
                tv_content.setText(context.getResources().getString(R.string.tv_settle_in_reviewing));
            } else{
                iv_show.setImageResource(R.drawable.icon_coin_not_data);
                tv_content.setText(context.getResources().getString(R.string.tv_not_data));
            }
            // The flag is set only on this branch; NOT_NULL leaves it unchanged.
            frameLayout.addView(ll_retry);
            frameLayout.setVisibility(View.VISIBLE);
            mViewAdded = true;
        }
    }

    public void setView(FrameLayout frameLayout, View view) {
        if (frameLayout == null) return;
        // A null view returns before the clearing step, so the container keeps whatever it already
        // shows.
        if (view == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        frameLayout.addView(view);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    public void setView(Context context, FrameLayout frameLayout, int imageId, String tv) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // Same layout as the state-coded overload, but the caller supplies the image resource and
        // text. No state branching takes place.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        ImageView iv_show = contentView.findViewById(R.id.iv_show);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        iv_show.setImageResource(imageId);
        tv_content.setText(tv);
        // Unlike the overloads that attach ll_retry, this one attaches the whole
        // inflated root.
        frameLayout.addView(contentView);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    public void setView(Context context, FrameLayout frameLayout, int imageId, String tv, String tv_vice) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        ImageView iv_show = contentView.findViewById(R.id.iv_show);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        // tv_content_two is made visible only by this overload; the others leave it as the layout
        // defines it.
        TextView tv_content_two = contentView.findViewById(R.id.tv_content_two);
        iv_show.setImageResource(imageId);
        tv_content.setText(tv);
        tv_content_two.setText(tv_vice);
        frameLayout.addView(contentView);
        // The secondary text is filled in before it is made visible, so it never appears empty.
        tv_content_two.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    public void setMajorView(Context context, FrameLayout frameLayout, int imageId, String tv, int type) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // Uses its own layout_major_not_data layout rather than layout_not_data.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_major_not_data, null);
        ImageView iv_show = contentView.findViewById(R.id.iv_show);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView mTvGuide = contentView.findViewById(R.id.tv_guide);
        iv_show.setImageResource(imageId);
        tv_content.setText(tv);
        // Only type 1 hides the guide text; 0, 2 or any other value shows it.
        mTvGuide.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        frameLayout.addView(contentView);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    public void setMoreView(Context context, FrameLayout frameLayout, int imageId, String tv, View.OnClickListener onClickListener) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // Like the state-coded overload, but the caller gives the image and text, and a follow
        // action is added.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = contentView.findViewById(R.id.ll_retry);
        ImageView iv_show = contentView.findViewById(R.id.iv_show);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_follow = contentView.findViewById(R.id.tv_follow);
        // The click listener goes on tv_follow only, not on the whole placeholder.
        tv_follow.setOnClickListener(onClickListener);
        iv_show.setImageResource(imageId);
        tv_content.setText(tv);
        tv_follow.setVisibility(View.VISIBLE);
        frameLayout.addView(ll_retry);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    public void setComment(Context context, FrameLayout frameLayout, int imageId, String tv, String tvSecond, View.OnClickListener listener) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // Shows secondary text that the caller can make clickable.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = contentView.findViewById(R.id.ll_retry);
        ImageView iv_show = contentView.findViewById(R.id.iv_show);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_vice_content = contentView.findViewById(R.id.tv_vice_content);
        tv_vice_content.setVisibility(View.VISIBLE);
        iv_show.setImageResource(imageId);
        tv_content.setText(tv);
        tv_vice_content.setText(tvSecond);
        // The listener goes on the secondary text alone, so only that line responds to taps.
        tv_vice_content.setOnClickListener(listener);
        frameLayout.addView(ll_retry);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    public void setFans(Context context, FrameLayout frameLayout, int imageId, String tv, String tvSecond) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // Like setComment, but without a listener, and with its own colour, size and top margin on
        // the secondary text.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = contentView.findViewById(R.id.ll_retry);
        ImageView iv_show = contentView.findViewById(R.id.iv_show);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_vice_content = contentView.findViewById(R.id.tv_vice_content);
        tv_vice_content.setVisibility(View.VISIBLE);
        iv_show.setImageResource(imageId);
        tv_content.setText(tv);
        tv_vice_content.setText(tvSecond);
        tv_vice_content.setTextColor(Color.parseColor("#D91919"));
        // setTextSize(float) reads the value as scaled pixels, so this is 10sp.
        tv_vice_content.setTextSize(10);
        // The cast requires tv_vice_content to sit directly in a LinearLayout in layout_not_data;
        // any other parent throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_vice_content.getLayoutParams();
        // Only the top margin is set; the other three are reset to zero. The 74 dp value is turned
        // into pixels for the device's density.
        params.setMargins(0, DensityUtil.dp2px(context, 74), 0, 0);
        // Setting the params again makes the view take the new margin on the next layout pass.
        tv_vice_content.setLayoutParams(params);
        frameLayout.addView(ll_retry);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    public void setViewHasText(Context context, FrameLayout frameLayout, int imageId, String tv, int firstColor, String tvSecond, int SecondColor) {
        if (frameLayout == null) return;
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
        // Like setComment, but with a colour for each line of text instead of a listener.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        LinearLayout ll_retry = contentView.findViewById(R.id.ll_retry);
        ImageView iv_show = contentView.findViewById(R.id.iv_show);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_vice_content = contentView.findViewById(R.id.tv_vice_content);
        tv_vice_content.setVisibility(View.VISIBLE);
        iv_show.setImageResource(imageId);
        tv_content.setText(tv);
        tv_vice_content.setText(tvSecond);
        // firstColor and SecondColor are colour values such as 0xFF000000, not R.color ids.
        // Passing an id here would be read as a raw colour.
        tv_content.setTextColor(firstColor);
        tv_vice_content.setTextColor(SecondColor);
        frameLayout.addView(ll_retry);
        frameLayout.setVisibility(View.VISIBLE);
        mViewAdded = true;
    }

    /**
     * Hides the container; children are removed only if some view was added earlier.
     */
    public void setView(FrameLayout frameLayout) {
        if (frameLayout == null) return;
        // The container is hidden before it is cleared. Until some view has been added, its
        // existing children stay but are not visible.
        frameLayout.setVisibility(View.GONE);
        if (mViewAdded) {
            frameLayout.removeAllViews();
        }
    }
}
