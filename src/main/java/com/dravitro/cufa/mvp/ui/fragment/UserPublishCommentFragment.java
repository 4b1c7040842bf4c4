/*
 * Shows one user's paged list of either published comments or reply comments, chosen by a type
 * argument, in an XRecyclerView with a state overlay for loading, empty and no-network cases.
 * newInstance stores the user id and the type as arguments, and initData reads them, picks the
 * matching adapter and sets up the list. The first request fires when the fragment first becomes
 * visible. getData sends each request through the injected presenter, which answers through
 * onloadStart, one of the two success callbacks, onRefreshComplete and onLoadEnd. The page,
 * loadType and isMore fields are shared across these callbacks, and onRefresh resets them
 * together.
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
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerUserPublishCommentComponent;
import com.dravitro.cufa.di.module.UserPublishCommentFragmentModule;
import com.dravitro.cufa.mvp.contract.UserPublishCommentContract;
import com.dravitro.cufa.mvp.model.entity.DryingListEntity;
import com.dravitro.cufa.mvp.model.entity.NormalCommentEntity;
import com.dravitro.cufa.mvp.model.entity.SelfCommentEntity;
import com.dravitro.cufa.mvp.presenter.UserPublishCommentFragmPresenter;
import com.dravitro.cufa.mvp.ui.activity.HomeActivity;
import com.dravitro.cufa.mvp.ui.adapter.UserPublishCommnetAdapter;
import com.dravitro.cufa.mvp.ui.adapter.UserReplyCommnetAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <des>用户个人中心的发表评论或回复评论界面</des>
 */

public class UserPublishCommentFragment extends BaseManagerFragment<UserPublishCommentFragmPresenter> implements UserPublishCommentContract.View, XRecyclerView.LoadingListener

{

    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    private DefaultAdapter adapter;
    /**
     * 分页加载处理
     */
    private int page = 1;
    /**
     * 加载类型：1，刷新；2，加载更多
     */
    private int loadType = 1;
    /**
     * Set back to true by a tap on the state overlay, so the loading animation shows once per
     * user-started load and not on every page request.
     */
    private boolean isFirstLoad = true;
    /**
     * Whether the server may have another page. onLoadMore stops requesting once it is false, and
     * only onRefresh sets it back to true.
     */
    private boolean isMore = true;
    /**
     * 当前列表类型0，发表评论的列表，1，回复评论列表
     */
    private int mFragment_type;
    private static String EXTRANAME_USERID = "user_id";
    private static String EXTRANAME_FRAGMENTTYPE = "fragmen_type";
    private String mUser_id;

