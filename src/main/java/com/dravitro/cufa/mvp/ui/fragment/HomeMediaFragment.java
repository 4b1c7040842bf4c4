/*
 * Shows a paged list of VideoEntity items for one channel in an XRecyclerView, with an overlay in
 * mFlContainer for loading and empty states. onCreate reads the channel id and type from the
 * arguments, initData passes them on through setNetExtr, and onFirstVisible wires the adapter and
 * asks the injected presenter for page 1. The presenter answers through getListSuccess,
 * loadFinish, showLoading and loadState. mDatas is the list those callbacks read and replace, so
 * the overlay only appears while it is null or empty.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.annotation.SuppressLint;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerHomeMediaFrgmComponent;
import com.dravitro.cufa.di.module.HomeMediaFrgmModule;
import com.dravitro.cufa.mvp.contract.HomeMediaFrgmContract;
import com.dravitro.cufa.mvp.model.entity.HomeListEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.presenter.HomeMediaFrgmPresenter;
import com.dravitro.cufa.mvp.ui.adapter.HomeMediaFragmentAdapter;
import com.dravitro.cufa.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NewApi")
public class HomeMediaFragment extends BaseManagerFragment<HomeMediaFrgmPresenter> implements HomeMediaFrgmContract.View, XRecyclerView.LoadingListener{
  private static final String CHANNEL_ID = "channel_id";
  private static final String CHANNEL_TYPE = "channel_type";
  @BindView(R.id.recycle_view)
  XRecyclerView mRecyclerView;
  @BindView(R.id.fl_container)
  FrameLayout mFlContainer;

  private LinearLayoutManager mLinearLayoutManager;
  private HomeMediaFragmentAdapter mHomeFragmentAdapter;
  private List<VideoEntity> mDatas;
  private String mChannelId = "100";
  private String mChannelType = "100";
  /**
   * Overwritten with the page number from each successful response.
   */
  private int page  = 2;//标记为跳转的页数

  public static HomeMediaFragment newInstance(String channelId, String channelType) {
    HomeMediaFragment fragment = new HomeMediaFragment();
    Bundle args = new Bundle();
    args.putString(CHANNEL_ID, channelId);
    args.putString(CHANNEL_TYPE, channelType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the type falls back to "1", not the field's "100"; with arguments, a
    // missing key yields null.
    mChannelId = getArguments() != null ? getArguments().getString(CHANNEL_ID) : "100";
    mChannelType = getArguments() != null ? getArguments().getString(CHANNEL_TYPE) : "1";
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Gives the module this fragment as the contract view and injects mPresenter, which stays null
    // until this runs; the presenter calls below check for that.
    DaggerHomeMediaFrgmComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .homeMediaFrgmModule(new HomeMediaFrgmModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_media_video, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Map<String, String> map = new HashMap<>();
    map.put("channel_id",mChannelId);
    map.put("type",mChannelType);
    setNetExtr(map);
  }

  @Override
  protected void onFirstVisible() {
    super.onFirstVisible();
    // Keeps an existing list instead of discarding it.
    if (mDatas ==null){
      mDatas = new ArrayList<>();
    }
    mHomeFragmentAdapter = new HomeMediaFragmentAdapter(mDatas);
    mLinearLayoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(mLinearLayoutManager);
    mRecyclerView.setAdapter(mHomeFragmentAdapter);
    if (mPresenter != null) {
      // Requests page 1 with refresh set to true, so the response replaces mDatas rather than
      // being appended.
      mPresenter.getHomeMediaList(mChannelId, 1, true);
    }
  }

  @Override
  protected void onVisible() {
    super.onVisible();
    // Refetches page 1 only when the list exists but is empty; while mDatas is still null nothing
    // is requested.
    if (mDatas!=null&&mDatas.size()<=0){
      if (mPresenter != null) {
        mPresenter.getHomeMediaList(mChannelId, 1, true);
      }
    }
  }

  @Override protected void initEvents() {
    super.initEvents();
    mRecyclerView.setLoadingListener(this);
  }

  /**
   * Only closes the pull indicator; no request is made from here.
   */
  @Override public void onRefresh() {
    mRecyclerView.refreshEndComplete();
  }

  @Override public void onLoadMore() {
    mRecyclerView.refreshEndComplete();
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void getListSuccess(HomeListEntity entities, boolean isRefresh) {
    if (entities!=null){
      page = entities.getPage();
      List<VideoEntity> newsinfo = entities.getNewsinfo();
      /*
      * 1.下拉刷新时，直接显示数据
      * 2.上拉分页时，直接追加数据
      * */
      if (isRefresh){
        // On refresh the response list itself becomes mDatas and is handed to the adapter, so a
        // later append edits that same list.
        mDatas = newsinfo;
        mHomeFragmentAdapter.setData(mDatas);
      }else {
        mDatas.addAll(newsinfo);
      }
      mHomeFragmentAdapter.notifyDataSetChanged();
    }

  }

  @Override
  public void loadFinish(boolean refresh,boolean isEnd) {
    // The end-of-list footer is shown only for a load-more that reached the last page; every other
    // case just closes the indicator.
    if (!refresh&&isEnd){
      mRecyclerView.loadEndLine();
    }else {
      mRecyclerView.refreshEndComplete();
    }
  }

  @Override public void showLoading() {
    if (mDatas==null||mDatas.size()==0){
      ViewUtil.create().setAnimation(getActivity(),mFlContainer);
    }
  }

  @Override public void loadState(int i) {
    // While the list is empty, state codes 0, 1 and 2 are passed on to ViewUtil; any other code,
    // or any loaded data, goes to the one-argument setView.
    if (mDatas==null||mDatas.size()==0){
      if (i==2){
        ViewUtil.create().setView(getActivity(),mFlContainer,2);
      }else if (i==0){
        ViewUtil.create().setView(getActivity(),mFlContainer,0);
      }else if (i==1){
        ViewUtil.create().setView(getActivity(),mFlContainer,1);
      }else {
        ViewUtil.create().setView(mFlContainer);
      }
    }else {
      ViewUtil.create().setView(mFlContainer);
    }

  }

  public void refreshDataSource() {
    moveToPosition(0);
    mRecyclerView.manualHideView();
  }

  /**
   * Offset 0 puts item n flush with the top, which scrollToPosition alone does not do for an item
   * already on screen.
   */
  private void moveToPosition(int n) {
    mRecyclerView.scrollToPosition(n);
    mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws here, before any snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void onResume() {
    super.onResume();
    // onPause uses the same full class name as the page key, so the start and end calls pair up.
    MobclickAgent.onPageStart("com.dravitro.cufa.mvp.ui.fragment.HomeMediaFragment"); //手动统计页面
  }

  @Override
  public void onPause() {
    super.onPause();
    //结束页面
    MobclickAgent.onPageEnd("com.dravitro.cufa.mvp.ui.fragment.HomeMediaFragment");
  }
}
