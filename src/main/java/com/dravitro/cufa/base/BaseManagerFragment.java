/*
 * Abstract fragment base that joins a presenter, a lazily built fragment cache and an RxJava
 * lifecycle subject to the IFragment and FragmentLifecycleable contracts, and turns the platform's
 * visibility callbacks into simpler hooks. setUserVisibleHint and onStart share the isFirstVisible
 * and isUserVisible flags, so whichever reports visibility first fires onFirstVisible and then
 * initEvents once, and later reports fire onVisible. onHiddenChanged adds hide and show hooks, and
 * onResume adds an idle-time hook. It also offers status bar helpers and turns an extra-parameters
 * map into a query-string piece.
 */
package com.dravitro.cufa.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.dravitro.cufa.data.event.UserUnavailableEvent;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.StatusBarUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseManagerFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * BehaviorSubject keeps the latest lifecycle event, so a subscriber that joins late still sees
     * the current state; it is handed out through provideLifecycleSubject.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Set in onAttach and cleared in onDetach, so it is null before attach and after detach.
     */
    public Context mContext;
    @Inject
    @Nullable
    public P mPresenter;
    private Cache<String, Object> mCache;
    CurrencyDialog reLoginDialog;

    /**
     * Extra key/value pairs written out by getNetExtr; setNetExtr can swap in any map, including
     * null.
     */
    private Map<String, String> extrMap = new HashMap<>();

    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        // Built on the first request and reused after that; getActivity() must be non-null here,
        // so call this only while attached. synchronized keeps two threads from building two
        // caches.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @Override
    @NonNull
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    private boolean isFirstVisible;
    private boolean isUserVisible;
    private boolean isViewNull;

    private boolean isHiddenChanged;
    private boolean initFlag;

    /**
     * Called from onCreate so each new creation starts with first visibility still pending.
     */
    private void initVariable() {
        isFirstVisible = true;
        isUserVisible = false;
        isViewNull = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The rest of this method runs only while isViewNull is true.
        if (!isViewNull) {
            return;
        }
        if (isVisibleToUser) {
            isUserVisible = true;
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();
                initEvents();
            } else {
                onVisible();
            }
        } else {
            // Only a change from visible to invisible fires onInVisible; a hidden hint on a
            // fragment that was never shown does nothing.
            if (isUserVisible) {
                isUserVisible = false;
                onInVisible();
            }
        }
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
    }

    protected void onInVisible() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Repeats the setUserVisibleHint logic for fragments whose hint is already true when they
        // start; the shared isFirstVisible flag limits onFirstVisible and initEvents to one call,
        // whichever path comes first.
        if (getUserVisibleHint()) {
            isUserVisible = true;
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();
                initEvents();
            } else {
                onVisible();
            }
        }

    }

    /**
     * 首次 onResume 时，在主线程空闲后调用一次 initVisible
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!initFlag) {
            // The idle handler returns false, so the queue drops it after its one call; initFlag
            // keeps later resumes from adding another.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    initVisible();
                    return false;
                }
            });
            initFlag = true;
        }
    }

    protected void initVisible() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    protected void initEvents() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.onDestroy();//释放资源
        // Dropping the reference after onDestroy means nothing can reach the released presenter
        // through this fragment.
        this.mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // The first hide is skipped because isHiddenChanged stays false until then, so
            // onInVisible fires from the second hide on, while every show fires onVisible.
            if (isHiddenChanged) {
                onInVisible();
            }
            isHiddenChanged = true;

        } else {
            onVisible();
        }
    }

    public void setStatusBarHeight(TextView toolbarTextView) {
        if (toolbarTextView == null) {
            return;
        }

        // Depends on mContext, which is only set between onAttach and onDetach.
        toolbarTextView.setHeight(SystemUtil.getStatusBarHeight(mContext));

        // The view is shown only on API 19 and above; below that its visibility is left as it was.
        if (Build.VERSION.SDK_INT >= 19) {
            toolbarTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setStatusBar(boolean darkMode) {
        // Needs an attached activity, since getActivity() is passed straight to StatusBarUtil.
        StatusBarUtil.setTransparentStatusBar(getActivity(), false);

        if (darkMode) {
            StatusBarUtil.setDarkMode(getActivity());
        }else {
            StatusBarUtil.setLightMode(getActivity());
        }
    }


    /**
     * Delivered on the main thread and only forwards to onReLoginEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userUnavailableEvent(UserUnavailableEvent event) {
        onReLoginEvent();
    }

    protected void onReLoginEvent() {
    }


    /**
     * Appends &key=value for each non-empty key in the map's iteration order, writing nothing
     * after = when the value is null or empty; e.g. {a=1, b=null} gives "&a=1&b=", and a null or
     * empty map gives "".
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
     * Keeps the caller's map itself, so later changes to it show up in getNetExtr.
     */
    public void setNetExtr(Map<String, String> map) {
        this.extrMap = map;
    }

    public Map<String, String> getExtrMap() {
        return extrMap;
    }
}
