/*
 * Fetches one minor league match's detail and shows its title and description, using a status view
 * in mFlContainer during and after the request. onFirstVisible and taps on mFlContainer both call
 * getData. getData starts the loading animation and asks RequestUtil for the detail. The callback
 * stores the result in mData and calls onLoadEnd with a code that picks the container state.
 * onDestroyView calls RequestUtil's disDispose.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.MinorLeagueDetailEntity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import java.util.HashMap;
import java.util.Map;

public class MinorLeagueInfoFragment extends BaseManagerFragment {

    private static final String MATCH_ID = "match_id";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private String mMatchId;

    /**
     * Latest detail received; while it is non-null, onLoadEnd clears the container whatever the
     * code, so a later refresh with a null response keeps the earlier text on screen.
     */
    private MinorLeagueDetailEntity mData;

    public static MinorLeagueInfoFragment newInstance(String matchId) {
        MinorLeagueInfoFragment fragment = new MinorLeagueInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MATCH_ID, matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the match id falls back to "1".
        mMatchId = bundle != null ? bundle.getString(MATCH_ID) : "1";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_minor_league_info, container, false);
    }

    @OnClick({R.id.fl_container})
    public void OnClick(View view) {
        // A second quick tap on the same view id is dropped.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container:
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        getData();
    }

    private void getData() {
        onloadStart();
        RequestUtil.create().getMinorLeagueinfo(mMatchId, new BaseDataCallBack<MinorLeagueDetailEntity>() {
            @Override
            public void getData(BaseEntity<MinorLeagueDetailEntity> t) {
                // onLoadEnd gets code 4 when data arrived, 2 when the response carried no data,
                // and 0 when there was no response at all.
                if (t != null) {
                    mData = t.getData();
                    if (mData != null) {
                        TextUtil.setText(mTvTitle, t.getData().getTitle());
                        TextUtil.setText(mTvDescribe, t.getData().getDescription());
                        onLoadEnd(4);
                    } else {
                        onLoadEnd(2);
                    }

                } else {
                    onLoadEnd(0);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hands the match id to the base class through setNetExtr under the key "match_id".
        Map<String, String> map = new HashMap<>();
        map.put("match_id", mMatchId);
        setNetExtr(map);
    }

    public void onloadStart() {
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);
    }

    /**
     * With no data, codes 2, 0 and 1 go on to ViewUtil as the state to show, while 4 and any other
     * value just clear the container. For example, a null response on the first load gives
     * onLoadEnd(0) and then setView(activity, container, 0); a tap then retries through OnClick.
     */
    public void onLoadEnd(int type) {
        if (mData == null) {
            if (type == 4) {
                ViewUtil.create().setView(mFlContainer);
            } else if (type == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (type == 0) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 0);
            } else if (type == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestUtil.create().disDispose();
    }
}
