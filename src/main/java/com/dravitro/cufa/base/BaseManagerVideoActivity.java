/*
 * Abstract activity base for screens with a full-screen video container. It injects a presenter,
 * lazily builds an activity cache and exposes an RxJava lifecycle subject. In onCreate it
 * registers a connectivity receiver, inflates and binds the layout, installs left-edge swipe-back,
 * then calls initData and initEvents. Network changes update the application-wide isNetUseable
 * flag and go out as a NetStateEvent on EventBus, and a UserUnavailableEvent shows a single
 * re-login dialog while this activity is in front. onResume, onStop and onDestroy keep the
 * foreground flag, the idle-time hooks and teardown in step with onCreate.
 */
package com.dravitro.cufa.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.consumer.ActivitySlidingBackConsumer;
import com.billy.android.swipe.listener.SwipeBackListener;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.app.receiver.NetStateReceiver;
import com.dravitro.cufa.data.event.NetStateEvent;
import com.dravitro.cufa.data.event.UserUnavailableEvent;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.SplashActivity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.AppUtils;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StatusBarUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TimManager;
import com.dravitro.cufa.view.customWebview.WebStateListener;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseManagerVideoActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable,WebStateListener {
    protected final String TAG = this.getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    @Inject
    @Nullable
    protected P mPresenter;
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    /**
     * Holds this activity for the swipe listener's keyboard call; assigned in onCreate after the
     * layout is set.
     */
    private Activity mActivity;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired or
     * unregisterReceiver throws.
     */
    private NetStateReceiver mReceiver;
    private Map<String, String> extrMap = new HashMap<>();


    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @Override
    @NonNull
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // convertAutoView returns a replacement view or null, and null falls back to normal
        // inflation.
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        return (view == null ? super.onCreateView(name, context, attrs) : view);
    }

    /**
     * Created on the first re-login event and reused after that, so each activity has at most one
     * such dialog.
     */
    CurrencyDialog reLoginDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mReceiver = new NetStateReceiver();

        mReceiver.setNetStateChangeListener(new NetStateReceiver.NetStateChangeListener() {
            @Override
            public void onNetStateChange(boolean isNetUseable) {
                // Acts only when the state differs from the global flag, so repeated broadcasts of
                // the same state post nothing; going online also triggers the reconnect login
                // before the event is posted.
                if (ZYApplication.isNetUseable != isNetUseable) {
                    ZYApplication.isNetUseable = isNetUseable;
                    if (isNetUseable) {
                        TimManager.getInstance().netWorkReconnectLogin();
                    }
                    EventBus.getDefault().post(new NetStateEvent(isNetUseable));

                }
            }
        });


        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // The receiver stays registered for the whole life of the activity, from here to
        // onDestroy, not just while it is resumed.
        registerReceiver(mReceiver, filter);

        // Only an InflateException escapes; any other failure from initView or ButterKnife is
        // printed and onCreate goes on, leaving mUnbinder null.
        try {
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //绑定到butterknife
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) {
                throw e;
            }
            e.printStackTrace();
        }


        mActivity = this;
        if (isSupportSwipeBack()) {
            // Local subclass of the swipe-back consumer that lets isuseSupperOpened block the
            // slide: when it returns false, an accepted swipe does not start the slide and a
            // release calls actionWithoutOpened instead.
            class SwipeBackConsumer extends ActivitySlidingBackConsumer {

                SwipeBackConsumer(Activity activity) {
                    super(activity);
                }

                @Override
                public void onSwipeAccepted(int direction, boolean vertical, float distance, float velocity) {
                    if (isuseSupperOpened()) {
                        super.onSwipeAccepted(direction, vertical, distance, velocity);
                    }
                }


                @Override
                public void onSwipeReleased(float distance, float velocity) {
                    if (isuseSupperOpened()) {
                        super.onSwipeReleased(distance, velocity);
                    } else {
                        actionWithoutOpened();
                    }
                }
            }


            // Wraps the activity with the consumer above; the listener only hides the soft
            // keyboard when a swipe starts, and enableLeft turns on the left edge only.
            SmartSwipe.wrap(this)
                    .addConsumer(new SwipeBackConsumer(this))
                    .setRelativeMoveFactor(0.5f)
                    .setSwipeListener(new SwipeBackListener() {
                        @Override
                        public void onSwipeStart(int direction) {
                            SystemUtil.setKeyboardDown(mActivity);
                        }

                        @Override
                        public void onSwipeProcess(int direction, boolean isReleased, float progress) {

                        }

                        @Override
                        public void onSwipeRelease(int direction, float distance, float velocity, float targetProgress) {
                        }

                        @Override
                        public void onSwipeStateChanged(int state) {

                        }
                    }).enableLeft();
        } else {
            // Subclasses that return false from isSupportSwipeBack have any existing consumers
            // removed.
            SmartSwipe.wrap(this).removeAllConsumers();
        }
        // Runs after the layout is bound and swipe-back is set up, so initData can use bound
        // views.
        initData(savedInstanceState);
        initEvents();
    }

    public void setSwipeBackEnable(boolean enable) {

    }

    public boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * 不打开时需要处理的操作
     */
    protected void actionWithoutOpened() {

    }

    /**
     * Read on every swipe acceptance and release; returning false keeps the activity from sliding
     * away.
     */
    protected boolean isuseSupperOpened() {
        return true;
    }

    public void setStatusBar(boolean darkMode) {
        StatusBarUtil.setTransparentStatusBar(this, false);

        if(darkMode){
            StatusBarUtil.setDarkMode(this);
        }else {
            StatusBarUtil.setLightMode(this);
        }
    }


    /**
     * toolbarTextView must be non-null, as it is used without a check; with useThemeColor the bar
     * also takes R.color.color_theme.
     */
    public void setStatusBarHeight(TextView toolbarTextView,boolean useThemeColor) {
        toolbarTextView.setHeight(SystemUtil.getStatusBarHeight(this));
        if(useThemeColor) {
            toolbarTextView.setBackgroundColor(getResources().getColor(R.color.color_theme));
        }
        if (Build.VERSION.SDK_INT >= 19) {
            toolbarTextView.setVisibility(View.VISIBLE);
        }
    }


    public abstract FrameLayout getVideoFullView();

    /**
     * With useThemeColor the bar is filled with the theme colour, otherwise it is made
     * transparent; the icon mode is applied after the colour.
     */
    public void setStatusBar(boolean white,boolean useThemeColor) {
        if (useThemeColor) {
            StatusBarUtil.setColor(this,getResources().getColor(R.color.color_theme),0);
        } else {
            StatusBarUtil.setTransparentStatusBar(this, false);
        }

        if (white) {
            StatusBarUtil.setDarkMode(this);
        }else {
            StatusBarUtil.setLightMode(this);
        }
    }


    /**
     * color is a colour resource id, resolved through getResources().getColor, not a colour value.
     */
    public void setStatusBar(boolean white,int color) {

        if (white) {
            StatusBarUtil.setDarkMode(this);
        }else {
            StatusBarUtil.setLightMode(this);
        }

        StatusBarUtil.setColor(this,getResources().getColor(color),0);
    }


    /**
     * Returns whether the view was made visible, which happens only on API 19 and above.
     */
    public boolean setStatusBarHeight(TextView toolbarTextView) {
        toolbarTextView.setHeight(SystemUtil.getStatusBarHeight(this));
        if (Build.VERSION.SDK_INT >= 19) {
            toolbarTextView.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }


    public void setCollapsingToolbarHeight(CollapsingToolbarLayout collapsingToolbar,float height){
        // The minimum height is the dp height converted by DensityUtil.dp2px plus the status bar
        // height, so the collapsed toolbar still clears the status bar.
        int toolBarMinHeight=DensityUtil.dp2px(this,height)+ SystemUtil.getStatusBarHeight(this);
        collapsingToolbar.setMinimumHeight(toolBarMinHeight);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    protected void initEvents() {
    }

    protected void initVisible() {
    }


    protected void onReVisible() {
    }


    private boolean initFlag;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume schedules initVisible for when the main thread goes idle, and the
        // handler returns false so it runs once; every later resume calls onReVisible instead.
        if (!initFlag) {
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    initVisible();
                    return false;
                }
            });
            initFlag = true;
        } else {
           onReVisible();
        }


        // Marks the app as in front on the first resume after it went to the background; onStop
        // clears the flag only when AppUtils reports the whole app is no longer in the foreground.
        if (!ZYApplication.isForeground) {
            ZYApplication.isForeground = true;

            if (TextUtils.equals(this.getClass().getName(), SplashActivity.class.getName())) {

            } else {

            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (!AppUtils.isAppOnForeground()) {
            ZYApplication.isForeground = false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown follows onCreate: the receiver is released first, then an open dialog is
        // dismissed so it does not outlive the window, RequestUtil's disDispose runs, the views
        // are unbound, and the presenter is destroyed and dropped.
        unregisterReceiver(mReceiver);
        if (reLoginDialog != null && reLoginDialog.isShowing())
            reLoginDialog.dismiss();
        RequestUtil.create().disDispose();
        // Unbinder.EMPTY is skipped because it holds nothing to unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();//Unbind ButterKnife

        this.mUnbinder = null;
        if (mPresenter != null)
            mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userUnavailableEvent(UserUnavailableEvent event) {
        // onReLoginEvent runs for every event, even in the background; only the dialog depends on
        // this activity being in front.
        onReLoginEvent();

        if (AppUtils.isForeground(this, getClass())) {
            // The lock on the class object together with the null check keeps a single dialog per
            // activity; a dialog that exists but was dismissed is simply shown again.
            synchronized (getClass()) {
                if (reLoginDialog == null) {
                    reLoginDialog = new CurrencyDialog(this);
                    reLoginDialog.show();
                    reLoginDialog.setTitleText(getString(R.string.re_login));
                    reLoginDialog.setCanceledOnTouchOutside(false);
                    reLoginDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                        @Override
                        public void onClickType(int clickType) {
                            // Click type 1 opens the login screen; any other click type does
                            // nothing here.
                            if(clickType == 1){
                                LoginActivity.start(BaseManagerVideoActivity.this,false);
                            }
                        }
                    });
                    reLoginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on every dismissal, whatever closed the dialog.
                            OnReLoginDialogDissmiss();
                        }
                    });

                } else if (!reLoginDialog.isShowing()) {
                    reLoginDialog.show();
                }
            }
        }
    }

    protected void onReLoginEvent() {
    }

    /**
     * 重新登录窗口消失时
     */
    protected void OnReLoginDialogDissmiss(){}


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed on to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds the same &key=value string as BaseManagerFragment.getNetExtr: empty keys are skipped,
     * null or empty values become nothing, and the order comes from the map; e.g. {a=1, b=} gives
     * "&a=1&b=".
     */
    public String getNetExtr() {

        StringBuilder sb = new StringBuilder();
        if (extrMap != null && extrMap.size() > 0) {
            Set<String> keys = extrMap.keySet();
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)) {
                    sb.append("&");
                    sb.append(key);
                    sb.append("=");
                    if(!TextUtils.isEmpty(extrMap.get(key))) {
                        sb.append(extrMap.get(key));
                    }else {
                        sb.append("");
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * Stores the given map itself, so later edits to it change what getNetExtr returns.
     */
    public void setNetExtr(Map<String, String> map) {
        this.extrMap = map;
    }

    public Map<String, String> getExtrMap() {
        return extrMap;
    }
}