    public static UserPublishCommentFragment newInstance(String userid, int fragmenttype) {
        UserPublishCommentFragment fragment = new UserPublishCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_USERID, userid);
        bundle.putInt(EXTRANAME_FRAGMENTTYPE, fragmenttype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserPublishCommentComponent
                .builder()
                .appComponent(appComponent)
                .userPublishCommentFragmentModule(new UserPublishCommentFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_only_xrecyclerview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments the fragment falls back to user id "1" and the published-comment list
        // (type 0).
        mUser_id = bundle != null ? bundle.getString(EXTRANAME_USERID) : "1";
        mFragment_type = bundle != null ? bundle.getInt(EXTRANAME_FRAGMENTTYPE) : 0;
        // The adapter class fixed here is cast back in the success callbacks, so type 0 must
        // receive only publish data and type 1 only reply data.
        switch (mFragment_type) {
            case 0:
                adapter = new UserPublishCommnetAdapter(new ArrayList<>());

                break;
            case 1:
                adapter = new UserReplyCommnetAdapter(new ArrayList<>());
                break;
        }
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh is turned off, so a refresh comes only from tapping the state overlay;
        // the list itself only triggers load-more.
        recycleView.setPullRefreshEnabled(false);
        recycleView.setLoadingListener(this);
        recycleView.setAdapter(adapter);
        Map<String, String> item = new HashMap<String, String>();
        item.put("user_id", mUser_id);
        setNetExtr(item);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The presenter is injected through setupFragmentComponent, and without it no request is
        // made. This first load goes out with loadType 1, the field's starting value.
        if (mPresenter != null) {
            getData(1);
        }
    }

    @OnClick({R.id.fl_state})
    public void OnClick(View view) {
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_state:
                // Tapping the overlay, for example after a no-network result, restarts from page 1
                // and re-arms the loading animation.
                isFirstLoad = true;
                onRefresh();
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onRefreshComplete(boolean isLoadMore) {
        if (isLoadMore) {
            recycleView.loadEndLine();
        } else {
            recycleView.refreshEndComplete();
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
    public void onLoadEnd(int code) {
        // The overlay content is chosen only while the list is empty. Code 1 shows the no-network
        // picture, code 2 an empty-content prompt whose text depends on the list type and whose
        // button opens HomeActivity, and code 0 a third setView form. Code 4, any other code and a
        // non-empty list all use the one-argument setView.
        if (adapter.getItemCount() == 0) {
            if (code == 4) {
                ViewUtil.create().setView(flState);
            } else if (code == 2) {
                switch (mFragment_type) {
                    case 0:
                        ViewUtil.create().setComment(getActivity(), flState, R.drawable.icon_no_content, "亲~您还未发表任何内容", "去谈谈想法吧~", view -> HomeActivity.start(mContext, 2, false));
                        break;
                    case 1:
                        ViewUtil.create().setComment(getActivity(), flState, R.drawable.icon_no_content, "亲~您还未评论过任何人", "去谈谈您的见解吧~", view -> HomeActivity.start(mContext, 2, false));
                        break;
                }
            } else if (code == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (code == 1) {
                ViewUtil.create().setView(getActivity(), flState, R.drawable.icon_not_network, getResources().getString(R.string.tv_not_network));
            } else {
                ViewUtil.create().setView(flState);
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void OnGetPublishDataSuccess(List<DryingListEntity> data, int type) {
        // A null or empty page ends paging without advancing page. A non-empty page is passed to
        // the adapter and page moves on, so after page 1 succeeds the next load-more asks for page
        // 2. isMore is left unchanged here, so paging stops only at the first empty page.
        if (data == null) {
            isMore = false;
            return;
        }
        if (data.size() == 0) {
            isMore = false;
            return;
        }
        ((UserPublishCommnetAdapter) adapter).setData(data, type);
        page += 1;
    }

    @Override
    public void OnGetReplyDataSuccess(SelfCommentEntity selfCommentEntity, int type) {
        // This list is paged by the server's is_more flag, and page advances only when more is
        // promised. A null entity changes neither page nor isMore.
        if (selfCommentEntity != null) {
            isMore = selfCommentEntity.isIs_more();
            if (isMore) {
                page += 1;
            }
            if (selfCommentEntity.getComment_list() != null) {
                ((UserReplyCommnetAdapter) adapter).setData(selfCommentEntity.getComment_list(), type);
            }

        }
    }

    @Override
    public void onShareComment(NormalCommentEntity normalCommentEntity) {

    }

    @Override
    public void onRefresh() {
        // loadType has to go back to 1, because after any load-more it stays at 2 and would
        // otherwise be sent along with page 1.
        loadType = 1;
        page = 1;
        isMore = true;
        getData(page);
    }

    @Override
    public void onLoadMore() {
        // Requests the current value of page, which already points past the last loaded page.
        // loadType becomes 2 and stays 2 until the next onRefresh.
        if (!isMore) {
            recycleView.loadEndLine();
        } else {
            loadType = 2;
            getData(page);
        }
    }

    private void getData(int page) {
        // The status value 20 is passed only to the publish request, while the reply request takes
        // the page number as a string. The parameter hides the page field of the same name.
        int status = 20;
        switch (mFragment_type) {
            case 0:
                mPresenter.getPublishList(page, status, loadType, mUser_id);
                break;
            case 1:
                mPresenter.getReplyList("" + page, mUser_id, loadType);
                break;
        }
    }
}
