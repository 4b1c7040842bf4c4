/*
 * Runs a search screen: it keeps the view references the screen hands over, starts a remote search
 * when Enter is pressed, and switches which panels are shown. Enter saves the trimmed text to
 * local history through SQLiteManager, refreshes the history list, then requests the first page of
 * results. Results and the hot list come from the model as Rx streams that run on the IO
 * scheduler, are delivered on the main thread and are bound to the view's lifecycle. Outcomes
 * reach the view through the contract's callbacks, with a numeric state code. getView must run
 * before any method that touches the stored views, or those methods hit null references.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.mvp.contract.SearchOctopusContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.model.entity.SearchPlayerEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.manager.SQLiteManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>描述：搜索列表、热门列表及搜索历史</p>
 */
@ActivityScope
public class SearchOctopusPresenter extends BasePresenter<SearchOctopusContract.Model, SearchOctopusContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below; onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;//用于加载图片的管理类
    @Inject
    AppManager mAppManager;//管理Activity

    /**
     * All of these stay null until getView runs; every method that sets visibility or reads the
     * text depends on them.
     */
    private EditText mEtContent;
    private XRecyclerView mRecyclerView,mRvHotContent;
    private LinearLayout mLlHistory, mLlOthersearch;
    private FrameLayout mFlContainer;

    @Inject
    public SearchOctopusPresenter(SearchOctopusContract.Model model, SearchOctopusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter no longer
     * holds the Application or the managers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Stores the screen's views rather than returning anything; call it before getContent, isShow,
     * getHistory or the delete methods.
     */
    public void getView(EditText mEtContent, XRecyclerView mRecyclerView, XRecyclerView mRvHotContent, LinearLayout mLlHistory, FrameLayout mFlContainer, LinearLayout mLlOthersearch) {
        this.mEtContent = mEtContent;
        this.mRecyclerView = mRecyclerView;
        this.mRvHotContent = mRvHotContent;
        this.mLlHistory = mLlHistory;
        this.mFlContainer = mFlContainer;
        this.mLlOthersearch = mLlOthersearch;
    }

    /**
     * Adds both listeners to the same EditText; calling it twice would add the text watcher twice.
     */
    public void getContent() {
        mEtContent.addTextChangedListener(mTextWatcher);
        mEtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_DOWN keeps one Enter press from starting a second search
                // on key-up; whitespace-only text trims to empty and is ignored.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String trim = mEtContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        // Order matters: the query is saved first so that getHistory already lists
                        // it, and the search passes page 1 with isLoadMore true so setReady hides
                        // the panels before the request.
                        SQLiteManager.saveHistory(trim);
                        getHistory();
                        getSearchList(trim, 1, true);
                    }
                }
                // Returning false leaves the key event unconsumed, so it still reaches other
                // handlers.
                return false;
            }
        });
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            searchContentChanged();
        }
    };

    /**
     * Acts only when the box becomes empty after trimming; typing non-empty text never searches,
     * since a search starts only on Enter.
     */
    private void searchContentChanged() {
        String trim = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            // Resets the results container, then mode 2 shows the history panels if any history is
            // stored.
            ViewUtil.create().setView(mFlContainer);
            isShow(2);
        }
    }

    /**
     * Mode 0 hides all four views and mode 1 shows only the results list. Any other value hides
     * the results and shows the history and other-search panels together only when stored history
     * has at least one entry, e.g. 0 entries hides both. That branch never changes mRvHotContent.
     */
    public void isShow(int isType) {
        if (isType == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mRvHotContent.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.GONE);
            mLlOthersearch.setVisibility(View.GONE);
        } else if (isType == 1) {
            mRvHotContent.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.GONE);
            mLlOthersearch.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            List<SearchHistoryEntity> data = SQLiteManager.getHistoryData();
            if (data.size()>0){
                mLlHistory.setVisibility(View.VISIBLE);
                mLlOthersearch.setVisibility(View.VISIBLE);
            }else {
                mLlHistory.setVisibility(View.GONE);
                mLlOthersearch.setVisibility(View.GONE);
            }
        }
    }

    /*
     * 搜索前隐藏列表、收起键盘并播放动画
     * */
    private void setReady() {
        // Mode 0 hides the lists, then the keyboard is closed and the container animation starts
        // while the request runs.
        isShow(0);
        SystemUtil.setKeyboardDown(mApplication, mEtContent);
        ViewUtil.create().setAnimation(mApplication.getApplicationContext(), mFlContainer);
    }

    public void getSearchList(final String keyword, final int page, final boolean isLoadMore) {
        // Uses type 4 for this shorter form; callers that need another type use the four-argument
        // form.
        getSearchList(keyword, 4, page, isLoadMore);
    }

    public void getSearchList(final String keyword, int type, final int page, final boolean isLoadMore) {
        // Despite its name, a true isLoadMore also calls setReady; the Enter handler passes true.
        if (isLoadMore) {
            setReady();
        }
        mModel.getSearchList(keyword, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SearchListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SearchListEntity> baseSearchListEntity) {
                        // The view may already be gone when the response arrives, so each callback
                        // checks mRootView first.
                        if (mRootView != null) {
                            if (baseSearchListEntity.getCode() == 0) {
                                List<SearchListEntity.NewsArticleBean> newsArticle = baseSearchListEntity.getData().getNewsArticle();//articles
                                List<SearchPlayerEntity> newsPlayer = baseSearchListEntity.getData().getNewsPlayer();
                                List<OctopusFollowEntity> medias = baseSearchListEntity.getData().getMedias();
                                List<VideoEntity> newsVideo = baseSearchListEntity.getData().getNewsVideo();//videos
                                boolean isSuccess;
                                // isSuccess ends true only when all four lists are null or empty.
                                // For example, one video and nothing else gives false. True sends
                                // loadFinish(true) with state 2; any content sends
                                // loadFinish(false) with state 3.
                                if (newsArticle == null || newsArticle.size() == 0) {
                                    if (newsVideo == null || newsVideo.size() == 0) {
                                        if (newsPlayer == null || newsPlayer.size() == 0) {
                                            if (medias == null || medias.size() == 0) {
                                                isSuccess = true;
                                            } else {
                                                isSuccess = false;
                                            }
                                        } else {
                                            isSuccess = false;
                                        }
                                    } else {
                                        isSuccess = false;
                                    }
                                } else {
                                    isSuccess = false;
                                }
                                if (isSuccess) {
                                    mRootView.loadFinish(true);
                                    mRootView.loadState(2, isLoadMore);
                                } else {
                                    mRootView.loadFinish(false);
                                    mRootView.loadState(3, isLoadMore);
                                }
                                // Runs in both branches, so the view gets the data even when every
                                // list is empty.
                                mRootView.getListSuccess(baseSearchListEntity.getData(), isLoadMore);
                            } else {
                                // A non-zero response code reports state 0. The other codes are 1
                                // for a failed request, 2 for all lists empty and 3 for results
                                // present.
                                if (mRootView != null) {
                                    mRootView.loadFinish(false);
                                    mRootView.loadState(0, isLoadMore);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.loadFinish(false);
                            // A failed request reports state 1, passing the same isLoadMore flag
                            // as the success path.
                            mRootView.loadState(1, isLoadMore);
                        }

                    }
                });
    }

    public void getSearchHotOctopusList() {

        // The model gets an empty string. Only a response code of 0 reaches the view; any other
        // code, and any error, leaves the hot list unchanged.
        mModel.getSearchOctopusData("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SearchHotEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SearchHotEntity> baseSearchHotOctopusEntity) {
                        if (baseSearchHotOctopusEntity.getCode()==0){
                            SearchHotEntity data = baseSearchHotOctopusEntity.getData();
                            mRootView.getHotListSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * Only shows the history panel, never hides it. The view receives the list even when it is
     * empty.
     */
    public void getHistory() {
        List<SearchHistoryEntity> data = SQLiteManager.getHistoryData();
        if (data != null && data.size() > 0) {
            mLlHistory.setVisibility(View.VISIBLE);
        }
        mRootView.getHistoryListSuccess(data);
    }

    public void setLlHistory() {
        // When SQLiteManager.isContents returns true the history panel is hidden; when it returns
        // false the panel is left as it is.
        boolean isClear = SQLiteManager.isContents();
        if (isClear) {
            mLlHistory.setVisibility(View.GONE);
        }
    }

    public void isClear(Activity mActivity) {
        CurrencyDialog currencyDialog = new CurrencyDialog(mActivity);
        // The title is set after show(), on the dialog already on screen.
        currencyDialog.show();
        currencyDialog.setTitleText("是否删除全部历史记录？");
        currencyDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                // Only type 1 clears all history and hides the panel; any other type closes
                // nothing here and changes no data.
                if (type == 1) {
                    SQLiteManager.clearHistory();
                    mLlHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    public void isOneClear(Activity mActivity, String contents, int llHistoryData) {
        // The single entry is deleted first. The panel is hidden only when the caller passes 1;
        // other values leave it visible.
        SQLiteManager.clearOneHistory(contents);
        if (llHistoryData == 1) {
            mLlHistory.setVisibility(View.GONE);
        }
    }
}
