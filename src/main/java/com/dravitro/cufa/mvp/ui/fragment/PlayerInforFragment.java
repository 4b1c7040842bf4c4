/*
 * Shows a player's or referee's career profile as one RecyclerView list. onCreate reads the
 * arguments that newInstance packed. On first visibility the adapter is attached, and getDatas
 * fetches either the referee card or the player career, chosen by the is_referee string.
 * getRefereeDatas or getListDatas flattens the response into typed rows (0 section title, 1
 * base-info items, 2 career entry, 4 introduction), which replace mDatas and the adapter data.
 * loadState switches the container between the loading, empty and failure views.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;
import com.dravitro.cufa.mvp.ui.adapter.PlayerInforAdapter;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 球员生涯
 */
public class PlayerInforFragment extends BaseManagerFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; the three arguments must be written and read
     * under the same keys.
     */
    private final static String PLAYER_ID = "player_id";//球员id
    private final static String IS_COACH = "is_coach";//是否教练
    private final static String IS_REFEREE = "is_referee";//是否裁判

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    /**
     * isReferee is compared with the literal "true" in getDatas, so any other value, including the
     * default "false", takes the player-career request.
     */
    private String mPlayerId,  isReferee = "false";
    /**
     * Rows shown by the adapter. The list is null until onFirstVisible, is replaced whole by each
     * successful build, and is read by loadState to decide whether a status view is needed.
     */
    private List<PlayerCareerListEntity> mDatas;
    private PlayerInforAdapter mPlayerDataClassifyrAdapter;

    /**
     * The value 1 switches the career section title to the coaching one; it is also passed to the
     * adapter.
     */
    private int mIsCoach = 0;

    /**
     * Packs the id and both flags into the arguments Bundle, so onCreate reads them back, also
     * after the fragment is recreated.
     */
    public static PlayerInforFragment newInstance(String playerId, int isCoach,String isReferee) {
        PlayerInforFragment view = new PlayerInforFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PLAYER_ID, playerId);
        bundle.putInt(IS_COACH, isCoach);
        bundle.putString(IS_REFEREE, isReferee);
        view.setArguments(bundle);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment falls back to id "1", not a coach and not a referee.
        Bundle bundle = getArguments();
        mPlayerId = bundle != null ? bundle.getString(PLAYER_ID) : "1";
        mIsCoach = bundle != null ? bundle.getInt(IS_COACH) : 0;
        isReferee = bundle != null ? bundle.getString(IS_REFEREE) : "false";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_infor, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same id goes under both team_id and referee_id, with the referee flag beside it, and
        // the map is handed to the base class through setNetExtr.
        Map<String, String> map = new HashMap();
        map.put("team_id", mPlayerId);
        map.put("referee_id", mPlayerId);
        map.put("isReferee", isReferee);
        setNetExtr(map);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Keeps any existing list so the adapter is never built on null.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        // The adapter must exist before getDatas runs, because both result builders call setData
        // on it.
        mPlayerDataClassifyrAdapter = new PlayerInforAdapter(mDatas,mIsCoach);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mPlayerDataClassifyrAdapter);
        getDatas();
    }

    private void getDatas() {
        // Starts the loading animation in the container; each callback branch below ends in
        // loadState, which changes the container view.
        ViewUtil.create().setAnimation(getActivity(), mFlContainer);//开启动画
        // Referee cards count as data only when base_inf is non-empty, while player careers also
        // count when only career is non-empty.
        if (isReferee.equals("true")){
            RequestManager.create().getRefereeCard(mPlayerId, new BaseDataCallBack<PlayerCareerEntity>() {
                @Override
                public void getData(BaseEntity<PlayerCareerEntity> entity) {
                    // Success means code 0 with a non-null body; anything else, including a null
                    // entity, is reported as load failure (state 1).
                    if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                        if (entity.getData().getBase_inf() != null && entity.getData().getBase_inf().size()>0){
//                            加载状态
                            loadState(3);
                            getRefereeDatas(entity.getData());
                        }else {
//                            暂无数据
                            loadState(2);
                        }
                    }else {
//                        加载失败
                        loadState(1);
                    }
                }
            });
        }else {
            RequestManager.create().getPlayerCareer(mPlayerId, new BaseDataCallBack<PlayerCareerEntity>() {
                @Override
                public void getData(BaseEntity<PlayerCareerEntity> entity) {
                    if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                        // Example: base_inf empty but career holding two teams still counts as
                        // data, and only the career section is shown.
                        if ((entity.getData().getBase_inf() != null && entity.getData().getBase_inf().size() > 0)||(entity.getData().getCareer() != null && entity.getData().getCareer().size() > 0)) {
//                            加载状态
                            loadState(3);
                            getListDatas(entity.getData());
                        }else {
//                            暂无数据
                            loadState(2);
                        }
                    }else {
//                        加载失败
                        loadState(1);
                    }
                }
            });
        }
    }

    /**
     * Builds a title row (type 0) and one base-info row (type 1) that holds every base_inf pair
     * whose left and right are both non-empty; referees get no introduction or career rows.
     */
    private void getRefereeDatas(PlayerCareerEntity data) {
        List<PlayerCareerListEntity> list = new ArrayList<>();
        List<PlayerCareerEntity.BaseInfBean> base_inf = data.getBase_inf();
        if (base_inf != null && base_inf.size() > 0) {
//            基本资料
            PlayerCareerListEntity basicDatasEntity = new PlayerCareerListEntity();
            basicDatasEntity.setTitle("基本资料");
            basicDatasEntity.setType(0);
            list.add(basicDatasEntity);

            PlayerCareerListEntity baseInfoEntity = new PlayerCareerListEntity();
            List<PlayerCareerListEntity.PlayerCareerItemListEntity> mBaseInfoList = new ArrayList<PlayerCareerListEntity.PlayerCareerItemListEntity>();
            for (int i = 0; i < base_inf.size(); i++) {
                // TextUtils.isEmpty is true for null and "", so a pair missing either side is
                // skipped; the base-info row is still added even if every pair is skipped.
                if (!TextUtils.isEmpty(base_inf.get(i).getRight()) && ! base_inf.get(i).getRight().equals("") && !TextUtils.isEmpty(base_inf.get(i).getLeft())&& !base_inf.get(i).getLeft().equals("")) {
                    PlayerCareerListEntity.PlayerCareerItemListEntity entity = new PlayerCareerListEntity.PlayerCareerItemListEntity();
                    entity.setLeft(base_inf.get(i).getLeft());
                    entity.setRight(base_inf.get(i).getRight());
                    mBaseInfoList.add(entity);
                }
            }
            baseInfoEntity.setItemData(mBaseInfoList);
            baseInfoEntity.setType(1);
            list.add(baseInfoEntity);
        }
        // Replaces rather than appends, so a repeated fetch shows only the newest result.
        this.mDatas = list;
        mPlayerDataClassifyrAdapter.setData(mDatas);
    }

    /**
     * Flattens a career response into rows in a fixed order: base-info title and items, optional
     * introduction, then a career title and one row per career entry. Example: 3 base pairs with
     * one blank, an introduction and 2 career entries give title, an items row holding 2 pairs,
     * the introduction row, the career title and two career rows, 6 rows in all.
     */
    private void getListDatas(PlayerCareerEntity data) {
        List<PlayerCareerListEntity> list = new ArrayList<>();
        List<PlayerCareerEntity.BaseInfBean> base_inf = data.getBase_inf();
        List<PlayerCareerEntity.CareerBean> career = data.getCareer();
        PlayerCareerEntity.BaseInfBean introduce = data.getIntroduce();
        if (base_inf != null && base_inf.size() > 0) {
//            基本资料
            PlayerCareerListEntity basicDatasEntity = new PlayerCareerListEntity();
            basicDatasEntity.setTitle("基本资料");
            basicDatasEntity.setType(0);
            list.add(basicDatasEntity);

            PlayerCareerListEntity baseInfoEntity = new PlayerCareerListEntity();
            List<PlayerCareerListEntity.PlayerCareerItemListEntity> mBaseInfoList = new ArrayList<PlayerCareerListEntity.PlayerCareerItemListEntity>();
            for (int i = 0; i < base_inf.size(); i++) {
                if (!TextUtils.isEmpty(base_inf.get(i).getRight()) &&!base_inf.get(i).getRight().equals("") && !TextUtils.isEmpty(base_inf.get(i).getLeft())&& !base_inf.get(i).getLeft().equals("")) {

                    PlayerCareerListEntity.PlayerCareerItemListEntity entity = new PlayerCareerListEntity.PlayerCareerItemListEntity();
                    entity.setLeft(base_inf.get(i).getLeft());
                    entity.setRight(base_inf.get(i).getRight());
                    mBaseInfoList.add(entity);
                }
            }
            baseInfoEntity.setItemData(mBaseInfoList);
            baseInfoEntity.setType(1);
            list.add(baseInfoEntity);

//            球员简介
            if (introduce != null && !TextUtils.isEmpty(introduce.getRight()) && !introduce.getRight().equals("") && !TextUtils.isEmpty(introduce.getLeft())&& !introduce.getLeft().equals("")) {
                PlayerCareerListEntity introduceEntity = new PlayerCareerListEntity();
                introduceEntity.setLeft(introduce.getLeft());
                introduceEntity.setRight(introduce.getRight());
                introduceEntity.setType(4);
                list.add(introduceEntity);
            }
        }

        if (career != null && career.size() > 0) {
//            职业生涯
            PlayerCareerListEntity careerEntity = new PlayerCareerListEntity();
            // Only the value 1 selects the coaching title; 0 or any other value gives the
            // playing-career title.
            if (mIsCoach==1){
                careerEntity.setTitle("执教经历");
            }else {
                careerEntity.setTitle("职业生涯");
            }
            careerEntity.setType(0);
            list.add(careerEntity);

//            生涯详情
            for (int i = 0; i < career.size(); i++) {
                PlayerCareerListEntity entity = new PlayerCareerListEntity();
                entity.setTeam_id(career.get(i).getTeam_id());
                entity.setTeam_name(career.get(i).getTeam_name());
                entity.setTeam_logo(career.get(i).getTeam_logo());
                entity.setCareer_time(career.get(i).getCareer_time());
//                球员生涯
                entity.setAppearances(career.get(i).getAppearances());
                entity.setGoals(career.get(i).getGoals());
                entity.setAssists(career.get(i).getAssists());

                entity.setType(2);
                list.add(entity);
            }
        }

        // As in getRefereeDatas, the new list replaces both mDatas and the adapter data.
        this.mDatas = list;
        mPlayerDataClassifyrAdapter.setData(mDatas);
    }

    /**
     * Maps a state code onto the container: 2 gives the empty view, 1 the failure view, and
     * anything else (3 on success) the one-argument setView. Status views appear only while mDatas
     * is null or empty, so a later failure keeps rows already shown.
     */
    public void loadState(int i) {
//        加载状态
        if (mDatas == null || mDatas.size() == 0) {
            if (i == 2) {
                ViewUtil.create().setView(getActivity(),mFlContainer,2);
//            加载失败
            } else if (i == 1) {
                ViewUtil.create().setView(getActivity(),mFlContainer,1);
            } else {
                ViewUtil.create().setView(mFlContainer);
            }
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }
}
