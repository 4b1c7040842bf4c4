/*
 * Drives the video search screen: the presenter is injected in setupActivityComponent, receives
 * the bound views in initData, and is asked in initVisible for hot words, content and saved
 * history, whose replies come back through the contract callbacks that rebuild each list's
 * adapter. Clicks on the search button, history rows, hot words and prompt items all lead to a
 * call on mPresenter.getTxContent, and all but the search button also copy the chosen text into
 * the input field. The hot-word and prompt clicks arrive as EventBus events on the main thread.
 * Search history is kept as a Gson JSON list under the preference key "home_search_record".
 * mPresenter.isShow picks which panel is shown, while a three-tab pager holds the result
 * fragments.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cufa.core.tab.view.indicator.FixedIndicatorView;
import com.cufa.core.tab.view.indicator.IndicatorViewPager;
import com.cufa.core.tab.view.indicator.slidebar.LayoutBar;
import com.cufa.core.tab.view.indicator.transition.OnTransitionTextListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.data.datasupport.NewSearchHistoryEntity;
import com.dravitro.cufa.data.event.SearchHotEvent;
import com.dravitro.cufa.data.event.SearchPromptContentEvent;
import com.dravitro.cufa.data.event.SearchPromptEvent;
import com.dravitro.cufa.data.event.SearchRecordEvent;
import com.dravitro.cufa.di.component.DaggerHomeVideoSearchComponent;
import com.dravitro.cufa.mvp.contract.HomeVideoSearchContract;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.presenter.HomeVideoSearchPresenter;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoSearchHotContentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoSearchRecordContentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.HomeVideoSearchRecordPromptAdapter;
import com.dravitro.cufa.mvp.ui.adapter.TitleFragPagerAdatater;
import com.dravitro.cufa.mvp.ui.fragment.SearchvideoListFragment;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVideoSearchActivity extends BaseManagerActivity<HomeVideoSearchPresenter> implements HomeVideoSearchContract.View, View.OnClickListener {
    @BindView(R.id.ll_search_back)
    LinearLayout mIvSearchBack;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.recycler_view_history)
    RecyclerView mRecyclerViewHistory;
    @BindView(R.id.recycler_view_hot_search)
    RecyclerView mRecyclerViewHotSearch;
    @BindView(R.id.recycler_view_prompt)
    RecyclerView mRecyclerViewPrompt;
    @BindView(R.id.tv_search_more_and_more_record)
    TextView mTvSearchMoreAndMoreRecord;
    @BindView(R.id.tv_clear_search_record)
    TextView mTvClearSearchRecord;
    @BindView(R.id.tx_search)
    TextView mTxSearch;
    @BindView(R.id.rl_recycle_view)
    RelativeLayout mRecyclerView;
    @BindView(R.id.ll_history)
    LinearLayout mLlHistory;
    @BindView(R.id.ll_othersearch)
    LinearLayout mLlOthersearch;
    @BindView(R.id.ll_prompt)
    LinearLayout mLlPrompt;
    @BindView(R.id.ll_close)
    LinearLayout mLlClose;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    /**
     * Each adapter is created anew inside its success callback, so it stays null until that
     * callback has run; onClick and the record event use mSearchHistoryAdapter directly and so
     * rely on the history callback having run first.
     */
    private HomeVideoSearchHotContentAdapter mHomeVideoSearchHotContentAdapter;
    private HomeVideoSearchRecordContentAdapter mSearchHistoryAdapter;
    private HomeVideoSearchRecordPromptAdapter mSearchRecordPromptAdapter;
    @BindView(R.id.search_indicator_tablayout)
    FixedIndicatorView mIndicatorTablayout;
    @BindView(R.id.search_view_pager)
    ViewPager mViewPager;

    /**
     * Builds the Dagger component from the app-wide component plus this view and injects this
     * activity, which is what fills mPresenter; the null checks further down cover the case where
     * it was not filled.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeVideoSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_video_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        // Truncates overflowing text at the end; valueOf resolves the name to TruncateAt.END and
        // throws IllegalArgumentException for a name that is not a constant.
        mEtContent.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        if (mPresenter != null) {
            // Passes the current field values, so view binding must already have filled them
            // before initData runs.
            mPresenter.getView(this, mIvSearchBack, mEtContent, mRecyclerViewHistory, mRecyclerViewHotSearch, mRecyclerView, mLlHistory, mLlOthersearch, mLlPrompt, mLlClose);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initEvents() {
        super.initEvents();
        mIvSearchBack.setOnClickListener(this);
        mTvSearchMoreAndMoreRecord.setOnClickListener(this);
        mTvClearSearchRecord.setOnClickListener(this);
        mTxSearch.setOnClickListener(this);
        mLlClose.setOnClickListener(this);
        // Any touch that reaches the top bar's listener hides the soft keyboard, and returning
        // true consumes it so the layout's own touch handling does not run.
        mLlTop.setOnTouchListener((view, motionEvent) -> {
            hide();
            return true;
        });
    }

    @Override
    protected void initVisible() {
        super.initVisible();
        // Starts three loads together; hot words come back through getHotListSuccess and saved
        // history through getSearchRecorSuccess.
        if (mPresenter != null) {
            mPresenter.getSearchHotTitleList();
            mPresenter.getContent();
            mPresenter.getSearchRecordList();
        }
        // Focuses the input and asks for the soft keyboard so typing can begin at once; flag 0
        // requests no extra show behaviour.
        mEtContent.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(mEtContent, 0);
        }
        initTab();
    }

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, HomeVideoSearchActivity.class));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onClick(View view) {
        // Drops the click when ClickUtil flags it as too soon for this view id, so a double tap
        // cannot run the same action twice.
        if (ClickUtil.isFastClick(view.getId()))
            return;

        switch (view.getId()) {
            // Empties the input and sets presenter display state 0.
            case R.id.ll_close:
                mEtContent.setText("");
                mPresenter.isShow(0);
                break;

            case R.id.ll_search_back://返回键
                SystemUtil.setKeyboardDown(this);
                finish();
                break;

            // Deletes the stored history JSON, hides the clear link and sets the adapter count to
            // 0; the adapter's list itself is not replaced here.
            case R.id.tv_clear_search_record://  清除全部
                Preferences.clearString("home_search_record");
                mTvClearSearchRecord.setVisibility(View.GONE);
                mSearchHistoryAdapter.setCount(0);
                break;

            // Expands the history: hides the all-records link, shows the clear-all link and sets
            // count -1, the same value used when no more than two entries exist.
            case R.id.tv_search_more_and_more_record://全部搜索记录
                mTvSearchMoreAndMoreRecord.setVisibility(View.GONE);
                mTvClearSearchRecord.setText("清除全部记录");
                mTvClearSearchRecord.setVisibility(View.VISIBLE);
                mSearchHistoryAdapter.setCount(-1);
                break;

            // Whitespace-only input counts as empty and shows a toast asking for search text
            // instead of starting a search.
            case R.id.tx_search://搜索按钮
                if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtil.create().showToast("请输入搜索内容");
                } else {
                    mPresenter.getTxContent();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void getHotListSuccess(SearchHotEntity searchHotEntity) {
        if (searchHotEntity != null) {
            mHomeVideoSearchHotContentAdapter = new HomeVideoSearchHotContentAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            mRecyclerViewHotSearch.setLayoutManager(layoutManager);
            mRecyclerViewHotSearch.setAdapter(mHomeVideoSearchHotContentAdapter);
            mHomeVideoSearchHotContentAdapter.setData(searchHotEntity.getHotwords());
        }
    }

    /**
     * Shows the saved history in a one-column grid, with a fresh adapter each time; a null list
     * leaves the view as it was.
     */
    @Override
    public void getSearchRecorSuccess(List<NewSearchHistoryEntity> searchRecordEntity) {
        if (searchRecordEntity != null) {
            mSearchHistoryAdapter = new HomeVideoSearchRecordContentAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            mRecyclerViewHistory.setLayoutManager(layoutManager);
            mRecyclerViewHistory.setAdapter(mSearchHistoryAdapter);

            // For example, 5 records set count 2 and show the all-records link; 2 records set
            // count -1 and hide both links.
            if (searchRecordEntity.size() > 2) {
                mSearchHistoryAdapter.setData(searchRecordEntity);
                mSearchHistoryAdapter.setCount(2);
                mTvSearchMoreAndMoreRecord.setText("全部搜索记录");
                mTvSearchMoreAndMoreRecord.setVisibility(View.VISIBLE);
                mTvClearSearchRecord.setVisibility(View.GONE);
            } else {
                mTvSearchMoreAndMoreRecord.setVisibility(View.GONE);
                mTvClearSearchRecord.setVisibility(View.GONE);
                mSearchHistoryAdapter.setData(searchRecordEntity);
                mSearchHistoryAdapter.setCount(-1);
            }
            // Binds row clicks to this exact list, so a clicked position indexes the same entries
            // the adapter was given.
            mRecyclerItemClickListner(searchRecordEntity);
        }
    }

    @Override
    public void getSearchVideoListSuccess(HomeSearchListEntity entity) {
        // Jumps to the first tab without animation, then sets display state 1 for a result or 3
        // for a null one; the keyboard is hidden in both cases.
        setCurrentItem();
        if (entity != null) {
            mPresenter.isShow(1);
            hide();
        } else {
            mPresenter.isShow(3);
            hide();
        }
    }

    private void setCurrentItem() {
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Builds three tabs whose fragments differ only by the index 1 to 3 given to
     * SearchvideoListFragment.newInstance, in the same order as tabNames, and links them to the
     * pager through the indicator.
     */
    public void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        String[] tabNames = {"综合", "视频","用户"};
        fragments.add(SearchvideoListFragment.newInstance(1));
        fragments.add(SearchvideoListFragment.newInstance(2));
        fragments.add(SearchvideoListFragment.newInstance(3));

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicatorTablayout, mViewPager);

        // Selected and normal tabs use the same colour and text size, so switching tabs changes
        // neither.
        mIndicatorTablayout.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this,
                com.dravitro.cufa.R.color.color_black, com.dravitro.cufa.R.color.color_black, com.dravitro.cufa.R.dimen.tab_text_nor_size, com.dravitro.cufa.R.dimen.tab_text_nor_size));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, com.dravitro.cufa.R.layout.layout_indicator_view));
        indicatorViewPager.setAdapter(new TitleFragPagerAdatater(getSupportFragmentManager(), fragments, tabNames));
        // With three tabs the limit is 2, so all three fragments stay loaded while switching.
        mViewPager.setOffscreenPageLimit(tabNames.length - 1);
    }

    @Override
    public void getSearchPromptSuccess(HomeSearchPromptEntity searchContentEntity, String content) {
        // A reply is used only if its query still equals the trimmed input; otherwise, or when the
        // entity is null, state 0 is set, so a late reply for older text cannot replace the
        // prompts for the current text.
        if (searchContentEntity != null && TextUtils.equals(content, mEtContent.getText().toString().trim())) {
            mSearchRecordPromptAdapter = new HomeVideoSearchRecordPromptAdapter();
            GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
            mRecyclerViewPrompt.setLayoutManager(layoutManager);
            mRecyclerViewPrompt.setAdapter(mSearchRecordPromptAdapter);
            mSearchRecordPromptAdapter.setContent(content);
            mSearchRecordPromptAdapter.setData(searchContentEntity.getKeyList().getList());
            mPresenter.isShow(2);
        }else{
            mPresenter.isShow(0);
        }
    }

    //点击Item事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchRecordEvent(SearchRecordEvent searchRecordEvent) {
        // Removes the clicked entry from the list the presenter returns, rewrites the whole list
        // as JSON under the history key, then updates the adapter and rebinds the click handler to
        // the shortened list.
        List<NewSearchHistoryEntity> listBeans = mPresenter.getDataBeanList();
        listBeans.remove(searchRecordEvent.getItem());
        Preferences.clearString("home_search_record");
        Preferences.saveString("home_search_record", new Gson().toJson(listBeans));
        mSearchHistoryAdapter.setData(listBeans);
        mSearchHistoryAdapter.notifyItemRemoved(searchRecordEvent.getItem());
        mRecyclerItemClickListner(listBeans);
    }

    //点击提示事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchPromptEvent(SearchPromptEvent searchRecordEvent) {
        // Starts a search with the event's text first, then puts that same text into the input;
        // the hot-word and prompt-content handlers below follow the same order.
        mPresenter.getTxContent(searchRecordEvent.getContent());
        mEtContent.setText(searchRecordEvent.getContent());
    }

    //点击热门事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchHotEvent(SearchHotEvent searchHotEvent) {
        mPresenter.getTxContent(searchHotEvent.getContent());
        mEtContent.setText(searchHotEvent.getContent());
    }

    //点击提示中内容事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchPromptContentEvent(SearchPromptContentEvent searchPromptContentEvent) {
        mPresenter.getTxContent(searchPromptContentEvent.getContent());
        mEtContent.setText(searchPromptContentEvent.getContent());
    }


    /**
     * Installs a listener that searches for the title at the clicked position of listBeans and
     * fills the input with it; the list is captured, so this must be called again whenever the
     * shown list changes.
     */
    private void mRecyclerItemClickListner(List<NewSearchHistoryEntity> listBeans) {
        mSearchHistoryAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                mPresenter.getTxContent(listBeans.get(position).getTitle());
                mEtContent.setText(listBeans.get(position).getTitle());
            }
        });
    }

    /**
     * Types 1 and 2 are passed through to ViewUtil with the container; any other type uses the
     * overload that takes only the container.
     */
    @Override
    public void loadState(int type) {
        if (type == 2) {
            ViewUtil.create().setView(this, mFlContainer, 2);
        } else if (type == 1) {
            ViewUtil.create().setView(this, mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void onLoadStart() {
        // Starts ViewUtil's animation over the result container when loading begins.
        ViewUtil.create().setAnimation(this.getActivity(), mFlContainer);
    }

    /**
     * Hides the soft keyboard from whichever view has focus, and does nothing when no view has
     * focus.
     */
    public void hide() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Returns false, which turns off the base class's swipe-back for this screen.
        return false;
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself to callers that only hold the contract view.
        return this;
    }

}
