/*
 * Bottom-anchored dialog for betting on a match result. initView looks up every widget and then
 * calls initData, which fills in the team logos, team names, the three outcome ratios and the
 * account balance from the DataBean passed to the constructor. onClick is the single handler for
 * every tappable row. Picking an outcome stores its ratio in initRatio, and picking a preset or
 * stepping the stake changes initNum. Both paths end in initNums, which shows ratio times stake as
 * the possible return. The two link rows open the payment or quiz-history screen and then dismiss.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MatchGuessInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.MyQuizActivity;
import com.dravitro.cufa.mvp.ui.activity.PayActivity;
import com.dravitro.cufa.util.BasesDialog;

import java.math.BigDecimal;

public class QuizOddDialog extends BasesDialog implements View.OnClickListener {
    private TextView tvTime;
    private TextView tvLeftTeam;
    private TextView tvRightTeam;
    private LinearLayout ll1;
    private TextView tvCli1;
    private LinearLayout ll2;
    private TextView tvCli2;
    private LinearLayout ll3;
    private TextView tvCli3;
    /**
     * 初始下注数量
     */
    private int initNum = 7000;
    /**
     * 当前赔率
     */
    private String initRatio = "0.00";
    /**
     * 当前玩法（1,2,3）
     */
    private String initPlan = "0";
    private LinearLayout llNum1;
    private ImageView imgRemove;
    private ImageView imgAdd;
    private TextView tvNumSet;
    private LinearLayout linearLayout3;
    private TextView tvNumGetAll;
    private TextView tvNumMyAll;
    private LinearLayout llCz;
    private LinearLayout llContent;
    private LinearLayout llMyQuiz;
    private ConstraintLayout imgBack;
    private LinearLayout llNum2;
    private LinearLayout llNum3;
    private TextView tvNum1;
    private TextView tvNum2;
    private TextView tvNum3;
    private ImageView imgLeftTeam;
    private ImageView imgRightTeam;
    private Context mContext;
    private TextView tv_quest_quiz;
    private String home_name1;
    private String away_name1;
    /**
     * Id of the guess entry, copied from the match guess info in initData; it stays empty until
     * then.
     */
    private String mGuessid="";
    private String mMatchId = "";
    private String odds="";

    /**
     * Balance string from the user account, shown as-is in tvNumMyAll without any numeric parsing.
     */
    private String balance = "";
    /**
     * Stays 0 until one of the three outcome rows is tapped, after which each outcome branch sets
     * it to 1; no branch sets it back.
     */
    private int hasSelection = 0;

    /**
     * Only stores references; widgets exist only after initView, and initData dereferences data
     * then, so data must not be null by the time the dialog builds its views.
     */
    public QuizOddDialog(@NonNull Context context, MatchGuessInfoEntity.DataBean data, String matchId,String mOdds) {
        super(context);
        this.mContext = context;
        this.data = data;
        this.mMatchId = matchId;
        this.odds = mOdds;
    }

    private MatchGuessInfoEntity.DataBean data;

    static class ViewHolder {
        TextView textView;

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
        llNum1 = findViewById(R.id.ll_num1);
        llNum2 = findViewById(R.id.ll_num2);
        llNum3 = findViewById(R.id.ll_num3);
        imgRemove = findViewById(R.id.img_remove);
        imgAdd = findViewById(R.id.img_add);
        tvNumSet = findViewById(R.id.tv_num_set);
        linearLayout3 = findViewById(R.id.linearLayout3);
        tvNumGetAll = findViewById(R.id.tv_num_get_all);
        tvNumMyAll = findViewById(R.id.tv_num_my_all);
        llCz = findViewById(R.id.ll_cz);
        llContent = findViewById(R.id.ll_content);
        llMyQuiz = findViewById(R.id.ll_my_quiz);
        tvNum1 = findViewById(R.id.tv_num1);
        tvNum2 = findViewById(R.id.tv_num2);
        tvNum3 = findViewById(R.id.tv_num3);
        tv_quest_quiz = findViewById(R.id.tv_quest_quiz);
        // Must come after all the lookups above, because initData writes into tvTime, the team
        // views, the ratio texts and tvNumMyAll.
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
        home_name1 = data.getMatch_guess_info().getHome_name();
        away_name1 = data.getMatch_guess_info().getAway_name();
        // Balance and uid come from getUser_account, so that nested object must be present as well
        // as the match guess info.
        balance = data.getUser_account().getBalance();
        String uid = data.getUser_account().getUid();

        // The length check keeps substring's end index from going negative. The text drops the
        // last three characters, so a 19-character value shows its first 16; a null, empty or
        // shorter value leaves tvTime unchanged.
        if (!TextUtils.isEmpty(end_time) && end_time.length() >= 3) {
            tvTime.setText(("截止时间" + " " + end_time.substring(0, end_time.length() - 3)));
        }

        // Glide loads both logos asynchronously from the given strings into the image views.
        Glide.with(mContext).load(home_log).into(imgLeftTeam);

        Glide.with(mContext).load(away_logo).into(imgRightTeam);

        tvLeftTeam.setText((home_name + " (主)"));
        tvRightTeam.setText((away_name + " (客)"));

        // Ratios are shown exactly as received; the same strings are later parsed as BigDecimal in
        // initNums.
        tvCli1.setText(("主胜 " + win + "倍"));
        tvCli2.setText(("打平  " + flat + "倍"));
        tvCli3.setText(("客胜 " + loss + "倍"));

        tvNumMyAll.setText(balance);

        // Defaults the ratio to the home-win value, but initNums is not called here. tvNumGetAll
        // therefore keeps its layout text until an outcome or stake control is tapped, and
        // initPlan is still "0".
        initRatio = win;
        mGuessid = data.getMatch_guess_info().getId();
        mGuessid = data.getMatch_guess_info().getId();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        imgBack.setOnClickListener(this);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        llNum1.setOnClickListener(this);
        llNum2.setOnClickListener(this);
        llNum3.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgRemove.setOnClickListener(this);
        llCz.setOnClickListener(this);
        llMyQuiz.setOnClickListener(this);
    }

    /**
     * Layout inflated for this dialog; every id looked up in initView must exist in it, or the
     * later setText and setOnClickListener calls hit null.
     */
    @Override
    protected int getContentView() {
        return R.layout.dialog_quiz_odd;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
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
        // Base window setup runs first, then the dialog is pinned to the bottom of the screen with
        // the PictureDialog animation style.
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.PictureDialog;
        }
    }

    /**
     * 赔率*钱
     */
    private void initNums() {
        // Parses the ratio string and the stake exactly, multiplies them, and intValue truncates
        // toward zero. For example, ratio 1.85 with stake 3000 gives 5550, while 1.2345 with 1000
        // gives 1234.5, shown as 1234. initRatio must be a numeric string, otherwise the
        // BigDecimal constructor throws NumberFormatException.
        BigDecimal b1 = new BigDecimal("" + initRatio);
        BigDecimal b2 = new BigDecimal("" + initNum);
        BigDecimal multi = b1.multiply(b2);
        BigDecimal bigDecimal = new BigDecimal(multi + "");
        int intValue = bigDecimal.intValue();
        tvNumGetAll.setText(intValue + "");
    }

    @Override
    public void onClick(View view) {
        // Every clickable view shares this listener and is told apart by id. Each outcome and
        // stake-preset branch repaints its whole group so exactly one item is red before the
        // return is recomputed.
        switch (view.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            // Home-win branch: highlights the left row, reads the win ratio fresh from data,
            // recomputes and records plan "1". initNums reads only initRatio and initNum, so
            // setting initPlan after it changes nothing.
            case R.id.ll1:
                ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_red));
                ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_gray));
                tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));

                hasSelection = 1;

                initRatio = data.getMatch_guess_info().getWin();
                initNums();
                initPlan = "1";
                break;
            // Draw branch: the same steps as the home-win row, using the flat ratio and plan "2".
            case R.id.ll2:
                ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_red));
                ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_gray));
                tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));

                hasSelection = 1;

                initRatio = data.getMatch_guess_info().getFlat();
                initNums();
                initPlan = "2";

                break;
            // Away-win branch: the same steps, using the loss ratio and plan "3".
            case R.id.ll3:
                ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_red));
                tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));

                hasSelection = 1;

                initRatio = data.getMatch_guess_info().getLoss();
                initNums();
                initPlan = "3";

                break;
            // Presets set initNum to a fixed 1000, 3000 or 5000, show it with the 钻 suffix and
            // recompute. Only this 1000 preset dims the minus icon, since 1000 is the lowest
            // amount img_remove allows.
            case R.id.ll_num1:
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_red));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));

                imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_noclick));
                imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));

                initNum = 1000;
                tvNumSet.setText((initNum + "钻"));
                initNums();
                break;
            case R.id.ll_num2:
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_red));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));

                imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));

                initNum = 3000;
                tvNumSet.setText((initNum + "钻"));
                initNums();
                break;
            case R.id.ll_num3:
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_red));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                initNum = 5000;
                tvNumSet.setText((initNum + "钻"));
                initNums();
                break;
            // Stepping by hand clears all three preset highlights. The stake moves in 1000 steps
            // up to a ceiling of 30000. At 30000 the value stays and only the icons refresh; at
            // 29000 it reaches 30000 and the plus icon dims; otherwise it rises by 1000, so the
            // initial 7000 becomes 8000.
            case R.id.img_add:
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                if (initNum == 30000) {
                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_noclick));
                } else if (initNum == 29000) {
                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_noclick));

                    initNum += 1000;
                    tvNumSet.setText((initNum + "钻"));
                } else {
                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));

                    initNum += 1000;
                    tvNumSet.setText((initNum + "钻"));
                }
                // Runs in every branch, including the capped one where initNum did not change.
                initNums();
                break;
            // Mirror of img_add with a floor of 1000. At 1000 nothing changes; at 2000 it drops to
            // 1000 and the minus icon dims; otherwise it falls by 1000, so 5000 becomes 4000.
            case R.id.img_remove:
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                if (initNum == 1000) {
                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_noclick));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                } else if (initNum == 2000) {
                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_noclick));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));

                    initNum -= 1000;
                    tvNumSet.setText((initNum + "钻"));
                } else {
                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));

                    initNum -= 1000;
                    tvNumSet.setText((initNum + "钻"));
                }
                initNums();
                break;
            case R.id.ll_cz:
                // Both link branches dismiss right after launching, so this dialog is gone when
                // the user comes back.
                PayActivity.start(mContext, false);
                dismiss();

                break;
            case R.id.ll_my_quiz:
                // MyQuizActivity is started with a plain Intent built from mContext.
                Intent intent = new Intent(mContext, MyQuizActivity.class);
                mContext.startActivity(intent);
                dismiss();
                break;
            default:
                break;
        }
    }

}
