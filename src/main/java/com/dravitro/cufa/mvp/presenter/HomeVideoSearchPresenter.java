/*
 * Drives the video search screen. It holds views handed over by the screen, loads hot search terms
 * from the model, keeps the search history as a JSON list in preferences under
 * "home_search_record" with the newest first, asks for prompt suggestions while the user types,
 * and runs full searches whose results go back to the view and out as an event on the default
 * EventBus. Each network call runs on the io scheduler, delivers on the main thread and is bound
 * to the view's lifecycle. getView must run before any method that touches the views. getContent
 * or getTxContent attach the watcher that triggers prompts, and the promptsEnabled flag is shared
 * by the key listener, the watcher and the search callbacks.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.cache.util.NetUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.data.datasupport.NewSearchHistoryEntity;
import com.dravitro.cufa.data.event.HomeSearvhVoidListEvent;
import com.dravitro.cufa.mvp.contract.HomeVideoSearchContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索页的功能
 */
@ActivityScope
public class HomeVideoSearchPresenter extends BasePresenter<HomeVideoSearchContract.Model, HomeVideoSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * These stay null until getView runs. mContext must be an Activity because the Enter handler
     * casts it to reach the window's decor view.
     */
    Context mContext;
    EditText mEtContent;
    RecyclerView mRecyclerViewHistory;
    RecyclerView mRecyclerViewHotSearch;
    LinearLayout mIvSearchBack;
    RelativeLayout mRecyclerView;
    LinearLayout mLlHistory;
    LinearLayout mLlClose;
    LinearLayout mLlOthersearch;
    LinearLayout mLlPrompt;


    @Inject
    public HomeVideoSearchPresenter(HomeVideoSearchContract.Model model, HomeVideoSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 把远程的view数据传过来
     */
    public void getView(Context mContext, LinearLayout mIvSearchBack, EditText mEtContent, RecyclerView mRecyclerViewHistory,
                        RecyclerView mRecyclerViewHotSearch, RelativeLayout mRecyclerView, LinearLayout mLlHistory,LinearLayout mLlOthersearch,
            LinearLayout mLlPrompt,LinearLayout mLlClose) {
        // Nothing is attached to the views here, so text and key listeners still need getContent
        // or getTxContent.
        this.mContext = mContext;
        this.mIvSearchBack = mIvSearchBack;
        this.mEtContent = mEtContent;
        this.mRecyclerViewHistory = mRecyclerViewHistory;
        this.mRecyclerViewHotSearch = mRecyclerViewHotSearch;
        this.mRecyclerView = mRecyclerView;
        this.mLlHistory = mLlHistory;
        this.mLlOthersearch = mLlOthersearch;
        this.mLlPrompt = mLlPrompt;
        this.mLlClose = mLlClose;
    }

    /**
     * 获取热门搜索数据
     */
    public void getSearchHotTitleList() {
        // The model is asked with an empty keyword. A response code other than 0 produces no view
        // callback at all, while a failure reports null to getHotListSuccess so the view can
        // handle the missing data.
        mModel.getSearchData("")
                .subscribeOn(Schedulers.io())//执行在io线程
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                //结束的操作
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SearchHotEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SearchHotEntity> response) {
                        if (response.getCode() == 0) {
                            SearchHotEntity data = response.getData();
                            mRootView.getHotListSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.getHotListSuccess(null);
                    }
                });
    }

    /**
     * 获取搜索记录的数据
     */
    public void getSearchRecordList() {
        getHistory();
    }

    /**
     * 获取本地搜索记录
     */
    public void getHistory() {
        // A null list, meaning nothing is saved or the JSON could not be parsed, hides the history
        // block without calling the view. A saved empty list "[]" parses to an empty list and
        // still reaches the view.
        List<NewSearchHistoryEntity> dataBeanList = getDataBeanList();
        if (dataBeanList != null) {
            mRootView.getSearchRecorSuccess(dataBeanList);
        } else {
            mLlHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the JSON written by saveAccount. The anonymous TypeToken subclass keeps the List
     * element type, so Gson builds NewSearchHistoryEntity objects. An empty preference or any
     * parse exception gives null instead of an exception.
     */
    public List<NewSearchHistoryEntity> getDataBeanList() {
        String data = Preferences.getString("home_search_record", "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<NewSearchHistoryEntity>>() {
            }.getType();
            return gson.fromJson(data, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gates search prompts in afterTextChanged. It starts true, is set false when a search is
     * submitted, and is set true again when the search ends or by any key event other than Enter
     * going down.
     */
    private AtomicBoolean promptsEnabled = new AtomicBoolean(true);

    /**
     * 获取搜索框的值
     */
    public void getContent() {
        // Attaches the prompt watcher and a key listener that submits the search when Enter goes
        // down.
        mEtContent.addTextChangedListener(mTextWatcher);
        mEtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && KeyEvent.ACTION_DOWN == event.getAction()) {
                    // Blank or whitespace-only text shows a toast and submits nothing.
                    if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                        ToastUtil.create().showToast("请输入搜索内容");
                        return false;
                    } else {
                        // Cleared before the history is saved, so the watcher does not request
                        // prompts for the submitted text. getSearchSuccess clears it again, and
                        // its callbacks turn it back on.
                        promptsEnabled.set(false);
                        String txContent = mEtContent.getText().toString().trim();
                        if (!TextUtils.isEmpty(txContent)) {
                            NewSearchHistoryEntity bean = new NewSearchHistoryEntity();
                            bean.setTitle_id("1");
                            bean.setTitle(txContent);
                            // The term is saved and the history reloaded before the search starts,
                            // so the view can show the new term at the top of the history before
                            // any results arrive.
                            saveAccount(bean);
                            getSearchRecordList();
                            //第三步：请求数据并显示
                            getSearchSuccess(mEtContent.getText().toString().trim());
                            // peekDecorView returns null when the window has no decor yet. In that
                            // case the keyboard is left as it is.
                            View view = ((Activity) mContext).getWindow().peekDecorView();
                            if (view != null) {
                                InputMethodManager inputmanger = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    }
                } else {
                    promptsEnabled.set(true);
                }
                // Returning false leaves every key event, Enter included, to the EditText's own
                // handling.
                return false;
            }
        });
    }

    public void getTxContent() {
        // Each call registers the watcher once, dropping any earlier registration first.
        mEtContent.removeTextChangedListener(mTextWatcher);
        mEtContent.addTextChangedListener(mTextWatcher);
        // When the box has text, this runs the same save, reload and search steps as Enter. When
        // the text is blank, it switches to the default layout through isShow(0).
        String txContent = mEtContent.getText().toString().trim();
        if (!TextUtils.isEmpty(txContent)) {
            NewSearchHistoryEntity bean = new NewSearchHistoryEntity();
            bean.setTitle_id("1");
            bean.setTitle(txContent);
            saveAccount(bean);
            getSearchRecordList();
            //第三步：请求数据并显示
            getSearchSuccess(mEtContent.getText().toString().trim());
        } else {//显示默认数据
            isShow(0);
        }
    }

    /**
     * Searches for the given content instead of the box text, without trimming it. Null or empty
     * content only re-registers the watcher and leaves the layout unchanged.
     */
    public void getTxContent(String content) {
        mEtContent.removeTextChangedListener(mTextWatcher);
        mEtContent.addTextChangedListener(mTextWatcher);
        if (!TextUtils.isEmpty(content)) {
            NewSearchHistoryEntity bean = new NewSearchHistoryEntity();
            bean.setTitle_id("1");
            bean.setTitle(content);
            saveAccount(bean);
            getSearchRecordList();
            //第三步：请求数据并显示
            getSearchSuccess(content);
        }
    }

    /**
     * Unlike both getTxContent methods, this only removes the watcher and does not add it back.
     * Text changes after this call request no prompts until getContent or getTxContent registers
     * the watcher again.
     */
    public void getHotTxContent(String content) {
        mEtContent.removeTextChangedListener(mTextWatcher);
        if (!TextUtils.isEmpty(content)) {
            NewSearchHistoryEntity bean = new NewSearchHistoryEntity();
            bean.setTitle_id("1");
            bean.setTitle(content);
            saveAccount(bean);
            getSearchRecordList();
            //第三步：请求数据并显示
            getSearchSuccess(content);
        }
    }

    /**
     * 获取搜索视频列表
     */
    public void getSearchSuccess(String searchContent) {
        // The model gets the fixed arguments 1, 0 and 20. Code 0 with data shows the list, sets
        // HAS_DATA and posts the event. Code 0 with null data clears the list and sets NOT_DATA.
        // Any other code changes neither, but prompts are still re-enabled at the end of onNext,
        // as they are in onError.
        promptsEnabled.set(false);
        mModel.getSearchSuccess(searchContent, 1, 0, 20)
                .subscribeOn(Schedulers.io())//执行在io线程
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                //结束的操作
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HomeSearchListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HomeSearchListEntity> response) {
                        if (response.getCode() == 0) {
                            HomeSearchListEntity data = response.getData();
                            if (data != null) {
                                mRootView.getSearchVideoListSuccess(data);
                                mRootView.loadState(ViewUtil.HAS_DATA);

                                // Posted only after the view has the list, and it carries the
                                // exact text that was searched, so subscribers receive the term
                                // and not the current box content.
                                HomeSearvhVoidListEvent homeSearvhVoidListEvent = new HomeSearvhVoidListEvent();
                                homeSearvhVoidListEvent.setSearchContent(searchContent);
                                EventBus.getDefault().post(homeSearvhVoidListEvent);

                            } else {
                                mRootView.getSearchVideoListSuccess(null);
                                mRootView.loadState(ViewUtil.NOT_DATA);
                            }
                        }
                        promptsEnabled.set(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure is reported as NOT_NETWORK when no connection is detected and
                        // as NOT_DATA otherwise. Both cases first clear the list with null.
                        if (!NetUtils.isConnectNet(ZYApplication.getContext())) {//检查网络
                            if (mRootView != null) {
                                mRootView.getSearchVideoListSuccess(null);
                                mRootView.loadState(ViewUtil.NOT_NETWORK);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.getSearchVideoListSuccess(null);
                                mRootView.loadState(ViewUtil.NOT_DATA);
                            }
                        }
                        promptsEnabled.set(true);
                    }
                });
    }

    /**
     * Mode 0 shows only mLlHistory and mLlOthersearch. Mode 1 shows only the results container,
     * mode 2 shows only mLlPrompt, and mode 3 hides all four content blocks. Any other value acts
     * like 0. mLlClose is visible in every mode except 0.
     */
    public void isShow(int i) {
        if (i == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.VISIBLE);
            mLlOthersearch.setVisibility(View.VISIBLE);
            mLlPrompt.setVisibility(View.GONE);
            mLlClose.setVisibility(View.GONE);
        } else if (i == 1) {//当提示有值的时候，提示显示其他的隐藏
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlHistory.setVisibility(View.GONE);
            mLlOthersearch.setVisibility(View.GONE);
            mLlPrompt.setVisibility(View.GONE);
            mLlClose.setVisibility(View.VISIBLE);
        } else if (i == 2) {//当未搜索到剧集的时候
            mRecyclerView.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.GONE);
            mLlOthersearch.setVisibility(View.GONE);
            mLlPrompt.setVisibility(View.VISIBLE);
            mLlClose.setVisibility(View.VISIBLE);
        } else if (i == 3) {//只隐藏热搜和历史
            mRecyclerView.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.GONE);
            mLlOthersearch.setVisibility(View.GONE);
            mLlPrompt.setVisibility(View.GONE);
            mLlClose.setVisibility(View.VISIBLE);
        } else {//默认值
            mRecyclerView.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.VISIBLE);
            mLlOthersearch.setVisibility(View.VISIBLE);
            mLlPrompt.setVisibility(View.GONE);
            mLlClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 本地保存搜索记录
     */
    protected void saveAccount(NewSearchHistoryEntity bean) {
        // Reads the stored list, using a fresh list when nothing is stored or the JSON fails to
        // parse. It moves a matching title to index 0 or inserts the new bean there, then writes
        // the whole list back. Example: stored [a, b, c] with title b becomes [b, a, c], and title
        // d becomes [d, a, b, c].
        Gson gson = new Gson();
        String searchhistory = Preferences.getString("home_search_record", "");
        List<NewSearchHistoryEntity> list;
        if (TextUtils.isEmpty(searchhistory)) {
            list = new ArrayList<>();
        } else {
            try {
                list = gson.fromJson(searchhistory, new TypeToken<List<NewSearchHistoryEntity>>() {
                }.getType());
            } catch (Exception e) {
                list = new ArrayList<>();
            }
        }
        int n = 0;
        boolean isexit = false;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Titles are compared with equals, so "Abc" and "abc" are different entries.
                // Nothing trims the list's length, so each distinct title adds one entry.
                if (list.get(i).getTitle().equals(bean.getTitle())) {
                    isexit = true;
                    n = i;
                    break;
                }
            }
        }
        // The stored entry is replaced by the new bean rather than moved, so the kept entry always
        // carries title_id "1".
        if (isexit) {//存在--将其提前
            list.remove(n);
            list.add(0, bean);
            Preferences.saveString("home_search_record", gson.toJson(list));
        } else {
            list.add(0, bean);
            Preferences.saveString("home_search_record", gson.toJson(list));
        }
    }


    /**
     * beforeTextChanged sees the text as it was before the edit, so the default layout is restored
     * when typing starts in an empty box. afterTextChanged asks for prompts only while
     * promptsEnabled is true.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (TextUtils.isEmpty(s)) {//如果为空的话 显示默认值
                isShow(0);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (promptsEnabled.get()) {
                searchContentChanged();
            }
        }
    };

    private void searchContentChanged() {
        // This reads the trimmed box text rather than the Editable passed to the watcher. Blank
        // text returns to layout 0, and any other text requests prompts.
        final String content = mEtContent.getText().toString().trim();
        Log.i("getHistory"," searchContentChanged本地(有)账号--存储且主账号设置成功1111"+content);
        if (!TextUtils.isEmpty(content)) {
            //请求搜索提示
            searchContentPrompt(content);
        } else {
            isShow(0);
        }
    }

    private void searchContentPrompt(final String content) {
        // Each call starts its own request with the fixed arguments 1, 0 and 20. The typed content
        // goes back to the view with the data, and with null on failure, so the view can match a
        // prompt to its text. A code other than 0 gives no callback.
        mModel.getSearchPromptSuccess(content, 1, 0, 20)
                .subscribeOn(Schedulers.io())//执行在io线程
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                //结束的操作
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<HomeSearchPromptEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<HomeSearchPromptEntity> response) {
                        if (response.getCode() == 0) {
                            HomeSearchPromptEntity data = response.getData();
                            mRootView.getSearchPromptSuccess(data, content);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.getSearchPromptSuccess(null, content);
                    }
                });

    }


}
