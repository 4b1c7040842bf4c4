/*
 * Holds a comment page layout that loads no data: pull-to-refresh is off and load-more ends as
 * soon as it starts. onLoadEnd switches the fl_container placeholder by state code, and onClick
 * only filters fast clicks.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.ViewUtil;

/**
 * 功能简介：评论主页面
 *
 * @Deprecated 此页面已过时
 */
@Deprecated
public class CommentFragment extends BaseManagerFragment {
    @BindView(R.id.elv_comment)
    XRecyclerView elvComment;
    /**
     * Its refresh and load-more switches are set in initData.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * 实例化
     *
     * @return
     */
    public static CommentFragment getInstance() {
        // Arguments are empty; the fragment reads none.
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //关闭下拉刷新
        refreshLayout.setEnableRefresh(false);
        //开启自动加载功能（非必须）
        refreshLayout.setEnableLoadMore(true);
        // The load-more listener issues no request and finishes at once, so the footer only
        // appears briefly.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds no component.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick
    public void onClick(View view) {
        //快速点击
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        // The switch has no cases, so after the fast-click check a click has no effect.
        switch (view.getId()) {
            default:
        }
    }

    /**
     * 对应状态 调置对应View
     *
     * @param state
     */
    public void onLoadEnd(int state) {
        // State 4 and any unknown code hide the placeholder; 2 shows the empty view using
        // mContext, while 0 and 1 pass getActivity(), which is null once the fragment is detached.
        if (state == 4) {//内容页
            ViewUtil.create().setView(mFlContainer);
        } else if (state == 2) {//暂无数据
            ViewUtil.create().setView(mContext, mFlContainer, 2);
        } else if (state == 0) {
            ViewUtil.create().setView(getActivity(), mFlContainer, 0);
        } else if (state == 1) {//网络异常
            ViewUtil.create().setView(getActivity(), mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }
}
