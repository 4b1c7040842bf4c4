/*
 * Lists winners page by page in an XRecyclerView, requesting 10 rows per page. Unlike the other
 * screens, it sets its own content view and binds views in onCreate, and initView returns 0.
 * Pull-to-refresh resets to page 1 and clears the adapter, while load-more moves to the next page.
 * getDatas updates the adapter and the list's gesture flags from each reply, and onLoadEnd picks
 * what flContainer shows when the adapter has no rows. Tapping the container requests page 1
 * again.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dravitro.cufa.mvp.model.entity.MatchGuessWinningListEntity;
import com.dravitro.cufa.mvp.ui.adapter.TheWinnersAdapter;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;

public class TheWinnersActivity extends BaseManagerActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ic)
    LinearLayout ic;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.recy)
    XRecyclerView recy;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Holds the rows shown in recy. It is created with 2, and onLoadEnd reads its data to decide
     * whether the list is empty.
     */
    private TheWinnersAdapter myQuizAdapter;
    /**
     * One-based page for the next request. Refresh and a tap on the container reset it to 1, and
     * load-more increments it.
     */
    private int mPage = 1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // No layout is supplied here; onCreate calls setContentView itself.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_winners);
        // Binding must follow setContentView, because the required views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        tvTitle.setText("中奖名单");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        recy.setLayoutManager(manager);
        myQuizAdapter = new TheWinnersAdapter(2);
        recy.setAdapter(myQuizAdapter);
        recy.setPullRefreshEnabled(true);
        recy.setLoadingMoreEnabled(true);
        recy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The adapter is emptied before page 1 arrives, so a failed refresh leaves an
                // empty list and onLoadEnd shows the no-data placeholder.
                mPage = 1;
                myQuizAdapter.setData(new ArrayList<>());
                getDatas(false);
            }

            @Override
            public void onLoadMore() {
                getDatas(true);
            }
        });
        // mPage still holds its initial 1 here, so the first page is always requested on creation.
        if (mPage == 1) {
            getDatas(false);
        }
    }

    /**
     * The code matters only when the adapter is missing or has no rows. Code 4 uses the
     * one-argument setView, 2 shows the no-data image and text, and 0 and 1 pass that value on.
     * Any other code, or a list that already has rows, also uses the one-argument setView. For
     * example, an empty first page gives code 2 with no rows and shows the no-data image, while an
     * empty page 3 takes the one-argument branch because earlier rows remain.
     */
    public void onLoadEnd(int code) {
        if (myQuizAdapter == null || myQuizAdapter == null || myQuizAdapter.getDatas() == null || myQuizAdapter.getDatas().size() == 0) {
            if (code == 4) {
                ViewUtil.create().setView(flContainer);
                return;
            }
            if (code == 2) {
                ViewUtil.create().setView(this, flContainer, R.drawable.icon_coin_not_data, "暂无数据");
                return;
            }
            if (code == 0) {
                ViewUtil.create().setView(this, flContainer, 0);
                return;
            }

            if (code == 1) {
                ViewUtil.create().setView(this, flContainer, 1);
                return;
            }

            ViewUtil.create().setView(flContainer);
        } else {
            ViewUtil.create().setView(flContainer);
        }
    }

    private void getDatas(boolean loadMore) {
        if (loadMore) {
            // The page is advanced before the request is sent and stays advanced whatever the
            // reply.
            mPage++;
        }
        // Page number and page size are sent as strings; "10" is the page size.
        RequestManager.create().matchGuessWinningList("" + mPage, "10", new BaseDataCallBack<MatchGuessWinningListEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<MatchGuessWinningListEntity.DataBean> data) {
                // With no reply, both gestures are turned off and the list is hidden behind the
                // placeholder.
                if (data == null) {
                    recy.setPullRefreshEnabled(false);
                    recy.setLoadingMoreEnabled(false);
                    onLoadEnd(2);
                    recy.setVisibility(View.GONE);
                    return;
                }

                if (data.getCode() == 0) {
                    recy.setVisibility(View.VISIBLE);
                    if (data == null) {
                        onLoadEnd(2);
                        recy.setPullRefreshEnabled(false);
                        recy.setLoadingMoreEnabled(false);
                        recy.loadEndLine();
                    } else {
                        if (data.getCode() != 0) {
                            recy.setPullRefreshEnabled(false);
                            recy.setLoadingMoreEnabled(false);
                            onLoadEnd(2);
                            ToastUtil.create().showToast(data.getMessage());
                            recy.loadEndLine();
                        } else {
                            // A non-empty page turns both gestures back on. It appends on
                            // load-more and replaces the rows otherwise.
                            if (data.getData() != null && data.getData().getList().size() != 0) {
                                recy.setPullRefreshEnabled(true);
                                recy.setLoadingMoreEnabled(true);
                                if (loadMore) {
                                    myQuizAdapter.addData(data.getData().getList());
                                } else {
                                    myQuizAdapter.setData(data.getData().getList());
                                }
                                recy.refreshEndComplete();
                                if (myQuizAdapter.getItemCount() == 0) {
                                    recy.setVisibility(View.GONE);
                                    recy.setPullRefreshEnabled(false);
                                    recy.setLoadingMoreEnabled(false);
                                    onLoadEnd(2);
                                    return;
                                }
                            } else {
                                // An empty page turns off both pull-to-refresh and load-more.
                                // After that, only a tap on flContainer, which requests page 1
                                // again, can load more rows.
                                recy.setPullRefreshEnabled(false);
                                recy.setLoadingMoreEnabled(false);
                                onLoadEnd(2);
                                recy.loadEndLine();
                            }
                        }
                    }

                } else {
                    // A non-zero code is treated like a missing reply: gestures are off and the
                    // list is hidden.
                    recy.setPullRefreshEnabled(false);
                    recy.setLoadingMoreEnabled(false);
                    onLoadEnd(2);
                    recy.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * The title is bound but tapping it does nothing. The container tap works as a retry on the
     * placeholder.
     */
    @OnClick({R.id.iv_back, R.id.fl_container, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:

                break;
            case R.id.fl_container:
                // Resetting to page 1 with loadMore false makes a successful reply replace the
                // rows rather than append to them.
                mPage = 1;
                getDatas(false);
                break;
            default:
                break;
        }
    }
}
