/*
 * Task-centre screen with a diamond-balance header, a task list and a title bar that fades in as
 * the list scrolls. initData builds the list, header and scroll listener. onVisible fetches the
 * task list every time the fragment becomes visible, but only when Preferences.isAnony() is true.
 * The response fills the adapter and the balance, and it is kept in taskListData for the exchange
 * button. Clicks from the header and the title bar all go through onClick. setupFragmentComponent
 * is empty, so no presenter is injected.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.MallDetailsActivity;
import com.dravitro.cufa.mvp.ui.activity.MyDiamondDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.PayActivity;
import com.dravitro.cufa.mvp.ui.adapter.TaskParentListAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskFragment extends BaseManagerFragment  implements View.OnClickListener{
    @BindView(R.id.ll_title) LinearLayout ll_title;
    @BindView(R.id.rl_title) RelativeLayout rl_title;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_detail) TextView tv_detail;
    @BindView(R.id.tv_bar) TextView mTvBar;
    @BindView(R.id.rv_task) XRecyclerView mRvTask;
    @BindView(R.id.tab_bottomview) LinearLayout tab_bottom;
    private TaskParentListAdapter mTaskParentListAdapter;
    private TextView tv_myDiamondNum;
    private TextView tv_gotopay;
    private TextView tv_mytips;
    private LinearLayout llExce;
    /**
     * Null until the first successful fetch; the exchange click checks it before using it.
     */
    private TaskDailyAndNewEntity taskListData;//任务列表数据
    private List<TaskDailyAndNewEntity.TaskListBean> mTasksDatas; //初始化list数组全部数据
    /**
     * Last alpha applied to the title bar. It starts at 0, so setAlpha(0f) does nothing until the
     * alpha has changed.
     */
    private float rl_alpha;

    @Override
    public View initView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_task_center, container, false);
    }

    @Override
    public void setData(@Nullable @org.jetbrains.annotations.Nullable Object data) {
    }

    @Override
    public void initData(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        setStatusBar(true);
        setStatusBarHeight(mTvBar);
        if (mTasksDatas==null){
            mTasksDatas=new ArrayList<>();
        }
        tab_bottom.setVisibility(View.VISIBLE);
        iv_back.setVisibility(View.INVISIBLE);
        tv_detail.setOnClickListener(this);
        mTaskParentListAdapter = new TaskParentListAdapter(new ArrayList<>());
        mRvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTask.setAdapter(mTaskParentListAdapter);
        // Inflated against mRvTask without attaching, so the header gets the list's layout params
        // before addHeaderView adds it.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.activity_task_head, mRvTask, false);
        tv_myDiamondNum = head.findViewById(R.id.tv_myDiamondNum);
        tv_gotopay = head.findViewById(R.id.tv_gotopay);
        tv_mytips = head.findViewById(R.id.tv_mytips);
        llExce=head.findViewById(R.id.ll_exce);
        TextView tmpExce=head.findViewById(R.id.goto_exchange);
        // When Preferences.isAnony() is true, the tap goes to the goto_exchange case of onClick;
        // otherwise LoginActivity opens.
        tmpExce.setOnClickListener(v->{
            if (Preferences.isAnony()){
                onClick(v);
            }else {
                LoginActivity.start(mContext,false);
            }
        });
        tv_gotopay.setOnClickListener(this);
        mRvTask.addHeaderView(head);
        // Refresh and load-more are both off because the whole task list arrives in one response
        // from onVisible.
        mRvTask.setPullRefreshEnabled(false);
        mRvTask.setLoadingMoreEnabled(false);
        mRvTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //注意这里是 LinearLayoutManager 不是 LinearLayout
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = manager.findFirstVisibleItemPosition();
                LogUtil.i("----------position="+firstItemPosition);
                // Past position 1 the header has scrolled away, so the bar is fully opaque.
                if (firstItemPosition>1){
                    setAlpha(1f);
                }else {
                    View firstVisiableChildView = manager.findViewByPosition(firstItemPosition);
                    int itemHeight = firstVisiableChildView.getHeight();
                    int top = firstVisiableChildView.getTop();
                    int tvHeight = rl_title.getHeight();
                    // Example: itemHeight 600, title height 100 and top -100 give 100 / (300 -
                    // 100) = 0.5. Alpha reaches 1 once the item has scrolled up by half its height
                    // minus the bar height, and it is 0 while top is 0. itemHeight / 2 is integer
                    // division.
                    float alpha = (float) (-top) / (itemHeight / 2 - tvHeight);
                    setAlpha(Math.min(1f, alpha));
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Without this condition, no request is sent and the list and balance keep their previous
        // contents.
        if (!Preferences.isAnony()){
            return;
        }
        RequestUtil.create().getTaskList(new BaseDataCallBack<TaskDailyAndNewEntity>() {
            @Override
            public void getData(BaseEntity<TaskDailyAndNewEntity> baseEntity) {
                if (baseEntity!=null&&baseEntity.getData()!=null){
                    taskListData= baseEntity.getData();
                    mTaskParentListAdapter.setData(taskListData.getTask_list());
                    // The balance is concatenated with "" so setText gets a String rather than an
                    // int, which would be read as a resource id.
                    tv_myDiamondNum.setText(taskListData.getBalance()+"");
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_gotopay:
                // Each navigation records an event name through dessUpData before it opens the
                // target activity.
                RequestUtil.create().dessUpData("dssMyWallet_recharge");
                PayActivity.start(getContext(),false);
                break;
            case R.id.tv_detail:
                RequestUtil.create().dessUpData("dssMyWallet_details");
                MyDiamondDetailActivity.start(getContext(),false);
                break;
            case R.id.goto_exchange://去兑换商品
                // Until a fetch has returned an exchange goods id, the user gets a retry toast
                // instead of an empty goods page.
                if (taskListData==null||taskListData.getExchange_goods()==null||TextUtils.isEmpty(taskListData.getExchange_goods().getGoods_id())){
                    ToastUtil.create().showToast("数据异常，请稍候重试");
                    return;
                }
                MallDetailsActivity.start(mContext,taskListData.getExchange_goods().getGoods_id());
                break;
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull @NotNull AppComponent appComponent) {

    }

    /**
     * 根据滑动y轴比例改变标题栏透明度，等于1时标题栏完全显示
     *
     * @param alpha 标题栏透明度
     */
    public void setAlpha(float alpha) {
        // Skipping equal values avoids resetting the colour and alpha on every scroll pixel once
        // the bar is opaque.
        if (alpha == rl_alpha) {
            return;
        }
        rl_alpha = alpha;
        mTvBar.setVisibility(View.VISIBLE);
        ll_title.setBackgroundColor(getResources().getColor(R.color.color_fb2c43));
        // Only ll_title fades; the status-bar spacer mTvBar is simply made visible.
        ll_title.setAlpha(rl_alpha);
    }
}
