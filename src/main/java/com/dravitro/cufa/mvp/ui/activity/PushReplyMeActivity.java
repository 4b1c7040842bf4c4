/*
 * Shows the replies under one news comment, identified by news, comment, reply and r ids read from
 * the launching intent. It asks the presenter for the first page and receives results through the
 * contract callbacks. onloadStart shows a loading animation, OnReplyDataSuccess builds a fresh
 * adapter and fills it, OnMoreReplyDataSuccess adds later pages, and onLoadEnd picks the state
 * overlay. The fields isMore and page carry each more-replies response into the next onLoadMore
 * request, and loadType tells the presenter whether a call is a refresh (1) or a load-more (2).
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerPushReplyMeComponent;
import com.dravitro.cufa.di.module.PushReplyMeModule;
import com.dravitro.cufa.mvp.contract.PushReplyMeContract;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeEntity;
import com.dravitro.cufa.mvp.model.entity.PushReplyMeMoreEntity;
import com.dravitro.cufa.mvp.presenter.PushReplyMePresenter;
import com.dravitro.cufa.mvp.ui.adapter.PushReplyMeAdapter;
import com.dravitro.cufa.util.ShareBitmapUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：推送回复我的界面</p>
 */
public class PushReplyMeActivity extends BaseManagerActivity<PushReplyMePresenter> implements PushReplyMeContract.View, XRecyclerView.LoadingListener {
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.tv_bar)
    TextView mTvBar;

    /**
     * Read in initData and passed unchanged to every presenter request; when the screen is opened
     * through start() the intent has no extras, so all four are null.
     */
    private String mNewsId;
    private String mCommentId;
    private String mReplyId;
    private String mRId;
    /**
     * Set from each response; it is false until the first response arrives, so an earlier
     * load-more only shows the end line.
     */
    private boolean isMore;

    /**
     * Used both as intent extra keys and as keys of the map given to setNetExtr, so a value stored
     * by startNewTAask is read back under the same name.
     */
    private static String EXTRANAME_NEWSID = "news_id";
    private static String EXTRANAME_COMMENTID = "comment_id";
    private static String EXTRANAME_REPLYID = "reply_id";
    private static String EXTRANAME_RID = "r_id";

    private PushReplyMeAdapter adapter;

    /**
     * Page number sent on load-more; for example, a response with page 2 and is_more true makes
     * the next request ask for "3".
     */
    private int page = 1;
    private int loadType = 1;
    /**
     * Limits the loading animation to the first request and to retries started from the state
     * overlay.
     */
    private boolean isFirstLoad = true;
    private String mNewsTitle;

    /**
     * Passes no extras; with isFinish true the context is cast to Activity, so a non-activity
     * context would throw ClassCastException.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, PushReplyMeActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Sets FLAG_ACTIVITY_NEW_TASK so the start works without an activity context, but isFinish
     * true still needs one for the cast.
     */
    public static void startNewTAask(Context context, boolean isFinish, String newsId, String commentId, String replyId, String rId) {
        Intent intent = new Intent(context, PushReplyMeActivity.class);

            intent.putExtra(EXTRANAME_NEWSID, newsId);
            intent.putExtra(EXTRANAME_COMMENTID, commentId);
            intent.putExtra(EXTRANAME_REPLYID, replyId);
            intent.putExtra(EXTRANAME_RID, rId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPushReplyMeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pushReplyMeModule(new PushReplyMeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar, true);
        toolbarTitle.setText("我的回复");
        Intent intent = getIntent();
        mNewsId = intent.getStringExtra(EXTRANAME_NEWSID);
        mCommentId = intent.getStringExtra(EXTRANAME_COMMENTID);
        mReplyId = intent.getStringExtra(EXTRANAME_REPLYID);
        mRId = intent.getStringExtra(EXTRANAME_RID);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        recycleView.setLayoutManager(layoutManager);
        // Placeholder with an empty list and blank title and type; it is not attached to the list,
        // but it keeps adapter non-null for onLoadEnd and OnMoreReplyDataSuccess until the first
        // response replaces it.
        adapter = new PushReplyMeAdapter(this, new ArrayList<>(), mNewsId, "", "");
        // mPresenter is filled in setupActivityComponent; without it no request is made and the
        // screen stays empty.
        if (mPresenter != null) {
            mPresenter.mycomReply(mNewsId, mCommentId, mReplyId, mRId, loadType);
        }

       Map<String,String> map = new HashMap<>();
        map.put(EXTRANAME_NEWSID,mNewsId);map.put(EXTRANAME_COMMENTID,mCommentId);
        map.put(EXTRANAME_REPLYID,mReplyId);map.put(EXTRANAME_RID,mRId);
        setNetExtr(map);
    }

    @OnClick({R.id.toolbar_back, R.id.fl_state})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            // Resets isFirstLoad so a retry from the state overlay shows the loading animation
            // again.
            case R.id.fl_state:
                isFirstLoad = true;
                onRefresh();
                break;

        }

    }

    @Override
    public void onRefreshComplete(boolean hasError) {
        // An error finishes with the end line instead of the normal refresh-complete state.
        if (hasError) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();

        }
    }

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_push_reply_me;
    }

    @Override
    public void onRefresh() {
        loadType = 1;
        if (mPresenter != null)
            mPresenter.mycomReply(mNewsId, mCommentId, mReplyId, mRId, loadType);
    }

    @Override
    public void onLoadMore() {
        // Without more pages no request is made and only the end line is shown.
        if (isMore) {
            loadType = 2;
            if (mPresenter != null)
                mPresenter.moreMyCommentReply(mNewsId, mCommentId, mReplyId, mRId, page + "", loadType);
        } else {
            recycleView.loadEndLine();
        }
    }

    //开始加载
    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(this, flState);
            isFirstLoad = false;
        }

    }

    @Override
    public void OnReplyDataSuccess(PushReplyMeEntity entity, int type) {
        if (entity == null)
            return;
        // A response without news_info is dropped entirely, so isMore and the title are not
        // updated.
        if (entity.getNews_info() != null) {
            isMore = entity.isIs_more();
            mNewsTitle = entity.getNews_info().getTitle();
            // A new adapter for each first-page response means a refresh replaces earlier rows;
            // the title is also kept in mNewsTitle for sharing.
            adapter = new PushReplyMeAdapter(this, new ArrayList<>(), mNewsId, entity.getNews_info().getTitle(),entity.getNews_info().getNews_stype());
            adapter.setOnShareClickLisener(new PushReplyMeAdapter.OnShareClickLisener() {
                @Override
                public void onSharedClick(NormalCommentEntity entity) {
                    if (entity != null&&entity.getUser_info()!=null) {

                        // The share card uses mNewsTitle from the latest response plus the clicked
                        // comment's author name, content and head image.
                        new ShareBitmapUtil(PushReplyMeActivity.this).showShareComment(mNewsTitle, entity.getUser_info().getUsername(), entity.getContent()
                                , entity.getUser_info().getHeadimage(), mNewsId,"");

                    }
                }
            });
            recycleView.setAdapter(adapter);
            // Pull-to-refresh and load-more are switched off while the listener is still
            // registered; onRefresh is also reached from the state overlay tap.
            recycleView.setPullRefreshEnabled(false);
            recycleView.setLoadingMoreEnabled(false);
            recycleView.setLoadingListener(this);
            adapter.setShowMoreReply(false);
            adapter.setCommentType(3);
            adapter.notifyDataSetChanged();
            adapter.setData(entity, type, isMore);
        }
    }

    @Override
    public void OnMoreReplyDataSuccess(PushReplyMeMoreEntity entity, int type) {
        if (entity != null) {
            isMore = entity.isIs_more();
            // page advances only while more pages remain, so it keeps the last value once is_more
            // turns false.
            if (isMore)
                page = entity.getPage() + 1;
            adapter.setData(entity, type, isMore);
        }
    }

    //结束加载
    @Override
    public void onLoadEnd(int type) {
        // With an empty list, types 4 and any unlisted value call only the one-argument setView,
        // type 2 calls both forms, and types 0 and 1 pass their own code; with rows present only
        // the one-argument form is called.
        if (adapter.getItemCount() == 0) {//在没有数据的情况下
            if (type == 4) {
                ViewUtil.create().setView(flState);
            } else if (type == 2) {
                ViewUtil.create().setView(flState);
                ViewUtil.create().setView(this, flState, 2);
            } else if (type == 0) {
                ViewUtil.create().setView(this, flState, 0);
            } else if (type == 1) {
                ViewUtil.create().setView(this, flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }

        } else
            ViewUtil.create().setView(flState);

    }
}
