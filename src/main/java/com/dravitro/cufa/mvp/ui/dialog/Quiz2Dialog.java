/*
 * A bottom sheet that shows one match's guessing info: the deadline, both teams' logos and names,
 * odds rows for a home win, a draw and an away win, and a marker on the row that hit_home selects.
 * initView finds every view and then calls initData to fill them. initEvents wires the back button
 * and two rows that each start another activity and then dismiss the dialog. The data passed in
 * must have a non-null match_guess_info, because initData reads from it repeatedly.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MatchGuessInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.MyQuizActivity;
import com.dravitro.cufa.mvp.ui.activity.QuizActivitiesActivity;
import com.dravitro.cufa.util.BasesDialog;

public class Quiz2Dialog extends BasesDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Read only in initData; it must be non-null, as must its match_guess_info and user_account.
     */
    private MatchGuessInfoEntity.DataBean data;

    private TextView tvTime;
    private ImageView imgLeftTeam;
    private ImageView imgRightTeam;
    private TextView tvLeftTeam;
    private TextView tvRightTeam;
    private TextView tvCli1;
    private ConstraintLayout ll1;
    private TextView tvCli2;
    private ConstraintLayout ll2;
    private TextView tvCli3;
    private ConstraintLayout ll3;
    private LinearLayout llContent;
    private LinearLayout llMyQuiz;
    private ImageView imgCli1;
    private ImageView imgCli2;
    private ImageView imgCli3;
    private ConstraintLayout imgBack;
    private LinearLayout ll_quest_quiz;

    public Quiz2Dialog(@NonNull Context mContext, MatchGuessInfoEntity.DataBean data) {
        super(mContext);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void initView() {
        super.initView();

        imgBack = findViewById(R.id.img_back);
        tvTime = findViewById(R.id.tv_time);
        imgLeftTeam = findViewById(R.id.img_left_team);
        imgRightTeam = findViewById(R.id.img_right_team);
        tvLeftTeam = findViewById(R.id.tv_left_team);
        tvRightTeam = findViewById(R.id.tv_right_team);
        tvCli1 = findViewById(R.id.tv_cli1);
        ll1 = findViewById(R.id.ll1);
        tvCli2 = findViewById(R.id.tv_cli2);
        ll2 = findViewById(R.id.ll2);
        tvCli3 = findViewById(R.id.tv_cli3);
        ll3 = findViewById(R.id.ll3);
        llContent = findViewById(R.id.ll_content);
        llMyQuiz = findViewById(R.id.ll_my_quiz);
        imgCli1 = findViewById(R.id.img_cli1);
        imgCli2 = findViewById(R.id.img_cli2);
        imgCli3 = findViewById(R.id.img_cli3);
        ll_quest_quiz = findViewById(R.id.ll_quest_quiz);

        // Called only after every findViewById above, since initData writes into those views.
        initData();
    }

    private void initData() {

        String end_time = data.getMatch_guess_info().getEnd_time();
        String home_name = data.getMatch_guess_info().getHome_name();
        String home_log = data.getMatch_guess_info().getHome_log();
        String away_logo = data.getMatch_guess_info().getAway_logo();
        String away_name = data.getMatch_guess_info().getAway_name();

        String win = data.getMatch_guess_info().getWin();
        String flat = data.getMatch_guess_info().getFlat();
        String loss = data.getMatch_guess_info().getLoss();

        data.getUser_account().getBalance();
        data.getUser_account().getUid();

        // The last three characters are dropped, so a 10-character value keeps its first 7. The
        // length guard stops substring from getting a negative end index. A null, empty or shorter
        // value leaves tvTime as the layout set it.
        if (!TextUtils.isEmpty(end_time) && end_time.length() >= 3 ) {
            tvTime.setText("截止时间 " + end_time.substring(0, end_time.length() - 3));
        }
        // Glide loads each logo into its ImageView through mContext.
        Glide.with(mContext).load(home_log).into(imgLeftTeam);
        Glide.with(mContext).load(away_logo).into(imgRightTeam);
        // Java string concatenation turns a null name into the text "null".
        tvLeftTeam.setText(home_name + " (主)");
        tvRightTeam.setText(away_name + " (客)");

        tvCli1.setText("主胜 " + win + "倍");
        tvCli2.setText("打平  " + flat + "倍");
        tvCli3.setText("客胜 " + loss + "倍");

        // "1", "2" and "3" show the marker on the home-win, draw and away-win rows. Any other
        // value, including null, which TextUtils.equals accepts, hides all three.
        String hit_home = data.getMatch_guess_info().getHit_home();
        if (TextUtils.equals("1", hit_home)) {
            imgCli1.setVisibility(View.VISIBLE);
            imgCli2.setVisibility(View.GONE);
            imgCli3.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", hit_home)) {
            imgCli1.setVisibility(View.GONE);
            imgCli2.setVisibility(View.VISIBLE);
            imgCli3.setVisibility(View.GONE);
        } else if (TextUtils.equals("3", hit_home)) {
            imgCli1.setVisibility(View.GONE);
            imgCli2.setVisibility(View.GONE);
            imgCli3.setVisibility(View.VISIBLE);
        }else {
            imgCli1.setVisibility(View.GONE);
            imgCli2.setVisibility(View.GONE);
            imgCli3.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        imgBack.setOnClickListener(this);
        llMyQuiz.setOnClickListener(this);
        ll_quest_quiz.setOnClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
            // The animation style is also written into the window's attributes directly, in
            // addition to the setter call above.
            window.getAttributes().windowAnimations = R.style.PictureDialog;
        }
    }


    @Override
    public void onClick(View v) {
        // Both navigation rows start their activity from mContext and then dismiss. The back
        // button only dismisses.
        switch (v.getId()) {
            case R.id.img_back:
                dismiss();

                break;
            case R.id.ll_my_quiz:
                Intent intent = new Intent(mContext, MyQuizActivity.class);
                mContext.startActivity(intent);
                dismiss();

                break;
            case R.id.ll_quest_quiz:

                Intent intent1 = new Intent(mContext, QuizActivitiesActivity.class);
                mContext.startActivity(intent1);
                dismiss();

                break;
        }
    }

    static class ViewHolder {
        TextView textView;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_quiz2;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }
}
