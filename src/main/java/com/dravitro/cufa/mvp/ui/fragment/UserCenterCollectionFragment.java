/*
 * Shows one of five user-center lists in a pull-to-refresh XRecyclerView, chosen by the integer
 * type passed to newInstance: 0 collections, 1 comments, 2 likes, 3 history and 4 topics, per the
 * code's own labels. Visibility callbacks, pull-to-refresh and load-more each ask the injected
 * presenter for a page. Results come back through onloadStart, onDataSuccess, onLoadEnd and
 * onRefreshComplete. The fields page, loadType and isMore carry paging state between those calls,
 * while hasSellectAll and isDelete carry the edit state. Edit mode is switched from outside by a
 * UserCenterEditEvent, and onDeleteSussess leaves it and reloads from page one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.data.event.UserCenterDeleteEvent;
import com.dravitro.cufa.data.event.UserCenterEditEvent;
import com.dravitro.cufa.di.component.DaggerUserCenterCollectionFragmentComponent;
import com.dravitro.cufa.di.module.UserCenterCollectionFragmentModule;
import com.dravitro.cufa.mvp.contract.UserCentertCollectionFragmentContract;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.CollectEntity;
import com.dravitro.cufa.mvp.model.entity.HistoryEntity;
import com.dravitro.cufa.mvp.model.entity.MyCollectsPostEntity;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;
import com.dravitro.cufa.mvp.model.entity.UserPraiseEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.UserCenterCollectionFragmentPresenter;
import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionAdapter;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.view.FloatingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterCollectionFragment extends BaseManagerFragment<UserCenterCollectionFragmentPresenter> implements UserCentertCollectionFragmentContract.View, XRecyclerView.LoadingListener {

    /**
     * Bundle key under which newInstance stores the list type and onCreate reads it back.
     */
    private static final String EXTRANAME_FRAGMENTTYPE = "fragmentType";

    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.tv_sellect_all)
    TextView tvSellectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.tv_top_cover)
    TextView mTvTopCover;

    private UserCenterCollectionAdapter adapter;
    /**
     * List type from 0 to 4, read once in onCreate; it selects the presenter request, the entity
     * cast in onDataSuccess and the delete call.
     */
    private int mFragmentType;
    /**
     * Each type sets the next page differently: types 0 and 4 take it straight from the response,
     * and type 1 adds one locally. Types 2 and 3 use the response page plus one, and only while
     * more pages exist.
     */
    private int page = 1; // 页码
    private int loadType = 1; //1 刷新 2 加载更多
    /**
     * Cleared by onloadStart once the loading animation has shown; set again by a tap on fl_state,
     * so a retry animates too.
     */
    private boolean isFirstLoad = true; // 第一次加载
    /**
     * While true, every data arrival selects all rows again, so rows added by load-more join the
     * selection; reset when edit mode ends or a delete succeeds.
     */
    private boolean hasSellectAll; // 是否已全选
    private boolean isDelete; //是否处于删除编辑状态
    /**
     * History only: maps a row position to the date label of the first row carrying that label,
     * and is handed to floatingItemDecoration.
     */
    private Map<Integer, String> keys;
    /**
     * Running count of non-null history rows seen since the last refresh; its values are the
     * positions stored in keys.
     */
    private int keyIndex = 0;
    /**
     * Gates onLoadMore for types 1 to 4. Types 1 and 4 derive it from item growth, and types 2 and
     * 3 take it from the response.
     */
    private boolean isMore; // 是否有下一页
    private FloatingItemDecoration floatingItemDecoration;

    /**
     * Create the fragment through this method: onCreate reads the type from the arguments, and
     * getArguments() returns null when none were set.
     */
    public static UserCenterCollectionFragment newInstance(int fragmentType) {
        UserCenterCollectionFragment collectionFragment = new UserCenterCollectionFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRANAME_FRAGMENTTYPE, fragmentType);
        collectionFragment.setArguments(args);
        return collectionFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects this fragment,
        // which sets mPresenter; every load path checks mPresenter for null first.
        DaggerUserCenterCollectionFragmentComponent
                .builder()
                .appComponent(appComponent)
                .userCenterCollectionFragmentModule(new UserCenterCollectionFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentType = getArguments().getInt(EXTRANAME_FRAGMENTTYPE);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener relabels the delete button on each selection change. With the bottom bar
        // shown and 3 rows selected it reads 删除(3); otherwise it reads plain 删除.
        adapter = new UserCenterCollectionAdapter(new ArrayList<>(), new UserCenterCollectionAdapter.SeletChangeListener() {
            @Override
            public void onSeletChange(int seletCount) {
                if (layBottom.getVisibility() == View.VISIBLE) {
                    if (seletCount != 0) {
                        tvDelete.setText("删除(" + seletCount + ")");
                    } else {
                        tvDelete.setText("删除");
                    }
                } else {
                    tvDelete.setText("删除");
                }
            }
        }, mFragmentType);

        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        // This fragment receives onRefresh and onLoadMore from the list.
        recycleView.setLoadingListener(this);
        recycleView.setLoadingMoreEnabled(true);

        // Created once here; onDataSuccess re-attaches it each time the history keys change.
        floatingItemDecoration = new FloatingItemDecoration(getActivity(), 33, 14, R.color.color_black, R.color.color_background);

        // The top cover text shows only on the history list.
        if (mFragmentType == 3) {
            mTvTopCover.setVisibility(View.VISIBLE);
        } else {
            mTvTopCover.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        if (mPresenter != null) {
            switch (mFragmentType) {
                case 0:// 收藏 需要 登录
                    if (Preferences.isAnony()) {
                        mPresenter.getCollect("" + page, loadType);
                    } else {
                        recycleView.setLoadingMoreEnabled(false);
                        recycleView.setPullRefreshEnabled(false);
                        onLoadEnd(2);
                    }
                    break;
                case 1: // 评论 需要 登录
                    if (Preferences.isAnony()) {
                        mPresenter.getComment("" + page, loadType);
                    } else {
                        recycleView.setLoadingMoreEnabled(false);
                        recycleView.setPullRefreshEnabled(false);
                        onLoadEnd(2);
                    }
                    break;
                case 2: // 点赞
                    mPresenter.getHitLikeNewsList("" + page, loadType);
                    break;
                case 3:// 历史
                    mPresenter.getHistory("" + page, loadType);
                    break;
                case 4:// 话题
                    mPresenter.getTopic("" + page, loadType);
                    break;
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        loadType = 1;
        page = 1;
        if (mPresenter != null) {
            switch (mFragmentType) {
                case 0:// 收藏 需要 登录
                    if (Preferences.isAnony()) {
                        mPresenter.getCollect("" + page, loadType);
                    } else {
                        recycleView.setLoadingMoreEnabled(false);
                        recycleView.setPullRefreshEnabled(false);
                        onLoadEnd(2);
                    }
                    break;
                case 1: // 评论 需要 登录
                    if (Preferences.isAnony()) {
                        mPresenter.getComment("" + page, loadType);
                    } else {
                        recycleView.setLoadingMoreEnabled(false);
                        recycleView.setPullRefreshEnabled(false);
                        onLoadEnd(2);
                    }
                    break;
                case 2: // 点赞
                    mPresenter.getHitLikeNewsList("" + page, loadType);
                    break;
                case 3:// 历史
                    mPresenter.getHistory("" + page, loadType);
                    break;
                case 4:// 话题
                    mPresenter.getTopic("" + page, loadType);
                    break;
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.fl_state, R.id.tv_sellect_all, R.id.tv_delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.fl_state:
                isFirstLoad = true;
                onRefresh();
                break;
            case R.id.tv_sellect_all: // 全选
                if (!hasSellectAll) {
                    adapter.selectAll();
                    hasSellectAll = true;
                }
                break;
            case R.id.tv_delete: // 删除
                int seletCount = adapter.getSellectCount();
                if (seletCount == 0) {
                    ToastUtil.create().showToast("请先选择要删除的内容");
                    return;
                }
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext);
                currencyDialog.show();
                // When every row is selected, the dialog shows the clear-all wording. Otherwise
                // the title names the count and type; for example, 2 selected likes gives
                // 确定删除2条点赞吗?
                if (seletCount == adapter.getItemCount()) {
                    currencyDialog.setTitleText("确定清空吗？清空后将 无法找回，请慎重操作。");
                } else {
                    String typeName = "";
                    switch (mFragmentType) {
                        case 0: // 收藏 需要 登录
                            typeName = "收藏";
                            break;
                        case 1: // 评论 需要 登录
                            typeName = "评论";
                            break;
                        case 2: // 点赞
                            typeName = "点赞";
                            break;
                        case 3: // 历史
                            typeName = "历史";
                            break;
                        case 4:// 话题
                            typeName = "话题";
                            break;
                    }
                    currencyDialog.setTitleText("确定删除" + seletCount + "条" + typeName + "吗?");
                }
                // On confirm, types 0 to 3 pass the whole adapter to their matching presenter
                // delete method.
                currencyDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                    @Override
                    public void onClickType(int type) {
                        // 1 为确认
                        if (type == 1 && mPresenter != null) {
                            switch (mFragmentType) {
                                case 0: // 收藏 需要 登录
                                    ((UserCenterCollectionFragmentPresenter) mPresenter).deleteCollect(adapter);
                                    break;
                                case 1: // 评论 需要 登录
                                    ((UserCenterCollectionFragmentPresenter) mPresenter).deleteComment(adapter);
                                    break;
                                case 2: // 点赞
                                    ((UserCenterCollectionFragmentPresenter) mPresenter).cancelNewsHitLike(adapter);
                                    break;
                                case 3: // 历史
                                    ((UserCenterCollectionFragmentPresenter) mPresenter).deleteHistory(adapter);
                                    break;
                                case 4:// 话题
                                    break;
                            }
                        }
                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleteEvent(UserCenterEditEvent event) {
        if (event.getAdapter() != null) {
            if (event.getAdapter().getCurrentFragment() != this) {
                return;
            }
            isDelete = event.isEdit();
            adapter.setIdDelete(isDelete);
            if (isDelete) {
                layBottom.setVisibility(View.VISIBLE);
                recycleView.setPullRefreshEnabled(false);
                recycleView.setLoadingMoreEnabled(true);
            } else {
                layBottom.setVisibility(View.GONE);
                recycleView.setPullRefreshEnabled(true);
                recycleView.setLoadingMoreEnabled(true);
                adapter.clearCheck(false);
                hasSellectAll = false;
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onloadStart() {
        if (isFirstLoad) {
            ViewUtil.create().setAnimation(getActivity(), flState);
            isFirstLoad = false;
        }
    }

    @Override
    public void onDeleteSussess() {
        adapter.setIdDelete(false);
        layBottom.setVisibility(View.GONE);
        recycleView.setPullRefreshEnabled(true);
        recycleView.setLoadingMoreEnabled(true);
        adapter.clearCheck(false);
        hasSellectAll = false;
        UserCenterDeleteEvent userCenterDeleteEvent = new UserCenterDeleteEvent();
        userCenterDeleteEvent.setHasDelete(true);
        EventBus.getDefault().post(userCenterDeleteEvent);
        adapter.clearCheck(true);
        onRefresh();
    }

    @Override
    public void onLoadEnd(int errorType) {
        if (adapter.getItemCount() == 0) {
            if (errorType == 4) {
                ViewUtil.create().setView(flState);
            } else if (errorType == 2) {
                ViewUtil.create().setView(getActivity(), flState, R.drawable.icon_no_collect, "亲~你还未收藏任何内容");
            } else if (errorType == 0) {
                ViewUtil.create().setView(getActivity(), flState, 0);
            } else if (errorType == 1) {
                ViewUtil.create().setView(getActivity(), flState, 1);
            } else {
                ViewUtil.create().setView(getActivity(), flState, R.drawable.icon_no_collect, "亲~你还未收藏任何内容");
            }
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    public void showLoading() {
        ViewUtil.create().show(getActivity());
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            loadType = 1;
            page = 1;
            switch (mFragmentType) {
                case 0:// 收藏 需要 登录
                    mPresenter.getCollect("" + page, loadType);
                    break;
                case 1: // 评论 需要 登录
                    mPresenter.getComment("" + page, loadType);
                    break;
                case 2: // 点赞
                    mPresenter.getHitLikeNewsList("" + page, loadType);
                    break;
                case 3: // 历史
                    mPresenter.getHistory("" + page, loadType);
                    break;
                case 4:// 话题
                    mPresenter.getTopic("" + page, loadType);
                    break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            loadType = 2;
            switch (mFragmentType) {
                case 0: // 收藏 需要 登录
                    mPresenter.getCollect("" + page, loadType);
                    break;
                case 1: // 评论 需要 登录
                    if (!isMore) {
                        recycleView.loadEndLine();
                    } else {
                        mPresenter.getComment("" + page, loadType);
                    }
                    break;
                case 2: // 点赞
                    if (!isMore) {
                        recycleView.loadEndLine();
                    } else {
                        mPresenter.getHitLikeNewsList("" + page, loadType);
                    }
                    break;
                case 3: // 历史
                    if (!isMore) {
                        recycleView.loadEndLine();
                    } else {
                        mPresenter.getHistory("" + page, loadType);
                    }
                    break;
                case 4:// 话题
                    if (!isMore) {
                        recycleView.loadEndLine();
                    } else {
                        mPresenter.getTopic("" + page, loadType);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDataSuccess(BaseEntity baseEntity, int loadtype) {
        if (baseEntity != null) {
            switch (mFragmentType) {
                case 0:// 收藏 需要 登录
                    CollectEntity collectEntity = (CollectEntity) baseEntity.getData();
                    if (collectEntity != null) {
                        page = collectEntity.getPage();
                        adapter.setData(collectEntity.getNewsinfo(), loadtype);
                        if (adapter.getItemCount() == 0) {
                            onLoadEnd(2);
                        }
                    }
                    break;
                case 1: // 评论 需要 登录
                    UserCommentEntity userCommentEntity = (UserCommentEntity) baseEntity.getData();
                    if (userCommentEntity != null) {
                        page = page + 1;
                        // Row count before adding, used below to judge whether this page added any
                        // rows.
                        int commentCount = adapter.getItemCount();
                        adapter.setData(userCommentEntity.getComment_list(), loadtype);
                        // Example: 10 rows before and 15 after a load-more gives true, while
                        // staying at 10 gives false. On a refresh, any row at all gives true.
                        isMore = adapter.getItemCount() > (loadtype == 1 ? 0 : commentCount);
                        if (adapter.getItemCount() == 0) {
                            onLoadEnd(2);
                        }
                    }
                    break;
                case 2: // 点赞
                    UserPraiseEntity userPraiseEntity = (UserPraiseEntity) baseEntity.getData();
                    if (userPraiseEntity != null) {
                        isMore = userPraiseEntity.isIs_more();
                        // page moves to the response page + 1 only when more pages exist;
                        // otherwise it stays, and onLoadMore stops on isMore.
                        if (isMore) {
                            page = userPraiseEntity.getPage() + 1;
                        }
                        adapter.setData(userPraiseEntity.getList(), loadtype);
                        if (adapter.getItemCount() == 0) {
                            onLoadEnd(2);
                        }
                    }
                    break;
                case 3: // 历史
                    HistoryEntity historyEntity = (HistoryEntity) baseEntity.getData();
                    if (historyEntity != null) {
                        isMore = historyEntity.isIs_more();
                        if (isMore) {
                            page = historyEntity.getPage() + 1;
                        }
                        // A refresh restarts the date sections, while a load-more continues
                        // numbering after the rows already counted.
                        if (loadtype == 1) {
                            keys = new HashMap<>();
                            keyIndex = 0;
                        }
                        if (historyEntity.getList() != null) {
                            // Example on a refresh: three rows read on dates A, A and B give
                            // keyIndex 1, 2 and 3 and keys {1: A, 3: B}, so a header sits at the
                            // first row of each date.
                            for (int i = 0; i < historyEntity.getList().size(); i++) {
                                VideoEntity videoEntity = historyEntity.getList().get(i);
                                if (videoEntity != null) {
                                    keyIndex += 1;
                                    String time = DateUtil.unixToDateWeek(videoEntity.getReadtime());
                                    // containsValue checks every stored label, so a date already
                                    // labelled on an earlier page gets no second header.
                                    if (!keys.containsValue(time)) {
                                        keys.put(keyIndex, time);
                                    }
                                }
                            }
                            // Removing before adding keeps one decoration instance attached while
                            // it takes the new keys.
                            recycleView.removeItemDecoration(floatingItemDecoration);
                            floatingItemDecoration.setKeys(keys);
                            recycleView.addItemDecoration(floatingItemDecoration);
                            // Rows reach the adapter only when the list is non-null; a null list
                            // leaves the adapter unchanged.
                            adapter.setData(historyEntity.getList(), loadtype);
                        }
                    }
                    break;
                case 4: // 话题
                    MyCollectsPostEntity myCollectsPostEntity = (MyCollectsPostEntity) baseEntity.getData();
                    if (myCollectsPostEntity != null) {
                        page = myCollectsPostEntity.getPage();
                        int topicCount = adapter.getItemCount();
                        adapter.setData(myCollectsPostEntity.getList(), loadtype);
                        isMore = adapter.getItemCount() > (loadtype == 1 ? 0 : topicCount);
                        if (adapter.getItemCount() == 0) {
                            onLoadEnd(2);
                        }
                    }
                    break;
            }
            // Keeps select-all in effect for the rows that just arrived.
            if (hasSellectAll) {
                adapter.selectAll();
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
}
