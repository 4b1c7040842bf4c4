/*
 * Runs the screen for searching and following octopus entries. When the screen becomes visible it
 * raises the keyboard and asks the presenter for content, the history bar, saved history and the
 * hot list. The presenter answers through the contract callbacks, which fill three lists: search
 * results, hot entries and history, plus a tag cloud of hot words. The search button, history
 * taps, hot-tag taps and onClickHotTitle all save the query to SQLite history, reload the history
 * and request page 1 as a refresh; load-more requests mPage. Follow events from EventBus and
 * re-login events rewrite the "at" field on the items shown in both adapters.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.data.event.HotSearEvent;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.di.component.DaggerSearchOctopusComponent;
import com.dravitro.cufa.di.module.SearchOctopusModule;
import com.dravitro.cufa.mvp.contract.SearchOctopusContract;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.presenter.SearchOctopusPresenter;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SearchHistoryAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.manager.SQLiteManager;
import com.dravitro.cufa.view.flowlayout.FlowLayout;
import com.dravitro.cufa.view.flowlayout.TagAdapter;
import com.dravitro.cufa.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索章鱼
 */
public class SearchOctopusActivity extends BaseManagerActivity<SearchOctopusPresenter> implements SearchOctopusContract.View, XRecyclerView.LoadingListener
        , View.OnClickListener, SearchHistoryAdapter.DeteleOnClick {
    @BindView(R.id.recycle_view)XRecyclerView mRecyclerView;
    @BindView(R.id.et_content)EditText mEtContent;
    @BindView(R.id.rv_hot_content)XRecyclerView mRvHotContent;
    @BindView(R.id.fl_container)FrameLayout mFlContainer;
    @BindView(R.id.iv_back)ImageView mIvBack;
    @BindView(R.id.tv_search)TextView mTvSearch;
    @BindView(R.id.tv_bar)TextView mTvBar;

    /**
     * Two adapters of the same type: this one backs the search results in mRecyclerView, and the
     * next backs the hot entries in mRvHotContent.
     */
    private OctopusFollowAdapter mSearchOctopusAdapter;
    private OctopusFollowAdapter mOctopusFollowAdapter;
    /**
     * Set to true once tv_clear is tapped and passed to the history adapter; nothing here sets it
     * back to false.
     */
    private boolean mIsAllHistory= false;

    private SearchHistoryAdapter mSearchHistoryAdapter;
    private TagFlowLayout mTFlowLayout;
    private TextView mTvClear;
    /**
     * Hot words shown as tags. Tag clicks index this list by position, so it is replaced together
     * with the tag adapter in getHotListSuccess.
     */
    private List<String> mSearchHotTitleDatas;
    /**
     * Page sent by the next load-more. It starts at 2 because a new search requests page 1, and
     * each result overwrites it with the page carried in the response.
     */
    private int mPage = 2;

    /**
     * When isFinish is true the context must be an Activity, because it is cast to finish it; any
     * other Context throws ClassCastException. Finishing after startActivity replaces the caller
     * with this screen.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, SearchOctopusActivity.class);
        context.startActivity(intent);
        if (isFinish){
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects it, which sets
        // mPresenter through the members injector.
        DaggerSearchOctopusComponent
                .builder()
                .appComponent(appComponent)
                .searchOctopusModule(new SearchOctopusModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_octopus;
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Every request here depends on the injected presenter. Without one, neither the keyboard
        // nor any data load happens.
        if (mPresenter != null ){
            SystemUtil.setKeyboardUp(mEtContent);
            mPresenter.getContent();
            mPresenter.setLlHistory();
            mPresenter.getHistory();
            mPresenter.getSearchHotOctopusList();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight((TextView) findViewById(R.id.tv_bar));
        // Keeps the hot-word list non-null before any hot list has arrived.
        if (mSearchHotTitleDatas == null){
            mSearchHotTitleDatas = new ArrayList<>();
        }
        mSearchOctopusAdapter = new OctopusFollowAdapter(0,true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSearchOctopusAdapter);
         mOctopusFollowAdapter = new OctopusFollowAdapter(0,true);
        mRvHotContent.setLayoutManager(new LinearLayoutManager(this));
        mRvHotContent.setAdapter(mOctopusFollowAdapter);
        LinearLayout llHistory = findViewById(R.id.ll_history);
        LinearLayout llOtherSearch = findViewById(R.id.ll_othersearch);
        XRecyclerView rvHisotryTitle = findViewById(R.id.rv_history_title);
        mTvClear = findViewById(R.id.tv_clear);
        mTFlowLayout = findViewById(R.id.t_flow_layout);
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        mSearchHistoryAdapter.setListener(SearchOctopusActivity.this);
        rvHisotryTitle.setLayoutManager(new LinearLayoutManager(SearchOctopusActivity.this));
        rvHisotryTitle.setAdapter(mSearchHistoryAdapter);
        // The history list is fixed in place, with no pull-to-refresh and no load-more.
        rvHisotryTitle.setPullRefreshEnabled(false);
        rvHisotryTitle.setLoadingMoreEnabled(false);
        if (mPresenter != null){
            // Hands the presenter the views it works on. This only happens when a presenter
            // exists.
            mPresenter.getView(mEtContent,mRecyclerView,mRvHotContent,llHistory,mFlContainer,llOtherSearch);
        }
        // The search text is read once, at setup, so later edits to the field are not reflected in
        // this map.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("search",mEtContent.getText().toString());
        setNetExtr(stringMap);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mIvBack.setOnClickListener(this);
        mTvClear.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        // Search results page only through load-more, because pull-to-refresh is disabled on the
        // next line.
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setPullRefreshEnabled(false);
        mRvHotContent.setPullRefreshEnabled(false);
        mRvHotContent.setLoadingMoreEnabled(false);
        mSearchHistoryAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                // The click position is one past the data index, so it is reduced by one before
                // the history entry is read.
                SearchOctopusActivity.this.setSearchContent(mSearchHistoryAdapter.getDatas().get(position - 1).getTitle());
            }
        });

        mTFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads the hot-word list as it is at tap time. This is the same list the tag
                // adapter was built from.
                SearchOctopusActivity.this.setSearchContent(mSearchHotTitleDatas.get(position));
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated fast clicks on the same view id are ignored.
        if (!ClickUtil.isFastClick(v.getId())){
            switch (v.getId()) {
                case R.id.tv_search:
                    // A blank or whitespace-only query does nothing. Otherwise the query is saved
                    // before the history reload so that the new entry appears, then page 1 is
                    // requested with isRefresh true to replace the results.
                    if (!TextUtils.isEmpty(getContent())){
                        SQLiteManager.saveHistory(getContent());
                        if (mPresenter != null){
                            mPresenter.getHistory();
                            mPresenter.getSearchList(getContent(),1,true);
                        }
                    }
                    break;
                case R.id.tv_clear:
                    //全部搜索记录
                    mIsAllHistory = true;
                    mSearchHistoryAdapter.setIsAll(mIsAllHistory);
                    mTvClear.setVisibility(View.GONE);
                    break;
                case R.id.iv_back:
                    // Hides the keyboard before the activity finishes.
                    SystemUtil.setKeyboardDown(this);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared path for history taps, hot tags and onClickHotTitle. It fills the field, puts the
     * cursor at the end, and then runs the same save, history reload and page-1 refresh as the
     * search button, but without the emptiness check.
     */
    private void setSearchContent(String historyContent){
        mEtContent.setText(historyContent);
        mEtContent.setSelection(historyContent.length());
        SQLiteManager.saveHistory(historyContent);
        if (mPresenter != null){
            mPresenter.getHistory();
            mPresenter.getSearchList(historyContent,1,true);
        }
    }


    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
    }

    private String getContent() {
        // The trimmed field text serves as the query for search and load-more and as the text the
        // results adapter is given.
        return mEtContent.getText().toString().trim();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null){
            // Reads the field at call time, so if the text was edited without a new search, the
            // next page is requested for the edited text.
            mPresenter.getSearchList(getContent(), mPage,false);
        }
    }

    @Override
    public void getHistoryListSuccess(List<SearchHistoryEntity> historyEntities) {
        // A null or empty list leaves the adapter's previous data in place. The list is reversed
        // in place, so its last entry shows first.
        if (historyEntities != null && historyEntities.size() > 0){
            Collections.reverse(historyEntities);
            mSearchHistoryAdapter.setData(historyEntities);
        }
    }

    @Override
    public void getHotListSuccess(SearchHotEntity entity) {
        if (entity != null){
            // The field is replaced before the new tag adapter is built from it, so tag positions
            // and list indexes stay aligned.
            mSearchHotTitleDatas = entity.getHotwords();
            mTFlowLayout.setAdapter(new TagAdapter<String>(mSearchHotTitleDatas) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(SearchOctopusActivity.this)
                            .inflate(R.layout.layout_for_lable, mTFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
            mOctopusFollowAdapter.setData(entity.getHotmedias());
            HotSearEvent event = new HotSearEvent();
            event.setData(entity);
            // Passes the whole hot entity to any other EventBus subscribers of HotSearEvent.
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onClickHotTitle(String title) {
        setSearchContent(title);
    }

    @Override
    public void getListSuccess(SearchListEntity entity, boolean isRefresh) {
        if (entity != null){
            // The next load-more sends whatever page this response carried. For example, a
            // response with page 3 makes the next request use 3.
            mPage = entity.getPage();
            List<OctopusFollowEntity> octopusList = entity.getMedias();
            // The adapter gets the current query before its data changes.
            mSearchOctopusAdapter.setSearchContent(getContent());
            if (isRefresh){
                // A refresh replaces the list. The presenter's isShow(1) is called only when the
                // new list is non-empty, so an empty refresh clears the list without it.
                mSearchOctopusAdapter.setData(octopusList);
                if (octopusList != null && octopusList.size() > 0){
                    if (mPresenter != null){
                        mPresenter.isShow(1);
                    }
                }
            } else {
                // A load-more result is appended after the existing items.
                mSearchOctopusAdapter.addData(octopusList);

            }
        }

    }

    @Override
    public void loadFinish(boolean isFinish) {
        // True marks the end of the list. False only ends the current loading state.
        if (isFinish){
            //加载完毕
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }

    @Override
    public void loadState(int state, boolean isSuccess) {
        // States 0, 1 and 2 pass through to ViewUtil with this context. Any other state, and any
        // failure, uses the overload that takes only the container.
        if (isSuccess){
            if (state == 2){
                ViewUtil.create().setView(this,mFlContainer, 2);
            } else if (state == 0){
                ViewUtil.create().setView(this,mFlContainer, 0);
            } else if (state == 1){
                ViewUtil.create().setView(this,mFlContainer, 1);
            }else{
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // Sets "at" to "0" on every item in both adapters, then redraws each adapter.
        if (mSearchOctopusAdapter != null && mSearchOctopusAdapter.getDatas() != null){
            for (int i =0;i< mSearchOctopusAdapter.getDatas().size();i++){
                mSearchOctopusAdapter.getDatas().get(i).setAt("0");
            }
            mSearchOctopusAdapter.notifyDataSetChanged();
        }

        if (mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null ){
            for (int j =0;j< mOctopusFollowAdapter.getDatas().size();j++){
                mOctopusFollowAdapter.getDatas().get(j).setAt("0");
            }
            mOctopusFollowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关注事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent followEvent){
        // Items are matched by id, falling back to media_id when id is empty. Items with both
        // empty are skipped. Each adapter is scanned separately and stops at its first match, so
        // an entry shown in both lists is updated in both.
        if (followEvent != null && mSearchOctopusAdapter != null && mSearchOctopusAdapter.getDatas() != null ){
            for (int i =0;i< mSearchOctopusAdapter.getDatas().size();i++){
                String id = mSearchOctopusAdapter.getDatas().get(i).getId();
                if (TextUtils.isEmpty(id)){
                    id = mSearchOctopusAdapter.getDatas().get(i).getMedia_id();
                }
                if (!TextUtils.isEmpty(id)){
                    if (TextUtils.equals(followEvent.getId(),id)){
                        mSearchOctopusAdapter.getDatas().get(i).setAt(followEvent.getAt());
                        mSearchOctopusAdapter.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }

        if (followEvent != null && mOctopusFollowAdapter != null && mOctopusFollowAdapter.getDatas() != null ){
            for (int j =0;j< mOctopusFollowAdapter.getDatas().size();j++){
                String id = mOctopusFollowAdapter.getDatas().get(j).getId();
                if (TextUtils.isEmpty(id)){
                    id = mOctopusFollowAdapter.getDatas().get(j).getMedia_id();
                }
                if (!TextUtils.isEmpty(id)){
                    if (TextUtils.equals(followEvent.getId(),id)){
                        mOctopusFollowAdapter.getDatas().get(j).setAt(followEvent.getAt());
                        mOctopusFollowAdapter.notifyDataSetChanged();
                        break;
                    }
                }

            }
        }

    }



    @Override
    public void OnItemDetele(View view, int position) {
        // The presenter receives the title and the list size before the item is removed. For
        // example, with 3 entries isOneClear gets 3, and the adapter then holds 2.
        if (mSearchHistoryAdapter != null && mSearchHistoryAdapter.getDatas().size() > 0
                && mSearchHistoryAdapter.getDatas().get(position).getTitle() != null){
            mPresenter.isOneClear(SearchOctopusActivity.this,mSearchHistoryAdapter.getDatas().get(position).getTitle(),mSearchHistoryAdapter.getDatas().size());
            mSearchHistoryAdapter.remove(position);
        }
    }

}
