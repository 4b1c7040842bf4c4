/*
 * Shows a paged list of every search result of one category for a query, with both the category
 * code and the query read from the launching intent. initData builds only the adapter matching
 * mType, adds a header row with a caption for that category, and asks the presenter for page 1.
 * Pull-to-refresh asks for page 1 again, and load-more asks for the stored mPage. The presenter
 * answers through the get*Success callbacks, which store the page and replace or append rows, and
 * through loadFinish, showLoading and loadState, which drive the list indicators and the overlay
 * in mFlContainer. Event-bus subscribers and the re-login hook change follow state on rows already
 * loaded.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.SelectAttentionEvent;
import com.dravitro.cufa.di.component.DaggerSearchVideoMoreComponent;
import com.dravitro.cufa.di.module.SearchVideoMoreModule;
import com.dravitro.cufa.mvp.contract.SearchVideoMoreContract;
import com.dravitro.cufa.mvp.model.entity.OctopusFollowEntity;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.SearchVideoMorePresenter;
import com.dravitro.cufa.mvp.ui.adapter.OctopusFollowAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SearchPlayerAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SearchSpecialAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SearchTeamAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SearchVideoMoreAdapter;
import com.dravitro.cufa.util.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索 视频 更多
 */
public class SearchVideoMoreActivity extends BaseManagerActivity<SearchVideoMorePresenter>
        implements SearchVideoMoreContract.View, XRecyclerView.LoadingListener {

    /**
     * Intent extra key for the search query, which is both shown in captions and sent as the
     * search term.
     */
    private static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    /**
     * Intent extra key for the category code. It is read back with a default of 0.
     */
    private static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.views)
    View mViews;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    /**
     * Only the adapter matching mType is ever created; the other four stay null for the life of
     * the activity.
     */
    private SearchVideoMoreAdapter mSearchVideoMoreAdapter;
    private SearchPlayerAdapter mSearchPlayerAdapter;
    private OctopusFollowAdapter mSearchOctopusAdapter;
    private SearchSpecialAdapter mSearchSpecialAdapter;
    private SearchTeamAdapter mSearchTeamAdapter;
    private String mTitle;
    /**
     * Copied from the last non-null response and passed unchanged to the next load-more request,
     * so the server's page value decides what is fetched next. It stays 0 until a first response
     * arrives.
     */
    private int mPage;
    /**
     * Category code that every branch in this class switches on. An unknown value, including the
     * default 0, gets no adapter, no caption and no request.
     */
    private int mType;


    /**
     * Header row that the success callbacks only ever make visible. A later refresh that returns
     * no rows leaves it showing.
     */
    private RelativeLayout mRlTop;

    /**
     * Opens the "more results" list for one search category. position becomes the type code read
     * in initData: 2 video, 4 sports account, 5 player/coach, 6 topic, 7 team. When isFinish is true the
     * caller is finished too, which needs context to be an Activity; any other Context fails the
     * cast.
     */
    public static void start(Context context, boolean isFinish, String title, int position) {
        Intent intent = new Intent(context, SearchVideoMoreActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_TYPE, position);
        context.startActivity(intent);
        if (isFinish) ((Activity) context).finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views are bound to the @BindView fields above.
        return R.layout.activity_search_video;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the contract's view into the module, then injects mPresenter.
        // The mPresenter null checks below guard against this not having happened.
        DaggerSearchVideoMoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchVideoMoreModule(new SearchVideoMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar, true);
        // The page title is a fixed resource string; the query appears only in the header caption.
        mTvTitle.setText(getResources().getString(R.string.tv_search_title));
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mType = getIntent().getIntExtra(EXTRA_KEY_TYPE, 0);//视频2 体育号4 球员/教练5 专题6 球队7
        // Each supported type gets its own adapter, and each is built with the query in mTitle;
        // for example, type 5 gets SearchPlayerAdapter(0, mTitle, true) on a vertical
        // LinearLayoutManager.
        if (mType == 5) {
            mSearchPlayerAdapter = new SearchPlayerAdapter(0, mTitle, true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSearchPlayerAdapter);
        } else if (mType == 4) {
            mSearchOctopusAdapter = new OctopusFollowAdapter(0, mTitle);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSearchOctopusAdapter);
        } else if (mType == 2) {
            mSearchVideoMoreAdapter = new SearchVideoMoreAdapter(mTitle);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSearchVideoMoreAdapter);
        }else if (mType==6){
            mSearchSpecialAdapter = new SearchSpecialAdapter(0, mTitle, true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSearchSpecialAdapter);
        }else if(mType==7){
            mSearchTeamAdapter = new SearchTeamAdapter(0, mTitle, true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSearchTeamAdapter);
        }

        // attachToRoot is false, so the list only supplies layout params; the header is added to
        // it as a header view below.
        View layoutHeader = LayoutInflater.from(this).inflate(R.layout.layout_for_search_head, mRecyclerView, false);
        // The header is added once, before any data arrives, so it stays above rows that are
        // replaced or appended later.
        mRecyclerView.addHeaderView(layoutHeader);
        mRlTop = layoutHeader.findViewById(R.id.rl_top);
        TextView mTvSearchTitle = layoutHeader.findViewById(R.id.tv_search_title);
        // The same type codes pick a caption format with the query put into it. For an unknown
        // type the caption keeps whatever text the header layout gives it.
        if (mType == 5) {
            mTvSearchTitle.setText(String.format("所有包含“%s”的球员/教练", mTitle));
        } else if (mType == 4) {
            mTvSearchTitle.setText(String.format("所有包含“%s”的体育号", mTitle));
        } else if (mType == 2) {
            mTvSearchTitle.setText(String.format("所有包含“%s”的视频", mTitle));
        }else if (mType==6){
            mTvSearchTitle.setText(String.format("所有包含“%s”的专题", mTitle));
        }else if (mType==7){
            mTvSearchTitle.setText(String.format("所有包含“%s”的球队", mTitle));
        }
        if (mPresenter != null) {
            // Each branch passes its own type code as the category, page 1 and isRefresh true. The
            // presenter's success callback for that category then replaces the rows.
            if (mType == 5) {
                mPresenter.getSearchList(mTitle, 5, 1, true);
            } else if (mType == 4) {
                mPresenter.getSearchList(mTitle, 4, 1, true);
            } else if (mType == 2) {
                mPresenter.getSearchList(mTitle, 2, 1, true);
            }else if (mType==6){
                mPresenter.getSearchList(mTitle, 6, 1, true);
            }else if (mType==7){
                mPresenter.getSearchList(mTitle, 7, 1, true);
            }
        }
        // Hands the query to the base activity under the key "search".
        Map<String, String> map = new HashMap<>();
        map.put("search", mTitle);
        setNetExtr(map);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Makes this activity receive the list's onRefresh and onLoadMore callbacks.
        mRecyclerView.setLoadingListener(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Repeats the first-page request from initData, so the next success callback replaces the
        // rows rather than appending.
        if (mPresenter != null) {
            if (mType == 5) {
                mPresenter.getSearchList(mTitle, 5, 1, true);
            } else if (mType == 4) {
                mPresenter.getSearchList(mTitle, 4, 1, true);
            } else if (mType == 2) {
                mPresenter.getSearchList(mTitle, 2, 1, true);
            }else if (mType==6){
                mPresenter.getSearchList(mTitle, 6, 1, true);
            }else if (mType==7){
                mPresenter.getSearchList(mTitle, 7, 1, true);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Sends isRefresh false so the callback appends. If no response has arrived yet, mPage is
        // still 0 and that is what gets requested.
        if (mPresenter != null) {
            if (mType == 5) {
                mPresenter.getSearchList(mTitle, 5, mPage, false);
            } else if (mType == 4) {
                mPresenter.getSearchList(mTitle, 4, mPage, false);
            } else if (mType == 2) {
                mPresenter.getSearchList(mTitle, 2, mPage, false);
            }else if (mType==6){
                mPresenter.getSearchList(mTitle, 6, mPage, false);
            }else if (mType==7){
                mPresenter.getSearchList(mTitle, 7, mPage, false);
            }
        }
    }

    /**
     * isRefresh true marks a first-page load: the data is replaced, and the header row is shown only when
     * the list is non-empty. isRefresh false appends instead. A null entity leaves both mPage and the
     * data unchanged.
     */
    @Override
    public void getSearchPlayerSuccess(SearchListEntity entity, boolean isRefresh) {
        if (entity != null) {
            // mPage is taken from every non-null response, including a refresh, so after a refresh
            // the next load-more uses the refreshed page value.
            mPage = entity.getPage();
            List<SearchListEntity.PlayerBean> list = entity.getPlayer();

            if (isRefresh) {
                if (list!=null&&list.size()>0){
                    mRlTop.setVisibility(View.VISIBLE);
                }
                mSearchPlayerAdapter.setData(list);
            }else {
                mSearchPlayerAdapter.addData(list);
            }
        }
    }

    /**
     * Same rules as getSearchPlayerSuccess, for topic rows in the type 6 adapter.
     */
    @Override
    public void getSearchSpecialSuccess(SearchListEntity entity, boolean isRefresh) {
        if (entity != null) {
            mPage = entity.getPage();
            List<SearchListEntity.SpecialBean> list = entity.getSpecial();
            if (isRefresh) {
                if (list!=null&&list.size()>0){
                    mRlTop.setVisibility(View.VISIBLE);
                }
                mSearchSpecialAdapter.setData(list);
            }else {
                mSearchSpecialAdapter.addData(list);
            }
        }
    }

    /**
     * Same rules as getSearchPlayerSuccess, for team rows in the type 7 adapter.
     */
    @Override
    public void getSearchTeamSuccess(SearchListEntity entity, boolean isRefresh) {
        if (entity != null) {
            mPage = entity.getPage();
            List<SearchListEntity.TeamBean> list = entity.getTeam();
            if (isRefresh) {
                if (list!=null&&list.size()>0){
                    mRlTop.setVisibility(View.VISIBLE);
                }
                mSearchTeamAdapter.setData(list);
            }else {
                mSearchTeamAdapter.addData(list);
            }
        }
    }

    /**
     * Same rules as getSearchPlayerSuccess, for sports-account rows read from getMedias() into the
     * type 4 adapter.
     */
    @Override
    public void getSearchOctopusSuccess(SearchListEntity entity, boolean isRefresh) {
        if (entity != null) {
            mPage = entity.getPage();
            List<OctopusFollowEntity> list = entity.getMedias();
            if (isRefresh) {
                if (list!=null&&list.size()>0){
                    mRlTop.setVisibility(View.VISIBLE);
                }
                mSearchOctopusAdapter.setData(list);
            } else {
                mSearchOctopusAdapter.addData(list);
            }
        }
    }

    /**
     * Same rules as getSearchPlayerSuccess, for video rows read from getNewsVideo() into the type
     * 2 adapter.
     */
    @Override
    public void getSearchVideoSuccess(SearchListEntity entity, boolean isRefresh) {
        if (entity != null) {
            mPage = entity.getPage();
            List<VideoEntity> list = entity.getNewsVideo();
            if (isRefresh) {
                if (list!=null&&list.size()>0){
                    mRlTop.setVisibility(View.VISIBLE);
                }
                mSearchVideoMoreAdapter.setData(list);
            } else {
                mSearchVideoMoreAdapter.addData(list);
            }
        }
    }

    /**
     * Only a load-more (isRefresh false) that reached the end shows the end line. Every other case just
     * stops the refresh or load indicator.
     */
    @Override
    public void loadFinish(boolean isRefresh, boolean end) {
        if (!isRefresh && end) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.refreshEndComplete();
        }
    }

    @Override
    public void showLoading() {
        // Hands over the rows already loaded, so the loading animation covers the container only
        // while the list is empty; a load-more over existing rows shows nothing. An unknown type
        // does nothing.
        if (mType == 5) {
            setLoadLoading(mSearchPlayerAdapter.getDatas());
        } else if (mType == 4) {
            setLoadLoading(mSearchOctopusAdapter.getDatas());
        } else if (mType == 2) {
            setLoadLoading(mSearchVideoMoreAdapter.getDatas());
        } else if (mType == 6) {
            setLoadLoading(mSearchSpecialAdapter.getDatas());
        } else if (mType == 7) {
            setLoadLoading(mSearchTeamAdapter.getDatas());
        }
    }

    @Override
    public void loadState(int type, int state) {
        // Chooses the adapter by the type argument from the presenter, not by mType.
        if (type == 5) {
            setLoadState(mSearchPlayerAdapter.getDatas(), state);
        } else if (type == 4) {
            setLoadState(mSearchOctopusAdapter.getDatas(), state);
        } else if (type == 2) {
            setLoadState(mSearchVideoMoreAdapter.getDatas(), state);
        }else if (type == 6) {
            setLoadState(mSearchSpecialAdapter.getDatas(), state);
        }else if (type == 7) {
            setLoadState(mSearchTeamAdapter.getDatas(), state);
        }
    }

    /**
     * Shows the loading animation in mFlContainer only when there are no rows yet, null counting
     * as empty.
     */
    private void setLoadLoading(List list) {
        if (list == null || list.size() == 0) {
            ViewUtil.create().setAnimation(SearchVideoMoreActivity.this, mFlContainer);
        }
    }

    /**
     * With no rows, states 0, 1 and 2 pass their own code to ViewUtil.setView and any other state
     * uses the one-argument setView. Once rows exist, the one-argument form is always used,
     * whatever the state.
     */
    private void setLoadState(List list, int state) {
        if (list == null || list.size() == 0) {
            if (state == 2) {
                ViewUtil.create().setView(this, mFlContainer, 2);
            } else {
                if (state == 0) ViewUtil.create().setView(this, mFlContainer, 0);
                else if (state == 1) ViewUtil.create().setView(this, mFlContainer, 1);
                else ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    /**
     * Only a team list reacts. The loop looks for the first row whose team_id equals the event's
     * team id, copies its follow flag, redraws the whole list and stops. Null rows are skipped,
     * and every row is cast to TeamBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectAttentionEvent(SelectAttentionEvent event) {
        if (mType == 7) {
            if (event != null && mSearchTeamAdapter != null && mSearchTeamAdapter.getDatas() != null) {
                for (int i = 0; i < mSearchTeamAdapter.getDatas().size(); i++) {
                    String id = null;
                    SearchListEntity.TeamBean entity=(SearchListEntity.TeamBean) mSearchTeamAdapter.getDatas().get(i);
                    if (entity!=null) {
                        id= entity.getTeam_id();
                        if (TextUtils.equals(event.getTeamId(), id)) {
                            entity.setIs_follow(event.getIs_follow());
                            mSearchTeamAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a sports-account list reacts. Each row's id falls back to media_id when id is empty, so
     * rows that have only a media id still match. Only the first matching row gets the event's at
     * value before the list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent event) {
        if (mType == 4) {
            if (event != null && mSearchOctopusAdapter != null && mSearchOctopusAdapter.getDatas() != null) {
                for (int i = 0; i < mSearchOctopusAdapter.getDatas().size(); i++) {
                    String id = mSearchOctopusAdapter.getDatas().get(i).getId();
                    if (TextUtils.isEmpty(id))
                        id = mSearchOctopusAdapter.getDatas().get(i).getMedia_id();
                    if (TextUtils.equals(event.getId(), id)) {
                        mSearchOctopusAdapter.getDatas().get(i).setAt(event.getAt());
                        mSearchOctopusAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * After the base handling, a sports-account list sets at to "0" on every loaded row and
     * redraws once at the end.
     */
    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
        if (mType == 4) {
            if (mSearchOctopusAdapter != null && mSearchOctopusAdapter.getDatas() != null) {
                for (int i = 0; i < mSearchOctopusAdapter.getDatas().size(); i++) {
                    mSearchOctopusAdapter.getDatas().get(i).setAt("0");
                }
                mSearchOctopusAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        // Adds nothing to the base behaviour.
        super.OnReLoginDialogDissmiss();
    }
}
