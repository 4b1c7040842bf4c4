/*
 * Shows the paged comment list for one news item and keeps it in step with new comments. initData
 * reads the news id, title and types from the extras set by start(), builds the adapter and
 * requests page 1. The presenter then calls back onloadStart, onGetCommetSuccess,
 * onRefreshComplete and onLoadEnd, which fill the adapter, update paging state and switch the
 * flState overlay. Refresh and sort changes request with loadType 1 and page "1", while load-more
 * uses loadType 2 and the next page. CommentSuccessEvent posts for the same news id add a comment
 * or raise a reply count without reloading.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.CommentSuccessEvent;
import com.dravitro.cufa.di.component.DaggerAllComentComponent;
import com.dravitro.cufa.mvp.contract.AllComentContract;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.presenter.AllCommentPresenter;
import com.dravitro.cufa.mvp.ui.adapter.AllComentAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareBitmapUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有的评论voide
 */
public class AllCommentActivity extends BaseManagerActivity<AllCommentPresenter> implements AllComentContract.View, XRecyclerView.LoadingListener, AllComentAdapter.OnShorChangeLisenter {
    private AllComentAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;

    @BindView(R.id.lay_goComent)
    LinearLayout layGoComent;

    private String newsId;
    private String newsType;
    private String newsTitle;
    /**
     * Holds the total comment count from the last response. Each top-level comment event then
     * raises it by one.
     */
    private int coment_count;
    private String commentType;
    /**
     * Holds the server's flag for further pages. While it is false, onLoadMore shows the end line
     * and sends no request.
     */
    private boolean isMore;

    /**
     * Stays false until the first successful response, so the write-comment bar does nothing
     * before the list has loaded.
     */
    boolean canClick;

    //控制首次加载的动画
    boolean isFirstLoad = true;

