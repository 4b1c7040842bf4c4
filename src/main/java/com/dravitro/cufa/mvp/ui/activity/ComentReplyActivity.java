/*
 * Shows the replies to a single comment and keeps the reply count in the toolbar up to date. The
 * activity is opened with start(), which writes the extras that initData reads back. initData
 * builds a CommentReplyAdapter in an XRecyclerView and asks the presenter for page 1. Replies come
 * back through onGetCommetSuccess; onloadStart and onLoadEnd switch the overlay in flState between
 * a loading animation, state views and nothing. Refresh, load-more and sort changes all go through
 * mPresenter.getComentData with the page and load type held in fields. Two EventBus subscribers
 * add newly posted replies for the same news item to the list and raise the count.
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
import com.dravitro.cufa.data.event.DryingCommentSuccessEvent;
import com.dravitro.cufa.di.component.DaggerComentReplyComponent;
import com.dravitro.cufa.mvp.contract.ComentReplyContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.ReplyCommentEntity;
import com.dravitro.cufa.mvp.presenter.CommentReplyPresenter;
import com.dravitro.cufa.mvp.ui.adapter.CommentReplyAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareBitmapUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComentReplyActivity extends BaseManagerActivity<CommentReplyPresenter> implements ComentReplyContract.View, XRecyclerView.LoadingListener, CommentReplyAdapter.OnShorChangeLisenter {
    private static final String EXTRANAME_AUTHOR = "author";
    private static final String EXTRANAME_COM_ID = "com_id";
    private static final String EXTRANAME_FIRST_BEAN = "first_bean";
    private static final String EXTRANAME_IS_DRYING = "is_drying";
    private static final String EXTRANAME_NEWSID = "newsId";
    private static final String EXTRANAME_NEWSTYPE = "newsType";
    private static final String EXTRANAME_TITLE = "title";
    private static final String EXTRANAME_TO_UID = "to_uid";
    private CommentReplyAdapter adapter;
    private String authors;
    /**
     * Becomes true only after the first successful load, and it gates the reply button in onClick.
     */
    private boolean canClick;
    private String com_id;
    private NormalCommentEntity first_bean;

    @BindView(R.id.fl_state)
    FrameLayout flState;
    private boolean isDrying;
    /**
     * Set from the server's is_more flag on each successful load. When false, onLoadMore shows the
     * end line instead of making a request.
     */
    private boolean isMore;

    @BindView(R.id.lay_goComent)
    LinearLayout layGoComent;
    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.ll_bar)
    LinearLayout mLlBar;

    @BindView(R.id.tv_bar)
    TextView mTvBar;
    private String newsId;
    private String newsType;

    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    /**
     * Reply total shown in the toolbar. It is taken from each loaded page and incremented by each
     * reply event.
     */
    private int reply_count;
    private String shareCommentUrl;
    private String title;
    private String to_uid;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * While true, the next onloadStart shows the loading animation. It is cleared after the first
     * show and set again when the user taps retry.
     */
    boolean isFirstLoad = true;
    /**
     * Next page to request. It starts at 1 and is advanced only when the server reports more
     * replies.
     */
    private int page = 1;
    /**
     * Passed to the presenter with each request: 1 for the first page, a refresh or a sort change,
     * and 2 for load-more.
     */
    private int loadType = 1;
    private String sort = "0";

    @Override
    public void onReplyComment() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * With finish true, context must be an Activity, or the cast throws ClassCastException.
     * firstBean travels as a Serializable extra, and initData reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, boolean finish, boolean isDrying, String newsId, String title, String newsType, String com_id, String to_uid, NormalCommentEntity firstBean, String authors) {
        Intent i = new Intent(context, ComentReplyActivity.class);
        i.putExtra("title", title);
        i.putExtra("newsId", newsId);
        i.putExtra("newsType", newsType);
        i.putExtra("com_id", com_id);
        i.putExtra("to_uid", to_uid);
        i.putExtra("first_bean", firstBean);
        i.putExtra("is_drying", isDrying);
        i.putExtra("author", authors);
        context.startActivity(i);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coment_reply;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerComentReplyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        this.newsId = intent.getStringExtra("newsId");
        this.title = intent.getStringExtra("title");
        this.newsType = intent.getStringExtra("newsType");
        this.com_id = intent.getStringExtra("com_id");
        this.to_uid = intent.getStringExtra("to_uid");
        this.isDrying = intent.getBooleanExtra("is_drying", false);
        this.first_bean = (NormalCommentEntity) intent.getSerializableExtra("first_bean");
        this.authors = intent.getStringExtra("author");
        // Placeholder title, replaced by the reply count once the first page arrives.
        this.toolbarTitle.setText("回复");
        this.linearLayoutManager = new LinearLayoutManager(this);
        this.recycleView.setLayoutManager(this.linearLayoutManager);
        // The adapter starts with an empty list and gets this activity as its sort-change
        // listener.
        this.adapter = new CommentReplyAdapter(new ArrayList<>(), this.newsId, this.title, this.newsType, this.authors, this);
        this.adapter.setShowMoreReply(false);
        this.adapter.setCommentType(3);
        this.adapter.setDrying(this.isDrying);
        this.adapter.setHasStableIds(true);
        this.recycleView.setAdapter(this.adapter);
        this.recycleView.setLoadingListener(this);
        // Pull-to-refresh is off, so the only way to refresh is tapping flState. Load-more stays
        // on and is gated by isMore.
        this.recycleView.setPullRefreshEnabled(false);
        this.recycleView.setLoadingMoreEnabled(true);
        Map<String, String> map = new HashMap<>();
        map.put("news_id", this.newsId);
        map.put("comment_id", this.com_id);
        setNetExtr(map);
        if (this.mPresenter != null) {
            // The first request uses loadType 1 and page 1, which is the initial value of
            // this.page.
            this.mPresenter.getComentData(this.newsId, this.com_id, 1, this.page + "");
        }
        setStatusBar(false);
        this.mLlBar.setBackgroundResource(R.color.transparent);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        this.adapter.setOnShareClickLisener(new CommentReplyAdapter.OnShareClickLisener() {
            @Override
            public void onSharedClick(NormalCommentEntity bean) {
                ComentReplyActivity.this.onShareComment(bean);
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.lay_goComent, R.id.fl_state})
    public void onClick(View v) {
        // isFastClick is keyed by view id, and a click it reports as too fast is dropped.
        if (!ClickUtil.isFastClick(v.getId())) {
            int id = v.getId();
            switch (id) {
                case R.id.fl_state:
                    // Retry tap: isFirstLoad is reset so the loading animation shows again, and
                    // then the first page is requested.
                    this.isFirstLoad = true;
                    onRefresh();
                    return;
                case R.id.lay_goComent:
                    // Opening the reply screen needs a loaded page and a first comment with user
                    // info, because that user's name is passed along.
                    if (this.canClick && this.first_bean != null && this.first_bean.getUser_info() != null) {
                        SendCommentActivity.start(this, false, this.isDrying, this.newsId, this.newsType, "2", "", this.to_uid, this.com_id, this.first_bean.getUser_info().getUsername());
                        return;
                    }
                    return;
                case R.id.toolbar_back:
                    finish();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Always requests page "1" instead of this.page. The page counter is adjusted later by
        // onGetCommetSuccess.
        this.loadType = 1;
        if (this.mPresenter != null) {
            this.mPresenter.getComentData(this.newsId, this.com_id, this.loadType, "1");
        }
    }

    @Override
    public void onLoadMore() {
        // When the server has said there is nothing more, no request is made and the list only
        // shows its end line.
        if (!this.isMore) {
            this.recycleView.loadEndLine();
            return;
        }
        this.loadType = 2;
        if (this.mPresenter != null) {
            this.mPresenter.getComentData(this.newsId, this.com_id, this.loadType, this.page + "");
        }
    }

    @Override
    public void onGetCommetSuccess(BaseEntity<ReplyCommentEntity> entity, int type) {
        // Responses with a null entity or null data are ignored, so canClick, page and the count
        // stay as they were.
        if (entity != null && entity.getData() != null) {
            this.toolbarTitle.setText("");
            this.canClick = true;
            this.adapter.setData(entity.getData(), type);
            if (this.adapter.getInfos().size() != 0) {
                // The state overlay is cleared only when the adapter now holds at least one item.
                // An empty result leaves it for onLoadEnd to handle.
                ViewUtil.create().setView(this.flState);
            }
            this.isMore = entity.getData().isIs_more();
            this.reply_count = entity.getData().getReply_num();
            changeComentCount();
            if (this.isMore) {
                // Example: the server returns page 2 with is_more true, so the next load-more asks
                // for page 3. If is_more is false, page is left unchanged.
                this.page = entity.getData().getPage() + 1;
            }
        }
    }

    private void changeComentCount() {
        // The count is formatted by StringUtil.changeTenThousand before the suffix is appended.
        // For example, reply_count 9 becomes the formatted 9 followed by the label.
        this.toolbarTitle.setText(StringUtil.changeTenThousand(this.reply_count) + "条回复");
    }

    @Override
    public void onRefreshComplete(boolean isGetList) {
        // Ends the list's refresh indicator whether or not a list came back.
        this.recycleView.refreshEndComplete();
    }

    @Override
    public void onloadStart() {
        // The animation is shown only for the first load or after a retry tap, not for load-more
        // or sort changes.
        if (this.isFirstLoad) {
            ViewUtil.create().setAnimation(this, this.flState);
            this.isFirstLoad = false;
        }
    }

    @Override
    public void onLoadEnd(int code) {
        // State views are shown only when the list is empty. Code 4 and unknown codes clear the
        // overlay, while codes 0, 1 and 2 are passed through to ViewUtil.
        if (this.adapter.getItemCount() == 0) {
            if (code == 4) {
                ViewUtil.create().setView(this.flState);
            } else if (code == 2) {
                ViewUtil.create().setView(this, this.flState, 2);
            } else if (code == 0) {
                ViewUtil.create().setView(this, this.flState, 0);
            } else if (code == 1) {
                ViewUtil.create().setView(this, this.flState, 1);
            } else {
                ViewUtil.create().setView(this.flState);
            }
        } else {
            // With items already on screen, the overlay is always cleared, so a failed load-more
            // does not cover the existing replies.
            ViewUtil.create().setView(this.flState);
        }
    }

    @Override
    public void onShareComment(NormalCommentEntity bean) {
        if (bean != null) {
            // The share link combines the comment id with type=3. The share sheet opens only if
            // the comment has user info, because the author's name and avatar are needed.
            this.shareCommentUrl = WebUrlConstant.WEB_SHARE_URL + "?id=" + bean.getId() + "&type=3";
            if (bean.getUser_info() != null) {
                new ShareBitmapUtil(this).showShareComment(this.title, bean.getUser_info().getUsername(), bean.getContent(), bean.getUser_info().getHeadimage(), this.shareCommentUrl, this.newsId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestUtil.create().disDispose();
    }

    @Override
    public void onSortChange(String sort) {
        // A new sort restarts from page 1 with loadType 1, the same as a first load.
        this.sort = sort;
        this.loadType = 1;
        this.page = 1;
        if (this.mPresenter != null) {
            this.mPresenter.getComentData(this.newsId, this.com_id, this.loadType, this.page + "");
        }
    }

    /**
     * Delivered on the main thread because it updates views. Only newsId is compared, and comment
     * type "1" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommentEvent(CommentSuccessEvent event) {
        NormalCommentEntity bean = event.getNormalCommentEntity();
        if (bean == null) {
            return;
        }
        if (!TextUtils.equals(this.newsId, bean.getNews_id())) {
            return;
        }
        if (TextUtils.equals("1", event.getCommentType())) {
            return;
        }
        // Types "2" and "3" are handled the same way. Any other type changes nothing.
        if (TextUtils.equals("2", event.getCommentType())) {
            // Example: a count of 9 becomes 10, the toolbar is updated, and the overlay is cleared
            // because the list now has content.
            this.reply_count++;
            changeComentCount();
            ViewUtil.create().setView(this.flState);
            // If the first list item is the ReplyCommentEntity header, its reply_num is kept equal
            // to the toolbar count.
            if (this.adapter.getInfos() != null && this.adapter.getInfos().size() > 0 && this.adapter.getInfos().get(0) instanceof ReplyCommentEntity) {
                ((ReplyCommentEntity) this.adapter.getInfos().get(0)).setReply_num(this.reply_count);
            }
            this.adapter.addData(bean);
            // Scrolls so that position 1, just after the header, is at the top, which brings the
            // newly added reply into view.
            this.linearLayoutManager.scrollToPositionWithOffset(1, 0);
        } else if (TextUtils.equals("3", event.getCommentType())) {
            this.reply_count++;
            changeComentCount();
            ViewUtil.create().setView(this.flState);
            if (this.adapter.getInfos() != null && this.adapter.getInfos().size() > 0 && this.adapter.getInfos().get(0) instanceof ReplyCommentEntity) {
                ((ReplyCommentEntity) this.adapter.getInfos().get(0)).setReply_num(this.reply_count);
            }
            this.adapter.addData(bean);
            this.linearLayoutManager.scrollToPositionWithOffset(1, 0);
        }
    }

    /**
     * Same filtering and update logic as CommentEvent, applied to DryingCommentSuccessEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DryingCommentSuccessEvent(DryingCommentSuccessEvent event) {
        NormalCommentEntity bean = event.getNormalCommentEntity();
        if (bean == null) {
            return;
        }
        if (!TextUtils.equals(this.newsId, bean.getNews_id())) {
            return;
        }
        if (TextUtils.equals("1", event.getCommentType())) {
            return;
        }
        if (TextUtils.equals("2", event.getCommentType())) {
            this.reply_count++;
            changeComentCount();
            ViewUtil.create().setView(this.flState);
            if (this.adapter.getInfos() != null && this.adapter.getInfos().size() > 0 && this.adapter.getInfos().get(0) instanceof ReplyCommentEntity) {
                ((ReplyCommentEntity) this.adapter.getInfos().get(0)).setReply_num(this.reply_count);
            }
            this.adapter.addData(bean);
            this.linearLayoutManager.scrollToPositionWithOffset(1, 0);
        } else if (TextUtils.equals("3", event.getCommentType())) {
            this.reply_count++;
            changeComentCount();
            ViewUtil.create().setView(this.flState);
            if (this.adapter.getInfos() != null && this.adapter.getInfos().size() > 0 && this.adapter.getInfos().get(0) instanceof ReplyCommentEntity) {
                ((ReplyCommentEntity) this.adapter.getInfos().get(0)).setReply_num(this.reply_count);
            }
            this.adapter.addData(bean);
            this.linearLayoutManager.scrollToPositionWithOffset(1, 0);
        }
    }
}
