/*
 * Lists videos related to one news id in a vertical XRecyclerView, with loading driven by an
 * injected presenter. setupFragmentComponent builds the Dagger component that supplies mPresenter.
 * initData reads the id and prepares the list, and the first time the fragment becomes visible the
 * presenter is asked for the current page. Pull-to-refresh and load-more call the same presenter
 * method with loadType 1 or 2. The contract callbacks then update page, isMore, the adapter and
 * the state overlay in flState.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerVideoDetailAboutVideosFragmentComponent;
import com.dravitro.cufa.di.module.VideoDetailAboutVideosFragmentModule;
import com.dravitro.cufa.mvp.contract.VideoDetailAboutVideosFragmContract;
import com.dravitro.cufa.mvp.model.entity.AboutVideoEntity;
import com.dravitro.cufa.mvp.presenter.VideoDetailAboutVideosFragmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.VideoDetailAboutVideosAdapter;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description:相关视频
 */
public class VideoDetailAboutVideosFragment extends BaseManagerFragment<VideoDetailAboutVideosFragmPresenter>
        implements VideoDetailAboutVideosFragmContract.View, XRecyclerView.LoadingListener {

    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;

    @BindView(R.id.fl_state)
    FrameLayout flState;

    /**
     * Next page to request; it advances only from a response that says more data exists.
     */
    private int page = 1;
    private boolean isMore;
    /**
     * 1 for refresh and 2 for load-more; passed to the presenter with each request.
     */
    private int loadType = 1;
    /**
     * Limits the loading animation in flState to the first request.
     */
    private boolean isFirstLoad = true;
    private String mNewsId;
    private static final String EXTRANAME_NEWSID = "newsId";
    private VideoDetailAboutVideosAdapter mAdapter;

    public static VideoDetailAboutVideosFragment newInstance(String newsId) {
        VideoDetailAboutVideosFragment fragment = new VideoDetailAboutVideosFragment();
        Bundle bundle = new Bundle();
        // Stored as a Serializable but read in initData with getString, which returns it because
        // the value is a String.
        bundle.putSerializable(EXTRANAME_NEWSID, newsId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVideoDetailAboutVideosFragmentComponent
                .builder()
                .appComponent(appComponent)
                .videoDetailAboutVideosFragmentModule(new VideoDetailAboutVideosFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_only_xrecyclerview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires arguments as set by newInstance; without them getArguments() returns null and
        // this line throws.
        mNewsId = getArguments().getString(EXTRANAME_NEWSID);
        mAdapter = new VideoDetailAboutVideosAdapter(new ArrayList<>());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(mAdapter);
        recycleView.setLoadingListener(this);
        recycleView.setLoadingMoreEnabled(true);
        Map<String, String> map = new HashMap<>();
        map.put("news_id", mNewsId);
        setNetExtr(map);
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // mPresenter stays null if injection has not run, and then no request is made.
        if (mPresenter != null) {
            mPresenter.relationVideoNews(mNewsId, loadType, page + "");
        }
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onDatatSuccess(AboutVideoEntity data, int type) {
        if (data != null) {
            isMore = data.isIs_more();
            if (isMore) {
                page = data.getPage() + 1;
            }
            if (data.getAboutvideo() != null) {
                mAdapter.setData(data.getAboutvideo(), type);
            }
        }
    }

    @Override
    public void onLoadEnd(int type) {
        // The overlay is cleared whenever the adapter has items. Only an empty list maps type 0, 1
        // or 2 to a state view, while 4 and any other value clear it.
        if (mAdapter.getItemCount() == 0) {
            if (type == 4) {
                ViewUtil.create().setView(flState);
            } else {
                if (type == 2) {
                    ViewUtil.create().setView(getActivity(), flState, 2);
                } else if (type == 0) {
                    ViewUtil.create().setView(getActivity(), flState, 0);
                } else if (type == 1) {
                    ViewUtil.create().setView(getActivity(), flState, 1);
                } else {
                    ViewUtil.create().setView(flState);
                }
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void onRefresh() {
        // Always requests page 1; the page field is set again from the response in onDatatSuccess.
        if (mPresenter != null) {
            loadType = 1;
            mPresenter.relationVideoNews(mNewsId, loadType, 1 + "");
        }
    }

    @Override
    public void onLoadMore() {
        // Without more data, no request is sent and the list only shows its end line.
        if (!isMore) {
            recycleView.loadEndLine();
        } else {
            if (mPresenter != null) {
                loadType = 2;
                mPresenter.relationVideoNews(mNewsId, loadType, page + "");
            }
        }
    }

    @Override
    public void onRefreshComplete(boolean isMore) {
        if (isMore) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

}
