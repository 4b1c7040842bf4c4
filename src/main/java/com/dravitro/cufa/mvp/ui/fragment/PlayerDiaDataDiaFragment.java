/*
 * Shows one player's profile and fills it from a single player-info request: English name,
 * nationality, birthday, contract expiry, market value, a transfer list and an honours list.
 * newInstance packs the player id, is_putdown flag, season id and competition id into the fragment
 * arguments. onCreateView binds the views, onViewCreated copies the arguments into fields, and
 * onActivityCreated calls getDatas. getDatas shows a loading animation in flContainer and then
 * lets the callback hide each empty row and choose a placeholder state through loadState. Tapping
 * flContainer runs the same request again, and onDestroyView releases the bindings.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInfoEntity;
import com.dravitro.cufa.mvp.ui.adapter.PlayerDiaQAdapter;
import com.dravitro.cufa.mvp.ui.adapter.PlayerDiaZAdapter;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewDataUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerDiaDataDiaFragment extends BaseManagerFragment {

    /**
     * Bundle keys written by newInstance and read back in onViewCreated; their string values also
     * match the keys of the map built in initData.
     */
    private static final String EXTRANAME_ID = "id";
    private static final String IS_PUTDOWN = "is_putdown";

    public static final String SESS_ID = "sess_id";
    public static final String COM_ID = "com_id";

    /**
     * Holds the is_putdown argument, which getDatas sends as the second parameter of
     * getPlayerInfo.
     */
    private String mmIsCufa;
    private String mPlayerId;

    /**
     * The season and competition ids go only into the initData map; getDatas does not send them
     * with the player-info request.
     */
    private String mSeasonId;
    private String mCompetitionId;


    @BindView(R.id.tv_name_en)
    TextView tvNameEn;

    @BindView(R.id.recy_zysy)
    RecyclerView recyZysy;

    @BindView(R.id.recy_qyry)
    RecyclerView recyQyry;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_expires)
    TextView tvExpires;
    @BindView(R.id.ll_expires)
    LinearLayout llExpires;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_worth)
    TextView tvWorth;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    Unbinder unbinder;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.llnationality)
    LinearLayout llnationality;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout params and the caller adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_data_dia_zilaio, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The values are whatever the fields hold when initData runs; the fields are assigned from
        // the arguments in onViewCreated.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id",mPlayerId);
        stringStringMap.put("is_putdown",mmIsCufa);
        stringStringMap.put("com_id",mCompetitionId);
        stringStringMap.put("sess_id",mSeasonId);
        setNetExtr(stringStringMap);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {

    }

    // Not assigned by newInstance, which keeps its instance in a local variable
    private static PlayerDiaDataDiaFragment fragment;

    /**
     * The four strings travel in the arguments bundle, which Android keeps when it recreates the
     * fragment, rather than in constructor parameters.
     */
    public static PlayerDiaDataDiaFragment newInstance(String id, String is_putdown, String sess_id, String comId) {

        PlayerDiaDataDiaFragment fragment = new PlayerDiaDataDiaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID,id);
        bundle.putString(IS_PUTDOWN,is_putdown);
        bundle.putString(SESS_ID,sess_id);
        bundle.putString(COM_ID,comId);

        fragment.setArguments(bundle);



        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen here, before onActivityCreated calls getDatas, because the
        // callback writes to the bound views; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }




    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read only when this fragment's own bundle exists.
        // Otherwise the four fields stay null and the request is built with a null id.
        if (getArguments() != null) {
            this.mmIsCufa = getArguments().getString(IS_PUTDOWN);
            this.mPlayerId = getArguments().getString(EXTRANAME_ID);
            this.mSeasonId = getArguments().getString(SESS_ID);
            this.mCompetitionId = getArguments().getString(COM_ID);

        }


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has bound the views and onViewCreated has copied the
        // arguments, so getDatas has both.
        getDatas();
    }

    private void getDatas() {
        // The loading animation goes into flContainer first; every branch of the callback then
        // replaces it through loadState.
        ViewUtil.create().setAnimation(getActivity(), flContainer);
        // The callback has three outcomes: a null entity gives loadState(1), an entity with null
        // data gives loadState(2), and real data gives loadState(3) with the scroll view shown.
        RequestManager.create().getPlayerInfo(mPlayerId, mmIsCufa, new BaseDataCallBack<PlayerInfoEntity.DataBean>() {
            @Override
            public void getData(BaseEntity<PlayerInfoEntity.DataBean> entity) {
                if (entity != null){
                    PlayerInfoEntity.DataBean data = entity.getData();
                    if (data != null) {
                        {
                            // 3 matches none of the explicit branches in loadState, so it reaches
                            // the one-argument setView call.
                            loadState(3);
                            nestedScrollView.setVisibility(View.VISIBLE);
                            // An empty or null field hides its row.
                            if(TextUtils.isEmpty(data.getName_en())){
                                ll1.setVisibility(View.GONE);
                            }else {
                                ll1.setVisibility(View.VISIBLE);
                            }
                            // String concatenation turns a null name into the text "null", but the
                            // row is hidden in that case, so the text is not seen.
                            TextUtil.setText(tvNameEn,""+data.getName_en());
                            if(TextUtils.isEmpty(data.getNationality())){
                                llnationality.setVisibility(View.GONE);
                            }else {
                                llnationality.setVisibility(View.VISIBLE);
                            }
                            TextUtil.setText(tvNationality,""+data.getNationality());
                            if(TextUtils.isEmpty(data.getBirthday())){
                                ll3.setVisibility(View.GONE);
                            }else {
                                ll3.setVisibility(View.VISIBLE);
                            }

                            TextUtil.setText(tvBirthday,""+data.getBirthday());
                            if (TextUtils.isEmpty(data.getContract_until())){
                                llExpires.setVisibility(View.GONE);
                            }else {
                                llExpires.setVisibility(View.VISIBLE);
                            }
                            String contract_until = data.getContract_until();

                            TextUtil.setText(tvExpires,""+contract_until);
                            // Only an empty value or the exact string "0" hides the row; "0.0" or
                            // "00" would still show it. In the hidden case tvWorth keeps whatever
                            // text it had before.
                            if(TextUtils.isEmpty(data.getMarket_value())||TextUtils.equals(data.getMarket_value(),"0")){
                                ll4.setVisibility(View.GONE);
                            }else {
                                ll4.setVisibility(View.VISIBLE);
                                data.getMarket_value_currency();
                                TextUtil.setText(tvWorth,""+data.getMarket_value());
                            }

                            List<PlayerInfoEntity.DataBean.TransferListData> transfer_list = data.getTransfer_list();
                            // A null or empty list hides the section. Each successful call builds
                            // a new layout manager and adapter, so a retry replaces the earlier
                            // adapter instead of updating it.
                            if(transfer_list!=null && transfer_list.size()>0){
                                ll.setVisibility(View.VISIBLE);
                                recyZysy.setLayoutManager(new LinearLayoutManager(mContext));
                                PlayerDiaZAdapter playerDiaZAdapter = new PlayerDiaZAdapter(transfer_list, mContext);
                                recyZysy.setAdapter(playerDiaZAdapter);
                            }else{
                                ll.setVisibility(View.GONE);
                            }

                            // Same rule as the transfer list: the honours section appears only
                            // when the list has at least one entry.
                            List<PlayerInfoEntity.DataBean.PlayerHonorsBean> player_honors = data.getPlayer_honors();
                            if (player_honors != null && player_honors.size() > 0) {
                                ll2.setVisibility(View.VISIBLE);
                                recyQyry.setLayoutManager(new LinearLayoutManager(mContext));
                                PlayerDiaQAdapter playerDiaQAdapter = new PlayerDiaQAdapter(player_honors, mContext);
                                recyQyry.setAdapter(playerDiaQAdapter);
                            }else{
                                ll2.setVisibility(View.GONE);
                            }

                        }
                    }else {
                        loadState(2);
                        nestedScrollView.setVisibility(View.GONE);
                    }
                }else {
                    loadState(1);
                    nestedScrollView.setVisibility(View.GONE);
                }


            }
        });
    }


    /**
     * 0, 1 and 2 are passed on to ViewDataUtil together with the activity; any other value, such
     * as 3, takes the one-argument setView without an activity.
     */
    public void loadState(int i) {
        if (i == 2) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 2);
        } else if (i == 0) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 0);
        } else if (i == 1) {
            ViewDataUtil.create().setView(getActivity(), flContainer, 1);
        } else {
            ViewDataUtil.create().setView(flContainer);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and detaches the click listener; calling it a second time
        // throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * The placeholder in flContainer doubles as a retry button: a tap runs getDatas again with the
     * same arguments.
     */
    @OnClick(R.id.fl_container)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_container:
                getDatas();
                break;
        }
    }
}
