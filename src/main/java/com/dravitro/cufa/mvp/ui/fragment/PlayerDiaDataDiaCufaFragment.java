/*
 * Shows a player's profile details in six label rows, hiding each row whose value arrives as an
 * empty string. newInstance packs the player id, is_putdown flag, season and competition into
 * arguments, and onViewCreated copies them into fields. onActivityCreated then requests player
 * info through RequestManager, and the callback fills the bound text views. initData separately
 * passes all four values in a map to the base class through setNetExtr.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.PlayerInfoEntity;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;

import java.util.HashMap;
import java.util.Map;

public class PlayerDiaDataDiaCufaFragment extends BaseManagerFragment {

    /**
     * Not assigned by newInstance, which keeps its instance in a local variable.
     */
    private static PlayerDiaDataDiaCufaFragment fragment;
    /**
     * Argument key for the player id. initData uses the same literal strings instead of these
     * constants, so the two must stay in step.
     */
    private static final String EXTRANAME_ID = "id";
    private static final String IS_PUTDOWN = "is_putdown";
    public static final String COM_ID = "com_id";
    public static final String SESS_ID = "sess_id";
    @BindView(R.id.tv_name_en)
    TextView tvNameEn;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_worth)
    TextView tvWorth;
    @BindView(R.id.tv_expires)
    TextView tvExpires;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    /**
     * Holds the is_putdown argument and is sent with the player id in the request.
     */
    private String mmIsCufa;
    private String mPlayerId;
    private String mCompetitionId;
    private String mSeasonId;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain every id bound above, because the generated binding
        // throws on any missing one.
        return inflater.inflate(R.layout.fragment_data_dia_zilaio2, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The map carries competition and season as well, although getDatas sends only the player
        // id and is_putdown.
        Map<String, String> map = new HashMap<>();
        map.put("id", mPlayerId);
        map.put("is_putdown", mmIsCufa);
        map.put("com_id", mCompetitionId);
        map.put("sess_id", mSeasonId);
        setNetExtr(map);
    }

    /**
     * Parameter order is id, is_putdown, sess_id, com_id, so season comes before competition. Each
     * call returns a fresh fragment.
     */
    public static PlayerDiaDataDiaCufaFragment newInstance(String id, String is_putdown, String sess_id, String com_id) {
        // This local shadows the static field of the same name.
        PlayerDiaDataDiaCufaFragment fragment = new PlayerDiaDataDiaCufaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRANAME_ID, id);
        bundle.putString(IS_PUTDOWN, is_putdown);
        bundle.putString(SESS_ID, sess_id);
        bundle.putString(COM_ID, com_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, all four fields stay null, and null is what gets passed on to the
        // request and the map.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mmIsCufa = arguments.getString(IS_PUTDOWN);
            mPlayerId = arguments.getString(EXTRANAME_ID);
            mSeasonId = arguments.getString(SESS_ID);
            mCompetitionId = arguments.getString(COM_ID);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // onViewCreated runs before onActivityCreated in the fragment lifecycle, so the argument
        // fields are already filled when the request starts.
        super.onActivityCreated(savedInstanceState);
        getDatas();
    }

    private void getDatas() {
        // The callback writes straight into the bound views; a null entity or null data leaves the
        // views as inflated.
        RequestManager.create().getPlayerInfo(mPlayerId, mmIsCufa,
                new BaseDataCallBack<PlayerInfoEntity.DataBean>() {
                    @Override
                    public void getData(BaseEntity<PlayerInfoEntity.DataBean> entity) {
                        if (entity != null) {
                            PlayerInfoEntity.DataBean data = entity.getData();
                            if (data != null) {
                                // Only an exact empty string hides a row, because
                                // TextUtils.equals("", null) is false. For example, name_en ""
                                // sets ll1 to GONE, while "Li" makes it VISIBLE and puts "Li" in
                                // tvNameEn.
                                if (TextUtils.equals("", data.getName_en())) {
                                    ll1.setVisibility(View.GONE);
                                } else {
                                    ll1.setVisibility(View.VISIBLE);
                                    TextUtil.setText(tvNameEn, data.getName_en() + "");
                                }
                                if (TextUtils.equals("", data.getNationality())) {
                                    ll4.setVisibility(View.GONE);
                                } else {
                                    ll4.setVisibility(View.VISIBLE);
                                    TextUtil.setText(tvNationality, data.getNationality() + "");
                                }
                                if (TextUtils.equals("", data.getNative_place())) {
                                    ll2.setVisibility(View.GONE);
                                } else {
                                    ll2.setVisibility(View.VISIBLE);
                                    TextUtil.setText(tvPlace, "" + data.getNative_place());
                                }
                                // The major value controls the visibility of ll3, and its text is
                                // shown in tvWorth.
                                String major = data.getMajor();
                                if (TextUtils.equals("", major)) {
                                    ll3.setVisibility(View.GONE);
                                } else {
                                    ll3.setVisibility(View.VISIBLE);
                                    TextUtil.setText(tvWorth, major + "");
                                }
                                if (TextUtils.equals("", data.getBirthday())) {
                                    ll5.setVisibility(View.GONE);
                                } else {
                                    ll5.setVisibility(View.VISIBLE);
                                    TextUtil.setText(tvBirthday, data.getBirthday() + "");
                                }
                                if (TextUtils.equals("", data.getGrade())) {
                                    ll6.setVisibility(View.GONE);
                                } else {
                                    ll6.setVisibility(View.VISIBLE);
                                    TextUtil.setText(tvPlace, data.getGrade() + "");
                                }
                                // Contract expiry is set on every successful response, with no row
                                // toggled around it.
                                TextUtil.setText(tvExpires, data.getContract_until() + "");
                            }
                        }
                    }
                });
    }
}
