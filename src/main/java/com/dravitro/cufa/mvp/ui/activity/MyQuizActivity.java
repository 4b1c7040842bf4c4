/*
 * Screen that pages a list of match-guess records from RequestManager.userMatchGuessList into an
 * XRecyclerView, with two tabs that switch the server-side type filter between 0 and 1.
 * Pull-to-refresh, load-more, tab clicks and a tap on the status container all lead into
 * initDatas, which bumps requestSeq so that only the newest response updates the UI. Each applied
 * response fills the list, the tab counters and two diamond totals, then calls onLoadEnd, which
 * picks what flContainer shows from the adapter contents, a status code and selectedTab. Views
 * must be bound in onCreate before initView runs, since the loading listener and the first request
 * use them.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.UserMatchGuessListEntity;
import com.dravitro.cufa.mvp.ui.adapter.MyQuizAdapter;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class MyQuizActivity extends BaseManagerActivity {

    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ic)
    LinearLayout ic;
    /**
     * Filter sent as the first request argument: 0 for the first tab and 1 for the second, changed
     * only by the tab clicks.
     */
    private int type = 0;
    /**
     * 1-based page number, reset to 1 on refresh and on tab switch and incremented before each
     * load-more request, so the first load-more after a fresh load asks for page 2.
     */
    private int mPage = 1;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.viewCl)
    View viewCl;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.cl2)
    LinearLayout cl2;
    @BindView(R.id.recy)
    XRecyclerView recy;
    @BindView(R.id.ll1)
    ConstraintLayout ll1;
    @BindView(R.id.ll2)
    ConstraintLayout ll2;
    @BindView(R.id.tvt1)
    TextView tvt1;
    @BindView(R.id.tvt2)
    TextView tvt2;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private MyQuizAdapter myQuizAdapter;
    /**
     * 1 or 2, kept equal to type + 1 by the tab clicks; onLoadEnd reads it to choose which
     * empty-list message to show.
     */
    private int selectedTab = 1;
    /**
     * Counts issued list requests. Only the response to the latest one is applied.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_quiz);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout, and precede initView, which uses recy.
        ButterKnife.bind(this);
        tvTitle.setText("我的竞猜");

        recy.setPullRefreshEnabled(true);
        recy.setLoadingMoreEnabled(true);

        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recy.setLayoutManager(linearLayoutManager2);
        myQuizAdapter = new MyQuizAdapter(2);
        recy.setAdapter(myQuizAdapter);

        //下拉刷新、上拉加载
        recy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the adapter first, so onLoadEnd does not
                // treat the old rows as current data if the new request fails or comes back empty.
                mPage = 1;
                myQuizAdapter.setData(new ArrayList<>());
                initDatas(false);
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the existing rows; initDatas advances mPage and appends the
                // result.
                initDatas(true);
            }
        });
        // mPage starts at 1, so the first page is requested as soon as the views are set up.
        if (mPage == 1) {
            initDatas(false);
        }
    }

    private void initDatas(boolean isMore) {
        if (isMore) {
            // The page moves forward before the request is sent, whatever the request's outcome.
            mPage++;
        }
        // Each call takes a fresh sequence number, and the callback drops its response if another
        // request was issued meanwhile; for example, switching tabs while a load-more is pending
        // leaves only the tab request's result applied.
        final int seq = ++requestSeq;
        // All arguments are sent as strings: the type filter, the current page and a fixed page
        // size of 10.
        RequestManager.create().userMatchGuessList("" + type, "" + mPage, "10", new BaseDataCallBack<UserMatchGuessListEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<UserMatchGuessListEntity.DataBean> entity) {
                if (seq != requestSeq) {
                    return;
                }
                if (entity != null) {
                    if (entity.getCode() == 0) {
                        UserMatchGuessListEntity.DataBean dataBean = entity.getData();
                        // A successful reply without a list is handled the same as no data.
                        if (dataBean == null || dataBean.getList() == null) {
                            onLoadEnd(2);
                            recy.loadEndLine2();
                            return;
                        }
                        List<UserMatchGuessListEntity.DataBean.ListBean> resultList = entity.getData().getList();
                        // Typelist entries put their counts into the tab captions: type "0" feeds
                        // tvt1, type "1" feeds tvt2, and other types are ignored. The header
                        // blocks cl and cl2 become visible only once such a list arrives.
                        if (dataBean.getTypelist() != null) {   //顶部切换
                            cl.setVisibility(View.VISIBLE);
                            cl2.setVisibility(View.VISIBLE);
                            for (int i = 0; i < dataBean.getTypelist().size(); i++) {
                                if (TextUtils.equals("0", dataBean.getTypelist().get(i).getType())) {
                                    tvt1.setText("进行中 " + dataBean.getTypelist().get(i).getNumber());
                                } else if (TextUtils.equals("1", dataBean.getTypelist().get(i).getType())) {
                                    tvt2.setText("已结束 " + dataBean.getTypelist().get(i).getNumber());
                                }

                            }
                        }
                        // Consume goes to textView2 and reward to textView5, each shown as the
                        // received string with the diamond suffix appended.
                        if (dataBean.getUser_history_diamonds()!=null){
                            String uDOrder_earn= dataBean.getUser_history_diamonds().getConsume();
                            String u_earn_diamond_today= dataBean.getUser_history_diamonds().getReward();
                            textView2.setText(uDOrder_earn+"钻石");
                            textView5.setText(u_earn_diamond_today+"钻石");
                        }

                        if (resultList.size() > 0) {
                            // Tab clicks disable pull-refresh and load-more; a non-empty page
                            // turns them back on.
                            recy.setPullRefreshEnabled(true);
                            recy.setLoadingMoreEnabled(true);
                            if (entity == null) {
                                onLoadEnd(2);
                                recy.setVisibility(View.GONE);
                                recy.loadEndLine();
                            }
                            else if (entity.getCode() != 0) {
                                onLoadEnd(2);
                                recy.setVisibility(View.GONE);
                                ToastUtil.create().showToast(entity.getMessage());
                                recy.loadEndLine();
                            } else if (entity.getData() == null ||entity.getData().getList().size() == 0) {
                                onLoadEnd(2);
                                recy.setVisibility(View.GONE);
                                recy.loadEndLine();
                            } else {
                                // isMore decides between appending the page and replacing the
                                // list, so a refresh or tab switch never keeps rows from the
                                // previous set.
                                recy.setVisibility(View.VISIBLE);
                                if (isMore)
                                    myQuizAdapter.addData(entity.getData().getList());
                                else
                                    myQuizAdapter.setData(entity.getData().getList());
                                recy.refreshEndComplete();
                                // Status 4 is reported only when the adapter ends up holding rows;
                                // otherwise status 2 shows the empty message.
                                if (myQuizAdapter.getItemCount() == 0) {
                                    recy.setVisibility(View.GONE);
                                    onLoadEnd(2);
                                } else {
                                    onLoadEnd(4);
                                }
                            }
                        } else {
                            // An empty page counts as no data; loadEndLine2 is used for this and
                            // for missing data, while loadEndLine is used after an error reply.
                            onLoadEnd(2);
                            recy.loadEndLine2();
                        }
                    } else {
                        // A non-zero code shows the server message and reports status 1.
                        ToastUtil.create().showToast(entity.getMessage());
                        onLoadEnd(1);
                        recy.refreshEndComplete();
                        recy.loadEndLine();
                    }
                } else {
                    //没有数据
                    onLoadEnd(2);
                    recy.loadEndLine2();
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Base-class hook that only configures the status bar, since loading starts from onCreate.
        setStatusBar(false);
    }


    public void onloadStart() {
        ViewUtil.create().setAnimation(this, flContainer);
    }

    /**
     * 接口请求结果回调
     */
    public void onLoadEnd(int status) {
        // Rows already in the adapter win over any status, so a failed load-more leaves the list
        // visible. Otherwise status 4 and unknown codes use the one-argument setView, 2 shows the
        // empty message for selectedTab, and 0 or 1 are passed on to ViewUtil. For example, status
        // 2 with an empty adapter on the second tab shows the second tab's message.
        if (myQuizAdapter != null && myQuizAdapter.getDatas() != null && myQuizAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(flContainer);
        } else if (status == 4) { //请求数据成功，隐藏加载和提示
            ViewUtil.create().setView(flContainer);
        } else if (status == 2) { //无数据，显示无数据

            if (selectedTab == 1) {
                ViewUtil.create().setView(this, flContainer, R.drawable.icon_not_match, "暂无进行中竞猜");
            } else if (selectedTab == 2) {
                ViewUtil.create().setView(this, flContainer, R.drawable.icon_not_match, "暂无已结束竞猜");
            }

        } else if (status == 0) { //无网络，显示无网络

            ViewUtil.create().setView(this, flContainer, 0);
        } else if (status == 1) { //请求异常，显示请求异常

            ViewUtil.create().setView(this, flContainer, 1);
        } else { //隐藏加载和提示
            ViewUtil.create().setView(flContainer);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is inflated in onCreate instead of through this hook.
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Single handler for the back button, both tabs and the status container; the binding class
     * routes all four ids here.
     */
    @OnClick({R.id.iv_back, R.id.ll1, R.id.ll2, R.id.fl_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                tvt1.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                tvt2.setTextColor(getResources().getColor(R.color.color_12121A));
                ll1.setBackground(getResources().getDrawable(R.drawable.bg_solid_red_left_corner_myquiz));
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_solid_white_right_corner_myquiz));

                //刷新数据
                recy.setPullRefreshEnabled(false);
                recy.setLoadingMoreEnabled(false);
                // Gestures are turned off and the list is emptied before the new request, so rows
                // of the other tab cannot be scrolled or paged while it loads. The first non-empty
                // reply turns the gestures back on.
                recy.refreshEndComplete();
                myQuizAdapter.setData(new ArrayList<>());

                selectedTab = 1;

                // type selects which list the server returns, and paging restarts at 1 for the new
                // filter.
                type = 0;
                mPage = 1;

                initDatas(false);
                break;
            case R.id.ll2:
                tvt2.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                tvt1.setTextColor(getResources().getColor(R.color.color_12121A));
                ll1.setBackground(getResources().getDrawable(R.drawable.bg_solid_white_left_corner_myquiz));
                ll2.setBackground(getResources().getDrawable(R.drawable.bg_solid_red_right_corner_myquiz));


                //刷新数据
                recy.setPullRefreshEnabled(false);
                recy.setLoadingMoreEnabled(false);
                recy.refreshEndComplete();
                myQuizAdapter.setData(new ArrayList<>());

                selectedTab = 2;

                // Same reset as the first tab, with filter 1 and selectedTab 2.
                type = 1;
                mPage = 1;
                initDatas(false);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_container:
                // Tapping the status area retries with the current type and page, without
                // resetting mPage.
                initDatas(false);
                break;
            default:
                break;
        }
    }


}
