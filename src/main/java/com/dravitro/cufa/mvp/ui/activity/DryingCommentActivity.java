/*
 * Shows one community post with its comment list, loaded in two stages. getCommunityNewsDetail
 * fetches the post for the id passed through start, and its callback builds the adapter and
 * recycler view before asking the presenter for page 1 of comments. The presenter reports back
 * through onDataSuccess, onLoadEnd and onRefreshComplete, while onRefresh and onLoadMore use the
 * page and isMore fields to request further pages. EventBus subscribers update coment_count and
 * the adapter's items in place when a comment or reply is posted, so no reload is needed.
 * mDryingListBean and mAdapter stay null until the first post request returns.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.dravitro.cufa.data.event.CommentSuccessEvent;
import com.dravitro.cufa.data.event.DryingCommentSuccessEvent;
import com.dravitro.cufa.di.component.DaggerDryingCommentComponent;
import com.dravitro.cufa.mvp.contract.DryingCommentContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.presenter.DryingCommentPresenter;
import com.dravitro.cufa.mvp.ui.adapter.DryingCommentListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DryingCommentActivity extends BaseManagerActivity<DryingCommentPresenter> implements DryingCommentContract.View, XRecyclerView.LoadingListener {

    /**
     * Intent extra key for the post id as a string; start writes it and initData reads it back.
     */
    private static final String NEWS_ID = "news_id";
    @BindView(R.id.toolbar_back)
    ImageView mIvBack;
    @BindView(R.id.tv_titleright)
    RoundTextView mTvTitlerRight;
    @BindView(R.id.recycle_view)
    XRecyclerView mRecycleView;
    @BindView(R.id.fl_state)
    FrameLayout mFlState;
    @BindView(R.id.tv_nocomment)
    TextView mTvNoComment;
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;

    /**
     * Read from the intent in initData, sent with initVisible's map, and reused when the state
     * layer is tapped to retry.
     */
    private String newsid;

    /**
     * Post returned by getCommunityInfo; null until that callback runs, and the refresh, paging
     * and event handlers read its news id.
     */
    private DryingListEntity mDryingListBean;
    /**
     * Comment total behind the title-right label, seeded from the post and raised by one for each
     * top-level comment event.
     */
    private int coment_count;
    private LinearLayoutManager linearLayoutManager;

    private DryingCommentListAdapter mAdapter;

    /**
     * Server's last answer on whether more pages exist; onLoadMore only sends a request while it
     * is true.
     */
    private boolean isMore;//评论分页
    /**
     * Next page to request: reset to 1 on refresh, and after a page with comments and isMore true,
     * set to that page plus one, e.g. page 3 returned gives 4.
     */
    private int page = 1;
    /**
     * Only read in onLoadMore and assigned nowhere else; onDataSuccess has a parameter of the same
     * name that shadows it, so that method leaves this field alone.
     */
    private int loadType = 1;
    /**
     * Limits the loading animation in onloadStart to one run; the state-layer click sets it back
     * to true.
     */
    private boolean isFirstLoad = true;

    /**
     * When isFinish is true the context must be an Activity, because it is cast and finished right
     * after the new screen is launched.
     */
    public static void start(Context context, boolean isFinish, String newsId) {
        Intent intent = new Intent(context, DryingCommentActivity.class);
        intent.putExtra(NEWS_ID, newsId);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDryingCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drying_reply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        newsid = getIntent().getStringExtra(NEWS_ID);
        // The animation starts on mFlState before the post request so it is visible while the post
        // loads.
        onloadStart();
        getCommunityNewsDetail(newsid);
        mToolBarTitle.setText("帖子详情");
        mToolBarTitle.setTextColor(Color.parseColor("#20243D"));
        mToolBarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * A new adapter and layout manager are built on every successful call, so a retry from the
     * state layer replaces the list that was shown before.
     */
    public void getCommunityNewsDetail(String news_id) {
        int newid = StringUtil.parseInt(news_id);
        RequestUtil.create().getCommunityInfo(newid, (BaseEntity<DryingListEntity> entity) -> {
            mDryingListBean = entity.getData();
            coment_count = mDryingListBean.getComment_count();
            setCommentNum();
            // The label is hidden when the post has zero comments and shown otherwise.
            mTvTitlerRight.setVisibility(coment_count == 0 ? View.GONE : View.VISIBLE);


            mAdapter = new DryingCommentListAdapter(new ArrayList<>(), mDryingListBean.getNews_id(), mDryingListBean.getContent(), "1", mDryingListBean.getAuthor_id());
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRecycleView.setLayoutManager(linearLayoutManager);
            mRecycleView.setAdapter(mAdapter);
            mRecycleView.setLoadingListener(this);
            mRecycleView.setLoadingMoreEnabled(true);
            mAdapter.setShowMoreReply(true);
            mAdapter.setCommentType(2);

            // Load type 1 marks a first load, which makes onDataSuccess put the post itself into
            // the adapter ahead of the comments.
            if (mPresenter != null) {
                mPresenter.getAllComent(mDryingListBean.getNews_id(), "1", 1);
            }

        });

    }

    @Override
    protected void initVisible() {
        super.initVisible();
        Map<String, String> map = new HashMap<>();
        map.put("news_id", newsid);
        // Passes the post id to setNetExtr each time initVisible runs.
        setNetExtr(map);
    }


    public void setCommentNum() {
        // The label is the count formatted by StringUtil.changeTenThousand followed by the fixed
        // suffix.
        TextUtil.setText(mTvTitlerRight, StringUtil.changeTenThousand(coment_count) + "评论");
    }

    @OnClick({R.id.toolbar_back, R.id.lay_goComent, R.id.fl_state})
    public void OnClick(View v) {

        switch (v.getId()) {
            case R.id.toolbar_back://返回不用网登
                finish();

                break;
            case R.id.fl_state:
                // Re-arming isFirstLoad lets the retry run from the post request again, rebuilding
                // the adapter in the callback.
                isFirstLoad = true;
                getCommunityNewsDetail(newsid);
                break;
            case R.id.lay_goComent://去评论
                // If isAnony is true and the post has loaded, SendCommentActivity opens for this
                // post; if true but the post is still null, nothing happens; if false,
                // LoginActivity opens.
                if (Preferences.isAnony()) {
                    if (mDryingListBean != null) {
                        SendCommentActivity.start(this, false, true, mDryingListBean.getNews_id(), "1", "1", "", "", "", "");
                        break;
                    }
                } else {
                    LoginActivity.start(this, false);
                }
                break;

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            //网络请求
            ViewUtil.create().setAnimation(this, mFlState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadEnd(int type) {
        // With an empty adapter, types 0, 1 and 2 are passed to setView with the context, while 4
        // and any other value use the one-argument setView; with items present the one-argument
        // call is used for every type.
        if (mAdapter.getItemCount() == 0) {
            if (type == 4) {
                ViewUtil.create().setView(mFlState);
            } else if (type == 2) {
                ViewUtil.create().setView(this, mFlState, 2);
            } else if (type == 0) {
                ViewUtil.create().setView(this, mFlState, 0);
            } else if (type == 1) {
                ViewUtil.create().setView(this, mFlState, 1);
            } else {
                ViewUtil.create().setView(mFlState);
            }

        } else {
            ViewUtil.create().setView(mFlState);
        }
    }

    @Override
    public void onDataSuccess(CommentListEntity entity, int loadType) {
        // On load type 1 the post entity goes into the adapter first, and the comment page is then
        // added with the same load type.
        if (loadType == 1) {
            mAdapter.setData(mDryingListBean, loadType);
        }
        if (entity != null) {
            isMore = entity.isIs_more();
            // A null or empty list still records isMore but leaves page and the adapter unchanged.
            if (entity.getComment_list() != null && entity.getComment_list().size() > 0) {
                if (isMore)
                    page = entity.getPage() + 1;
                mAdapter.setData(entity, loadType);

            }
        }


    }

    @Override
    public void onRefreshComplete(boolean isEnd) {
        // A true isEnd shows the end-of-list footer; otherwise only the refresh is marked
        // complete.
        if (isEnd) {
            mRecycleView.loadEndLine();
        } else {
            mRecycleView.refreshEndComplete();
        }

    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Page is reset before requesting page 1 as type 1, so after the response a following
            // load-more continues from page 2.
            page = 1;
            mPresenter.getAllComent(mDryingListBean.getNews_id(), page + "", 1);
        }
    }

    @Override
    public void onLoadMore() {
        // With no more pages the footer is ended; since the loadType field stays 1, the
        // empty-string variant is the one used.
        if (!isMore) {
            if (loadType == 1) {
                mRecycleView.loadEndLine("");
            } else {
                mRecycleView.loadEndLine();
            }
        } else {
            if (mPresenter != null) {
                // Load type 2 asks for the next page to be appended rather than replacing the
                // list.
                mPresenter.getAllComent(mDryingListBean.getNews_id(), page + "", 2);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RequestUtil's disDispose runs when the screen is destroyed.
        RequestUtil.create().disDispose();
    }


    /**
     * Runs on the main thread; ignores events without an entity or arriving before the adapter
     * exists, and unlike CommentEvent does not compare news ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DryingCommentSuccessEvent(DryingCommentSuccessEvent dryingCommentSuccessEvent) {
        NormalCommentEntity normalCommentEntity = dryingCommentSuccessEvent.getNormalCommentEntity();
        if (normalCommentEntity == null)
            return;
        if (mAdapter != null) {
            if (TextUtils.equals("1", dryingCommentSuccessEvent.getCommentType())) {//评论
                // The count and label are updated before the entity is appended, and the
                // no-comment text is hidden if it was showing.
                coment_count = coment_count + 1;
                setCommentNum();
                mAdapter.addData(normalCommentEntity);

                if (mTvNoComment.getVisibility() == View.VISIBLE) {
                    mTvNoComment.setVisibility(View.GONE);
                }

            } else if (TextUtils.equals("2", dryingCommentSuccessEvent.getCommentType())) {//子集评论
                // Scans the adapter items for the first NormalCommentEntity whose id equals the
                // event's comment_id and raises its reply count by one, e.g. 4 to 5; the list is
                // redrawn only when a match was found.
                boolean isChange = false;
                if (mAdapter.getInfos() != null) {
                    for (int i = 0; i < mAdapter.getInfos().size(); i++) {
                        Object object = mAdapter.getInfos().get(i);
                        if (object instanceof NormalCommentEntity) {
                            NormalCommentEntity normalCommentEntityStack = (NormalCommentEntity) mAdapter.getInfos().get(i);
                            if (normalCommentEntityStack != null) {
                                if (TextUtils.equals(normalCommentEntity.getComment_id(), normalCommentEntityStack.getId())) {
                                    normalCommentEntityStack.setReply_num(normalCommentEntityStack.getReply_num() + 1);
                                    isChange = true;
                                    break;
                                }
                            }
                        }

                    }
                }

                if (isChange)
                    mAdapter.notifyDataSetChanged();

            }

        }
    }

    /**
     * Acts only on events whose entity has the same news id as this post; events without an entity
     * are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommentEvent(CommentSuccessEvent commentSuccessEvent) {
        NormalCommentEntity normalCommentEntity = commentSuccessEvent.getNormalCommentEntity();
        if (normalCommentEntity != null) {
            if (!TextUtils.equals(mDryingListBean.getNews_id(), normalCommentEntity.getNews_id()))
                return;
        } else {
            return;
        }

        if (TextUtils.equals("1", commentSuccessEvent.getCommentType())) {//评论
            coment_count = coment_count + 1;
            setCommentNum();
            // Runs only when the adapter holds more than one item; if the item at index 2 is a
            // CommentListEntity with a non-null list, its count is set to the new total before the
            // comment is appended.
            if (mAdapter.getInfos() != null && mAdapter.getInfos().size() > 1) {
                Object object = mAdapter.getInfos().size() > 2 ? mAdapter.getInfos().get(2) : null;
                if (object != null && object instanceof CommentListEntity) {
                    CommentListEntity commentListEntity = (CommentListEntity) object;
                    if (commentListEntity.getComment_list() != null) {
                        commentListEntity.setCount(coment_count);
                    }
                }

                mAdapter.addData(normalCommentEntity);
                // After appending, the state layer is reset and the list scrolls so position 2
                // sits at the top with zero offset.
                ViewUtil.create().setView(mFlState);
                linearLayoutManager.scrollToPositionWithOffset(2, 0);
            }


        } else if (TextUtils.equals("2", commentSuccessEvent.getCommentType())) {//子集评论
            // Same first-match reply-count bump as in DryingCommentSuccessEvent, followed by a
            // redraw only on a match.
            boolean isChange = false;
            for (int i = 0; i < mAdapter.getInfos().size(); i++) {
                Object object = mAdapter.getInfos().get(i);
                if (object != null && object instanceof NormalCommentEntity) {
                    NormalCommentEntity normalCommentEntityStack = (NormalCommentEntity) object;
                    if (normalCommentEntityStack != null) {
                        if (TextUtils.equals(normalCommentEntity.getComment_id(), normalCommentEntityStack.getId())) {
                            normalCommentEntityStack.setReply_num(normalCommentEntityStack.getReply_num() + 1);
                            isChange = true;
                            break;
                        }
                    }
                }
            }

            if (isChange)
                mAdapter.notifyDataSetChanged();

        }
    }
}
