/*
 * Shows one video's detail screen as a single list that holds the video header, related videos and
 * a paged comment list, with an overlay frame for loading and empty states. onCreate reads the
 * video entity from the arguments, initData builds an empty adapter, and the first time the
 * fragment becomes visible it asks the presenter for related videos. onDatatSuccess stores those
 * related videos and then requests comments. onGetCommetSuccess hands the header, the related
 * videos and the comments to the adapter, and it records the next page and whether more comments
 * exist. EventBus handlers on the main thread update the list in place for posted comments and
 * replies, share events and follow changes.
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

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.CommentSuccessEvent;
import com.dravitro.cufa.data.event.OctopusFollowEvent;
import com.dravitro.cufa.data.event.SharNewsEvent;
import com.dravitro.cufa.di.component.DaggerVideoDetailFragmentComponent;
import com.dravitro.cufa.di.module.VideoDetailFragmentModule;
import com.dravitro.cufa.mvp.contract.VideoDetailFragmContract;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CommentListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.VideoDetailFragmPresenter;
import com.dravitro.cufa.mvp.ui.activity.VideoNewsDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.VideoDetailAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareBitmapUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频内容详情页面
 */
public class VideoDetailFragment extends BaseManagerFragment<VideoDetailFragmPresenter> implements VideoDetailFragmContract.View, XRecyclerView.LoadingListener, VideoDetailAdapter.OnShorChangeLisenter {
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;

    /**
     * Kept as a field so CommentEvent can scroll to a newly posted comment.
     */
    private LinearLayoutManager linearLayoutManager;
    private String mNewsId;
    private String mNewsTitle;
    private String mNewsType = "2";
    private int newstype = 1;
    /**
     * Next comment page to request; it only advances when the server reports more comments.
     */
    private int page = 1;
    /**
     * Refresh type passed to the presenter: 1 restarts the list from the first page and 2 appends
     * the next page.
     */
    private int loadType = 1;

