/*
 * Shows a bottom-sheet dialog summarising one match quiz entry: the two teams with their logos and
 * names, the guess time, the three payout multipliers, the diamond amounts and whether the user's
 * pick won. The constructor stores the data bean, initView binds the layout's views and then fills
 * them through initData, and initEvents attaches one click handler to three controls. Clicks
 * either close the dialog or open one of two quiz activities and then close it.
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

/**
 * Implements OnClickListener itself, so onClick switches on the clicked view's id rather than
 * using one listener per control.
 */
public class Quiz3Dialog extends BasesDialog implements View.OnClickListener {

    private Context mContext;

    private ImageView imgLeftTeam;
    private ImageView imgRightTeam;
    private TextView tvLeftTeam;
    private TextView tvRightTeam;
    private TextView tvNumMyAll;
    private TextView tvNumGetAll;
    private TextView tvCli1;
    private TextView tvCli2;
    private TextView tvCli3;
    private TextView tvTime;
    private ConstraintLayout ll1;
    private ConstraintLayout ll2;
    private ConstraintLayout ll3;
    private ConstraintLayout imgBack;
    private LinearLayout llContent;
    private LinearLayout llMyQuiz;
    private ImageView imgCli1;
    private TextView tv7;
    private ImageView imgCli2;
    private ImageView imgCli3;
    private TextView textView13;
    private LinearLayout linearLayout3;
    private LinearLayout ll_quest_quiz;

    /**
     * Every value shown comes from this bean; initData dereferences it, its match guess info and
     * its user account without null checks, so all three must be present before the dialog builds
     * its views.
     */
    private MatchGuessInfoEntity.DataBean data;

    /**
     * The context is kept both to load team logos with Glide and to start activities from the
     * click handler.
     */
    public Quiz3Dialog(@NonNull Context context, MatchGuessInfoEntity.DataBean data) {
        super(context);
        mContext = context;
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
        textView13 = findViewById(R.id.textView13);
        linearLayout3 = findViewById(R.id.linearLayout3);
        tvNumGetAll = findViewById(R.id.tv_num_get_all);
        tvNumMyAll = findViewById(R.id.tv_num_my_all);
        llContent = findViewById(R.id.ll_content);
        llMyQuiz = findViewById(R.id.ll_my_quiz);


        imgCli1 = findViewById(R.id.img_cli1);
        imgCli2 = findViewById(R.id.img_cli2);
        imgCli3 = findViewById(R.id.img_cli3);
        tv7 = findViewById(R.id.textView7);
        ll_quest_quiz = findViewById(R.id.ll_quest_quiz);
        // Called only after all lookups above, so the views it fills are already bound.
        initData();

    }

    /**
     * Reads each match field once into a local, then writes text, images, highlight colours and
     * result markers into the bound views; it reads no state besides data and mContext.
     */
    private void initData() {
        String guess_time = data.getMatch_guess_info().getGuess_time();
        String home_name = data.getMatch_guess_info().getHome_name();
        String home_log = data.getMatch_guess_info().getHome_log();
        String away_logo = data.getMatch_guess_info().getAway_logo();
        String away_name = data.getMatch_guess_info().getAway_name();
        String win = data.getMatch_guess_info().getWin();
        String flat = data.getMatch_guess_info().getFlat();
        String loss = data.getMatch_guess_info().getLoss();
        String use_diamonds = data.getMatch_guess_info().getUse_diamonds();
        String reward_diamonds = data.getMatch_guess_info().getReward_diamonds();


        tvNumGetAll.setText(use_diamonds);
        tvNumMyAll.setText(reward_diamonds);
        data.getUser_account().getBalance();
        data.getUser_account().getUid();

        // An empty or null time leaves tvTime unchanged, and so does a string shorter than three
        // characters, which would otherwise give a negative substring end.
        if (!TextUtils.isEmpty(guess_time)) {
            // For a value like "12:30:45" the length is 8, so substring(0, 5) yields "12:30".
            if (guess_time.length() >= 3) {
                // drop the trailing seconds part of the time
                String substring = guess_time.substring(0, guess_time.length() - 3);
                tvTime.setText("竞猜时间 " + substring);
            }
        }

        // Glide loads the logo URLs asynchronously into the image views.
        Glide.with(mContext).load(home_log).into(imgLeftTeam);
        Glide.with(mContext).load(away_logo).into(imgRightTeam);

        tvLeftTeam.setText(home_name + " (主)");
        tvRightTeam.setText(away_name + " (客)");

        // The three cells stand for home win, draw and away win, each with its multiplier, e.g.
        // win "1.5" reads "主胜 1.5倍".
        tvCli1.setText("主胜 " + win + "倍");
        tvCli2.setText("打平  " + flat + "倍");
        tvCli3.setText("客胜 " + loss + "倍");

        String hit_home = data.getMatch_guess_info().getHit_home();

        String plan = data.getMatch_guess_info().getPlan();

        // The result text depends on the user's plan and the recorded outcome hit_home: a match
        // means the guess won, "-1" is shown as already guessed with the possible reward, and
        // anything else as a miss. The first branch is tested first, so it wins whenever plan
        // equals hit_home.
        if (TextUtils.equals(plan, hit_home)) {
            tv7.setText("猜中了！");
            textView13.setText("获得钻石");
        } else if (TextUtils.equals("-1", hit_home)) {
            tv7.setText("已竞猜");
            textView13.setText("猜中可获");
        } else {
            tv7.setText("没猜中~");
            textView13.setText("获得钻石");
        }
        //如果方案为1
        if (TextUtils.equals("1", plan)) {
            // The left, middle and right cells use separate drawables, so each cell keeps its own
            // shape when its colour changes.
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_red));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_gray));
            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
        } else if (TextUtils.equals("2", plan)) {
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_red));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_gray));
            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
        } else if (TextUtils.equals("3", plan)) {
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_red));
            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
        } else {
            ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
            ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
            ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_gray));

            tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
            tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
            tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));

        }
        // hit_home uses the same "1" to "3" mapping to show a marker on the cell with the actual
        // result; for "-1" or any other value all three markers are hidden.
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
        } else {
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
            window.setGravity(Gravity.BOTTOM);//从底部弹出
            window.setWindowAnimations(R.style.PictureDialog);
            // The animation style is also written into the window's layout attributes as well as
            // through setWindowAnimations.
            window.getAttributes().windowAnimations = R.style.PictureDialog;
        }
    }


    /**
     * 按钮点击事件
     *
     * @param v
     */

    @Override
    public void onClick(View v) {
        // Both navigation cases start the activity from the stored context first and dismiss
        // afterwards, so the dialog closes once the new screen has been requested. Ids not listed
        // fall to default and do nothing.
        switch (v.getId()) {
            case R.id.img_back://点击取消的事件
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
            default:
                break;
        }

    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_quiz3;
    }

    @Override
    protected float getDialogWith() {
        return 1;
    }

    /**
     * Holds a single TextView reference; nothing in this class creates or reads it.
     */
    static class ViewHolder {
        TextView textView;
    }
}
