/*
 * Shows a two-column grid of mall items and a balance label, and handles taps on the label, the
 * details link, the back icon and the container frame. Dagger injects a presenter in
 * setupFragmentComponent. The list is requested when the fragment first becomes visible and again
 * on each later visit. The presenter reports back through getMallListDataSuccess, loadState and
 * onLoadStart. The adapter is created in onFirstVisible, so that method must run before the
 * presenter delivers data to getMallListDataSuccess.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerMallComponent;
import com.dravitro.cufa.mvp.contract.MallContract;
import com.dravitro.cufa.mvp.model.entity.MallEntity;
import com.dravitro.cufa.mvp.presenter.MallPresenter;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.MallExchangeRecordActivity;
import com.dravitro.cufa.mvp.ui.activity.PayActivity;
import com.dravitro.cufa.mvp.ui.adapter.MallListDataAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MallFragment extends BaseManagerFragment<MallPresenter> implements MallContract.View, View.OnClickListener {
    /**
     * Stays null until onFirstVisible creates it.
     */
    private MallListDataAdapter mallListDataAdapter;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_mall_diamond)
    TextView tvMallDiamond;
    @BindView(R.id.recycler_view_mall)
    RecyclerView mRecyclerViewMall;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Attaches an empty argument bundle, so getArguments() returns non-null.
     */
    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter;
        // later methods still null-check the presenter before use.
        DaggerMallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passes the top spacer view to the base class's status-bar sizing helper.
        setStatusBarHeight(tvBar);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Both branches set the balance label. If isAnony() is true, the user info cache is
        // refreshed, and once the refresh returns an entity with data the label shows the cached
        // balance formatted by StringUtil. Otherwise the label shows 0.
        if (Preferences.isAnony()) {
            RequestUtil.create().refreshUserInfoCache(entity -> {
                if (entity != null && entity.getData() != null) {
                    tvMallDiamond.setText(StringUtil.changeTenThousand2wNew(Preferences.getUserInfo().getBalance()));
                }
            });
        } else {
            tvMallDiamond.setText("0");
        }
        mallListDataAdapter = new MallListDataAdapter();
        // Two items per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerViewMall.setLayoutManager(linearLayoutManager);
        mRecyclerViewMall.setAdapter(mallListDataAdapter);
        if (mPresenter != null) {
            // Passes true on this first load; onVisible passes false.
            mPresenter.getMallListData(true);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (Preferences.isAnony()) {
            RequestUtil.create().refreshUserInfoCache(entity -> {
                if (entity != null && entity.getData() != null) {
                    tvMallDiamond.setText(StringUtil.changeTenThousand2wNew(Preferences.getUserInfo().getBalance()));
                }
            });
        } else {
            tvMallDiamond.setText("0");
        }
        if (mPresenter != null) {
            mPresenter.getMallListData(false);
        }
    }

    @Override
    public void showMessage(@NonNull @NotNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getMallListDataSuccess(List<MallEntity> mallEntities) {
        // A null list leaves the adapter's current items unchanged.
        if (mallEntities != null) {
            mallListDataAdapter.setData(mallEntities);
        }
    }

    @OnClick({R.id.fl_container, R.id.tv_mall_diamond, R.id.tv_detail, R.id.img_back})
    @Override
    public void onClick(View v) {
        // Taps that ClickUtil flags as too fast for this view id are ignored. This check is in
        // addition to the debouncing listener installed by the binding.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_detail:
                // Calls dessUpData with this tag before navigating. Then it opens the exchange
                // record screen if isAnony() is true, and the login screen otherwise.
                RequestUtil.create().dessUpData("dssShop_orders");
                if (Preferences.isAnony()) {
                    MallExchangeRecordActivity.start(getContext());
                } else {
                    LoginActivity.start(getContext(), false);
                }
                break;
            case R.id.tv_mall_diamond:
                if (Preferences.isAnony()) {
                    // Uses the same isAnony() split: true opens PayActivity and false opens
                    // LoginActivity.
                    PayActivity.start(mContext, false);
                } else {
                    LoginActivity.start(mContext, false);
                }
                break;
            case R.id.fl_container:
                // Tapping the container frame reloads the list with true, the same flag the first
                // load uses.
                if (mPresenter != null) {
                    mPresenter.getMallListData(true);
                }
                break;
            case R.id.img_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void loadState(int loadStatus) {
        // While the adapter holds items, the one-argument setView is called whatever the status
        // is. Only an empty or missing list passes status 1 or 2 through. Example: status 2 with
        // five items calls setView(mFlContainer), while status 2 with zero items calls
        // setView(mContext, mFlContainer, 2).
        if (mallListDataAdapter != null && mallListDataAdapter.getDatas() != null && mallListDataAdapter.getDatas().size() != 0) {
            ViewUtil.create().setView(mFlContainer);
        } else {
            if (loadStatus == 2) {
                ViewUtil.create().setView(mContext, mFlContainer, 2);
            } else if (loadStatus == 1) {
                ViewUtil.create().setView(mContext, mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        }
    }

    @Override
    public void onLoadStart() {
        // Passes the activity and container to ViewUtil's animation helper when a load begins.
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);
    }
}