    //头部视频
    private VideoEntity videoEntity;
    /**
     * Held until the first comment page arrives, so the header and the related videos are inserted
     * into the adapter together with it.
     */
    private AboutVideoEntity aboutVideoEntity;
    /**
     * Taken from the last comment response; onLoadMore sends no request while it is false.
     */
    private boolean isMore;
    private static final String EXTRANAME_ENTITY = "entity";
    private VideoDetailAdapter adapter;
    /**
     * Set only when the host is a VideoNewsDetailActivity; otherwise it stays null and the
     * activity's comment-count updates are skipped.
     */
    private VideoNewsDetailActivity activity;
    /**
     * Starts from the server's count and is raised locally each time a top-level comment is
     * posted.
     */
    private int coment_count;//评论数量
    /**
     * Makes onloadStart show the loading animation once; onDatatSuccess sets it back to true.
     */
    private boolean isFirstLoad = true;
    private String sort = "0";
    /**
     * The entity travels as a Serializable argument, and onCreate reads its id and title straight
     * away, so it must not be null.
     */
    public static VideoDetailFragment newInstance(VideoEntity videoEntity) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRANAME_ENTITY, videoEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view, then injects the presenter into
        // this fragment.
        DaggerVideoDetailFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .videoDetailFragmentModule(new VideoDetailFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_videodetail, container, false);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoEntity = (VideoEntity) getArguments().getSerializable(EXTRANAME_ENTITY);
        mNewsId = videoEntity.getNews_id();
        mNewsTitle = videoEntity.getTitle();
        if (getActivity() instanceof VideoNewsDetailActivity) {
            activity = (VideoNewsDetailActivity) getActivity();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list and is filled only through the setData and addData
        // calls below.
        adapter = new VideoDetailAdapter(new ArrayList<>(), mNewsId, mNewsTitle, mNewsType,this);
        recycleView.setAdapter(adapter);
        // Pull-to-refresh is turned off, and this fragment is registered as the listener for the
        // list's refresh and load-more callbacks.
        recycleView.setPullRefreshEnabled(false);
        recycleView.setLoadingListener(this);
        adapter.setShowMoreReply(true);
        adapter.setCommentType(2);
        adapter.notifyDataSetChanged();
        // The news id and the current sort order are passed to setNetExtr as extra request
        // parameters.
        Map<String, String> params = new HashMap<>();
        params.put("news_id", mNewsId);
        params.put("sort", sort);
        setNetExtr(params);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mPresenter != null) {
            mPresenter.relationVideoNews(mNewsId, loadType, "1");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 分享评论
     *
     * @param normalCommentEntity
     */
    public void onShareComment(NormalCommentEntity normalCommentEntity) {
        if (normalCommentEntity != null && normalCommentEntity.getUser_info() != null) {
            ShareBitmapUtil shareBitmapUtil = new ShareBitmapUtil(getActivity());
            shareBitmapUtil.showShareComment(mNewsTitle, normalCommentEntity.getUser_info().getUsername(), normalCommentEntity.getContent(), normalCommentEntity.getUser_info().getHeadimage(), mNewsTitle, mNewsId);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        adapter.setOnShareClickLisener(new VideoDetailAdapter.OnShareClickLisener() {
            @Override
            public void onSharedClick(NormalCommentEntity normalCommentEntity) {
                onShareComment(normalCommentEntity);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RequestUtil.create().disDispose();
    }

    @Override
    public void onSortChange(String sort) {
        this.sort = sort;
        loadType = 1;
        page = 1;
        if (mPresenter != null) {
            mPresenter.getComentData(mNewsId, loadType, page + "");
        }
    }


    /**
     * 刷新结束
     *
     * @param isEnd
     */
    @Override
    public void onRefreshComplete(boolean isEnd) {
        if (isEnd) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
        }
    }

    /**
     * 开始加载数据
     */
    @Override
    public void onloadStart() {
        if(isFirstLoad){
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }

    }

    /**
     * 结束加载数据
     *
     * @param loadType 加载类型
     */
    @Override
    public void onLoadEnd(int loadType) {
        if (adapter.getItemCount() == 0) {
            if (loadType == 4) {
                ViewUtil.create().setView(flState);
            } else if (loadType == 2) {
                ViewUtil.create().setView(flState);
            } else if (loadType == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (loadType == 1) {
                ViewUtil.create().setView(getActivity(), flState, 1);
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }


    @Override
    public void onGetCommetSuccess(CommentListEntity commentListEntity, int refreshType) {
        if (commentListEntity != null) {
            isMore = commentListEntity.isIs_more();
            if (commentListEntity.getComment_list() != null) {
                coment_count = commentListEntity.getCount();
                if (activity != null) {
                    activity.setCommentNum(coment_count);
                }
                if (isMore) {
                    page = commentListEntity.getPage() + 1;
                }
                if (refreshType == 1) {
                    adapter.setData(videoEntity, refreshType);
                    adapter.setData(aboutVideoEntity, refreshType);
                }
            }
            adapter.setData(commentListEntity, refreshType);
        }
    }


    @Override
    public void onDeleteSussess() {

    }

    @Override
    public void getDataSuccess(BaseEntity<VideoEntity> videoEntity) {
        if (videoEntity != null && adapter.getInfos().size() > 0 && adapter.getInfos().get(0) != null && adapter.getInfos().get(0) instanceof VideoEntity) {
            adapter.getInfos().remove(0);
            adapter.getInfos().add(0, videoEntity.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDatatSuccess(AboutVideoEntity entity, int refreshType) {
        this.aboutVideoEntity = entity;
        isFirstLoad = true;
        mPresenter.getComentData(mNewsId, refreshType, page + "");
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        loadType = 1;
        if (mPresenter != null) {
            mPresenter.getComentData(mNewsId, loadType, "1");
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (isMore) {
            loadType = 2;
            if (mPresenter != null) {
                mPresenter.getComentData(mNewsId, loadType, page + "");
            }
        } else {
            recycleView.loadEndLine();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CommentEvent(CommentSuccessEvent commentSuccessEvent) {
        if (commentSuccessEvent.getNormalCommentEntity() != null) {
            NormalCommentEntity normalCommentEntity = commentSuccessEvent.getNormalCommentEntity();
            if (!TextUtils.equals(mNewsId, normalCommentEntity.getNews_id())) {
                return;
            }
            //发表评论
            if (TextUtils.equals("1", commentSuccessEvent.getCommentType())) {
                coment_count++;
                // Index 2 is checked for the comment-list entity, which matches the order video,
                // related videos, comments in which onGetCommetSuccess hands them to the adapter.
                int pos = 2;
                if (adapter.getInfos() != null && adapter.getInfos().size() > pos) {
                    Object object2 = adapter.getInfos().get(pos);
                    if (object2 != null && object2 instanceof CommentListEntity) {
                        CommentListEntity commentListEntity = (CommentListEntity) object2;
                        if (commentListEntity.getComment_list() != null) {
                            commentListEntity.setCount(coment_count);
                        }
                    }
                } else {
                    // With three or fewer entries it returns here: the count has already been
                    // raised, but the comment is not added.
                    return;
                }
                if (activity != null) {
                    activity.setCommentNum(coment_count);
                }
                adapter.addData(normalCommentEntity);
                ViewUtil.create().setView(flState);
                // Scrolls so the comment-list entry sits at the top of the view.
                linearLayoutManager.scrollToPositionWithOffset(pos, 0);
            } else if (TextUtils.equals("2", commentSuccessEvent.getCommentType())) {
                // Finds the first comment whose id equals the event's comment_id and raises its
                // reply count by one. The list is redrawn only if a match was found.
                boolean isCall = false;
                for (int i = 0; i < adapter.getInfos().size(); i++) {
                    Object object1 = adapter.getInfos().get(i);
                    if (object1 != null && object1 instanceof NormalCommentEntity) {
                        NormalCommentEntity commentEntity = (NormalCommentEntity) object1;
                        if (commentEntity != null && TextUtils.equals(normalCommentEntity.getComment_id(), commentEntity.getId())) {
                            commentEntity.setReply_num(commentEntity.getReply_num() + 1);
                            isCall = true;
                            break;
                        }
                    }
                }
                if (isCall) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SharNewsEvent(SharNewsEvent sharNewsEvent) {
        if (sharNewsEvent != null && !TextUtils.isEmpty(sharNewsEvent.getNews_id())) {
            if (Preferences.isAnony() && TextUtils.equals(sharNewsEvent.getNews_id(), mNewsId)) {
                if (Preferences.isAnony()) {
                    if (mPresenter != null) {
                        mPresenter.getVideoNewsDetail(getActivity(), mNewsId);
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void octopusFollowEvent(OctopusFollowEvent octopusFollowEvent) {
        if (mPresenter != null && octopusFollowEvent != null && adapter.getInfos().size() > 0 && adapter.getInfos().get(0) != null && adapter.getInfos().get(0) instanceof VideoEntity) {
            VideoEntity dataEntity = (VideoEntity) adapter.getInfos().get(0);
            if(dataEntity.getAuthor_info()!=null) {
                dataEntity.getAuthor_info().setIs_follow(TextUtils.equals(octopusFollowEvent.getAt(), "1"));
                adapter.notifyDataSetChanged();
            }

        }
    }
}
