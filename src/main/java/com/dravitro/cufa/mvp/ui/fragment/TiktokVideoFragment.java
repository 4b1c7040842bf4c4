/*
 * Runs a vertically paged short-video feed in which each screen shows one list item and a single
 * VideoPlayer is moved into the container of whichever item is current. Data moves in two steps.
 * getVideoList results come back through getListSuccess, which removes duplicates and feeds the
 * adapter. Each page selection then calls getVideoInfo, and getVideoInfoSuccess binds that item's
 * views, wires its click handlers and calls startPlay. Main-thread EventBus events drive pausing,
 * resuming, seeking overlays and the red packet timer. Most of them act only while mChannelId
 * equals selectChannelId, the channel last announced by HomeVideoParentEvent. Channel id -1 has
 * its own branches for the login prompt and the empty-follow screen.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.dueeeke.videocontroller.MarqueeTextView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.WebUrlConstant;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.HomeVideoParentEvent;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.data.event.PlayerEvent;
import com.dravitro.cufa.data.event.SavePlayerStateEvent;
import com.dravitro.cufa.data.event.SeekTrackingEvent;
import com.dravitro.cufa.data.event.VideoFollowEvent;
import com.dravitro.cufa.di.component.DaggerShortVideoActivityComponent;
import com.dravitro.cufa.di.module.ShortVideoActivityModule;
import com.dravitro.cufa.mvp.contract.ShortVideoActivityContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TaskResultEntity;
import com.dravitro.cufa.mvp.model.entity.VideoInfoEntity;
import com.dravitro.cufa.mvp.model.entity.VideoListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoRecommendListEntity;
import com.dravitro.cufa.mvp.presenter.ShortVodeoActivityPresenter;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.UserProfileActivity;
import com.dravitro.cufa.mvp.ui.adapter.MaybeInterestedAdapter;
import com.dravitro.cufa.mvp.ui.adapter.ShortVideoAdapter;
import com.dravitro.cufa.mvp.ui.dialog.ShareDialog;
import com.dravitro.cufa.mvp.ui.dialog.VideoCommentDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ShareUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.view.flowview.FloatingViewManager;
import com.dravitro.cufa.view.shape.RoundTextView;
import com.dravitro.cufa.view.shortVideo.LikeHeartView;
import com.dravitro.cufa.view.shortVideo.OnViewPagerListener;
import com.dravitro.cufa.view.shortVideo.ShortVideoPlayerController;
import com.dravitro.cufa.view.shortVideo.VideoPlayer;
import com.dravitro.cufa.view.shortVideo.VideoPlayerManager;
import com.dravitro.cufa.view.shortVideo.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Implements the presenter's view contract: the presenter is injected in setupFragmentComponent
 * and calls back into getListSuccess, getVideoInfoSuccess, recommendListSuccess and loadState.
 */
