/*
 * Drives a search screen: it reads an optional preset query or hint from the launching intent,
 * shows history and hot keyword tags, runs searches through the presenter and renders paged
 * results. A tapped tag, a hot title or an accepted hint all go through setSearchContent, which
 * fills the box, saves the history entry and asks for page 1. The search button with typed text
 * performs the same steps inline. The presenter answers through the list, history, hot, loadFinish
 * and loadState callbacks. EventBus events and re-login keep the follow flags in the displayed
 * rows current.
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
import com.dravitro.cufa.data.datasupport.SearchHistoryEntity;
import com.dravitro.cufa.data.event.HotSearEvent;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.SelectAttentionEvent;
import com.dravitro.cufa.di.component.DaggerSearchComponent;
import com.dravitro.cufa.di.module.SearchModule;
import com.dravitro.cufa.mvp.contract.SearchContract;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.SearchPresenter;
import com.dravitro.cufa.mvp.ui.adapter.SearchHotContentAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SearchListAdapter;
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

public class SearchActivity  extends BaseManagerActivity<SearchPresenter> implements SearchContract.View, XRecyclerView.LoadingListener, View.OnClickListener {
    @BindView(R.id.iv_search_back)
    ImageView mIvSearchBack;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.rv_hot_content)
    XRecyclerView mRvHotContent;
    @BindView(R.id.tv_bar)
    TextView mTvBar;

    /**
     * mSearchContent is a query to run as soon as the screen shows, while mSearchHintContent only
     * replaces the input's placeholder.
     */
    private String mSearchContent,mSearchHintContent;
    private List<SearchHistoryEntity> mSearchHistoryTitleDatas;
    private List<String> mSearchHotTitleDatas;
    private SearchListAdapter mSearchListAdapter;
    private SearchHotContentAdapter mSearchHotContentAdapter;
    /**
     * mTFlowLayout shows hot keyword tags and mTFlowHistoryLayout shows history tags; both are
     * found in initData rather than bound by annotation.
     */
    private TagFlowLayout mTFlowLayout,mTFlowHistoryLayout;
    private static final String SEARCH_CONTENT = "search_content";
    private static final String SEARCH_HINT_CONTENT = "search_hint_content";
    /**
     * Page number for the next load-more request. It starts at 2 because a fresh search asks for
     * page 1, and each result overwrites it with the page value carried by the result entity.
     */
    private int mPage=2;

    /**
     * Opens the screen with no preset text. When isFinishe is true the caller is closed, so
     * context must then be an Activity or the cast throws ClassCastException.
     */
    public static void start(Context context,boolean isFinishe){
        Intent intent = new Intent(context,SearchActivity.class);
        context.startActivity(intent);
        if (isFinishe){
            ((Activity)context).finish();
        }
    }

    /**
     * Passes content only as the hint, so nothing is searched until the user acts.
     */
    public static void start(Context context,String content){
        Intent intent = new Intent(context,SearchActivity.class);
        intent.putExtra(SEARCH_HINT_CONTENT,content);
        context.startActivity(intent);
    }

    /**
     * Passes content as a query, which initVisible searches straight away.
     */
    public static void start(Context context,boolean isFinishe,String content){
        Intent intent = new Intent(context,SearchActivity.class);
        intent.putExtra(SEARCH_CONTENT,content);
        context.startActivity(intent);
        if (isFinishe){
            ((Activity)context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_advert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(mTvBar);
        mSearchContent = getIntent().getStringExtra(SEARCH_CONTENT);
        mSearchHintContent = getIntent().getStringExtra(SEARCH_HINT_CONTENT);
        // Both lists are created only if absent, so they are never null when onClick or the tag
        // listeners read them before any result arrives.
        if (mSearchHotTitleDatas==null){
            mSearchHotTitleDatas=new ArrayList<>();
        }
        if (mSearchHistoryTitleDatas==null){
            mSearchHistoryTitleDatas=new ArrayList<>();
        }
        mSearchListAdapter=new SearchListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mSearchListAdapter);
        mSearchHotContentAdapter=new SearchHotContentAdapter();
        mRvHotContent.setLayoutManager(new LinearLayoutManager(this));
        mRvHotContent.setAdapter(mSearchHotContentAdapter);
        LinearLayout llHistory = findViewById(R.id.ll_history);
        LinearLayout llOthersearch = findViewById(R.id.ll_othersearch);
        mTFlowLayout=findViewById(R.id.t_flow_layout);
        mTFlowHistoryLayout=findViewById(R.id.t_flow_history);
        // Hands the input, both lists and the container views to the presenter; this is skipped
        // when injection left no presenter.
        if (mPresenter!=null){
            mPresenter.getView(mEtContent,mRecyclerView,mRvHotContent, llHistory,mFlContainer, llOthersearch);
        }
        // Captured before initVisible can fill the box, so the map holds the text the input had
        // when the layout was created.
        Map<String,String> map = new HashMap<>();
        map.put("search",mEtContent.getText().toString());
        setNetExtr(map);
    }

    /**
     * 做除了View的初始化之外的事,例如: 加载数据
     */
    @Override
    protected void initVisible() {
        super.initVisible();
        if (!TextUtils.isEmpty(mSearchHintContent)){
            mEtContent.setHint(mSearchHintContent);
        }
        if (mPresenter!=null){
            // With a preset query the results view is switched on and the search runs at once;
            // without one the keyboard is raised so the user can type.
            if (!TextUtils.isEmpty(mSearchContent)){
                mPresenter.isShow(1);
                setSearchContent(mSearchContent);
            }else{
                SystemUtil.setKeyboardUp(mEtContent);
            }
            // History and hot keywords are requested on every show, whether or not a preset query
            // was run.
            mPresenter.getContent(getResources().getString(R.string.tv_search_list));
            mPresenter.setLlHistory();
            mPresenter.getHistory();
            mPresenter.getSearchHotTitleList();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mIvSearchBack.setOnClickListener(this);
        mRecyclerView.setLoadingListener(this);
        // Pull-to-refresh is off on both lists, which is why onRefresh is empty; only load-more on
        // the results list calls back.
        mRecyclerView.setPullRefreshEnabled(false);
        mRvHotContent.setPullRefreshEnabled(false);
        mRvHotContent.setLoadingMoreEnabled(false);
        mIvDelete.setOnClickListener(this);
        mTFlowHistoryLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the same list the history adapter was built from, because
                // getHistoryListSuccess stores that list in this field.
                setSearchContent(mSearchHistoryTitleDatas.get(position).getTitle());
                return true;
            }
        });
        mTFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                setSearchContent(mSearchHotTitleDatas.get(position));
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        // A repeated quick click on the same view id is ignored.
        if(ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {

            case R.id.tv_search:
                // Typed text takes priority. With empty input the hint is searched instead, unless
                // the hint is empty or equals the fixed default prompt, so the default prompt is
                // never sent as a query.
                if (!TextUtils.isEmpty(getContent())){
                    SQLiteManager.saveHistory(getContent());
                    if (mPresenter!=null)
                    {
                        mPresenter.getHistory();
                        mPresenter.getSearchList(getContent(), 1,true);
                    }
                }else{
                    if (!TextUtils.isEmpty(getHintContent()) && TextUtils.equals(getHintContent(),"搜索新闻、视频、体育号")==false){
                        setSearchContent(getHintContent());
                    }

                }
                break;
            case R.id.iv_search_back:
                SystemUtil.setKeyboardDown(this);
                finish();
                break;
            case R.id.iv_delete:
                // Clearing is offered only when at least one history entry has been loaded.
                if (mSearchHistoryTitleDatas.size()>0){
                    mPresenter.isClear(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Shared path for tag, hot title and hint searches: it sets the text with the cursor at the
     * end, saves history, reloads the history tags and requests page 1 as a refresh. content must
     * not be null, because its length is read.
     */
    private void setSearchContent(String content){
        mEtContent.setText(content);
        mEtContent.setSelection(content.length());
        SQLiteManager.saveHistory(content);
        if (mPresenter!=null){
            mPresenter.getHistory();
            mPresenter.getSearchList(content, 1,true);
        }
    }

    private String getContent(){
        return mEtContent.getText().toString().trim();
    }

    private String getHintContent(){
        return mEtContent.getHint().toString().trim();
    }

    @Override
    public void onLoadMore() {
        if (mPresenter!=null){
            // Load-more pairs whatever text the box holds now with the page number from the last
            // result.
            mPresenter.getSearchList(getContent(),mPage,false);
        }
    }

    @Override
    public void getHistoryListSuccess(List<SearchHistoryEntity> titles) {
        // A null or empty result keeps the previous tags. The list is reversed in place, so tags
        // appear in the opposite order to the one returned.
        if (titles!=null && titles.size()>0){
            Collections.reverse(titles);
            mSearchHistoryTitleDatas=titles;
            mTFlowHistoryLayout.setAdapter(new TagAdapter<SearchHistoryEntity>(mSearchHistoryTitleDatas) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistoryEntity searchHistoryEntity) {
                    // The tag view is inflated without attaching; it is returned so the flow
                    // layout can add it.
                    TextView tv= (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_for_lable,mTFlowHistoryLayout, false);
                    tv.setText(searchHistoryEntity.getTitle());
                    return tv;
                }
            });
        }
    }

    @Override
    public void getHotListSuccess(SearchHotEntity entity) {
        if (entity!=null){
            // Hot words feed the tag layout and hot news feeds the list. The whole entity is also
            // posted as a HotSearEvent for other subscribers.
            mSearchHotTitleDatas=entity.getHotwords();
            mTFlowLayout.setAdapter(new TagAdapter<String>(mSearchHotTitleDatas) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv= (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_for_lable,mTFlowLayout, false);
                    tv.setText(o);
                    return tv;
                }
            });
            mSearchHotContentAdapter.setData(entity.getHotnews());
            HotSearEvent event = new HotSearEvent();
            event.setData(entity);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onClickHotTitle(String title) {
        setSearchContent(title);
    }

    @Override
    public void getListSuccess(SearchListEntity entity,boolean isRefresh) {
        if (entity!=null){
            mPage=entity.getPage();
            List<SearchListEntity.NewsArticleBean> lists=entity.getNewsArticle();
            if (isRefresh){
                int startPosition=0;
                // Example: a refresh with 2 articles and non-empty teams and videos gives two
                // group rows, so startPosition is 2. The list becomes team row, video row, article
                // 1, article 2, and the adapter learns that articles begin at index 2.
                if (getOtherDatas(entity)!=null && getOtherDatas(entity).size()>0){
                    startPosition=getOtherDatas(entity).size();
                    // A null article list is replaced so the group rows still show when no article
                    // matched.
                    if (lists==null){
                        lists=new ArrayList<>();
                    }
                    lists.addAll(0,getOtherDatas(entity));
                }
                mSearchListAdapter.setData(lists, getContent(),startPosition);

                // Switches the results area on when at least one row exists, whether an article or
                // a group row.
                if (lists!=null && lists.size()>0 || (getOtherDatas(entity)!=null && getOtherDatas(entity).size()>0)){
                    if (mPresenter!=null){
                        mPresenter.isShow(1);
                    }
                }
            }else{
                // Load-more appends only articles; group rows are added only on a refresh.
                mSearchListAdapter.addData(lists);
            }
        }
    }

    /**
     * Wraps each non-empty group in its own NewsArticleBean with only that group set, in the fixed
     * order team, player, special, media, video. Null or empty groups add nothing, so the result
     * has 0 to 5 rows and is never null. Every call builds new beans.
     */
    private List<SearchListEntity.NewsArticleBean> getOtherDatas(SearchListEntity entity){
        List<SearchListEntity.NewsArticleBean> datas = new ArrayList<>();
        List<OctopusFollowEntity> medias =entity.getMedias();
        List<VideoEntity> videos = entity.getNewsVideo();
        List<SearchListEntity.TeamBean> teams = entity.getTeam();
        List<SearchListEntity.SpecialBean> specials = entity.getSpecial();
        List<SearchListEntity.PlayerBean> players = entity.getPlayer();

        if (teams!=null && teams.size()>0){
            SearchListEntity.NewsArticleBean bean = new SearchListEntity.NewsArticleBean();
            bean.setTeam(teams);
            datas.add(bean);
        }

        if (players!=null && players.size()>0){
            SearchListEntity.NewsArticleBean bean = new SearchListEntity.NewsArticleBean();
            bean.setPlayer(players);
            datas.add(bean);
        }

        if (specials!=null && specials.size()>0){
            SearchListEntity.NewsArticleBean bean = new SearchListEntity.NewsArticleBean();
            bean.setSpecial(specials);
            datas.add(bean);
        }

        if (medias!=null && medias.size()>0){
            SearchListEntity.NewsArticleBean bean = new SearchListEntity.NewsArticleBean();
            bean.setMedias(medias);
            datas.add(bean);
        }

        if (videos!=null && videos.size()>0){
            SearchListEntity.NewsArticleBean bean = new SearchListEntity.NewsArticleBean();
            bean.setNewsVideo(videos);
            datas.add(bean);
        }
        return datas;
    }

    @Override
    public void loadFinish(boolean isNotMoreData) {
        // When no more data exists, the end line is shown; otherwise the load-more footer is reset
        // so another page can be requested.
        if (isNotMoreData){
            mRecyclerView.loadEndLine();
        }else{
            mRecyclerView.refreshEndComplete();
        }
    }

    @Override
    public void loadState(int state,boolean isError) {
        // Error states 0, 1 and 2 are passed unchanged to ViewUtil together with the activity. Any
        // other error value, or no error at all, uses the one-argument setView.
        if (isError){
            if (state ==2)
                ViewUtil.create().setView(this,mFlContainer, 2);
            else if (state ==0)
                ViewUtil.create().setView(this,mFlContainer, 0);
            else if (state ==1)
                ViewUtil.create().setView(this,mFlContainer, 1);
            else
                ViewUtil.create().setView(mFlContainer);
        }else{
            ViewUtil.create().setView(mFlContainer);
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        // Scans the media list of every row and updates the first media in each row whose id
        // matches, using media_id when id is empty. The break ends only the inner loop, so matches
        // in later rows are updated too, with one adapter refresh per match.
        if (event != null) {
            if (mSearchListAdapter!=null && mSearchListAdapter.getDatas()!=null){
                for (int j = 0; j < mSearchListAdapter.getDatas().size(); j++) {
                    List<OctopusFollowEntity> datas = mSearchListAdapter.getDatas().get(j).getMedias();
                    if (datas!=null && datas.size()>0){
                        for (int i = 0; i < datas.size(); i++) {
                            String id = datas.get(i).getId();
                            if (TextUtils.isEmpty(id)){
                                id = datas.get(i).getMedia_id();
                            }
                            if (TextUtils.equals(event.getId(),id)) {
                                datas.get(i).setAt(event.getAt());
                                mSearchListAdapter.notifyDataSetChanged();
                                break;
                            }

                        }
                    }

                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectAttentionEvent(SelectAttentionEvent event) {
        if (event != null) {
            if (mSearchListAdapter!=null && mSearchListAdapter.getDatas()!=null){
                for (int j = 0; j < mSearchListAdapter.getDatas().size(); j++) {
                    List<SearchListEntity.TeamBean> datas = mSearchListAdapter.getDatas().get(j).getTeam();
                    if (datas!=null && datas.size()>0){
                        for (int i = 0; i < datas.size(); i++) {
                            String id = datas.get(i).getTeam_id();
                            if (TextUtils.equals(event.getTeamId(),id)) {
                                datas.get(i).setIs_follow(event.getIs_follow());
                                mSearchListAdapter.notifyDataSetChanged();
                                break;
                            }

                        }
                    }

                }
            }

        }
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        // After re-login, every media entry's flag is reset to "0", and the adapter is refreshed
        // once for each row that has media.
        if (mSearchListAdapter!=null && mSearchListAdapter.getDatas()!=null){
            for (int j = 0; j < mSearchListAdapter.getDatas().size(); j++) {
                List<OctopusFollowEntity> datas = mSearchListAdapter.getDatas().get(j).getMedias();
                if (datas!=null && datas.size()>0){
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setAt("0");
                    }
                    mSearchListAdapter.notifyDataSetChanged();
                }
        }
    }
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
    }
}
