/*
 * Shows a team's introduction, foundation time and website. initData turns the id argument into
 * mId with StringUtil.parseInt, falling back to 1 when there are no arguments. onFirstVisible asks
 * the presenter for the team information of mId, with a second argument of 2.
 * getTeamInformationSuccess then fills the three text views, or shows the state 2 view in
 * fl_container when the reply is null.
 */
package com.dravitro.cufa.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerFragment;
import com.dravitro.cufa.di.component.DaggerTeamInformationCUFAComponent;
import com.dravitro.cufa.mvp.contract.TeamInformationCUFAContract;
import com.dravitro.cufa.mvp.model.entity.TeamInformationEntity;
import com.dravitro.cufa.mvp.presenter.TeamInformationCUFAPresenter;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ViewUtil;

public class TeamInformationCUFAFragment extends BaseManagerFragment<TeamInformationCUFAPresenter> implements TeamInformationCUFAContract.View {

    /**
     * Bundle key shared by newInstance and initData.
     */
    private static final String EXTRANAME_ID = "id";
    private int mId;
    @BindView(R.id.tv_team_information_Introduction)
    TextView tv_team_information_Introduction;
    @BindView(R.id.tv_team_information_foundation_time)
    TextView tv_team_information_foundation_time;
    @BindView(R.id.tv_team_information_website)
    TextView tv_team_information_website;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;

    public static TeamInformationCUFAFragment newInstance(String id) {
        TeamInformationCUFAFragment fragment = new TeamInformationCUFAFragment();
        Bundle args = new Bundle();
        args.putString(EXTRANAME_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTeamInformationCUFAComponent
                .builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_information_cufa, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Unlike the player fragment, parsing here goes through StringUtil.parseInt rather than
        // Integer.parseInt.
        mId = args != null ? StringUtil.parseInt(args.getString(EXTRANAME_ID)) : 1;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // No request is made when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.getTeamInformation(mId, 2);
        }

    }

    @Override
    public void getTeamInformationSuccess(TeamInformationEntity teamInformationEntity) {
        if (teamInformationEntity != null) {
            // State 4 is set before any field is checked, so it applies even when every field is
            // empty.
            loadState(4);
            // A null or empty foundation time shows "--年", while "1998" shows "1998年".
            if (teamInformationEntity.getFoundation_time() != null && !TextUtils.equals(teamInformationEntity.getFoundation_time(), "")) {
                TextUtil.setText(tv_team_information_foundation_time, teamInformationEntity.getFoundation_time() + "年");
            } else {
                TextUtil.setText(tv_team_information_foundation_time, "--年");
            }
            // Website and description show "--" alone for null or empty values, with no suffix.
            if (teamInformationEntity.getWebsite() != null && !TextUtils.equals(teamInformationEntity.getWebsite(), "")) {
                TextUtil.setText(tv_team_information_website, teamInformationEntity.getWebsite());
            } else {
                TextUtil.setText(tv_team_information_website, "--");
            }
            if (teamInformationEntity.getDesc() != null && !TextUtils.equals(teamInformationEntity.getDesc(), "")) {
                TextUtil.setText(tv_team_information_Introduction, teamInformationEntity.getDesc());
            } else {
                TextUtil.setText(tv_team_information_Introduction, "--");
            }
        } else {
            loadState(2);
        }

    }

    @Override
    public void showLoading() {
        ViewUtil.create().setAnimation(getContext(), mFlContainer);
    }

    @Override
    public void loadState(int state) {
        if (state == 2) {
            ViewUtil.create().setView(getContext(), mFlContainer, 2);
        } else if (state == 1) {
            ViewUtil.create().setView(getContext(), mFlContainer, 1);
        } else {
            ViewUtil.create().setView(mFlContainer);
        }
    }
}