    /**
     * The next page to request on load-more. It is set to the response's page plus one, and only
     * when more pages exist. Example: a response with page 2 and is_more true sets it to 3.
     */
    private int page = 1;
    private int loadType = 1;
    private String sort = "0";

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.fl_state)
    FrameLayout flState;

    private static final String EXTRANAME_NEWSTITLE = "newsTitle";
    private static final String EXTRANAME_NEWSID = "newsId";
    private static final String EXTRANAME_COMMENTTYPE = "commentType";
    private static final String EXTRANAME_NEWSTYPE = "newsType";

    /**
     * newsid is stored under the key newsId. When isFinish is true the context is cast to
     * Activity, so it must be one.
     */
    public static void start(Context context, boolean isFinish, String newsid, String newsTitle, String newsType, String commentType) {
        Intent intent = new Intent(context, AllCommentActivity.class);
        intent.putExtra(EXTRANAME_NEWSTITLE, newsTitle);
        intent.putExtra(EXTRANAME_NEWSID, newsid);
        intent.putExtra(EXTRANAME_NEWSTYPE, newsType);
        intent.putExtra(EXTRANAME_COMMENTTYPE, commentType);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_coment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllComentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.lay_goComent, R.id.toolbar_back, R.id.fl_state})
    public void onClick(View view) {
        // Clicks are handled only when ClickUtil.isFastClick returns false for that view's id.
        if (!ClickUtil.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.lay_goComent: {
                    if (canClick) {
                        SendCommentActivity.start(this, false, false, newsId, newsType, commentType, "", "", "", "");
                    }
                    break;
                }
                case R.id.toolbar_back:
                    finish();
                    break;
                case R.id.fl_state:
                    // Resetting the flag makes onloadStart play the loading animation again for
                    // this retry.
                    isFirstLoad = true;
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar, true);
        Intent intent = getIntent();
        newsTitle = intent.getStringExtra(EXTRANAME_NEWSTITLE);
        newsId = intent.getStringExtra(EXTRANAME_NEWSID);
        newsType = intent.getStringExtra(EXTRANAME_NEWSTYPE);
        commentType = intent.getStringExtra(EXTRANAME_COMMENTTYPE);
        toolbarTitle.setText(getResources().getString(R.string.coment));
        linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list and gets its content through setData once the
        // first response arrives.
        adapter = new AllComentAdapter(new ArrayList<>(), newsId, newsTitle, newsType, this);
        adapter.setShowMoreReply(true);
        adapter.setCommentType(2);
        adapter.setHasStableIds(true);
        recycleView.setAdapter(adapter);
        recycleView.setLoadingListener(this);
        recycleView.setPullRefreshEnabled(true);
        recycleView.setLoadingMoreEnabled(true);
        Map<String, String> data = new HashMap<>();
        data.put("newsId", newsId);
        setNetExtr(data);
        // If mPresenter is null, no request is sent and the list stays empty.
        if (mPresenter != null) {
            mPresenter.getComentData(newsId, loadType, "1");
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // This needs the adapter built in initData. If initEvents ran first, adapter would still
        // be null.
        adapter.setOnShareClickLisener(new AllComentAdapter.OnShareClickLisener() {
            @Override
            public void onSharedClick(NormalCommentEntity commentEntity) {
                onShareComment(commentEntity);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {
        loadType = 1;
        if (mPresenter != null) {
            // Refresh always asks for page "1". The page field is not reset here, and only a later
            // response with more pages changes it.
            mPresenter.getComentData(newsId, loadType, "1");
        }
    }

    @Override
    public void onLoadMore() {
        if (!isMore) {
            recycleView.loadEndLine();
        } else {
            loadType = 2;
            if (mPresenter != null) {
                mPresenter.getComentData(newsId, loadType, page + "");
            }
        }
    }

    @Override
    public void onGetCommetSuccess(CommentListEntity commentListEntity, int type) {
        canClick = true;
        if (commentListEntity != null) {
            // Data reaches the adapter before the paging state is read, and type is passed through
            // unchanged.
            adapter.setData(commentListEntity, type);
            if (commentListEntity != null) {
                isMore = commentListEntity.isIs_more();
                coment_count = commentListEntity.getCount();
                if (isMore) {
                    page = commentListEntity.getPage() + 1;
                }
                changeComentCount();
            }
        }
    }

    @Override
    public void onRefreshComplete(boolean isEnd) {
        // isEnd chooses between showing the end line and just finishing the refresh indicator.
        if (isEnd) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
        }
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(this, flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadEnd(int type) {
        // When the list is empty, type picks the overlay: 0, 1 and 2 go to the three-argument
        // setView, while 4 and any other value use the single-argument form. The single-argument
        // form is also used whenever the adapter has items.
        if (adapter.getItemCount() == 0) {
            if (type == 4) {
                ViewUtil.create().setView(flState);
            } else if (type == 2) {
                ViewUtil.create().setView(this, flState, 2);
            } else if (type == 0) {
                ViewUtil.create().setView(this, flState, 0);
            } else if (type == 1) {
                ViewUtil.create().setView(this, flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    private String shareCommentUrl;

    @Override
    public void onShareComment(NormalCommentEntity commentEntity) {
        if (commentEntity != null) {
            // Example: a comment id of 42 gives WEB_SHARE_URL followed by ?id=42&type=3. The URL
            // is stored even without user info, but the share view is shown only when user info
            // exists.
            shareCommentUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + commentEntity.getId() + "&type=3";
            if (commentEntity.getUser_info() != null) {
                ShareBitmapUtil shareBitmapUtil = new ShareBitmapUtil(this);
                shareBitmapUtil.showShareComment(newsTitle, commentEntity.getUser_info().getUsername(), commentEntity.getContent(), commentEntity.getUser_info().getHeadimage(), newsId, shareCommentUrl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are disposed through the RequestUtil returned by create(), after the
        // base class has run its own teardown.
        RequestUtil.create().disDispose();
    }

    @Override
    public void onSortChange(String selectedSort) {
        // The chosen sort is stored, and the list restarts from page 1 with loadType 1.
        sort = selectedSort;
        loadType = 1;
        page = 1;
        if (mPresenter != null) {
            mPresenter.getComentData(newsId, loadType, page + "");
        }
    }

    private void changeComentCount() {

    }

    /**
     * EventBus事件处理
     * 评论或回复成功后更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommentEvent(CommentSuccessEvent number) {
        NormalCommentEntity normalCommentEntity = number.getNormalCommentEntity();
        if (normalCommentEntity == null) {
            return;
        }
        // Events for other news items are ignored. TextUtils.equals also counts two null ids as
        // equal.
        if (TextUtils.equals(newsId, normalCommentEntity.getNews_id())) {
            // Type "1" is a new top-level comment. The count rises by one and is written to the
            // first adapter item when that item is a CommentListEntity with a non-null comment
            // list.
            if (TextUtils.equals("1", number.getCommentType())) {//评论
                coment_count++;
                if (adapter.getInfos() != null && adapter.getInfos().size() > 0 && adapter.getInfos().get(0) != null && adapter.getInfos().get(0) instanceof CommentListEntity) {
                    if (((CommentListEntity) adapter.getInfos().get(0)).getComment_list() != null) {
                        ((CommentListEntity) adapter.getInfos().get(0)).setCount(coment_count);
                    }
                }
                // After the comment is added, the state overlay is cleared and the list scrolls so
                // position 1 sits at the top with no offset.
                adapter.addData(normalCommentEntity);
                changeComentCount();
                ViewUtil.create().setView(flState);
                linearLayoutManager.scrollToPositionWithOffset(1, 0);
            } else if (TextUtils.equals("2", number.getCommentType())) {//评论的回复
                // Type "2" is a reply. The first NormalCommentEntity whose id equals the reply's
                // comment_id has its reply_num raised by one, for example from 3 to 4. The list
                // redraws only when such a match was found.
                boolean isCommentReply = false;
                if (adapter.getInfos() != null) {
                    for (int i = 0; i < adapter.getInfos().size(); i++) {
                        if (adapter.getInfos().get(i) instanceof NormalCommentEntity) {
                            NormalCommentEntity commentEntity = (NormalCommentEntity) adapter.getInfos().get(i);
                            if (commentEntity != null && TextUtils.equals(normalCommentEntity.getComment_id(), commentEntity.getId())) {
                                isCommentReply = true;
                                commentEntity.setReply_num(commentEntity.getReply_num() + 1);
                                break;
                            }
                        }
                    }
                }
                if (isCommentReply) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
