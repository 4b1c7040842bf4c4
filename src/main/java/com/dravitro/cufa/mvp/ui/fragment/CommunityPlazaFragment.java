/*
 * Shows two grids of community circles, one for followed circles and one for all circles, both
 * filled from a single CommunityPlazaEntity fetched through the presenter. initData builds the two
 * four-column adapters and wires item clicks that open CircleDetailActivity with the circle id. It
 * then starts the first load with the loading animation; onVisible, login and logout reload
 * without it. getCircleListSuccess fills the grids and calls loadState, which looks only at the
 * all-circles adapter to choose between an error or empty placeholder and clearing mFlContainer.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.data.event.LogInEvent;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.di.component.DaggerCommunityPlazaComponent;
import com.dravitro.cufa.mvp.contract.CommunityPlazaContract;
import com.dravitro.cufa.mvp.model.entity.CommunityPlazaEntity;
import com.dravitro.cufa.mvp.presenter.CommunityPlazaPresenter;
import com.dravitro.cufa.mvp.ui.activity.CircleDetailActivity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.adapter.CommunityCircleAdapter;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ViewUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区广场页面，包含我关注的专区和所有的专区
 */

public class CommunityPlazaFragment extends BaseManagerFragment<CommunityPlazaPresenter> implements CommunityPlazaContract.View {

    @BindView(R.id.tv_nologin)
    TextView tvNologin;
    @BindView(R.id.tv_myfollow)
    TextView tvMyfollow;
    @BindView(R.id.rv_follow_circle)
    RecyclerView rvFollowCircle;
    @BindView(R.id.tv_allcircle)
    TextView tvAllcircle;
    @BindView(R.id.rv_all_circle)
    RecyclerView rvAllCircle;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;


    /**
     * followAdapter holds the followed circles and allAdapter every circle; only allAdapter's
     * count drives the placeholder state.
     */
    private CommunityCircleAdapter followAdapter;
    private CommunityCircleAdapter allAdapter;