public class TiktokVideoFragment extends BaseManagerFragment<ShortVodeoActivityPresenter>
        implements ShortVideoActivityContract.View {
    /**
     * Argument bundle keys written by the two newInstance factories and read back in onCreate.
     */
    private static final String CHANNEL_ID = "channel_id";
    private static final String VIDEO_LIST = "videolist";
    private static final String TYPE = "type";
    private static final String POSITION = "position";
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    private ShortVideoAdapter tikTokAdapter;
    /**
     * One-based page number sent to getVideoList; refresh paths reset it to 1 and every load-more
     * path increments it before requesting.
     */
    private int mPage = 1;
    /**
     * Time of the last near-end scroll check, in milliseconds; it limits scroll-triggered page
     * loads to one per 500 ms window.
     */
    private Long mCurrentTime = 0l;

    private int mChannelId;
    private int mType;
    private Handler mHandler = new Handler();
    /**
     * Backing list for the feed; getListSuccess replaces it on refresh and appends to it
     * otherwise, then hands it to the adapter.
     */
    List<VideoListEntity> mVideoList;
    /**
     * Despite its name it stores the last visible adapter position, clamped to 0, for the prefetch
     * check in the scroll listener.
     */
    private int firstView = 0;
    private ViewPagerLayoutManager layoutManager;
    private VideoPlayer videoPlayer;
    private ShortVideoPlayerController mController;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set after the completion callback restarts the same video, so PlayerEvent status 3 stops the
     * red packet timer instead of starting it; cleared when startPlay gets a different URL and on
     * login, logout or a channel mismatch.
     */
    private boolean isReplay = false;
    @BindView(R.id.maybe_interested)
    XRecyclerView recyInterested;
    private MaybeInterestedAdapter interstedAdapter;
    /**
     * Remembers whether the player was playing before leaving for an author profile or before a
     * SavePlayerStateEvent release; homeVideoParentEvent uses it to restart a paused player once.
     */
    private boolean backPlay = false;
    /**
     * Set when the start callback judges the URL broken; while true, playerEvent ignores all
     * events. startPlay clears it.
     */
    private boolean isLosePlayUrl = false;
    /**
     * Adapter position that startPlay last started, compared with the first visible position
     * before drawing the error picture.
     */
    private int playPosition = -1;

    @BindView(R.id.ll_showfirst)
    LinearLayout llShowfirst;

    @BindView(R.id.iv_aaa)
    ImageView ivSwipeUpHint;
    /**
     * Id of the video whose details were last bound; used for completion, play-error reports and
     * background detail refreshes.
     */
    String video_id;
    private VideoCommentDialog videoCommentDialog;
    /**
     * True from onStart/onResume until onPause; playerEvent does nothing while it is false.
     */
    private boolean pauseStatus;
    /**
     * Adapter position of the page currently shown; it indexes mVideoList and is compared with the
     * position passed back to getVideoInfoSuccess.
     */
    int mCurrentPosition;
    /**
     * URL last passed to startPlay; homeVideoParentEvent replays it when the player is idle.
     */
    private String lastUrl;
    /**
     * Channel id from the latest HomeVideoParentEvent; while it differs from mChannelId, this
     * fragment does not react to player events or request initial details.
     */
    private int selectChannelId;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * Feed mode: only the channel id is stored, so mType defaults to 0 and onFirstVisible creates
     * an empty list and fetches page 1 for any non-zero id.
     */
    public static TiktokVideoFragment newInstance(int mChannelId) {
        TiktokVideoFragment TiktokVideoFragment = new TiktokVideoFragment();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID, mChannelId);
        TiktokVideoFragment.setArguments(args);
        return TiktokVideoFragment;
    }

    /**
     * List mode: channel id 0 makes onFirstVisible skip the initial network fetch and show the
     * supplied list, starting at mCurrentPosition.
     */
    public static TiktokVideoFragment newInstance(ArrayList<VideoListEntity> videoList, int fromtype, int mCurrentPosition) {

        TiktokVideoFragment TiktokVideoFragment = new TiktokVideoFragment();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID, 0);
        args.putSerializable(VIDEO_LIST, videoList);
        args.putInt(TYPE, fromtype);
        args.putInt(POSITION, mCurrentPosition);
        TiktokVideoFragment.setArguments(args);


        return TiktokVideoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to 0, and mVideoList stays null without a VIDEO_LIST entry;
        // onFirstVisible replaces that null with an empty list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChannelId = bundle.getInt(CHANNEL_ID);
            mVideoList = (ArrayList<VideoListEntity>) bundle.getSerializable(VIDEO_LIST);
            mType = bundle.getInt(TYPE, 0);
            mCurrentPosition = bundle.getInt(POSITION, 0);
        }
    }

    /**
     * Builds the adapter, paging layout manager, player, controller callbacks and refresh
     * listeners the first time the fragment is visible, then requests the first page where the
     * mode calls for it.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        if (mVideoList == null) {
            mVideoList = new ArrayList<>();
        }


        tikTokAdapter = new ShortVideoAdapter(mVideoList, mType,mChannelId);

        layoutManager = new ViewPagerLayoutManager(mContext, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(tikTokAdapter);

        // The "maybe interested" list below the feed only supports pull-to-refresh; pulling clears
        // the feed and its own data and refetches page 1 of this channel.
        recyInterested.setLayoutManager(new LinearLayoutManager(mContext));
        interstedAdapter = new MaybeInterestedAdapter();
        recyInterested.setAdapter(interstedAdapter);
        recyInterested.setPullRefreshEnabled(true);
        recyInterested.setLoadingMoreEnabled(false);

        recyInterested.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mVideoList.clear();
                interstedAdapter.setData(new ArrayList<>());

                mPage = 1;
                if (null != mPresenter) {
                    mPresenter.getVideoList(mChannelId,mPage,true);
                }

            }

            @Override
            public void onLoadMore() {

            }
        });

        // Jumps to the starting item only when it exists and is not the first item, since position
        // 0 is already shown; for example, size 5 and position 3 scroll there, while size 3 and
        // position 3 do not.
        if (mVideoList.size() > mCurrentPosition && mCurrentPosition!=0){
            mRecyclerView.scrollToPosition(mCurrentPosition);
        }
        // For channel -1, when Preferences.isAnony() is false the login prompt replaces the feed
        // and nothing is fetched.
        if (!Preferences.isAnony() && mChannelId == -1) {

            ViewUtil.create().setView(mFlContainer, getNoLoginView());

        } else {
            // Channel 0 is the list mode whose items came from the arguments, so no request is
            // made.
            if (mChannelId != 0) {
                if (mPresenter != null) {
                    mPresenter.getVideoList(mChannelId, mPage, true);
                }
            }
        }

        // One player and controller serve every page; startPlay detaches it from the previous
        // item's container and attaches it to the current one.
        videoPlayer = new VideoPlayer(mContext,mType);
        mController = new ShortVideoPlayerController(mContext,mType);
        videoPlayer.setController(mController);

        videoPlayer.setAllowFourG(true);
        // Looping is off because the completion callback below restarts the video itself and
        // reports completion each time.
        videoPlayer.setIsloop(false);

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Requests details for the starting item with isShowComment true, which makes
                // getVideoInfoSuccess start playback. A feed fragment (mType 0) skips this while
                // it is not the selected channel.
                if (null != mPresenter && (!(mType == 0 && mChannelId != selectChannelId))) {
                    mPresenter.getVideoInfo(mVideoList.get(mCurrentPosition).getVideo_id(), mCurrentPosition, true, "0");
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Repeated selection of the same page is ignored; otherwise the swipe direction is
                // reported, the first-use hint is hidden and details for the new page are
                // requested, which leads to playback.
                if (mCurrentPosition == position) {
                    return;
                }
                if (mCurrentPosition > position) {
                    RequestUtil.create().dessUpData("dssHome_prev");
                } else {
                    RequestUtil.create().dessUpData("dssHome_next");
                }
                llShowfirst.setVisibility(View.GONE);
                mCurrentPosition = position;
                if (null != mPresenter) {
                    mPresenter.getVideoInfo(mVideoList.get(mCurrentPosition).getVideo_id(), mCurrentPosition, true, "0");
                }
            }
        });

        // On completion the video is reported complete, restarted and flagged as a replay, and the
        // replay is then reported as a play.
        mController.setPlayCompletedCallback(index -> {
            if (mPresenter != null) {
                mPresenter.completeVideo(video_id);
            }
            videoPlayer.restart();
            isReplay = true;
            if (mPresenter != null) {
                mPresenter.setVideoPlay(video_id);
            }
        });
        mController.setPlayStartCallback(() -> {
            if (mRecyclerView != null) {
                // With one item per screen, child 0 of the RecyclerView is the current page; if
                // none exists, playback is paused.
                View mItemView = mRecyclerView.getChildAt(0);
                if (mItemView == null) {
                    VideoPlayerManager.instance().pauseVideoPlayer();
                    return;
                }

                ImageView thumb = mItemView.findViewById(R.id.thumb);
                FrameLayout frameLayout = mItemView.findViewById(R.id.container);
                // A duration under five seconds is treated as a broken play url
                if (videoPlayer.getDuration() < 5000) {
                    frameLayout.setVisibility(View.GONE);
                    RequestUtil.create().reportVideoPlayError(video_id);
                    VideoPlayerManager.instance().pauseVideoPlayer();
                    // The error picture is drawn only if the page that started this playback is
                    // still the first visible one, so a fast swipe does not mark the wrong item.
                    if (playPosition == layoutManager.findFirstVisibleItemPosition()){
                        GlideUtil.create().loadNormalPic(mContext, R.drawable.img_video_error, thumb);
                    }
                    FloatingViewManager.get().stopRedPacketTimer();
                    isLosePlayUrl = true;
                } else {
                    frameLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Prefetches the next page when the last visible item nears the end of the list; the
        // login-prompt state for channel -1 is excluded.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (!Preferences.isAnony() && mChannelId == -1) {
                    return;
                }
                firstView = layoutManager.findLastVisibleItemPosition();
                if (firstView < 0) {
                    firstView = 0;
                }

                // Example: with 10 videos and last visible position 8, 10 - 8 = 2, so the next
                // page is requested. An empty list gives 0 - 0 = 0 and also triggers a request.
                if (firstView == mVideoList.size() - 2
                        || (mVideoList.size() - firstView) <= 2) {

                    if (System.currentTimeMillis() - mCurrentTime > 500) {
                        if (null != mPresenter) {
                            mPage++;
                            mPresenter.getVideoList(mChannelId, mPage, false);
                        }
                    }
                    // The timestamp is updated even when no request was sent, so repeated idle
                    // states within 500 ms keep pushing the window forward.
                    mCurrentTime = System.currentTimeMillis();
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Pull-to-refresh and load-more are enabled only in feed mode (mType 0), since list mode
        // has no paging source of its own.
        refreshLayout.setEnableRefresh(mType == 0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 and the first position, and clears the list first
                // so getListSuccess has nothing to dedupe against.
                mPage = 1;
                mCurrentPosition = 0;
                mVideoList.clear();
                if (null != mPresenter) {
                    mPresenter.getVideoList(mChannelId, mPage, true);
                }
            }
        });
        refreshLayout.setEnableLoadMore(mType == 0);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPage++;
                if (null != mPresenter) {
                    mPresenter.getVideoList(mChannelId, mPage, false);
                }

            }
        });


    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        pauseStatus = true;
    }

    /**
     * Builds the Dagger component that injects mPresenter with this fragment as the contract view;
     * the listeners elsewhere null-check mPresenter before use.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShortVideoActivityComponent.builder()
                .appComponent(appComponent)
                .shortVideoActivityModule(new ShortVideoActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_short_video, container, false);
    }

    /**
     * A tap on the overlay container (empty or error state) retries the current page, except on
     * the login prompt of channel -1. Fast repeat taps are dropped by ClickUtil.
     */
    @OnClick({R.id.fl_container})
    public void OnClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container:
                if (!Preferences.isAnony() && mChannelId == -1) {
                    return;
                } else {
                    if (null != mPresenter) {
                        mPresenter.getVideoList(mChannelId, mPage, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a URL in the current page. An empty URL is ignored. A different URL clears the replay
     * flag, and the broken-URL flag is always reset. The player is taken out of its previous
     * FrameLayout before being added to the new container, because an Android view can have only
     * one parent. Playback then starts by clicking the controller's center start button.
     */
    private void startPlay(String url) {
        LogUtil.i("TiktokVideoFragment   startPlay    url:" + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (mRecyclerView != null) {
            if (!TextUtils.equals(lastUrl, url)) {
                isReplay = false;
            }
            isLosePlayUrl = false;
            lastUrl = url;
            playPosition = mCurrentPosition;
            View mItemView = mRecyclerView.getChildAt(0);
            if (mItemView != null) {
                FrameLayout container = mItemView.findViewById(R.id.container);
                ViewParent parent = videoPlayer.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(videoPlayer);
                }
                if (container != null) {
                    container.addView(videoPlayer);
                    videoPlayer.setUp(url);
                    FloatingViewManager.get().stopRedPacketTimer();
                    mController.mCenterStart.performClick();
                    // The swipe-up hint animation is shown only the first time any video starts,
                    // as recorded in Preferences.
                    if (!Preferences.isFirstLookvideo()) {
                        Preferences.setIsFirstLookvideo();
                        llShowfirst.setVisibility(View.VISIBLE);
                        ivSwipeUpHint.setBackgroundResource(R.drawable.sydx);
                        AnimationDrawable animationDrawable = (AnimationDrawable) ivSwipeUpHint.getBackground();
                        animationDrawable.start();
                    }
                }


            }
        }

    }

    /**
     * The loading animation covers the container only when no videos are shown yet, so paging
     * requests do not hide the feed.
     */
    @Override
    public void showLoading() {
        if (mVideoList == null || mVideoList.size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        pauseStatus = true;
    }

    /**
     * Marks the fragment paused for playerEvent, then calls resumeVideoPlayer while the player is
     * preparing or prepared and pauseVideoPlayer in every other case, including a null player.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseStatus = false;
        if (videoPlayer != null) {
            if (videoPlayer.isPreparing() || videoPlayer.isPrepared()) {
                VideoPlayerManager.instance().resumeVideoPlayer();
            } else {
                VideoPlayerManager.instance().pauseVideoPlayer();
            }
        } else {
            VideoPlayerManager.instance().pauseVideoPlayer();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed tasks on mHandler, namely the follow refresh and the delayed
        // restart, so they do not run after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Merges a page of results into the feed. Views may already be gone, so the method returns
     * early when they are. It also ends any running refresh or load-more animation.
     */
    @Override
    public void getListSuccess(List<VideoListEntity> videoLists, boolean isRefresh) {
        if (null == recyInterested || null == layoutManager) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
        recyInterested.setVisibility(View.GONE);
        recyInterested.refreshEndComplete();
        if (videoLists == null) {
            videoLists = new ArrayList<>();
        }
        // Walks backwards so that removing an element does not shift the ones still to be checked.
        // Example: incoming [A, B, C] with B already in mVideoList checks C (kept), B (removed)
        // and A (kept), giving [A, C].
        for (int i = videoLists.size() - 1; i >= 0; i--) {
            LogUtil.i("TiktokVideoFragment 获取视频列表的视频ID：" + videoLists.get(i).getVideo_id());
            for (VideoListEntity videoListEntity : mVideoList) {
                if (TextUtils.equals(videoListEntity.getVideo_id(), videoLists.get(i).getVideo_id())) {
                    videoLists.remove(i);
                    break;
                }
            }
        }

        // A refresh replaces the list reference and a page load appends to it; either way the
        // adapter is given the current list.
        if (isRefresh) {
            this.mVideoList = videoLists;
        } else {
            this.mVideoList.addAll(videoLists);
        }

        if (tikTokAdapter != null) {
            tikTokAdapter.setData(mVideoList);
        }

        // An empty feed shows the recommendation list for channel -1 when Preferences.isAnony() is
        // true, and otherwise the empty state from loadState(2).
        if (null != tikTokAdapter && tikTokAdapter.getItemCount() == 0) {
            if (mPresenter != null && mChannelId == -1 && Preferences.isAnony()) {
                mPresenter.getRecommendList();
            } else {
                loadState(2);
            }
            recyInterested.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds details for position p into the current page and, when isShowComment is true, starts
     * playback. Refreshes after likes, follows, shares or comments call it with isShowComment
     * false, which rebinds the views without restarting the video.
     */
    @Override
    public void getVideoInfoSuccess(@NotNull VideoInfoEntity videoInfoEntity, int p, boolean isShowComment, String mClickFrom) {


        String tagText="";
        if (videoInfoEntity.getTag_list() != null && videoInfoEntity.getTag_list().size()> 0){
            for (VideoInfoEntity.TagBean tagBean : videoInfoEntity.getTag_list()){
                tagText += tagBean.getTag_id()+":"+tagBean.getTag_name()+"#";
            }
        }
        LogUtil.i("TiktokVideoFragment 获取视频详情  视频ID：" + videoInfoEntity.getVideo_id()+"  标签："+tagText+"播放链接："+videoInfoEntity.getLink());

        // Source "0" drops the cached comment dialog so the next tap builds one for this video;
        // the dialog's own dismiss refresh passes "1" and keeps it.
        if (TextUtils.equals("0", mClickFrom)) {
            videoCommentDialog = null;
        }

        // A background refresh that answers for a video other than the one last bound is ignored.
        if (!isShowComment && !TextUtils.equals(video_id, videoInfoEntity.getVideo_id())) {
            return;
        }

        // Responses for a position the user has already swiped away from are not bound.
        if (mCurrentPosition == p) {
            video_id = videoInfoEntity.getVideo_id();
            View mItemView = mRecyclerView.getChildAt(0);
            if (mItemView == null) {
                return;
            }
            int userRound = StringUtil.parseInt(videoInfoEntity.getUser_round());
            FloatingViewManager.get().setCurrentRedPacketRound(userRound);

            TextView tvName = mItemView.findViewById(R.id.tv_name);
            TextView tvTitle = mItemView.findViewById(R.id.tv_title);

            MarqueeTextView tvBgmInfo = mItemView.findViewById(R.id.tv_bgm_info);
            ImageView ivHead = mItemView.findViewById(R.id.iv_head);
            ImageView tv_follow = mItemView.findViewById(R.id.tv_follow);
            ImageView iv_praise = mItemView.findViewById(R.id.iv_praise);

            TextView tv_heart_num = mItemView.findViewById(R.id.tv_heart_num);
            TextView tv_play_num = mItemView.findViewById(R.id.tv_play_num);
            TextView tv_message_num = mItemView.findViewById(R.id.tv_message_num);
            TextView tv_share_num = mItemView.findViewById(R.id.tv_share_num);
            RoundTextView tv_myfollow = mItemView.findViewById(R.id.rtv_myfollow);

            ImageView ivThumb = mItemView.findViewById(R.id.thumb);

            // The "my follow" badge appears only outside channel -1, for a followed author, and
            // only on a binding that also starts playback.
            if (mChannelId != -1 && videoInfoEntity.getIs_follow() == 1 && isShowComment) {
                tv_myfollow.setVisibility(View.VISIBLE);
            } else {
                tv_myfollow.setVisibility(View.GONE);
            }

            TextUtil.setText(tvName, "@" + videoInfoEntity.getAuthor_name());
            TextUtil.setText(tvTitle, videoInfoEntity.getTitle());
            TextUtil.setText(tv_play_num, videoInfoEntity.getPlay_num());

            TextUtil.setText(tvBgmInfo, videoInfoEntity.getAuthor_name() + "创作的原声            " +videoInfoEntity.getAuthor_name() + "创作的原声");
            tvBgmInfo.setBackgroundColor(0x00000000);

            // A count of exactly "0" shows the action label instead of a number; other counts go
            // through StringUtil.changeTenThousand2w.
            TextUtil.setText(tv_heart_num, TextUtils.equals("0", videoInfoEntity.getLike_num()) ? "赞" : StringUtil.changeTenThousand2w(videoInfoEntity.getLike_num()));
            TextUtil.setText(tv_message_num, TextUtils.equals("0", videoInfoEntity.getComment_num()) ? "评论" : StringUtil.changeTenThousand2w(videoInfoEntity.getComment_num()));
            TextUtil.setText(tv_share_num, TextUtils.equals("0", videoInfoEntity.getShare_num()) ? "分享" : StringUtil.changeTenThousand2w(videoInfoEntity.getShare_num()));

            GlideUtil.create().loadCirclePic(mContext, videoInfoEntity.getAuthor_headimage(), ivHead);
            GlideUtil.create().loadVideoCover(mContext, videoInfoEntity.getCover(), ivThumb);

            // The follow button is hidden when the author is already followed or is the logged-in
            // user.
            if (videoInfoEntity.getIs_follow() == 1 || TextUtils.equals(Preferences.getUserUid(),videoInfoEntity.getAuthor_id())){
                tv_follow.setVisibility(View.GONE);
            } else {
                tv_follow.setVisibility(View.VISIBLE);
                tv_follow.setImageResource(R.drawable.video_follow_n);
            }

            iv_praise.setImageResource(videoInfoEntity.getUser_like_state() == 1 ? R.drawable.heart_y : R.drawable.heart_n);

            List<VideoInfoEntity.TagBean> tagList = videoInfoEntity.getTag_list();
            // Each tag is appended to the title as " #name" in its own clickable, non-underlined
            // span; this is skipped for the user's own videos.
            if (tagList != null && tagList.size() > 0 && videoInfoEntity.getIs_own() != 1){
                for (VideoInfoEntity.TagBean tagBean : tagList){
                    tvTitle.append(buildTagText(" #"+tagBean.getTag_name()));
                }
            }
            if (isShowComment) {
                startPlay(videoInfoEntity.getLink());

            }
            // The comment dialog is created once and reused until a source-"0" binding clears it;
            // dismissing it refreshes details with source "1".
            mItemView.findViewById(R.id.ll_message).setOnClickListener(v -> {
                if (ClickUtil.isFastClick(R.id.ll_message)) {
                    return;
                }
                if (videoCommentDialog == null) {

                    videoCommentDialog = new VideoCommentDialog(mContext, videoInfoEntity, mType);
                }
                videoCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (mPresenter != null) {
                            mPresenter.getVideoInfo(mVideoList.get(mCurrentPosition).getVideo_id(), mCurrentPosition, false, "1");
                        }
                    }
                });
                videoCommentDialog.show();
                RequestUtil.create().dessUpData("dssHome_comment");
            });

            // Requires login, then sends state 2 when the like state is 1 and state 1 otherwise,
            // unless the tap is a fast repeat. The analytics event is chosen from the like state
            // the entity holds at that moment.
            iv_praise.setOnClickListener(v -> {
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                if (ClickUtil.isFastClick(iv_praise.getId())) {

                } else {
                    setGoodData(videoInfoEntity, iv_praise, videoInfoEntity.getUser_like_state() == 1 ? 2 : 1);
                }
                if (videoInfoEntity.getUser_like_state() == 2) {
                    RequestUtil.create().dessUpData("dssHome_like");
                } else {
                    RequestUtil.create().dessUpData("dssHome_unlike");
                }
            });

            // The follow analytics event is sent before the login and own-video checks, so it is
            // reported even when no follow request follows.
            tv_follow.setOnClickListener(v -> {
                RequestUtil.create().dessUpData("dssHome_follow");
                if (!Preferences.isAnony()) {
                    LoginActivity.start(mContext, false);
                    return;
                }
                if (TextUtils.equals(Preferences.getUserUid(), videoInfoEntity.getAuthor_id())) {
                    return;
                }
                if (ClickUtil.isFastClick(tv_follow.getId())) {

                } else {
                    setFollowData(videoInfoEntity, tv_follow, videoInfoEntity.getIs_follow() == 1 ? 2 : 1);
                }
            });

            ImageView iv_share = mItemView.findViewById(R.id.iv_share);

            // List mode (mType 1) turns the share button into a "more" action that opens the
            // poster dialog with delete and pin callbacks.
            if (mType == 1) {
                iv_share.setImageResource(R.drawable.ic_more_white);
                tv_share_num.setText("更多");
            } else {
                iv_share.setImageResource(R.drawable.video_share);
            }
            mItemView.findViewById(R.id.ll_share).setOnClickListener(v -> {
                // Share link: the share base URL with the video id and author id as query
                // parameters.
                String shareSign = WebUrlConstant.WEB_SHARE_VIDEO_URL + "?video_id=" + videoInfoEntity.getVideo_id() + "&uid=" + videoInfoEntity.getAuthor_id();

                ShareUtil.MyUMShareListener.SharCallBack sharCallBack = new ShareUtil.MyUMShareListener.SharCallBack() {
                    @Override
                    public void OnSharSuccess() {
                        // A successful share reports task 5 for this video and then refreshes the
                        // details so the share count updates.
                        RequestUtil.create().taskComplete(5, videoInfoEntity.getVideo_id(), new BaseDataCallBack<TaskResultEntity>() {
                            @Override
                            public void getData(BaseEntity<TaskResultEntity> baseEntity) {
                                if (mPresenter != null) {
                                    mPresenter.getVideoInfo(video_id, mCurrentPosition, false, "0");
                                }
                            }
                        });
                    }

                    @Override
                    public void OnSharCancale() {

                    }

                    @Override
                    public void OnSharError() {

                    }
                };

                if (mType == 1) {
                    ShareUtil.showSharePosterDialog(getActivity(), 1, false, videoInfoEntity.getTitle(),
                            videoInfoEntity.getTitle(), videoInfoEntity.getShare_content(), shareSign, videoInfoEntity.getCover(), videoInfoEntity.getVideo_id(), false, null, videoInfoEntity,
                            new ShareDialog.OnVideoDeleteListener() {
                                @Override
                                public void onVideoDel(VideoInfoEntity videoInfoEntity) {
                                    // After a delete, the hosting activity is closed, since the
                                    // deleted video can no longer be shown.
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onVideoTop(VideoInfoEntity videoInfoEntity) {
                                    if (mPresenter != null) {
                                        mPresenter.getVideoInfo(mVideoList.get(mCurrentPosition).getVideo_id(), mCurrentPosition, false, "0");
                                    }
                                }
                            }, sharCallBack);
                } else {

                    ShareUtil.showSharePosterDialog(getActivity(), 2, false, videoInfoEntity.getTitle(),
                            videoInfoEntity.getTitle(), videoInfoEntity.getShare_content(), shareSign, videoInfoEntity.getCover(), videoInfoEntity.getVideo_id(), true, null, null, null, sharCallBack);
                    RequestUtil.create().dessUpData("dssHome_share");
                }
            });
            // Opening another user's profile first records whether the video was playing, so
            // homeVideoParentEvent can restart it on return.
            ivHead.setOnClickListener(v -> {
                if (TextUtils.equals(Preferences.getUserUid(), videoInfoEntity.getAuthor_id())) {
                    return;
                }
                if (ClickUtil.isFastClick(R.id.iv_head)) {

                } else {
                    backPlay = videoPlayer.isPlaying();
                    UserProfileActivity.start(mContext, false, videoInfoEntity.getAuthor_id());
                    RequestUtil.create().dessUpData("dssHome_author");
                }
            });
            LikeHeartView likeHeartView = mItemView.findViewById(R.id.rl_love);
            likeHeartView.setOnLikeClickListener(new LikeHeartView.OnClickListener() {
                @Override
                public void onSignleClick() {

                }

                // A double tap only likes and never unlikes: it acts only when the like state is
                // 2, setting it to 1 locally before sending state 1.
                @Override
                public void onDoubleClick() {
                    if (ClickUtil.isFastClick(R.id.rl_love)) {
                        return;
                    }
                    if (!Preferences.isAnony()) {
                        LoginActivity.start(mContext, false);
                        return;
                    }

                    if (videoInfoEntity.getUser_like_state() == 2) {
                        videoInfoEntity.setUser_like_state(1);
                        setGoodData(videoInfoEntity, iv_praise, 1);
                    }
                    RequestUtil.create().dessUpData("dssHome_likeDoubleClick");
                }
            });
        }
    }

    /**
     * Sets the overlay for an empty adapter. Type 2 shows the no-follow view for channel -1 and
     * the no-data view otherwise. Types 0 and 1 are passed on to ViewUtil. Any other type, such as
     * the 4 from recommendListSuccess, and any non-empty adapter use the single-argument setView.
     */
    @Override
    public void loadState(int type) {
        if (tikTokAdapter == null || tikTokAdapter.getDatas() == null || tikTokAdapter.getDatas().size() == 0) {
            if (type == 2) {
                if (mChannelId != -1) {
                    ViewUtil.create().setView(getActivity(), mFlContainer, R.drawable.icon_video_nodata, "暂无数据");
                } else {
                    ViewUtil.create().setView(mFlContainer, getNoFollowView());
                }

            } else {
                if (type == 0) {
                    ViewUtil.create().setView(getActivity(), mFlContainer, 0);
                } else if (type == 1) {
                    ViewUtil.create().setView(getActivity(), mFlContainer, 1);
                } else {
                    ViewUtil.create().setView(mFlContainer);
                }
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    /**
     * Wraps the whole text in one ClickableSpan that only turns off underlining; the click handler
     * does nothing.
     */
    private SpannableString buildTagText(String text) {
        final SpannableString spannableString = new SpannableString( text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {

            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }
    /**
     * No recommendations gives the no-follow screen with the list hidden; otherwise the list is
     * filled and loadState(4) is called.
     */
    @Override
    public void recommendListSuccess(List<VideoRecommendListEntity> recommendListEntity) {
        if (null == recommendListEntity || recommendListEntity.size() == 0) {
            ViewUtil.create().setView(mFlContainer, getNoFollowView());
            recyInterested.setVisibility(View.GONE);
        } else {
            recyInterested.setVisibility(View.VISIBLE);
            interstedAdapter.setData(recommendListEntity);
            loadState(4);
        }
    }

    /**
     * Sends the like state to the server. On code 0 it updates the icon (state 1 draws the filled
     * heart) and stores like state 2 for state 1 and 1 otherwise, then refreshes the details. An
     * error code shows the server message, and a null response shows a generic failure toast.
     */
    private void setGoodData(VideoInfoEntity videoInfoEntity, ImageView imageView, int state) {
        if (!Preferences.isAnony()) {
            LoginActivity.start(mContext, false);
            return;
        }
        RequestUtil.create().setVideoGood(videoInfoEntity.getVideo_id(), state, new BaseDataCallBack() {

            @Override
            public void getData(BaseEntity entity) {
                if (entity != null) {
                    if (entity.getCode() == 0) {
                        imageView.setImageResource(state == 1 ? R.drawable.heart_y : R.drawable.heart_n);
                        videoInfoEntity.setUser_like_state(state == 1 ? 2 : 1);

                        if (mPresenter != null) {
                            mPresenter.getVideoInfo(videoInfoEntity.getVideo_id(), mCurrentPosition, false, "0");
                        }
                    } else {
                        ToastUtil.create().showToast(entity.getMessage());
                    }
                } else {
                    ToastUtil.create().showToast("请求失败");

                }

            }


        });
    }

    /**
     * Sends the follow state for the author. On code 0, channel -1 hides the button, the icon and
     * the stored follow state are flipped, and details are refetched after 1000 ms through
     * mHandler so onDestroy can cancel it. Failures are ignored.
     */
    private void setFollowData(VideoInfoEntity videoInfoEntity, ImageView tvFollow, int state) {
        if (!Preferences.isAnony()) {
            LoginActivity.start(mContext, false);
            return;
        }
        RequestUtil.create().followUp(videoInfoEntity.getAuthor_id(), state, new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity entity) {
                if (entity != null && entity.getCode() == 0) {

                    if (mChannelId == -1) {
                        tvFollow.setVisibility(View.GONE);
                    }
                    tvFollow.setImageResource(state == 1 ? R.drawable.video_follow_y : R.drawable.video_follow_n);
                    videoInfoEntity.setIs_follow(state == 1 ? 2 : 1);
                    mHandler.postDelayed(() -> {
                        if (null != mPresenter) {
                            mPresenter.getVideoInfo(videoInfoEntity.getVideo_id(), mCurrentPosition, false, "0");
                        }
                    },1000);

                }
            }
        });
    }


    /**
     * Reacts to player status only when this channel is selected, the fragment is resumed, the URL
     * has not been judged broken and a current page exists; a channel mismatch also clears the
     * replay flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerEvent(PlayerEvent event) {
        if (mChannelId != selectChannelId) {
            isReplay = false;
            return;
        }
        if (!pauseStatus) {
            return;
        }
        if (isLosePlayUrl){
            return;
        }
        if (event == null || mRecyclerView == null){
            return;
        }
        View mItemView = mRecyclerView.getChildAt(0);
        if (mItemView == null) {
            FloatingViewManager.get().stopRedPacketTimer();
            return;
        }
        LogUtil.i("TiktokVideoFragment   playState:" + event.getStatus());
        switch (event.getStatus()) {
            case 1:
                FrameLayout layout = mItemView.findViewById(R.id.container);
                layout.setVisibility(View.VISIBLE);
                break;
            // Status 3 starts the red packet timer and reports a play on first viewing; on a
            // replay it stops the timer and shows tip 2 instead.
            case 3:
                if (!isReplay) {
                    FloatingViewManager.get().startRedPacketTimer();
                    RequestUtil.create().dessUpData("dssHome_play");
                } else {
                    if (mChannelId == selectChannelId) {
                        FloatingViewManager.get().stopRedPacketTimer();
                        FloatingViewManager.get().setFloatingViewTips(2);
                    }
                }
                break;
            case 4:
                FloatingViewManager.get().stopRedPacketTimer();
                RequestUtil.create().dessUpData("dssHome_pause");
                break;
            // Status -1 reports the error, hides the player container and shows the error picture
            // on the thumbnail, and a tap on the thumbnail restarts the player.
            case -1:
                RequestUtil.create().reportVideoPlayError(video_id);
                ImageView thumb = mItemView.findViewById(R.id.thumb);
                FrameLayout frameLayout = mItemView.findViewById(R.id.container);
                frameLayout.setVisibility(View.GONE);
                VideoPlayerManager.instance().pauseVideoPlayer();
                thumb.setVisibility(View.VISIBLE);
                GlideUtil.create().loadNormalPic(mContext, R.drawable.img_video_palying_error, thumb);
                thumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoPlayer.restart();
                    }
                });

                FloatingViewManager.get().stopRedPacketTimer();
                break;
            default:
                FloatingViewManager.get().stopRedPacketTimer();
                break;


        }
    }

    /**
     * Any follow change elsewhere refreshes the current video's details without restarting
     * playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoFollowEvent(VideoFollowEvent event) {
        if (mPresenter != null) {
            mPresenter.getVideoInfo(video_id, mCurrentPosition, false, "0");
        }
    }

    /**
     * Records the selected channel. When it is this one, playback resumes: an idle player with
     * items replays lastUrl, an empty feed pauses, and a paused player that was playing before is
     * restarted after 300 ms. Current details are then refreshed if the position is in range. Any
     * other channel pauses the shared player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeVideoParentEvent(HomeVideoParentEvent event) {
        if (event == null) {
            return;
        }
        selectChannelId = event.getmSubChannelId();
        if (event.getmSubChannelId() == mChannelId && mVideoList != null) {
            if (mVideoList.size()>0 && videoPlayer.isIdle()) {
                startPlay(lastUrl);
            } else {
                if (mVideoList.size() == 0) {
                    VideoPlayerManager.instance().pauseVideoPlayer();
                } else {
                    if (backPlay && videoPlayer.isPaused()){
                        backPlay = false;
                        mHandler.postDelayed(() -> videoPlayer.restart(), 300);
                    }
                }
            }
            if (null != mPresenter && null != tikTokAdapter && tikTokAdapter.getItemCount() > 0 && mCurrentPosition < mVideoList.size()) {
                // Falls back to the id at mCurrentPosition while no details have been bound yet
                // and video_id is still empty.
                mPresenter.getVideoInfo(TextUtils.isEmpty(video_id) ? mVideoList.get(mCurrentPosition).getVideo_id() : video_id,
                        mCurrentPosition, false, "0");
            }
        } else {

            VideoPlayerManager.instance().pauseVideoPlayer();
        }
    }

    /**
     * Logging in reloads the follow feed of channel -1 from the current page; the replay flag is
     * cleared for every channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LogInEvent event) {
        if (mPresenter != null && mChannelId == -1) {
            mPresenter.getVideoList(mChannelId, mPage, true);
        }
        isReplay = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutEvent(LogOutEvent event) {
        // Logging out empties the follow feed and the recommendations and puts the login prompt
        // back; other channels keep their content.
        if (mChannelId == -1) {
            mVideoList.clear();
            mPage = 1;
            mCurrentPosition = 0;
            tikTokAdapter.setData(new ArrayList<>());
            recyInterested.setVisibility(View.GONE);
            interstedAdapter.setData(new ArrayList<>());
            ViewUtil.create().setView(mFlContainer, getNoLoginView());
        }
        isReplay = false;
    }

    /**
     * The login prompt's button opens LoginActivity; the view is inflated without a parent so
     * ViewUtil can place it in the container.
     */
    public View getNoLoginView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_nologin, null);
        view.findViewById(R.id.rtv_tologin).setOnClickListener(v -> LoginActivity.start(mContext, false));
        return view;
    }

    /**
     * Reuses the login-prompt layout as the empty-follow screen: the image and texts are replaced
     * and the login button is hidden.
     */
    public View getNoFollowView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_nologin, null);
        View viewLogin = view.findViewById(R.id.rtv_tologin);
        ImageView ivShow = view.findViewById(R.id.iv_show);
        ivShow.setImageResource(R.drawable.video_no_follow);
        TextView tvContetn = view.findViewById(R.id.tv_content);
        tvContetn.setText("你还没有任何关注");
        tvContetn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvContetn.setTextColor(Color.WHITE);

        TextView tvContentBottom = view.findViewById(R.id.tv_content_bottom);
        tvContentBottom.setText("关注感兴趣的作者后，他们的作品将在此显示");
        tvContentBottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvContentBottom.setTextColor(Color.parseColor("#CCCCCC"));
        viewLogin.setVisibility(View.GONE);
        return view;
    }

    /**
     * While the seek bar is touched (isTouch 1), the bottom and right overlays of the current page
     * are hidden, and any other value shows them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideInfo(SeekTrackingEvent event) {
        View mItemView = mRecyclerView.getChildAt(0);
        if (event == null || mItemView == null) {
            return;
        }
        if (event.getIsTouch() == 1) {
            mItemView.findViewById(R.id.ll_bottom_info).setVisibility(View.GONE);
            mItemView.findViewById(R.id.ll_right_info).setVisibility(View.GONE);

        } else {
            mItemView.findViewById(R.id.ll_bottom_info).setVisibility(View.VISIBLE);
            mItemView.findViewById(R.id.ll_right_info).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void savePlayerState(SavePlayerStateEvent event) {
        if (event == null) {
            return;
        }
        // Only the fragment for the event's channel saves its playing state and releases the
        // shared player; homeVideoParentEvent later uses backPlay to restart it.
        if (event.getChannel_id() == mChannelId) {
            backPlay = VideoPlayerManager.instance().getCurrentVideoPlayer().isPlaying();
            VideoPlayerManager.instance().pauseReleasePlayer();
        }
    }


}
