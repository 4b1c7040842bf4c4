/*
 * Drives the search screen. The view passes its widgets to getView, then getContent attaches a
 * text watcher and an Enter-key listener to the input box. A keyword that is typed, or taken from
 * the box's hint, is saved to history and sent to the model. Results come back on the main thread
 * and are reported to the view as empty, non-empty, failed-code or error. isShow switches between
 * the result list and the history panels, and history is read and cleared through SQLiteManager.
 * Every method here uses the widget fields, so getView must run before any of them.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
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
import com.dravitro.cufa.mvp.contract.SearchContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.model.entity.SearchPlayerEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.ViewVisibilityUtil;
import com.dravitro.cufa.util.manager.SQLiteManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述：搜索Presenter
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so they are
     * still null inside the constructor. onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    //编辑框
    private EditText mEtContent;
    //刷新列表控件
    private XRecyclerView mRecyclerView;
    //热搜recyclerView
    private RecyclerView mRvHotContent;
    //历史搜索布局控件
    private LinearLayout mLlHistory;
    //更多搜索布局控件
    private LinearLayout mLlOthersearch;
    //弹框控件
    private FrameLayout mFlContainer;

    /**
     * One watcher per presenter. getContent stores the default hint in it before it is registered,
     * and each edit passes that hint to searchContentChanged.
     */
    private MyTextWatcher mTextWatcher = new MyTextWatcher();

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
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
     * 获取控件
     */
    public void getView(EditText etContent, XRecyclerView recyclerView, RecyclerView mRvHotContent,
                        LinearLayout llHistory, FrameLayout flContainer,  LinearLayout llOthersearch){
        // The widgets are stored without checks, so a null argument only fails later, when a
        // method uses that widget.
        this.mEtContent = etContent;
        this.mRecyclerView = recyclerView;
        this.mRvHotContent = mRvHotContent;
        this.mLlOthersearch = llOthersearch;
        this.mLlHistory = llHistory;
        this.mFlContainer = flContainer;
    }

    /**
     * hint is the default placeholder. On Enter key-down, non-empty trimmed text is saved, history
     * is reloaded and page 1 is fetched with loadType true. If the box is empty, the box's current
     * hint is searched instead, but only when it differs from the default. For example, default
     * "Search" with current hint "Final" searches "Final". Otherwise the keyboard is only closed.
     */
    public void getContent(String hint){
        mTextWatcher.setHint(hint);
        mEtContent.addTextChangedListener(mTextWatcher);
        mEtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = mEtContent.getText().toString().trim();
                    String hint1 = mEtContent.getHint().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        SQLiteManager.saveHistory(content);
                        getHistory();
                        getSearchList(content, 1, true);
                    } else {
                        // A hint equal to the default is placeholder text, not a keyword, so it is
                        // not searched.
                        if (!TextUtils.isEmpty(hint1) && !TextUtils.equals(hint1, hint)) {
                            mEtContent.setText(hint1);
                            // Puts the cursor after the copied hint, so further typing appends to
                            // it.
                            mEtContent.setSelection(hint1.length());
                            SQLiteManager.saveHistory(hint1);
                            getHistory();
                            getSearchList(hint1,1,true);
                        }else {
                            SystemUtil.setKeyboardDown(mApplication,mEtContent);
                        }
                    }
                }
                // Returning false does not consume the event, so the EditText still handles the
                // key itself.
                return false;
            }
        });
    }

    /**
     * Runs after every edit, but acts only when the trimmed text is empty. Then it restores the
     * default hint, passes the container to ViewUtil and switches to the history state with
     * isShow(2).
     */
    private void searchContentChanged(String hint) {
        if(TextUtils.isEmpty(mEtContent.getText().toString().trim())){
            mEtContent.setHint(hint);
            //弹框
            ViewUtil.create().setView(mFlContainer);
            isShow(2);
        }
    }

    /**
     * type 0 hides all four areas. Type 1 shows only the result list. Any other value hides the
     * list and shows the history and more-search layouts only if SQLiteManager has at least one
     * history row. That last branch leaves the hot list's visibility as it was.
     */
    public void isShow(int type){
        if (0 == type){
            mRecyclerView.setVisibility(View.GONE);
            mRvHotContent.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.GONE);
            mLlOthersearch.setVisibility(View.GONE);
        } else if (1 == type){
            mRvHotContent.setVisibility(View.GONE);
            mLlHistory.setVisibility(View.GONE);
            mLlOthersearch.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            if (SQLiteManager.getHistoryData().size() > 0){
                mLlHistory.setVisibility(View.VISIBLE);
                mLlOthersearch.setVisibility(View.VISIBLE);
            } else {
                mLlHistory.setVisibility(View.GONE);
                mLlOthersearch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the screen for a new query: all panels are hidden, the keyboard is closed and the
     * container is handed to ViewUtil.setAnimation.
     */
    private void setReady(){
        isShow(0);
        //隐藏键盘
        SystemUtil.setKeyboardDown(mApplication,mEtContent);
        //隐藏搜索框
        ViewUtil.create().setAnimation(mApplication.getApplicationContext(),mFlContainer);
    }

    /**
     * 获得搜索列表
     *
     * @param keyword 搜索内容
     * @param page      页数
     * @param loadType  刷新类型
     */
    public void getSearchList(String keyword, int page, boolean loadType) {
        // Search type 3 is used when the caller gives no type.
        getSearchList(keyword, 3, page, loadType);
    }

    /**
     * 获得搜索列表
     *
     * @param keyword   搜索内容
     * @param type      搜索类型
     * @param page      页数
     * @param loadType  刷新类型
     */
    public void getSearchList(String keyword, int type, int page, boolean loadType) {
        // With loadType true the panels are reset before the request. With false the current
        // layout stays in place.
        if (loadType){
            setReady();
        }

        // The request runs on the io scheduler, the result is delivered on the main thread, and
        // the subscription is bound to the view's lifecycle.
        mModel.getSearchList(keyword, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SearchListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SearchListEntity> searchListEntityBaseEntity) {
                        // The view may already be detached when the response arrives. In that case
                        // the callback does nothing.
                        if (mRootView != null) {
                            if (searchListEntityBaseEntity.getCode() == 0) {
                                SearchListEntity data = searchListEntityBaseEntity.getData();
                                List<SearchListEntity.NewsArticleBean> newsArticle = data.getNewsArticle();
                                List<SearchPlayerEntity> newsPlayer = data.getNewsPlayer();
                                List<OctopusFollowEntity> medias = data.getMedias();
                                List<VideoEntity> newsVideo = data.getNewsVideo();
                                List<SearchListEntity.SpecialBean> special = data.getSpecial();
                                List<SearchListEntity.PlayerBean> player = data.getPlayer();
                                List<SearchListEntity.TeamBean> team = data.getTeam();
                                // The nested checks reduce to one rule. If all seven lists are
                                // null or empty, the view gets loadFinish(true) and state 2;
                                // otherwise loadFinish(false) and state 3. For example, if only
                                // team has items, the article, video, newsPlayer, medias and
                                // special checks pass as empty, team is non-empty, and state 3
                                // follows.
                                if (newsArticle == null || newsArticle.size() == 0) {
                                    if (newsVideo == null || newsVideo.size() == 0) {
                                        if (newsPlayer == null || newsPlayer.size() == 0) {
                                            if (medias == null || medias.size() == 0) {
                                                if (special == null || special.size() == 0) {
                                                    if (team == null || team.size() == 0) {
                                                        if (player == null || player.size() == 0) {
                                                            mRootView.loadFinish(true);
                                                            mRootView.loadState(2, loadType);
                                                        } else {
                                                            mRootView.loadFinish(false);
                                                            mRootView.loadState(3, loadType);
                                                        }
                                                    } else {
                                                        mRootView.loadFinish(false);
                                                        mRootView.loadState(3, loadType);
                                                    }
                                                } else {
                                                    mRootView.loadFinish(false);
                                                    mRootView.loadState(3, loadType);
                                                }
                                            } else {
                                                mRootView.loadFinish(false);
                                                mRootView.loadState(3, loadType);
                                            }
                                        } else {
                                            mRootView.loadFinish(false);
                                            mRootView.loadState(3, loadType);
                                        }
                                    } else {
                                        mRootView.loadFinish(false);
                                        mRootView.loadState(3, loadType);
                                    }
                                } else {
                                    mRootView.loadFinish(false);
                                    mRootView.loadState(3, loadType);
                                }
                                // Every code-0 response reaches getListSuccess, even an empty one,
                                // and only after the load state has been set.
                                mRootView.getListSuccess(searchListEntityBaseEntity.getData(), loadType);
                            } else {
                                // A non-zero code gives state 0, and getListSuccess is not called.
                                mRootView.loadFinish(false);
                                mRootView.loadState(0, loadType);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request gives state 1 with no data, using the same loadType as
                        // the request.
                        if (mRootView != null) {
                            mRootView.loadFinish(false);
                            mRootView.loadState(1, loadType);
                        }
                    }
                });
    }

    /**
     * 获得热搜标题列表
     */
    public void getSearchHotTitleList() {

        // Only a code-0 response reaches getHotListSuccess. Other codes and errors leave the view
        // unchanged.
        mModel.getSearchData("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<SearchHotEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<SearchHotEntity> searchHotEntityBaseEntity) {
                        if (searchHotEntityBaseEntity.getCode() == 0) {
                            SearchHotEntity data = searchHotEntityBaseEntity.getData();
                            mRootView.getHotListSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    /**
     * 获取历史记录
     */
    public void getHistory(){
        // Shows the history layout when at least one entry exists, but never hides it. The list is
        // passed to the view unchanged, even when it is null or empty.
        List<SearchHistoryEntity> searchHistoryEntities = SQLiteManager.getHistoryData();
        if (searchHistoryEntities != null && searchHistoryEntities.size() > 0) {
            ViewVisibilityUtil.getInstance().setVisibility(mLlHistory, View.VISIBLE);
        }
        //控件赋值
        mRootView.getHistoryListSuccess(searchHistoryEntities);
    }

    /**
     * 搜索为空控件隐藏
     */
    public void setLlHistory(){
        if (SQLiteManager.isContents()){
            ViewVisibilityUtil.getInstance().setVisibility(mLlHistory, View.GONE);
        }
    }

    /**
     * @desc 是否清除全部
     */
    public void isClear(Activity activity) {
        // The dialog is shown before its title and callback are set. Only callback type 1 clears
        // all history and hides the history layout; any other type leaves both alone.
        CurrencyDialog currencyDialog = new CurrencyDialog(activity);
        currencyDialog.show();
        currencyDialog.setTitleText("是否删除全部历史记录？");
        currencyDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
            @Override
            public void onClickType(int type) {
                if (type == 1) {
                    SQLiteManager.clearHistory();
                    mLlHistory.setVisibility(View.GONE);
                }
            }
        });
    }

    public void isOneClear(Activity activity, String content, int position) {
        // The entry matching content is removed in every case. The layout is hidden only when
        // position is 1.
        SQLiteManager.clearOneHistory(content);
        if (position == 1){
            mLlHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Only afterTextChanged does anything: it forwards the stored hint to searchContentChanged.
     * setHint must therefore be called before the watcher is attached, as getContent does.
     */
    public class MyTextWatcher implements TextWatcher {

        String hint;

        public void setHint(String hint) {
            this.hint = hint;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }


        @Override
        public void afterTextChanged(Editable s) {
            searchContentChanged(hint);
        }
    }
}
