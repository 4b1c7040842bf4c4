/*
 * Shows a team's transfers for one transfer window, with a list of moves plus summary lines for
 * profit or loss and for players and fees in and out. The first load happens when the fragment
 * first becomes visible. Later loads come from pull-to-refresh, a tap on the container, or a
 * window picked in DataTransDialog, which sets windowsKey and windowsDate. Every load goes through
 * getData, whose callback updates the summary views, picks the current window's date, sets the
 * container state via loadState and replaces the list via onTransSuccess. The shared fields lists,
 * transferWindowsBeanList, windowsKey and windowsDate carry state between these steps.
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
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.TeamTransEntity;
import com.dravitro.cufa.mvp.model.entity.TransferWindowsEntity;
import com.dravitro.cufa.mvp.ui.adapter.TeamTransAdapter;
import com.dravitro.cufa.mvp.ui.dialog.DataTransDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamTransFragment extends BaseManagerFragment implements XRecyclerView.LoadingListener {
    private static final String MATCH_ID = "match_id";
    private static final String IS_PUTDOWN = "is_putdown";
    /**
     * When true, initEvents turns pull-to-refresh off.
     */
    private boolean isPutdown;

    @BindView(R.id.rv_content)
    XRecyclerView mRvContent;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    @BindView(R.id.tv_season_time)
    TextView mTvSeasonTime;

    @BindView(R.id.tv_transfer)
    TextView tvtransfer;

    /**
     * Sent as the team_id value and as the first argument of the transfer request; it falls back
     * to "1" when the fragment has no arguments.
     */
    private String mMatchId;
    private boolean isFirstLoad = true;
    /**
     * Rows last handed to the adapter; onloadStart reads its size to decide whether a loading
     * animation is needed.
     */
    List<TeamTransEntity.TransferListBean> lists = new ArrayList<>();
    private TeamTransAdapter mAdapter;

    @BindView(R.id.ll_content)
    LinearLayout llcontent;

    @BindView(R.id.view_line)
    View vLine;

    @BindView(R.id.tv_transfer_in_out)
    TextView tv_transfer_in_out;

    /**
     * Transfer windows from the last successful response; it stays null until then, and
     * showTimeDialog does nothing while it is null.
     */
    private ArrayList<TransferWindowsEntity> transferWindowsBeanList;

    /**
     * Null until a window is chosen in the dialog, so the first load and refreshes before any
     * choice send a null key.
     */
    private String windowsKey;
    /**
     * Date label of the current or chosen window; it is shown in mTvSeasonTime and passed to the
     * dialog as its starting selection.
     */
    private String windowsDate;


    public static TeamTransFragment newInstance(String matchId,boolean isPutdown) {
        TeamTransFragment fragment = new TeamTransFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MATCH_ID, matchId);
        bundle.putBoolean(IS_PUTDOWN,isPutdown);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Both values are read from the arguments bundle, so they come back when the system
        // recreates the fragment from its saved arguments.
        mMatchId = bundle != null ? bundle.getString(MATCH_ID) : "1";
        isPutdown = bundle != null && bundle.getBoolean(IS_PUTDOWN);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_trans, container, false);
    }


    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // The first load uses whatever windowsKey holds at this point, which is null unless a
        // window was already picked.
        getData(1, windowsKey);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TeamTransAdapter(new ArrayList<>());
        mRvContent.setAdapter(mAdapter);

        Map<String, String> map = new HashMap<>();
        map.put("team_id", mMatchId);
        // Passes team_id to the base class as extra network parameters.
        setNetExtr(map);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        if(isPutdown){
            mRvContent.setPullRefreshEnabled(false);
        }else{
            mRvContent.setPullRefreshEnabled(true);
        }
        // Load-more stays off because onLoadMore is empty and each response replaces the whole
        // list.
        mRvContent.setLoadingMoreEnabled(false);
        mRvContent.setLoadingListener(this);
    }


    //获取数据
    public void getData(int loadstatue, String windowsKey1) {
        // The loading animation appears only while no rows are shown, so refreshing an existing
        // list does not cover it.
        onloadStart();
        RequestUtil.create().getTeamTransfer(mMatchId, "2",windowsKey1, new BaseDataCallBack<TeamTransEntity>() {
            @Override
            public void getData(BaseEntity<TeamTransEntity> result) {

                // A response with no data goes to loadState(1) and ends the refresh indicator
                // without touching the list.
                if (result.getData() != null) {
                    TextUtil.setText(tvtransfer,"盈亏%s万欧元", result.getData().getProfitLoss());
                    transferWindowsBeanList = result.getData().getTransferWindows();
                    // With at least one window, loadState(3) matches neither code 1 nor code 2, so
                    // it takes the single-argument setView branch, and the summary row and divider
                    // become visible.
                    if(transferWindowsBeanList!=null&&transferWindowsBeanList.size()>0){
                        loadState(3);
                        TextUtil.setText(tv_transfer_in_out,"*转入 %s人, %s万欧元 ;        转出(含租借) %s人, %s万欧元",
                                result.getData().getTransferInPlayer(),result.getData().getTransferInFee()
                                ,result.getData().getTransferOutPlayer(),result.getData().getTransferOutFee());
                        llcontent.setVisibility(View.VISIBLE);
                        vLine.setVisibility(View.VISIBLE);
                        // Every window flagged current overwrites windowsDate, so the last one
                        // wins; if none is flagged, windowsDate and the label keep their previous
                        // values.
                        for (int i = 0; i <transferWindowsBeanList.size() ; i++) {
                            if(transferWindowsBeanList.get(i).isIs_current()){
                                windowsDate =  transferWindowsBeanList.get(i).getWindowsDate();
                                TextUtil.setText(mTvSeasonTime,windowsDate);
                            }
                        }


                    }else{
                        // With no windows, code 2 selects that state in loadState, and the summary
                        // content and divider are hidden.
                        loadState(2);
                        llcontent.setVisibility(View.GONE);
                        vLine.setVisibility(View.GONE);
                    }
                    if(result.getData()==null){
                        if(loadstatue==2){
                            onRefreshComplete(true);
                        }else{
                            onRefreshComplete(false);
                        }

                    }else {
                        // loadState ran above, before the adapter receives the new rows, so its
                        // emptiness check sees the rows from the previous load.
                        onRefreshComplete(false);
                        onTransSuccess(result.getData().getTransferList(),loadstatue);
                    }

                } else {
                    loadState(1);
                    onRefreshComplete(false);
                }

            }
        });
    }

    @OnClick({R.id.fl_container})
    public void OnClick(View view) {
        // Taps on the same view that come too close together are dropped here, on top of the
        // debouncing done by the view binding.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_container:
                // A tap on the container reloads with the current window key, so it also serves as
                // a retry from an error or empty state.
                isFirstLoad = true;
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps the selected window and always asks for page status 1.
        getData(1, windowsKey);
    }

    @Override
    public void onLoadMore() {

    }


    /**
     * true ends loading with loadEndLine and false ends a refresh with refreshEndComplete; the
     * null check covers callbacks that arrive after unbind has nulled mRvContent.
     */
    public void onRefreshComplete(boolean data) {
        if (mRvContent != null) {
            if(data){
                mRvContent.loadEndLine();
            }else {
                mRvContent.refreshEndComplete();
            }
        }
    }

    /**
     * Replaces the contents of the same list instance and then gives it to the adapter; null or
     * empty input leaves it empty, which clears the shown rows.
     */
    public void onTransSuccess(List<TeamTransEntity.TransferListBean> datas, int loadstatue) {
        lists.clear();
        if (datas != null && datas.size() > 0)
            lists.addAll(datas);
        mAdapter.setData(lists);
    }


    public void onloadStart() {
        if (lists == null || lists.size() == 0) {
            ViewUtil.create().setAnimation(getActivity(), mFlContainer);
        }
    }


    @OnClick({R.id.tv_season_time})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            case R.id.tv_season_time:
                showTimeDialog();
                break;
        }
    }


    private void showTimeDialog() {
        // The dialog needs the window list, so taps before the first successful load are ignored.
        if (transferWindowsBeanList == null) return;

        final DataTransDialog dataTransDialog = new DataTransDialog(getActivity(), transferWindowsBeanList, windowsDate);
        dataTransDialog.show();
        dataTransDialog.setOnDataSelectedListener(new DataTransDialog.OnDataSelectedListener() {
            @Override
            public void onDaselected(TransferWindowsEntity time) {
                // A null selection leaves the current window and list unchanged.
                if (time == null) return;

                windowsDate = time.getWindowsDate();
                // The label comes from a key lookup in the loaded windows and is empty if the key
                // is not found; windowsDate is taken from the selected entry directly. For
                // example, picking the entry whose key matches the second loaded window shows that
                // window's date.
                TextUtil.setText(mTvSeasonTime, showCurrentTime(time.getWindowsKey()));
                windowsKey = time.getWindowsKey();
                getSeasonScheduleDatas(windowsKey);
            }
        });

    }

    //清空列表后按所选转会窗口重新加载
    public void getSeasonScheduleDatas(String tabtime) {
        if (lists == null && mAdapter == null) return;
        if (lists != null) lists.clear();
        // Emptying the adapter's own list and notifying clears the old window's rows right away;
        // together with the cleared lists, this makes onloadStart show the loading animation for
        // the new request.
        if (mAdapter.getDatas() != null) {
            mAdapter.getDatas().clear();
            mAdapter.notifyDataSetChanged();
        }
        getData(1, tabtime);
    }


    /**
     * Linear search by window key; it returns an empty string when no windows are loaded or no key
     * matches.
     */
    private String showCurrentTime(String time) {
        if (transferWindowsBeanList == null) return "";
        for (int i = 0; i < transferWindowsBeanList.size(); i++) {
            if (TextUtils.equals(time, transferWindowsBeanList.get(i).getWindowsKey())) {
                return transferWindowsBeanList.get(i).getWindowsDate();
            }
        }
        return "";
    }

    /**
     * Codes as used by getData are 1 for a response without data, 2 for no transfer windows and 3
     * for windows present. A state view is chosen only while the adapter holds no rows; any other
     * code, or any non-empty adapter, uses the single-argument setView on the container.
     */
    public void loadState(int statue) {
        if (mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0) {
            if (statue == 2) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 2);
            } else if (statue == 1) {
                ViewUtil.create().setView(getActivity(), mFlContainer, 1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls RequestUtil's disDispose each time the view is destroyed, not only when the
        // fragment itself is destroyed.
        RequestUtil.create().disDispose();
    }
}
