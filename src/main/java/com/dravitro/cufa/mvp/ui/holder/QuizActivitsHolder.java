/*
 * Binds one match from a guessing list into a row: title, match time, home and away logos and
 * names, and a badge shown only when the user has joined. Tapping the row opens the match detail
 * screen for that match id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.TodayMatchGuessListEntity;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;

import java.util.List;

public class QuizActivitsHolder extends BaseRecyclerHolder {
    @BindView(R.id.ll_quiz_type)
    LinearLayout llQuizType;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.img_away)
    ImageView imgAway;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_vs)
    ImageView imgVs;
    @BindView(R.id.tv_saicheng)
    TextView tvSaicheng;
    @BindView(R.id.ll_quest_quiz)
    LinearLayout llQuestQuiz;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.con)
    ConstraintLayout con;

    /**
     * The item view's context; the click handler casts it to Activity, so the holder must be
     * inflated with an Activity context.
     */
    private Context mcontext;

    public QuizActivitsHolder(View itemView) {
        super(itemView);
        mcontext = itemView.getContext();
    }

    public void setData(List<TodayMatchGuessListEntity.DataBean> data, int position) {
        tvSaicheng.setText(data.get(position).getTitle());
        tvTime.setText(data.get(position).getMatch_time());


        // Glide is tied to this context, and each logo URL loads straight into its image view.
        Glide.with(mcontext)
                .load(data.get(position).getHome_logo())
                .into(imgHome);

        Glide.with(mcontext)
                .load(data.get(position).getAway_logo())
                .into(imgAway);

        // Concatenating with "" hands setText a String built from each name.
        tvName1.setText(""+data.get(position).getHome_name());
        tvName2.setText(""+data.get(position).getAway_team_name());
        // The join flag is compared as the string "1"; any other value, including null, hides the
        // badge.
        if (TextUtils.equals("1",data.get(position).getIs_join())){
            llQuizType.setVisibility(View.VISIBLE);
        }else {
            llQuizType.setVisibility(View.GONE);
        }


        con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match id is read when the row is clicked, from data and the position
                // captured at bind time.
                MatchDetailActivity.start((Activity)mcontext,
                        data.get(position).getMatch_id(),
                        1,
                        false);
            }
        });
    }
}
