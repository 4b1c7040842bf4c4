/*
 * Shows a topic page for the news id passed in the launching Intent. The presenter first loads the
 * topic info, and getInfoSuccess picks one of three layouts by topic type "1", "2" or "3". Type 1
 * shows a horizontal strip of group tabs over one flattened list of group headers, items and
 * "more" rows. Each group keeps its own page counter, and the list and tab strip keep each other
 * in sync. Types 2 and 3 use a plain list that pages through one shared counter, mPage.
 * Throughout, the app bar's collapse offset sets the toolbar's opacity and icon colours.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.LRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.di.component.DaggerSpecialComponent;
import com.dravitro.cufa.di.module.SpecialModule;
import com.dravitro.cufa.mvp.contract.SpecialContract;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialInfoEntity;
import com.dravitro.cufa.mvp.model.entity.SpecialMoreEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.SpecialFirstPresenter;
import com.dravitro.cufa.mvp.ui.adapter.SpecialSecondAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SpecialThirdAdapter;
import com.dravitro.cufa.mvp.ui.adapter.SpecialTitleAdapter;
import com.dravitro.cufa.mvp.ui.holder.SpecialLoadMoreHolder;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.RoundAngleFrameLayout;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专题页面
 */
public class SpecialActivity extends BaseManagerActivity<SpecialFirstPresenter> implements SpecialContract.View, LRecyclerView.LoadingListener {

