/*
 * Shows two counters, fans and reads, fetched directly through RequestUtil rather than a
 * presenter, so setupFragmentComponent injects nothing. A request starts on first visibility or on
 * a tap of the state frame and plays the loading animation. Its callback either fills the counters
 * and reveals the main layout, or passes a state code to onLoadEnd, which picks what the state
 * frame shows. disDispose is called on RequestUtil when the view is destroyed.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.ProductionDataEntity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

public class MyProductionDataFragment extends BaseManagerFragment {


    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;


    /**
     * Last successful result. Once it is set, onLoadEnd clears the state frame for every state, so
     * a failed retry leaves the earlier numbers visible.
     */
    private ProductionDataEntity mData;
    @BindView(R.id.fl_state)
    FrameLayout mFlState;

    public MyProductionDataFragment() {
    }

    public static MyProductionDataFragment newInstance() {
        return new MyProductionDataFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myproductiondata, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.fl_state)
    public void OnClick(View view) {
        // Taps that ClickUtil reports as too fast for this view id are dropped.
        if(!ClickUtil.isFastClick(view.getId())){
            switch (view.getId()) {
                case R.id.fl_state://重新连接
                    getData();
                    break;
            }

        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        getData();
    }


    public void getData() {
        // The animation plays on every call, including retries.
        onloadStart();
        RequestUtil.create().getProductionData(new BaseDataCallBack<ProductionDataEntity>() {
            @Override
            public void getData(BaseEntity<ProductionDataEntity> entity) {
                // Results map to states as follows: a null entity gives 1, a nonzero code gives 0,
                // code 0 with null data gives 2, and code 0 with data gives 4 before the counters
                // are filled.
                if (entity != null) {

                    if (entity.getCode() == 0) {
                        if (entity.getData() == null) {
                            onLoadEnd(2);
                        } else {
                            // This runs before mData is assigned, and state 4 clears the frame in
                            // both branches of onLoadEnd.
                            onLoadEnd(4);
                            mData = entity.getData();
                            mLlMain.setVisibility(View.VISIBLE);
                            TextUtil.setText(tvFansNum,""+mData.getFans_num());
                            TextUtil.setText(tvReadNum,""+mData.getRead_num());

                        }
                    } else {
                        onLoadEnd(0);
                    }
                } else {
                    onLoadEnd(1);

                }
            }
        });
    }

    /**
     * The same rule as the list fragments, keyed on mData instead of an item count: a placeholder
     * shows only while no data has loaded.
     */
    public void onLoadEnd(int state) {
        if (mData == null) {
            if (state == 4) {
                ViewUtil.create().setView(mFlState);

            } else if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlState, 2);

            } else if (state == 0) {
                ViewUtil.create().setView(getActivity(), mFlState, 0);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlState, 1);

            } else {
                ViewUtil.create().setView(mFlState);
            }
        } else {
            ViewUtil.create().setView(mFlState);
        }
    }

    public void onloadStart() {
        ViewUtil.create().setAnimation(getActivity(),mFlState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // RequestUtil.create().disDispose() runs after the base teardown.
        RequestUtil.create().disDispose();
    }
}
