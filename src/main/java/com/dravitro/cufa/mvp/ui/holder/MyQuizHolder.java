/*
 * Renders one quiz entry: teams, competition and match time, guess time, the home/draw/away odds,
 * two diamond counts, the option the user picked and the result that came true. setData takes the
 * whole list and a position, reads that entry, and overwrites the views it controls in every
 * branch, because the same holder is reused for other rows. Drawables and colors are looked up
 * through the Context captured in the constructor.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.UserMatchGuessListEntity;

import java.util.List;

public class MyQuizHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_battle)
    TextView tvBattle;
    @BindView(R.id.tv_cli1)
    TextView tvCli1;
    @BindView(R.id.img_cli1)
    ImageView imgCli1;
    @BindView(R.id.ll1)
    ConstraintLayout ll1;
    @BindView(R.id.tv_cli2)
    TextView tvCli2;
    @BindView(R.id.img_cli2)
    ImageView imgCli2;
    @BindView(R.id.ll2)
    ConstraintLayout ll2;
    @BindView(R.id.tv_cli3)
    TextView tvCli3;
    @BindView(R.id.img_cli3)
    ImageView imgCli3;
    @BindView(R.id.ll3)
    ConstraintLayout ll3;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_zuanshi1)
    TextView tvZuanshi1;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.tv_zuanshi2)
    TextView tvZuanshi2;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.tv_quiz_time)
    TextView tvQuizTime;

    /**
     * Context of the item view, kept for the drawable and color lookups in setData.
     */
    private Context mContext;

    public MyQuizHolder(View convertView) {
        super(convertView);
        this.mContext = convertView.getContext();
    }


    /**
     * A position at or past the end of the list returns before any view is touched, so the holder
     * keeps whatever it showed before.
     */
    public void setData(List<UserMatchGuessListEntity.DataBean.ListBean> list, int position, int tag) {
        if (list.size() <= position) {
            return;
        }
        UserMatchGuessListEntity.DataBean.ListBean data = list.get(position);
        // Home team comes first, so home "Lions" and away "Tigers" shows as "Lions VS Tigers".
        tvBattle.setText(data.getHome_team() + " VS " + data.getAway_team());
        // Drops the last three characters, so "10:00:00" shows as "10:00". If the value is empty
        // or shorter than three characters, tvTime shows only the competition name.
        if (!TextUtils.isEmpty(data.getMatch_time()) && data.getMatch_time().length() >= 3) {
            // The guard ensures length is at least 3, so the substring end is never negative; a
            // value of exactly three characters leaves an empty time and the text "name " with a
            // trailing space.
            String matchTime = data.getMatch_time().substring(0, data.getMatch_time().length() - 3);
            tvTime.setText(data.getCompetition_name() + " " + matchTime);
        } else {
            tvTime.setText(data.getCompetition_name());
        }

        // Trimmed the same way as match_time. Otherwise tvQuizTime is cleared.
        if (!TextUtils.isEmpty(data.getGuess_time()) && data.getGuess_time().length() >= 3) {
            String guessTime = data.getGuess_time().substring(0, data.getGuess_time().length() - 3);
            // With guess_time "12:30:45" this shows the fixed label followed by "12:30".
            tvQuizTime.setText("竞猜时间：" + guessTime);
        } else {
            tvQuizTime.setText("");
        }

        // Odds are inserted as returned, so a win value of "1.85" shows as "主胜 1.85倍".
        tvCli1.setText("主胜 " + data.getWin() + "倍");
        tvCli2.setText("平  " + data.getFlat() + "倍");
        tvCli3.setText("客胜 " + data.getLoss() + "倍");
        // The two diamond values are set with no label of their own; the wording in textView18 and
        // textView19 is chosen in the status branch below.
        tvZuanshi1.setText(data.getUse_diamonds());
        tvZuanshi2.setText(data.getReward_diamonds());
        String isHit = data.getIs_hit();
        String yourGuess = data.getPlan();
        String realResult = data.getHit_home();
        String season = data.getState();
        //0 未猜中 1猜中  2待揭晓
        if (TextUtils.equals("1", isHit)) {
            imgStatus.setBackground(mContext.getResources().getDrawable(R.drawable.kaijiang));
            textView19.setText(" 钻石");
            textView18.setText("获得钻石: ");
        } else if (TextUtils.equals("0", isHit)) {
            imgStatus.setBackground(mContext.getResources().getDrawable(R.drawable.no_cz));
            textView19.setText(" 钻石");
            textView18.setText("获得钻石: ");
        } else {
            imgStatus.setBackground(null);
            textView18.setText("猜中可获: ");
            textView19.setText(" 钻石");
        }

        //1主 2平 3客
        if (TextUtils.equals("1", yourGuess)) {
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_red));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
        } else if (TextUtils.equals("2", yourGuess)) {
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_red));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
        } else if (TextUtils.equals("3", yourGuess)) {
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_red));
            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
        } else {
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_cil_gray));
            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_5C5C5C));
        }
        //1主 2平 3客
        if (TextUtils.equals("1", realResult)) {
            imgCli1.setVisibility(View.VISIBLE);
            imgCli2.setVisibility(View.GONE);
            imgCli3.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", realResult)) {
            imgCli1.setVisibility(View.GONE);
            imgCli2.setVisibility(View.VISIBLE);
            imgCli3.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", realResult)) {
            imgCli1.setVisibility(View.GONE);
            imgCli2.setVisibility(View.GONE);
            imgCli3.setVisibility(View.VISIBLE);
        } else {
            imgCli1.setVisibility(View.GONE);
            imgCli2.setVisibility(View.GONE);
            imgCli3.setVisibility(View.GONE);
        }
    }
}