    /**
     * Intent extra key; start() writes it and initData() reads it back into mNewsId.
     */
    private static final String NEWS_ID = "news_id";
    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_pin)
    LinearLayout mLlPin;
    @BindView(R.id.app_cover)
    AppBarLayout mAppCover;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.rl_describe)
    RoundLinearLayout mRlDescribe;
    @BindView(R.id.tv_content)
    TextView mTvVontent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.ct_layout)
    CollapsingToolbarLayout mCtLayout;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.fl_cover)
    RoundAngleFrameLayout mFlCover;

    //上一个页面传递的专题ID
    private String mNewsId;

    /**
     * List adapter for type 1 only; it is created in getInfoSuccess before any call to
     * getNewsinfoDatas, which uses it.
     */
    private SpecialSecondAdapter mSpecialFirstAdapter;
    private SpecialSecondAdapter mSpecialSecondAdapter;
    private SpecialThirdAdapter mSpecialThirdAdapter;
    /**
     * Rows currently shown. For type 1 getNewsinfoDatas replaces it with a rebuilt list; for type
     * 3 it becomes the entity's own news list.
     */
    private List<SpecialEntity.NewsinfoBean> mDatas;
    /**
     * Grouped source data for type 1; every change to a group is made here and then flattened
     * again into mDatas.
     */
    private List<SpecialEntity.NewsinfoBean> firstTypeData = new ArrayList<>();


    private SpecialEntity mSpecialEntity;
    //专题类型
    private String mTopicType;

    /**
     * Overwritten with the entity's topic_id in getInfoSuccess; used for onLoadMore, the subtitle
     * request and the share URL suffix.
     */
    private String mTopicId = "2";
    /**
     * Shared page number for types 2 and 3; it advances only when a returned page has at least one
     * row, so an empty page is asked for again next time.
     */
    private int mPage = 1;
    /**
     * Page counters for topic type 1, one per group topic_id, starting at 1.
     */
    private Map<String, Integer> mGroupPages = new HashMap<>();
    /**
     * Set in getInfoSuccess; sharing is refused while mTitle is empty.
     */
    private String mTitle, mSubTitle;

    /**
     * When finishSelf is true, context is cast to Activity, so callers passing that flag must pass
     * an Activity.
     */
    public static void start(Context context, boolean finishSelf, String newsId) {
        Intent intent = new Intent(context, SpecialActivity.class);
        intent.putExtra(NEWS_ID, newsId);
        context.startActivity(intent);
        if (finishSelf) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .specialModule(new SpecialModule(this))
                .build()
                .inject(this);
    }


    /**
     * The post delays the read until the toolbar has been measured. Using its height as the
     * collapsing layout's minimum keeps the toolbar area visible when the app bar is fully
     * collapsed.
     */
    @Override
    protected void initVisible() {
        super.initVisible();
        setStatusBar(true);
        mLlToolbar.post(new Runnable() {
            @Override
            public void run() {
                mCtLayout.setMinimumHeight(mLlToolbar.getMeasuredHeight());
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_special;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //  沉浸状态栏
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        mNewsId = getIntent().getStringExtra(NEWS_ID);
        // The title starts out transparent; the app bar listener turns it black only once the bar
        // is fully collapsed.
        mTvTitle.setTextColor(getResources().getColor(R.color.transparent));
        // Created only once, so the list given to the adapters in getInfoSuccess is this instance
        // unless it is replaced later.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // Loading begins here, and everything else follows from getInfoSuccess.
        if (mPresenter != null) {
            mPresenter.getSpecialInfo(mNewsId);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("tab_Special", "SpecialActivity");
        MobclickAgent.onEventObject(this, "tab_Special", map);
        Map<String, String> extras = new HashMap<>();
        extras.put("news_id", mNewsId);
        setNetExtr(extras);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.fl_container})
    public void onClick(View view) {
        // ClickUtil.isFastClick is keyed by view id, so a repeated tap on the same control is
        // dropped.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                if (mSpecialEntity != null && !TextUtils.isEmpty(mTitle)) {
                    // The share URL is WEB_SPECIAL_URL followed by the topic id, and the subtitle
                    // gets the 【专题】 prefix.
                    ShareUtil.showSharePosterDialog(this, 1, false, mTitle, "【专题】" + mSubTitle, mSpecialEntity.getDesc(), WebUrlConstant.WEB_SPECIAL_URL + mTopicId, mSpecialEntity.getCover(), mNewsId, true, null);
                }
                break;
            // fl_container is the view used by showLoading and loadState, so a tap on it asks for
            // the topic info again.
            case R.id.fl_container:
                if (mPresenter != null) {
                    mPresenter.getSpecialInfo(mNewsId);
                }
                break;
        }
    }


    /**
     * Flattens groups into display rows: a header per group, then its items, then a "more" row if
     * hasMore. Example: group A with 3 items and no more, and group B with 5 items and more, give
     * 1+3+1+5+1 = 11 rows. A group with no items gets only its header, even if hasMore is set.
     */
    private void getNewsinfoDatas(List<SpecialEntity.NewsinfoBean> data) {
        mDatas.clear();
        if (data != null && data.size() > 0) {
            List<SpecialEntity.NewsinfoBean> rows = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                SpecialEntity.NewsinfoBean info = new SpecialEntity.NewsinfoBean();
                info.setShowTitle(true);
                info.setTitle(data.get(i).getTitle());
                // Each header carries the total group count and its own 1-based position.
                info.setTypeCount(data.size());
                info.setPosition(i + 1);
                info.setTopic_id(data.get(i).getTopic_id());
                rows.add(info);
                List<VideoEntity> newsInfo = data.get(i).getNewsInfo();
                if (newsInfo != null && newsInfo.size() > 0) {
                    for (int j = 0; j < newsInfo.size(); j++) {
                        SpecialEntity.NewsinfoBean infoBean = new SpecialEntity.NewsinfoBean();
                        infoBean.setNews_type(newsInfo.get(j).getNews_type());
                        infoBean.setVideo_time(newsInfo.get(j).getVideo_time());
                        infoBean.setPlay_num(newsInfo.get(j).getPlay_num());
                        infoBean.setNews_id(newsInfo.get(j).getNews_id());
                        infoBean.setTitle(newsInfo.get(j).getTitle());
                        infoBean.setAdd_time(newsInfo.get(j).getAdd_time());
                        infoBean.setCover_pic(newsInfo.get(j).getCover_pic());
                        infoBean.setVideo_cover(newsInfo.get(j).getVideo_cover());
                        // Item rows inherit the group's topic_id; the scroll listener and
                        // setChecked use it to map a row back to its tab.
                        infoBean.setTopic_id(data.get(i).getTopic_id());
                        rows.add(infoBean);
                    }
                    if (data.get(i).isHasMore()) {
                        SpecialEntity.NewsinfoBean infoBeanMore = new SpecialEntity.NewsinfoBean();
                        // The more row carries only the flag and the topic_id that the load-more
                        // click passes back to getPageData.
                        infoBeanMore.setMoreType(true);
                        infoBeanMore.setTopic_id(data.get(i).getTopic_id());
                        rows.add(infoBeanMore);
                    }
                }
            }
            mDatas = rows;
            // When data is null or empty the adapter is not handed a new list.
            mSpecialFirstAdapter.setData(mDatas);
        }
    }


    /**
     * Registered only for types 2 and 3 (type 1 disables load-more), and always pages mTopicId.
     */
    @Override
    public void onLoadMore() {
        getPageData(mTopicId);
    }

    /**
     * Type 1 reads the group's own counter, starting at 1 when the group has none yet; other types
     * use mPage. Example: for a group whose counter is 2, page 2 is requested.
     */
    private void getPageData(String topic_id) {
        if (mPresenter != null) {
            int page = mPage;
            if (TextUtils.equals("1", mTopicType)) {
                Integer groupPage = mGroupPages.get(topic_id);
                page = groupPage == null ? 1 : groupPage;
            }
            mPresenter.getSpecialPageNews(topic_id, page);
        }
    }

    /**
     * A missing entry counts as 1, so the first advance stores 2; each later call adds one more.
     */
    private void advanceGroupPage(String topic_id) {
        Integer page = mGroupPages.get(topic_id);
        mGroupPages.put(topic_id, (page == null ? 1 : page) + 1);
    }

    @Override
    public void showLoading() {
        ViewUtil.create().setAnimation(this, mFlContainer);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    /**
     * Ends the footer's load-more state. For type 1 it also advances the group counter, clears the
     * loading flag on that group's more row and rebuilds the rows from firstTypeData.
     */
    @Override
    public void loadFinish(boolean isEnd, String topic_id) {
        if (isEnd) {
            mRecyclerView.loadEndLine();
        } else {
            mRecyclerView.loadMoreComplete();
        }
        if (TextUtils.equals("1", mTopicType)) {
            advanceGroupPage(topic_id);
            // Only the first matching more row is touched; the loop stops there.
            for (int i = 0; i < mDatas.size(); i++) {
                if (TextUtils.equals(topic_id, mDatas.get(i).getTopic_id())) {
                    if (mDatas.get(i).isMoreType()) {
                        if (mDatas.get(i).isLoadIng()) {
                            mDatas.get(i).setLoadIng(false);
                        }
                        break;
                    }
                }
            }
            getNewsinfoDatas(firstTypeData);
        }
    }


    @Override
    public void loadState(int state) {
        if (state == 0) {
            // State 0 goes to the three-argument setView and any other value to the one-argument
            // form.
            ViewUtil.create().setView(this, mFlContainer, 0);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    private SpecialTitleAdapter mSpecialTitleAdapter;

    /**
     * Stops at once if the response or its special info is null, so nothing below runs and no list
     * adapter is created.
     */
    @Override
    public void getInfoSuccess(SpecialInfoEntity specialInfoEntity) {
        if (specialInfoEntity == null) {
            return;
        }
        mSpecialEntity = specialInfoEntity.getSpecialInfo();
        if (mSpecialEntity == null) {
            return;
        }
        // The topic type from the response wins; the entity's value is used only when that one is
        // empty.
        mTopicType = specialInfoEntity.getTopic_type();
        mTopicId = mSpecialEntity.getTopic_id();
        if (TextUtils.isEmpty(mTopicType)) {
            mTopicType = mSpecialEntity.getTopic_type();
        }
        //专题类型 1：综合 2：列表 3：视频，3不展示描述，直接展示标题
        if (TextUtils.equals(mTopicType, "3")) {
            //3.13:1比例展示
            mFlCover.setAspectRatio(3.13f);
            // Type 3 shows the title on one line, pushed down 30dp, and hides the description
            // block.
            mTvVontent.setPadding(0, DensityUtil.dp2px(this, 30), 0, 0);
            mTvVontent.setSingleLine();
        } else {
            // Types 1 and 2 (and any unknown type) use a 1.92:1 cover.
            mFlCover.setAspectRatio(1.92f);
        }
        mTitle = mSpecialEntity.getTitle();
        mSubTitle = mSpecialEntity.getSub_title();
        TextUtil.setText(mTvVontent, mTitle);
        TextUtil.setText(mTvTitle, mTitle);
        String desc = mSpecialEntity.getDesc();
        // The description is hidden for type 3 and whenever the text is empty.
        if (TextUtils.equals(mTopicType, "3") || TextUtils.isEmpty(desc)) {
            mRlDescribe.setVisibility(View.GONE);
        } else {
            TextUtil.setText(mTvDescribe, desc);
            mRlDescribe.setVisibility(View.VISIBLE);
        }
        GlideUtil.create().loadNormalPic(this, mSpecialEntity.getCover(), mIvCover);
        // For type 1 nothing is set up unless at least one child group exists.
        if (TextUtils.equals(mTopicType, "1")) {
//            综合类型
            if (specialInfoEntity.getSpecialChildrenInfo() != null && specialInfoEntity.getSpecialChildrenInfo().size() > 0) {
                mSpecialTitleAdapter = new SpecialTitleAdapter(specialInfoEntity.getSpecialChildrenInfo());
                mTopManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                mRvTitle.setLayoutManager(mTopManager);
                mRvTitle.setAdapter(mSpecialTitleAdapter);
                // Type 1 turns off the list's own load-more; groups page through their more rows
                // instead.
                mRecyclerView.setLoadingMoreEnabled(false, false);
                mSpecialFirstAdapter = new SpecialSecondAdapter(mDatas);
                mBottomManager = new LinearLayoutManager(this);
                mRecyclerView.setLayoutManager(mBottomManager);
                mRecyclerView.setAdapter(mSpecialFirstAdapter);
                // The first tab starts selected.
                mSpecialTitleAdapter.setSelectorPosition(0);
                mSpecialTitleAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
                    @Override
                    public void onItemClickListner(View view, int position) {
                        setChecked(position, true);
                    }
                });
                mSpecialFirstAdapter.setLoadMoreClickListener(new SpecialLoadMoreHolder.OnLoadMoreClickListener() {
                    @Override
                    public void onLoadMoreClick(String topic_id) {
                        getPageData(topic_id);
                    }
                });
                mRecyclerView.addOnScrollListener(new RecyclerViewListener());
                if (mPresenter != null) {
                    // Fetches every group's items; the result arrives in
                    // getAllSubtitleNewsSuccess.
                    mPresenter.getAllSubtitleNews(mTopicId);
                }
            }
        } else if (TextUtils.equals(mTopicType, "2")) {
//            列表类型
            mRecyclerView.setLoadingListener(this);
            mSpecialSecondAdapter = new SpecialSecondAdapter(mDatas);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSpecialSecondAdapter);
            mTopicId = mSpecialEntity.getTopic_id();

            getPageData(mTopicId);
        } else if (TextUtils.equals(mTopicType, "3")) {
//          视频类型
            mRecyclerView.setLoadingListener(this);
            String video_url = mSpecialEntity.getVideo_url();
            mSpecialThirdAdapter = new SpecialThirdAdapter(this, mDatas, video_url);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mSpecialThirdAdapter);
            mTopicId = mSpecialEntity.getTopic_id();
            // Type 3 rows come from the info response itself, with no page request. When the list
            // is empty, mDatas stays the original list.
            List<SpecialEntity.NewsinfoBean> info = mSpecialEntity.getNewsinfo();
            if (info != null && info.size() > 0) {
                mDatas = info;
                if (!TextUtils.isEmpty(video_url)) {
                    if (mDatas != null) {
                        // With a video URL, an empty bean is added at index 0, so the list gets
                        // one extra leading row ahead of the news rows.
                        mDatas.add(0, new SpecialEntity.NewsinfoBean());
                    }
                }
                mSpecialThirdAdapter.setData(mDatas);
            }
        }
    }


    @Override
    public void getAllSubtitleNewsSuccess(List<SpecialEntity.NewsinfoBean> data) {
        // Data that is null or empty leaves the list and pin bar as they were.
        if (data != null && data.size() > 0) {
            firstTypeData = data;
            for (int i = 0; i < firstTypeData.size(); i++) {
                // A group gets a more row only when it already holds five or more items. Example:
                // 4 items, no more row; 5 items, a more row.
                if (firstTypeData.get(i).getNewsInfo() != null && firstTypeData.get(i).getNewsInfo().size() >= 5) {
                    firstTypeData.get(i).setHasMore(true);
                } else {
                    firstTypeData.get(i).setHasMore(false);
                }
            }
            getNewsinfoDatas(firstTypeData);
            // The pin bar is shown the first time the flattened list has items and is never hidden
            // again here.
            if (mLlPin.getVisibility() == View.GONE) {
                if (mSpecialFirstAdapter != null && mSpecialFirstAdapter.getItemCount() > 0) {
                    mLlPin.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void getLoadMoreSuccess(SpecialMoreEntity specialMoreEntity, String topic_id) {
        if (specialMoreEntity == null) {
            return;
        }
        // For type 1 the new rows go into their group; for the other types they are appended to
        // the shared list.
        List<SpecialEntity.NewsinfoBean> data = specialMoreEntity.getNewsInfo();
        if (TextUtils.equals("1", mTopicType)) {
            // Each group keeps its own page counter.
            advanceGroupPage(topic_id);
            for (int i = 0; i < firstTypeData.size(); i++) {
                if (TextUtils.equals(topic_id, firstTypeData.get(i).getTopic_id())) {
                    if (data != null && data.size() > 0) {
                        // Assumes the matched group's newsInfo list is non-null. More pages stay
                        // available only if this page held at least five rows. Example: 3 rows,
                        // hasMore false, and the more row drops out on rebuild.
                        firstTypeData.get(i).getNewsInfo().addAll(data);
                        if (data.size() >= 5) {
                            firstTypeData.get(i).setHasMore(true);
                        } else {
                            firstTypeData.get(i).setHasMore(false);
                        }
                    } else {
                        firstTypeData.get(i).setHasMore(false);
                    }
                    // Only the first group with this topic_id is updated.
                    break;
                }
            }
            getNewsinfoDatas(firstTypeData);
        } else {
            if (data != null && data.size() > 0) {
                // mPage advances only for a non-empty page, so an empty reply asks for the same
                // page again.
                mPage++;
                mDatas.addAll(data);
                // Whichever of the two adapters exists is notified; for a given type only one of
                // them is created here.
                if (mSpecialSecondAdapter != null) {
                    mSpecialSecondAdapter.notifyDataSetChanged();
                }
                if (mSpecialThirdAdapter != null) {
                    mSpecialThirdAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        // Maps the collapse offset to toolbar opacity. Example: layout height 600, minimum 200 and
        // offset -100 give 100/400*255 = 63.75, cast to 63. Fully collapsed gives 255.
        mAppCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int ctHeight = mCtLayout.getHeight();
                int minimumHeight = mCtLayout.getMinimumHeight();
                int dataHeight = ctHeight - minimumHeight;
                float alpha = 0f;
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    // Fully expanded gives a transparent toolbar.
                    if (verticalOffset == 0) {
                        alpha = 0f;
                    } else {
                        alpha = (float) -verticalOffset / dataHeight * 255f;
                    }
                } else {
                    alpha = 255f;
                }
                mLlToolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                // Once fully collapsed the page switches to black icons and a visible black title,
                // and calls setStatusBar(false). Otherwise it returns to white icons, a hidden
                // title and setStatusBar(true).
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    setStatusBar(false);
                    mIvBack.setImageResource(R.drawable.icon_back_black);
                    mIvRight.setImageResource(R.drawable.icon_special_black);
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_black));
                } else {
                    setStatusBar(true);
                    mIvBack.setImageResource(R.drawable.icon_back_white);
                    mIvRight.setImageResource(R.drawable.icon_special_white);
                    mTvTitle.setTextColor(getResources().getColor(R.color.transparent));
                }
            }
        });
    }

    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        super.OnReLoginDialogDissmiss();
        // Closing the re-login dialog also closes this page.
        finish();
    }



    /**
     * topic_id of the selected tab. The scroll listener compares rows against it so the selection
     * changes only when the group at the top changes.
     */
    private String mCurrentTag = "0";

    /**
     * 一级专题吸顶标题的选中
     *
     * @param currentTag           标题的位置
     * @param autoScrollToPosition 是否自动定位对应tag类型的第一个位置
     */
    private void setChecked(int currentTag, boolean autoScrollToPosition) {
        // Records the tab's topic_id. When asked, it finds the first row with that id, which is
        // the group header, or row 0 if none matches. It jumps the list there, then centres the
        // tab in the strip.
        mCurrentTag = mSpecialTitleAdapter.getDatas().get(currentTag).getTopic_id();
        mSpecialTitleAdapter.setSelectorPosition(currentTag);
        if (autoScrollToPosition) {
            int index = 0;
            if (mDatas != null && mDatas.size() > 0) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (TextUtils.equals(mCurrentTag, mDatas.get(i).getTopic_id())) {
                        index = i;
                        break;
                    }
                }
            }
            smoothMoveToPosition(index);
        }
        // The fresh State is only passed through; the CenterLayoutManager override ignores it and
        // starts a centring scroller.
        mTopManager.smoothScrollToPosition(mRvTitle, new RecyclerView.State(), currentTag);
    }

    private CenterLayoutManager mTopManager;
    private LinearLayoutManager mBottomManager;

    private void smoothMoveToPosition(int position) {
        // Stops any fling first. Then the target row is placed with no animation and offset 0, so
        // it sits at the top edge of the list.
        mRecyclerView.stopScroll();
        mRecyclerView.scrollToPosition(position);
        mBottomManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 把选中的条目居中
     *
     * @param position 选中条目的位置
     */
    private void moveToCenter(int position) {
        // If the tab's view is attached, the strip scrolls by its left edge minus half the strip
        // width. If not, it jumps to position minus half the visible count, clamped at 0. Example:
        // position 8 with 4 children visible goes to 6.
        int firstItemPosition = mTopManager.findFirstVisibleItemPosition();
        int childCount = mTopManager.getChildCount();
        View childAt = mRvTitle.getChildAt(position - firstItemPosition);
        if (childAt != null) {
            int x = childAt.getLeft() - (mRvTitle.getWidth() / 2);
            //平滑滚动到中心位置
            mRvTitle.smoothScrollBy(x, 0);
        } else {
            int moveToPosition = position - (childCount / 2);
            if (moveToPosition <= 0) {
                //如果要移动到的位置小于等于0就重置到0
                mRvTitle.scrollToPosition(0);
                mTopManager.scrollToPositionWithOffset(0, 0);
            } else {
                //滚动到第moveToPosition个位置
                mRvTitle.scrollToPosition(moveToPosition);
                mTopManager.scrollToPositionWithOffset(moveToPosition, 0);
            }
        }
    }

    /**
     * 标题居中
     */
    public class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context) {
            super(context);
        }

        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Every smooth scroll through this manager uses the centring scroller, so the target tab
         * stops in the middle of the strip.
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            centerSmoothScroller.setTargetPosition(position);
            startSmoothScroll(centerSmoothScroller);
        }

        private class CenterSmoothScroller extends LinearSmoothScroller {
            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the box centre minus the view centre. Example: box 0..1000 and view
                // 700..900 give 500-800 = -300, which moves the view left so its centre lands at
                // 500.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        }
    }

    /**
     * 根据滑动列表的滚动修改对应一级专题的选中状态
     */
    private class RecyclerViewListener extends RecyclerView.OnScrollListener {
        /**
         * Added only for type 1, where mSpecialTitleAdapter and mBottomManager exist.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int firstItemPosition = mBottomManager.findFirstVisibleItemPosition();
            // A negative position means nothing is visible, and positions beyond mDatas are
            // skipped.
            if (firstItemPosition >= 0) {
                if (mDatas != null && firstItemPosition < mDatas.size()) {
                    String currentTopicId = mDatas.get(firstItemPosition).getTopic_id();
                    if (!TextUtils.equals(currentTopicId, mCurrentTag)) {
                        mCurrentTag = currentTopicId;
                        if (mSpecialTitleAdapter.getDatas() != null) {
                            for (int i = 0; i < mSpecialTitleAdapter.getDatas().size(); i++) {
                                if (TextUtils.equals(mCurrentTag, mSpecialTitleAdapter.getDatas().get(i).getTopic_id())) {
                                    // Passing false changes the tab only; the list is not moved
                                    // back while the user is scrolling it.
                                    setChecked(i, false);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