    public static CommunityPlazaFragment newInstance() {
        CommunityPlazaFragment fragment = new CommunityPlazaFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityPlazaComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_plaza, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        followAdapter = new CommunityCircleAdapter();
        // Four columns, with vertical scrolling turned off on the grid itself.
        rvFollowCircle.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvFollowCircle.setAdapter(followAdapter);

        allAdapter = new CommunityCircleAdapter();
        rvAllCircle.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvAllCircle.setAdapter(allAdapter);

        // The prompt is set before any result arrives so it matches the current login state.
        initNologinText();

        //关注专区的监听
        followAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                // Same fast-click guard as onClick, keyed on the tapped item view's id.
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                // The tapped item's circle_id string is parsed to an int and passed to
                // CircleDetailActivity.
                int index = StringUtil.parseInt(followAdapter.getDatas().get(position).getCircle_id());
                CircleDetailActivity.start(mContext, false, index);
            }
        });

        //所有专区的监听
        allAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                if (ClickUtil.isFastClick(view.getId())) {
                    return;
                }
                int index = StringUtil.parseInt(allAdapter.getDatas().get(position).getCircle_id());
                CircleDetailActivity.start(mContext, false, index);
            }
        });

        //获取专区列表数据
        if (mPresenter != null) {
            // Only this first load and the retry click show the loading animation and pass true;
            // background reloads pass false.
            showLoading();
            mPresenter.getCircleList(true);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // On becoming visible the prompt and both circle lists are requested again, so changes
        // made elsewhere show up on return.
        initNologinText();
        //重新请求更新数据
        if (mPresenter != null) {
            mPresenter.getCircleList(false);
        }
    }

    /**
     * 初始化登陆板块
     */
    private void initNologinText() {

        //初始化板块
        if (Preferences.isAnony()) {
            // Same rule as the post list: hidden when Preferences.isAnony() is true, otherwise
            // cleared and rebuilt from three spans, since append keeps any earlier text.
            tvNologin.setText("");
            tvNologin.setVisibility(View.GONE);
        } else {
            tvNologin.setVisibility(View.VISIBLE);
            tvNologin.setText("");
            tvNologin.append(StringUtil.buildColorString("你尚未登录，", "#A5A5A5"));
            tvNologin.append(StringUtil.buildColorString("登录", "#E20A0A"));
            tvNologin.append(StringUtil.buildColorString("后可查看关注的专区", "#A5A5A5"));
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        ViewUtil.create().setAnimation(mContext, mFlContainer);
    }

    @Override
    public void loadState(int loadState) {
        if (mFlContainer == null) {
            return;
        }
        // Only the all-circles grid counts: once it holds circles, any state clears the
        // placeholder, so a failed reload keeps the old grids on screen.
        if (allAdapter != null && allAdapter.getItemCount() > 0) {
            ViewUtil.create().setView(mFlContainer);
            return;
        }
        switch (loadState) {
            case 0://网络连接错误
                ViewUtil.create().setView(mContext, mFlContainer, 0);
                break;

            case 1://服务器错误
                ViewUtil.create().setView(mContext, mFlContainer, 1);
                break;

            case 2://没有数据
                ViewUtil.create().setView(mContext, mFlContainer, 2);
                break;

            default:
                ViewUtil.create().setView(mFlContainer);
                break;
        }
    }

    @Override
    public void getCircleListSuccess(CommunityPlazaEntity communityPlazaEntity, boolean isRefresh) {

        // A null entity, a null all-circles list or an empty one all count as no data.
        if (communityPlazaEntity == null ||
                communityPlazaEntity.getCircle_list_all() == null
                || (communityPlazaEntity.getCircle_list_all().size() == 0)) {
            loadState(2);
            // The four sections are hidden only on a refresh or when nothing is shown yet.
            // Example: a background reload (isRefresh false) that returns nothing while allAdapter
            // holds 12 circles leaves them visible, and loadState(2) just clears the placeholder
            // because the adapter is not empty.
            if (isRefresh || allAdapter.getItemCount() == 0) {
                tvMyfollow.setVisibility(View.GONE);
                rvFollowCircle.setVisibility(View.GONE);
                tvAllcircle.setVisibility(View.GONE);
                rvAllCircle.setVisibility(View.GONE);
            }
        } else {
            // 4 falls to loadState's default branch and clears the placeholder.
            loadState(4);

            tvAllcircle.setVisibility(View.VISIBLE);
            rvAllCircle.setVisibility(View.VISIBLE);

            allAdapter.setData(communityPlazaEntity.getCircle_list_all());

            // The followed section appears only when Preferences.isAnony() is true and the follow
            // list has entries. Otherwise it is hidden, but followAdapter keeps its previous data.
            if (Preferences.isAnony() && communityPlazaEntity.getCircle_list_follow() != null &&
                    communityPlazaEntity.getCircle_list_follow().size() != 0) {
                tvMyfollow.setVisibility(View.VISIBLE);
                rvFollowCircle.setVisibility(View.VISIBLE);
                followAdapter.setData(communityPlazaEntity.getCircle_list_follow());
            } else {
                tvMyfollow.setVisibility(View.GONE);
                rvFollowCircle.setVisibility(View.GONE);
            }
        }
        // Logs how many circles the all-circles grid holds after this update.
        Log.d(TAG, "getCircleListSuccess: " + allAdapter.getItemCount());
    }

    @OnClick({R.id.fl_container, R.id.tv_nologin})
    public void onClick(View view) {
        // Repeated taps on the same view inside ClickUtil's window are ignored.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container://重新加载数据
                if (mPresenter != null) {
                    showLoading();
                    mPresenter.getCircleList(true);
                }
                break;

            case R.id.tv_nologin://跳转到登录页面
                LoginActivity.start(mContext, false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LogInEvent event) {
        // Login and logout redraw the prompt and reload the circles without the loading animation,
        // so the followed section can change.
        initNologinText();
        if (mPresenter != null) {
            mPresenter.getCircleList(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogOutEvent event) {
        initNologinText();
        if (mPresenter != null) {
            mPresenter.getCircleList(false);
        }
    }
}
