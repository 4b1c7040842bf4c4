/*
 * Draws the upper half of a cup knockout bracket for one list entry whose knockout data is a list
 * of exactly 15 pairings. Entries 0 to 6 fill an inner grid in rows of four, two and one. Entry 7
 * is shown on its own in the holder's team views, with team names, logos and up to two scores. The
 * below-holder draws entries 8 to 14, so the two holders split one list between them. Taps on
 * either team side open that team's detail screen.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.OutScoresEntity;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.activity.TeamDetailActivity;
import com.dravitro.cufa.mvp.ui.adapter.DataKnockoutAboveItemAdapter;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class DataCupKnockoutAboveHolder extends BaseRecyclerHolder {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_left_team_name)
    TextView mTvLeftTeamName;
    @BindView(R.id.tv_right_team_name)
    TextView mTvRightTeamName;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.iv_team_left)
    ImageView mIvTeamLeft;
    @BindView(R.id.iv_team_right)
    ImageView mIvTeamRight;
    @BindView(R.id.rl_left)
    RelativeLayout mRlLeft;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    private Context mContext;
    private DataKnockoutAboveItemAdapter mMatchTopAdapter;

    public DataCupKnockoutAboveHolder(View view) {
        super(view);
        mContext = view.getContext();

        // Four-column grid. The lookup below makes positions 0-3 a row of four, positions 4-5 a
        // row of two halves and position 6 one full-width row, matching the seven items passed in
        // setData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if(i == 4 || i == 5){
                    return 2;
                }else if(i == 6){
                    return 4;
                }else {
                    return 1;
                }
            }
        });
        // Created with no data and reused across binds; setData supplies the items each time.
        mMatchTopAdapter = new DataKnockoutAboveItemAdapter(null);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mMatchTopAdapter);
    }

    public void setData(List<ScoresListEntity> data, int position) {
        List<OutScoresEntity> out_scores = data.get(position).getOut_scores();
        // A missing list, or any count other than 15, leaves every view and listener as the
        // previous bind of this holder set it.
        if (out_scores != null && out_scores.size() == 15 && mMatchTopAdapter != null) {

            // Index 7 is the single pairing that sits between the upper seven and the lower seven
            // entries.
            OutScoresEntity outScoresEntity = out_scores.get(7);

            final String left_team_id = outScoresEntity.getLeft_team_id();
            String left_team_name = outScoresEntity.getLeft_team_name();
            String left_team_logo = outScoresEntity.getLeft_team_logo();

            final String right_team_id = outScoresEntity.getRight_team_id();
            String right_team_logo = outScoresEntity.getRight_team_logo();
            String right_team_name = outScoresEntity.getRight_team_name();

            List<String> score = outScoresEntity.getScore();

            // A missing team name shows a full-width question mark rather than an empty field.
            if(!TextUtils.isEmpty(left_team_name)){
                mTvLeftTeamName.setText(left_team_name);
            }else {
                mTvLeftTeamName.setText("？");
            }

            if(!TextUtils.isEmpty(right_team_name)){
                mTvRightTeamName.setText(right_team_name);
            }else {
                mTvRightTeamName.setText("？");
            }

            // Scores fill the two score fields in order. ["2", "1"] shows 2 and 1, and ["2"] shows
            // 2 and clears the second field. Null or empty clears both, so recycled values do not
            // linger.
            if(score != null && score.size() > 0){
                TextUtil.setText(mTvOne,score.get(0));

                if(score.size() > 1){
                    TextUtil.setText(mTvTwo,score.get(1));
                }else {
                    mTvTwo.setText("");
                }
            }else {
                mTvOne.setText("");
                mTvTwo.setText("");
            }

            GlideUtil.create().loadNormalTeamPic(mContext,left_team_logo,mIvTeamLeft);
            GlideUtil.create().loadNormalTeamPic(mContext,right_team_logo,mIvTeamRight);

            List<OutScoresEntity> mData = new ArrayList<>();
            // With 15 entries the bound is 15 - 8 = 7, so indices 0 to 6 are copied and index 7
            // onward is left out here.
            for(int i = 0;i < out_scores.size()-8;i++){
                mData.add(out_scores.get(i));
            }

            mMatchTopAdapter.setData(mData);
            // Team ids are captured as final locals, so each listener opens the team of this bind.
            mRlLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamDetailActivity.start(mContext,left_team_id,false);
                }
            });

            mRlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamDetailActivity.start(mContext,right_team_id,false);
                }
            });
        }
    }
}
