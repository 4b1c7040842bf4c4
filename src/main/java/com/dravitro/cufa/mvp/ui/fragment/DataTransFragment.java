/*
 * Shows a list of transfers for one competition, filtered by a transfer window the user can
 * choose. Season and competition ids come from the arguments set by newInstance and are read in
 * onCreate; initData then attaches the adapter and passes both ids on through setNetExtr.
 * Visibility, pull-to-refresh and window selection all end in getTimeData. Its request callback
 * fills mDatas, the header text, the window label and the adapter, and chooses between the empty
 * view and the list through loadState and loadFinish. The window list from the last response is
 * kept for the selection dialog, and windowsKey stays null until the user picks a window.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cufa.core.xrecycleview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.DataTransEntity;
import com.dravitro.cufa.mvp.model.entity.TransferWindowsEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataTransAdapter;
import com.dravitro.cufa.mvp.ui.dialog.DataTransDialog;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 数据库--转会
 */
public class DataTransFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {

    /**
     * Argument keys; initData reuses the same strings as map keys.
     */
    private static final String SEASON_ID = "season_id";
    private static final String COMPETITION_ID = "competition_id";
    @BindView(R.id.recycle_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    @BindView(R.id.ll_season_time)
    LinearLayout mLlSeasonTime;

    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;
    @BindView(R.id.ll_head_content)
    LinearLayout headcontent;
    @BindView(R.id.tv_transfer)
    TextView tvtransfer;
    private DataTransAdapter mDataAdapter;
    /**
     * Starts as an empty list that initData hands to the adapter. Each response replaces this
     * reference with the server's list, which may be null.
     */
    private List<DataTransEntity.TransferListBean> mDatas = new ArrayList<>();

    private String mSeasonId;
    private String mCompetitionId;
    /**
     * Reset to 1 before each reload and incremented after each successful response.
     */
    private int mPage = 1;
    /**
     * Stays true until getTimeData has shown the loading animation once. getSeasonScheduleDatas
     * sets it back, so a new window selection shows the animation again.
     */
    private boolean isFirstLoad = true;
    /**
     * Key of the chosen transfer window. It is null until a choice is made in the dialog, so
     * earlier requests pass null as the key.
     */
    private String windowsKey;
    private String windowsDate;
    /**
     * Windows from the latest successful response; showTimeDialog does nothing while this is null.
     */
    private ArrayList<TransferWindowsEntity> transferWindowsBeanList;

    public static DataTransFragment newInstance(String seasonId, String competitionId) {
        DataTransFragment fragment = new DataTransFragment();
        Bundle args = new Bundle();
        args.putString(SEASON_ID, seasonId);
        args.putString(COMPETITION_ID, competitionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 清空列表并按所选转会窗口重新加载数据
     */
    public void getSeasonScheduleDatas(String windowsKey) {
        // The flags are reset before the null check, so they are reset even when the method
        // returns early.
        isFirstLoad = true;
        mPage = 1;
        // Leaves early only when neither the list nor the adapter exists.
        if (mDatas == null && mDataAdapter == null) {
            return;
        }
        if (mDatas != null) {
            mDatas.clear();
        }
        // The adapter's own list is cleared and redrawn, so the old rows disappear before the new
        // request returns.
        if (mDataAdapter.getDatas() != null) {
            mDataAdapter.getDatas().clear();
            mDataAdapter.notifyDataSetChanged();
        }
        getTimeData(windowsKey, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        // Without arguments, both ids fall back to "1". With arguments but a missing key,
        // getString yields null.
        mSeasonId = bundle != null ? bundle.getString(SEASON_ID) : "1";
        mCompetitionId = bundle != null ? bundle.getString(COMPETITION_ID) : "1";
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data_trans, container, false);
    }

    @OnClick({R.id.ll_season_time})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_season_time) {
            showTimeDialog();
        }
    }


    /**
     * Each time the fragment becomes visible, it reloads from page 1 using the current window key.
     */
    @Override
    protected void onVisible() {
        super.onFirstVisible();
        mPage = 1;
        getTimeData(windowsKey, true);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        mPage = 1;
        getTimeData(windowsKey, true);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mRecyclerView.setLoadingListener(this);
    }

    /**
     * key is the window key sent to getTrans, and isRefresh chooses whether the adapter's rows are
     * replaced or appended. Every caller here passes true.
     */
    private void getTimeData(String key, boolean isRefresh) {
        if (isFirstLoad) {
            isFirstLoad = false;
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
        RequestManager.create().getTrans(mCompetitionId, key, "2", entity -> {
            // mDatas is replaced by the response's transfer list, or by null when the response
            // carries no data.
            mDatas = entity.getData() != null ? entity.getData().getTransferList() : null;

            // The response counts as empty when the transfer list, the data object or the windows
            // list is missing, or when there are no windows. Refreshing then stops and the adapter
            // is left untouched. loadState(2) shows the state-2 view only if mDatas is null or
            // empty, and otherwise shows the plain container.
            if (mDatas == null || entity.getData() == null || entity.getData().getTransferWindows() == null || entity.getData().getTransferWindows().size() <= 0) {
                loadFinish(isRefresh, true);
                loadState(2);
                return;
            }
            headcontent.setVisibility(View.VISIBLE);
            transferWindowsBeanList = entity.getData().getTransferWindows();
            // The format has two %s slots, filled in order with the total player count and the
            // total fee.
            TextUtil.setText(tvtransfer, "转会(含租借)%s人,%s万欧元", entity.getData().getTotalPlayer(), entity.getData().getTotalFee());

            // Scans every window. If several are flagged current, the last one wins; if none is,
            // windowsDate and the label keep their previous values.
            for (int i = 0; i < transferWindowsBeanList.size(); i++) {
                if (transferWindowsBeanList.get(i).isIs_current()) {
                    windowsDate = transferWindowsBeanList.get(i).getWindowsDate();
                    TextUtil.setText(mTvSeasonTime, windowsDate);
                }

            }
            // With data present, loadState(3) shows the plain container whatever the list size,
            // since 3 matches neither the 1 branch nor the 2 branch.
            loadFinish(isRefresh, false);
            loadState(3);
            mPage++;
            if (mDataAdapter != null && mDatas != null) {
                // isRefresh true replaces the adapter's rows with the new list; false would append
                // them.
                if (isRefresh) {
                    mDataAdapter.setData(mDatas);
                } else {
                    mDataAdapter.addData(mDatas);
                }
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mDataAdapter = new DataTransAdapter(mDatas);

        mRecyclerView.setAdapter(mDataAdapter);

        // Both ids are passed to the base class under the same keys used for the arguments.
        Map<String, String> map = new HashMap<>();
        map.put(COMPETITION_ID, mCompetitionId);
        map.put(SEASON_ID, mSeasonId);
        setNetExtr(map);
    }

    /**
     * Chooses what mFlContainer shows. With no rows, state 2 or state 1 shows the matching
     * placeholder view and any other state shows the plain container; with rows, it always shows
     * the plain container. Example: loadState(3) with an empty list still shows the plain
     * container.
     */
    public void loadState(int state) {
        if (mDatas == null || mDatas.size() == 0) {
            if (state == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (state == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }


    /**
     * Ends the list's loading indicator. A refresh always ends with refreshEndComplete. A
     * load-more ends with loadEndLine when isLoadComplate is true, and with refreshEndComplete
     * otherwise. The null check covers a call made after the views were unbound.
     */
    public void loadFinish(boolean refresh, boolean isLoadComplate) {
        if (mRecyclerView == null) {
            return;
        }

        if (refresh) {
            mRecyclerView.refreshEndComplete();
        } else {
            if (isLoadComplate) {
                mRecyclerView.loadEndLine();
            } else {
                mRecyclerView.refreshEndComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getTimeData(windowsKey, true);
    }

    /**
     * Loading more immediately marks the end of the list, and no further page is requested.
     */
    @Override
    public void onLoadMore() {
        mRecyclerView.loadEndLine();
    }

    private void showTimeDialog() {
        if (transferWindowsBeanList == null) {
            return;
        }
        // The dialog receives the last windows list and the date currently shown.
        DataTransDialog dataTransDialog = new DataTransDialog(getActivity(), transferWindowsBeanList, windowsDate);
        dataTransDialog.show();
        dataTransDialog.setOnDataSelectedListener(new DataTransDialog.OnDataSelectedListener() {
            @Override
            public void onDaselected(TransferWindowsEntity transferWindowsEntity) {
                // A null selection leaves the label, the key and the list unchanged.
                if (transferWindowsEntity == null) {
                    return;
                }
                windowsDate = transferWindowsEntity.getWindowsDate();
                // The label comes from looking up the chosen key in the windows list. When the key
                // is found, this gives the same date as the line above.
                TextUtil.setText(mTvSeasonTime, showCurrentTime(transferWindowsEntity.getWindowsKey()));
                windowsKey = transferWindowsEntity.getWindowsKey();

                // The animation starts here, and because getSeasonScheduleDatas resets
                // isFirstLoad, getTimeData starts it again.
                ViewUtil.create().setAnimation(getActivity(), mFlContainer);
                //选择时间
                getSeasonScheduleDatas(windowsKey);
            }
        });
    }


    /**
     * Returns the date of the first window whose key equals buyTime. TextUtils.equals is used for
     * the comparison, so a null key matches a window whose key is also null. With no list, or no
     * match, it returns an empty label.
     */
    private String showCurrentTime(String buyTime) {
        if (transferWindowsBeanList == null) {
            return "";
        }
        for (int i = 0; i < transferWindowsBeanList.size(); i++) {
            if (TextUtils.equals(buyTime, transferWindowsBeanList.get(i).getWindowsKey())) {
                return transferWindowsBeanList.get(i).getWindowsDate();
            }
        }
        return "";
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Calls disDispose on the request manager once the view is destroyed, since the getTimeData
     * callback writes into this fragment's views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RequestManager.create().disDispose();
    }

}
