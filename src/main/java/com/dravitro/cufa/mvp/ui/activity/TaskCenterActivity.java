/*
 * Runs the task-center screen. A scrolling XRecyclerView shows a header with the diamond balance,
 * a recharge button and an exchange prompt, followed by task rows from TaskParentListAdapter.
 * initData builds the list and header and asks the presenter for data. The presenter answers
 * through getTaskListSuccess, which stores taskListData. The click handlers check taskListData
 * before they open exchange screens. A scroll listener fades in the title bar, setAlpha skips
 * repeated values, and a TaskCenterEvent on the main thread closes the screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.TaskCenterEvent;
import com.dravitro.cufa.di.component.DaggerTaskCenterComponent;
import com.dravitro.cufa.di.module.TaskCenterModule;
import com.dravitro.cufa.mvp.contract.TaskCenterContract;
import com.dravitro.cufa.mvp.model.entity.TaskDailyAndNewEntity;
import com.dravitro.cufa.mvp.presenter.TaskCenterPresenter;
import com.dravitro.cufa.mvp.ui.adapter.TaskParentListAdapter;
import com.dravitro.cufa.util.LogUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetTextI18n")
public class TaskCenterActivity extends BaseManagerActivity<TaskCenterPresenter> implements TaskCenterContract.View {
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_bar)
    TextView mTvBar;
    @BindView(R.id.rv_task)
    XRecyclerView mRvTask;
    private TaskParentListAdapter mTaskParentListAdapter;
    private List<TaskDailyAndNewEntity.TaskListBean> mTasksDatas;

    private float rl_alpha;
    private TextView tv_myDiamondNum, tv_gotopay, tv_mytips, goto_exchange;
    private LinearLayout llExce, llExceT;
    /**
     * Stays null until the first non-null getTaskListSuccess. The exchange clicks read goods_id
     * from it, so they need this response first.
     */
    private TaskDailyAndNewEntity taskListData;

    /**
     * When isFinish is true, context must be an Activity, because it is cast and finished after the new
     * screen starts.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, TaskCenterActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a TaskCenterModule wrapping this view. inject then
        // fills mPresenter before initData runs.
        DaggerTaskCenterComponent
                .builder()
                .appComponent(appComponent)
                .taskCenterModule(new TaskCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_task_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setStatusBar(true);

        setStatusBarHeight(mTvBar);

        // The check keeps an existing list when initData runs again. getTaskListSuccess never
        // reads this list; it passes data straight to the adapter.
        if (mTasksDatas == null) {
            mTasksDatas = new ArrayList<>();
        }
        // The adapter starts with an empty list, so only the header shows until the presenter's
        // response arrives.
        mTaskParentListAdapter = new TaskParentListAdapter(new ArrayList<>());
        mRvTask.setLayoutManager(new LinearLayoutManager(this));
        mRvTask.setAdapter(mTaskParentListAdapter);

        // Passes mRvTask as parent with attachToRoot false. The header gets list layout params but
        // is added only through addHeaderView below.
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_task_head, mRvTask, false);

        tv_myDiamondNum = headView.findViewById(R.id.tv_myDiamondNum);
        tv_gotopay = headView.findViewById(R.id.tv_gotopay);
        tv_mytips = headView.findViewById(R.id.tv_mytips);
        goto_exchange = headView.findViewById(R.id.goto_exchange);
        llExce = headView.findViewById(R.id.ll_exce);
        llExceT = headView.findViewById(R.id.ll_exce_t);
        llExceT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the data loads, or when no goods_id is present, taps show an error toast
                // and do not open the mall.
                if (taskListData == null || taskListData.getExchange_goods() == null || TextUtils.isEmpty(taskListData.getExchange_goods().getGoods_id())) {
                    ToastUtil.create().showToast("数据异常，请稍候重试");
                    return;
                }
                startActivity(new Intent(TaskCenterActivity.this, MallNewActivity.class));

            }
        });
        // The header's recharge and exchange views are wired by hand to the same onClick switch,
        // so they share its guards and reporting.
        tv_gotopay.setOnClickListener(this::onClick);
        goto_exchange.setOnClickListener(this::onClick);

        mRvTask.addHeaderView(headView);

        // Pull-to-refresh and load-more are both off. The one getTaskList call below is the only
        // data load shown here.
        mRvTask.setPullRefreshEnabled(false);

        mRvTask.setLoadingMoreEnabled(false);

        // A failed injection leaves mPresenter null. The screen then shows only its empty list and
        // header.
        if (mPresenter != null) {
            mPresenter.getTaskList();
        }

        mRvTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                LogUtil.i("----------position=" + firstItemPosition);
                // Past position 1 the title bar is fully opaque. At positions 0 and 1 the opacity
                // follows how far that item has scrolled.
                if (firstItemPosition > 1) {
                    setAlpha(1);
                } else {
                    View firstVisiableChildView = layoutManager.findViewByPosition(firstItemPosition);
                    int itemHeight = firstVisiableChildView.getHeight();
                    int itemTop = firstVisiableChildView.getTop();
                    int rLTitleHeight = rl_title.getHeight();
                    // The fraction is the item's scrolled distance over its height minus the title
                    // bar height. For example, with height 600, bar 100 and top -250, it gives
                    // 250/500 = 0.5. A top of -600 gives 1.2, which min clamps to 1.
                    float scrolledShare = -itemTop / (float) (itemHeight - rLTitleHeight);
                    float alpha = Math.min(1.0f, scrolledShare);
                    setAlpha(alpha);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_detail, R.id.tv_gotopay, R.id.goto_exchange})
    public void onClick(View view) {
        // tv_detail and tv_gotopay first report a key through RequestUtil.dessUpData, then open
        // their screens. Both calls pass false, so this activity stays open.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                RequestUtil.create().dessUpData("dssMyWallet_details");
                MyDiamondDetailActivity.start(this, false);
                break;
            case R.id.tv_gotopay:
                RequestUtil.create().dessUpData("dssMyWallet_recharge");
                PayActivity.start(this, false);//充值
                break;
            case R.id.goto_exchange:
                // Uses the same guard as the header's ll_exce_t listener, because
                // MallDetailsActivity needs a non-empty goods_id.
                if (taskListData == null || taskListData.getExchange_goods() == null || TextUtils.isEmpty(taskListData.getExchange_goods().getGoods_id())) {
                    ToastUtil.create().showToast("数据异常，请稍候重试");
                    return;
                }
                MallDetailsActivity.start(this, taskListData.getExchange_goods().getGoods_id());
                break;
            default:
                break;
        }
    }

    @Override
    public void getTaskListSuccess(TaskDailyAndNewEntity taskListData) {
        // A null response changes nothing, and the screen keeps the data it last showed.
        if (taskListData != null) {
            this.taskListData = taskListData;
            mTaskParentListAdapter.setData(taskListData.getTask_list());
            tv_myDiamondNum.setText("" + taskListData.getBalance());
            if (taskListData.getExchange_goods() != null && !TextUtils.isEmpty(taskListData.getExchange_goods().getGoods_id())) {
                // The exchange prompt is shown unless the goods state equals "2". With no goods or
                // an empty goods_id it is hidden too.
                if (!TextUtils.equals("2", taskListData.getExchange_goods().getState())) {
                    llExce.setVisibility(View.VISIBLE);
                    tv_mytips.setText("可以兑换【" + taskListData.getExchange_goods().getGoods_name() + "】啦");
                } else {
                    llExce.setVisibility(View.GONE);
                }
            } else {
                llExce.setVisibility(View.GONE);
            }
        }
    }

    public void setAlpha(float alpha) {
        // rl_alpha starts at 0, so an alpha of 0 before any other value returns at once and leaves
        // the bar as the layout defines it.
        if (alpha == rl_alpha) {
            return;
        }
        rl_alpha = alpha;
        mTvBar.setVisibility(View.VISIBLE);
        // Sets the background colour on every changed value. The fade itself comes only from the
        // view alpha set next.
        ll_title.setBackgroundColor(getResources().getColor(R.color.color_fb2c43));
        ll_title.setAlpha(rl_alpha);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void taskCenterEvent(TaskCenterEvent event) {
        // Any posted TaskCenterEvent closes this screen, whatever it carries.
        finish();
    }

    @Override
    public void loadState(int state) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onReVisible() {
        super.onReVisible();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and calls RequestManager's disDispose.
        RequestManager.create().disDispose();
    }
}
