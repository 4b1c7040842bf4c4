/*
 * Shows the user's diamond balance and a paged list of diamond bill entries grouped by date.
 * initData sets up the list and requests the page for the current date. Each response updates the
 * balance, remembers the server's previous-day value and hands the entries to setData. setData
 * replaces or extends mDatas and records where each date group starts, so the floating decoration
 * can draw headers. Scrolling to the end calls onLoadMore, which requests the remembered previous
 * day, so pages walk backwards one day at a time; pull-to-refresh is off and onRefresh does
 * nothing.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.base.BaseObserver;
import com.dravitro.cufa.mvp.model.api.ApiProxy;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.DiamonDetailEntity;
import com.dravitro.cufa.mvp.ui.adapter.DiamonDetailAdapter;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.view.FloatingItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class MyDiamondDetailActivity extends BaseManagerActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_myDiamondNum)
    TextView tv_myDiamondNum;

    @BindView(R.id.tv_bar)
    TextView mTvBar;

    private DiamonDetailAdapter diamonDetailAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private FloatingItemDecoration mFloatingItemDecoration;
    /**
     * Maps a list position to the date string of the group that starts there; it is handed to the
     * floating decoration.
     */
    private Map<Integer,String> mKeys = new HashMap<>();
    /**
     * The value returned as yesterday in the last non-empty response; onLoadMore requests it next.
     */
    private String lastDay;
    public static void start(Context context, boolean isNeedFinish) {
        Intent intent = new Intent(context, MyDiamondDetailActivity.class);
        context.startActivity(intent);
        // When isNeedFinish is true, the context must be an Activity for this cast.
        if (isNeedFinish) {
            ((Activity) context).finish();
        }
    }

    private List<DiamonDetailEntity.DiamonDetailBean> mDatas = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull @NotNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_diamond_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);

        setStatusBarHeight(mTvBar);
        mFloatingItemDecoration = new FloatingItemDecoration(this,
                33,14, R.color.color_black,R.color.color_line_F4F6FA);
        diamonDetailAdapter = new DiamonDetailAdapter(mDatas);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(diamonDetailAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(this);
        // Load type 0 replaces the list; the first request uses the current date from StringUtil.
        getData(0,StringUtil.currentData());
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.iv_back:
                finish();
                break;

        }
    }

    private void getData(int loadType, String time) {

        // The request runs on an io thread and results arrive on the main thread, where views can
        // be updated.
        ApiProxy.getApiService().getDiamonDetail(time).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<DiamonDetailEntity>>() {
                    @Override
                    public void onNext(BaseEntity<DiamonDetailEntity> result) {
                        if(result != null&& result.getCode() == 0 ){
                            if(result.getData() != null && result.getData().getBill()!= null){
                                // An empty bill list ends paging through loadEndLine; a non-zero
                                // code or missing data leaves the loader state as it was.
                                if(result.getData().getBill().size() >0){
                                    tv_myDiamondNum.setText(result.getData().getBalance()+"");
                                    lastDay = result.getData().getYesterday();
                                    onRefreshComplete(false);
                                    // mDatas.size() is read before setData changes it, so new keys
                                    // start after the rows already shown.
                                    setData(result.getData().getBill(),time,loadType,mDatas.size());
                                }else{
                                    onRefreshComplete(true);
                                }
                            }


                        }
                    }



                    @Override
                    public void onError(Throwable e) {
                        onRefreshComplete(false);
                    }
                });
    }


    private void setData(List<DiamonDetailEntity.DiamonDetailBean> list,String time,int type,int count) {
      if(list != null){

        for(int index = 0; index < list.size() ; index ++){
            if(list.get(index) != null){
                // Only the first non-null entry of a batch gets a key, because after its put the
                // date is already present. Example: with 10 rows shown and a new date, a non-null
                // item at index 0 gets key 11 and later items are skipped. A date that already has
                // a key adds nothing.
                if(!mKeys.containsValue(time)){
                    mKeys.put(count + index + 1,time);
                }
            }
        }
       // Removing before re-adding keeps exactly one copy of the decoration attached while its
       // keys are replaced.
       mRecyclerView. removeItemDecoration(mFloatingItemDecoration);
        mFloatingItemDecoration.setKeys(mKeys);
        mRecyclerView.addItemDecoration(mFloatingItemDecoration);
            //加载类型（0：刷新；1：加载更多）
          if(type == 0){
              mDatas.clear();
              mDatas.addAll(list);
              diamonDetailAdapter.notifyDataSetChanged();
          }else if(type ==1){
              mDatas.addAll(list);
              diamonDetailAdapter.notifyDataSetChanged();
          }

      }

    }
    public void onRefreshComplete(boolean isMore) {
        if(mRecyclerView != null){
            // true means there are no more pages.
            if (isMore) {
                mRecyclerView.loadEndLine();
            } else {
                mRecyclerView.refreshEndComplete();
            }

        }
    }

        @Override
    public void onRefresh() {


    }

    @Override
    public void onLoadMore() {
        getData(1,lastDay);

    }


}
