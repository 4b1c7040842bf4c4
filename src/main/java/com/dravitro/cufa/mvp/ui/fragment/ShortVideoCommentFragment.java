/*
 * Shows the comment list for one short video in a paging recycler view, with a total-count title
 * and a state overlay (flState) for loading, empty and error screens. newInstance stores the
 * VideoEntity in the fragment arguments, and onCreate reads its id and title back. initData builds
 * the adapter, and onFirstVisible asks the injected presenter for the first page. Results come
 * back through the contract's View callbacks. The fields page, loadType and isMore carry paging
 * state between onRefresh, onLoadMore and onGetCommetSuccess. EventBus subscribers keep the list
 * in step with comments posted elsewhere and with follow changes on the video author.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.CommentSuccessEvent;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.SharNewsEvent;
import com.dravitro.cufa.di.component.DaggerShortVideoCommentFragmentComponent;
import com.dravitro.cufa.di.module.ShortVideoCommentFragmentModule;
import com.dravitro.cufa.mvp.contract.ShortVideoCommentFragmContract;
import com.dravitro.cufa.mvp.model.ShortVideoCommentFragmPresenter;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.adapter.ShortVideoCommentAdapter;
import com.dravitro.cufa.mvp.ui.popwindow.VideoCommentPopup;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareBitmapUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoCommentFragment extends BaseManagerFragment<ShortVideoCommentFragmPresenter> implements ShortVideoCommentFragmContract.View, XRecyclerView.LoadingListener {

    /**
     * Argument key shared by newInstance, which writes the VideoEntity, and onCreate, which reads
     * it.
     */
    private final static String EXTRANAME_ENTITY = "entity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;

    private ShortVideoCommentAdapter adapter;

    private String mNewsId;
    /**
     * Passed to the adapter constructor together with the news id and title.
     */
    private String mNewsType = "2";
    private String mNewsTitle;
    /**
     * Copied from the last response; onLoadMore only requests another page while this is true.
     */
    private boolean isMore;
    /**
     * Next page to request. It starts at 1 and is set to the response page plus 1 only when more
     * pages remain.
     */
    private int page = 1;
    /**
     * 1 for the first page or a refresh, 2 for load-more; the value is sent with each request.
     */
    private int loadType = 1;
    /**
     * Makes onloadStart play the overlay animation only for the first request.
     */
    private boolean isFirstLoad = true;
    /**
     * Sort order sent through setNetExtr in initData.
     */
    private String sort = "0";
    private LinearLayoutManager linearLayoutManager;
    private VideoEntity videoEntity;
    /**
     * Total comment count from the server, raised locally by one for each top-level comment event
     * so the title stays current without a reload.
     */
    private int coment_count;

    /**
     * The entity goes in as a Serializable argument, so onCreate can read it again when the
     * fragment is re-created.
     */
    public static ShortVideoCommentFragment newInstance(VideoEntity entity, VideoCommentPopup popup) {
        ShortVideoCommentFragment fragment = new ShortVideoCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRANAME_ENTITY, entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around this view and injects mPresenter; everything that requests
        // data checks that it is non-null.
        DaggerShortVideoCommentFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shortVideoCommentFragmentModule(new ShortVideoCommentFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_short_video_comment, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must come from newInstance, because without arguments
        // getArguments() returns null and this line throws.
        videoEntity = (VideoEntity) getArguments().getSerializable(EXTRANAME_ENTITY);
        mNewsId = videoEntity.getNews_id();
        mNewsTitle = videoEntity.getTitle();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleView.setLayoutManager(linearLayoutManager);
        adapter = new ShortVideoCommentAdapter(new ArrayList<>(), mNewsId, mNewsTitle, mNewsType);
        recycleView.setAdapter(adapter);
        // With pull-to-refresh off, onRefresh runs only from a tap on the state overlay; load-more
        // still fires through this listener.
        recycleView.setPullRefreshEnabled(false);
        recycleView.setLoadingListener(this);
        adapter.setShowMoreReply(true);
        adapter.setCommentType(2);
        adapter.notifyDataSetChanged();
        // Gives the news id and sort order to the base class through setNetExtr.
        Map<String, String> map = new HashMap<>();
        map.put("news_id", mNewsId);
        map.put("sort", sort);
        setNetExtr(map);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // On the first visible frame page is still 1 and loadType is 1, so this fetches the first
        // page.
        if (mPresenter != null)
            mPresenter.getComentData(mNewsId, loadType, "" + page);
    }


    public void onShareComment(NormalCommentEntity normalCommentEntity) {
        // Username and head image both come from user_info, so a comment without it cannot be
        // shared.
        if (normalCommentEntity == null || normalCommentEntity.getUser_info() == null) {
            return;
        }
        ShareBitmapUtil shareBitmapUtil = new ShareBitmapUtil(getActivity());
        shareBitmapUtil.showShareComment(mNewsTitle, normalCommentEntity.getUser_info().getUsername(), normalCommentEntity.getContent(), normalCommentEntity.getUser_info().getHeadimage(), mNewsTitle, mNewsId);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestUtil.create().disDispose();
    }

    //------------------------------------------- 接口 --------------------------------------------
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * An empty result shows the list's end line; otherwise only the loading footer is cleared.
     */
    @Override
    public void onRefreshComplete(boolean isNodata) {
        if (isNodata) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
        }
    }

    @Override
    public void onloadStart() {
        // Later loads rely on the list's own footer instead of the overlay animation.
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    /**
     * 界面状态
     *
     * @param netState 界面状态，
     */
    @Override
    public void onLoadEnd(int netState) {
        // The overlay is shown only while the adapter is empty. For example, netState 2 with three
        // items already shown just clears the overlay. Codes 4 and any unlisted value also clear
        // it, 2 shows the no-comment image and text, and 0 and 1 are passed through to ViewUtil.
        if (adapter.getItemCount() == 0) {
            if (netState == 4) {
                ViewUtil.create().setView(flState);
            } else if (netState == 2) {
                ViewUtil.create().setView(getActivity(), flState, R.drawable.icon_no_content, "暂无评论");
            } else if (netState == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (netState == 1) {
                ViewUtil.create().setView(getActivity(), flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void onGetCommetSuccess(CommentListEntity commentListEntity, int type) {
        if (commentListEntity != null) {
            // Example: the response says page 2 with is_more true, so page becomes 3 and the next
            // onLoadMore asks for "3". If is_more is false, page stays as it is and onLoadMore
            // shows the end line.
            isMore = commentListEntity.isIs_more();
            coment_count = commentListEntity.getCount();
            ArrayList<NormalCommentEntity> datalist = commentListEntity.getComment_list();
            if (datalist != null) {
                setCommentNum(coment_count);
                if (isMore) {
                    page = commentListEntity.getPage() + 1;
                }
                // On a first load or refresh (type 1), the video entity goes into the adapter
                // before the comments. getDataSuccess and octopusFollowEvent expect it at index 0.
                if (type == 1) {
                    adapter.setData(videoEntity, type);
                }
            }
            // Runs even when comment_list is null, but the title count is updated only for a
            // non-null list.
            adapter.setData(commentListEntity, type);
        }
    }

    /*评论数量*/
    public void setCommentNum(int i) {
        // changeTenThousand shortens large counts before they go into the title text.
        TextUtil.setText(mTvTitle, String.format("共%s条评论", StringUtil.changeTenThousand(i) + ""));
    }

    @Override
    public void onDeleteSussess() {

    }

    @Override
    public void getDataSuccess(BaseEntity<VideoEntity> baseEntity) {
        // Replaces the header entity only when index 0 already holds a VideoEntity, so a comment
        // row is never overwritten.
        if (baseEntity != null && adapter.getInfos().size() > 0 && adapter.getInfos().get(0) != null && adapter.getInfos().get(0) instanceof VideoEntity) {
            adapter.getInfos().remove(0);
            adapter.getInfos().add(0, baseEntity.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.fl_state})
    public void OnClick(View view) {
        // Repeated taps on the same view id in quick succession are dropped by ClickUtil.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_state:
                // A tap on the error or empty overlay reloads from the first page.
                onRefresh();
                break;
            default:

                break;
        }
    }

    @Override
    public void onRefresh() {
        // Always asks for page "1" whatever the page field holds; onGetCommetSuccess sets page
        // again when more remain.
        loadType = 1;
        if (null != mPresenter)
            mPresenter.getComentData(mNewsId, loadType, 1 + "");
    }

    @Override
    public void onLoadMore() {
        // Without more pages, no request is sent and the footer only shows the end line.
        if (isMore) {
            loadType = 2;
            if (null != mPresenter)
                mPresenter.getComentData(mNewsId, loadType, page + "");
        } else {
            recycleView.loadEndLine();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommentEvent(CommentSuccessEvent successEvent) {
        NormalCommentEntity normalCommentEntity = successEvent.getNormalCommentEntity();
        // Events for other news items are ignored, because comments may be posted from other
        // screens.
        if (normalCommentEntity == null || !TextUtils.equals(mNewsId, normalCommentEntity.getNews_id())) {
            return;
        }
        // Type "1" is a new top-level comment. It raises the count, adds the row, clears any empty
        // overlay and scrolls so adapter position 1 sits at the top.
        if (TextUtils.equals("1", successEvent.getCommentType())) {
            coment_count++;
            if (adapter.getInfos() != null) {
                setCommentNum(coment_count);
                adapter.addData(normalCommentEntity);
                ViewUtil.create().setView(flState);
                linearLayoutManager.scrollToPositionWithOffset(1, 0);
            }
        } else if (TextUtils.equals("2", successEvent.getCommentType())) {
            boolean is_add = false;
            for (int i = 0; i < adapter.getInfos().size(); i++) {
                Object object = adapter.getInfos().get(i);
                if (object != null && object instanceof NormalCommentEntity) {
                    NormalCommentEntity entity = (NormalCommentEntity) object;
                    if (entity != null && TextUtils.equals(normalCommentEntity.getComment_id(), entity.getId())) {
                        entity.setReply_num(entity.getReply_num() + 1);
                        is_add = true;
                        // The search stops at the first match, so at most one comment is updated.
                        break;
                    }
                }
            }
            if (is_add) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SharNewsEvent(SharNewsEvent sharNewsEvent) {
        if (sharNewsEvent == null) {
            return;
        }
        if (TextUtils.isEmpty(sharNewsEvent.getNews_id())) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent follow) {
        // Acts only when the list holds something and its first entry is the header VideoEntity.
        if (mPresenter == null || follow == null || adapter.getInfos().size() < 1) {
            return;
        }
        if (adapter.getInfos().get(0) == null || !(adapter.getInfos().get(0) instanceof VideoEntity)) {
            return;
        }
        VideoEntity videoEntity = (VideoEntity) adapter.getInfos().get(0);
        if (videoEntity.getAuthor_info() != null) {
            // An "at" value of "1" marks the author as followed; any other value, null included,
            // marks them as not followed.
            videoEntity.getAuthor_info().setIs_follow(TextUtils.equals(follow.getAt(), "1"));
            adapter.notifyDataSetChanged();
        }
    }
}
