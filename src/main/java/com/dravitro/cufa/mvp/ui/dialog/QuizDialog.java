/*
 * Shows a bottom-anchored dialog where the user picks a match outcome (home win, draw, away win)
 * and a diamond stake, previews the payout, and submits the wager. The constructor only stores the
 * match data; initView binds the views and then calls initData to fill team names, logos, odds and
 * the balance, and initEvents sends every click to onClick. onClick changes the shared state
 * (initRatio, initNum, initPlan, planSelected) and calls initNums to refresh the payout after each
 * change. Submitting first asks for confirmation or offers a recharge based on the balance, then
 * initQQuiz sends the request and broadcasts a QuizDatasEvent on success.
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
import com.dravitro.cufa.data.event.QuizDatasEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.mvp.model.entity.InitiateGuessEntity;
import com.dravitro.cufa.mvp.model.entity.MatchGuessInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.MyQuizActivity;
import com.dravitro.cufa.mvp.ui.activity.PayActivity;
import com.dravitro.cufa.util.BasesDialog;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.callback.BaseDataCallBack;
import com.dravitro.cufa.util.manager.RequestManager;
import com.tencent.qcloud.uikit.common.utils.PopWindowUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * A single onClick handles every click, switching on the view id, so a new clickable view needs
 * both a listener in initEvents and a case in onClick.
 */
public class QuizDialog extends BasesDialog implements View.OnClickListener {
    private ConstraintLayout imgBack;
    private TextView tvTime;
    private ImageView imgLeftTeam;
    private ImageView imgRightTeam;
    private TextView tvLeftTeam;
    private TextView tvRightTeam;
    private TextView tvCli1;
    private LinearLayout ll1;
    private TextView tvCli2;
    private LinearLayout ll2;
    private TextView tvCli3;
    private LinearLayout ll3;
    private LinearLayout llNum1;
    private LinearLayout llNum2;
    private LinearLayout llNum3;
    private ImageView imgRemove;
    private ImageView imgAdd;
    private TextView tvNumSet;
    private LinearLayout linearLayout3;
    private TextView tvNumGetAll;
    private TextView tvNumMyAll;
    private LinearLayout llCz;
    private LinearLayout llContent;
    private LinearLayout llQuestQuiz;
    private LinearLayout llMyQuiz;
    private TextView tvNum1;
    private TextView tvNum2;
    private TextView tvNum3;
    private TextView tv_quest_quiz;
    /**
     * Used for Glide, resource lookups and starting activities; the confirmation popups use
     * getContext() instead.
     */
    private Context mContext;
    /**
     * initData reads getMatch_guess_info() and getUser_account() without null checks, so both must
     * be present before the dialog is shown; onClick reads the odds from here again when an
     * outcome is chosen.
     */
    private MatchGuessInfoEntity.DataBean data;

    /**
     * Stake in diamonds. It starts at 7000, the presets set 1000, 3000 or 5000, and the steppers
     * move it by 1000, so it stays a multiple of 1000 that the steppers keep between 1000 and
     * 30000.
     */
    private int initNum = 7000;
    /**
     * Odds string for the chosen outcome, used as a BigDecimal multiplier in initNums; initData
     * replaces it with the home-win odds.
     */
    private String initRatio = "0.00";
    /**
     * Outcome code sent to the server and used to build the confirmation text: "1" home win, "2"
     * draw, "3" away win, "0" before any choice.
     */
    private String initPlan = "0";
    private String mGuessid = "";
    private String mMatchId = "";
    private String odds = "";
    /**
     * Balance kept as the server string; it is parsed to an int only when the user submits.
     */
    private String balance = "";
    /**
     * Team names stored so the confirmation sentence can be built later in onClick.
     */
    private String home_name1;
    private String away_name1;

    /**
     * Only stores its arguments; the views do not exist yet and are filled later from initView.
     */
    public QuizDialog(@NonNull Context context, MatchGuessInfoEntity.DataBean dataBean, String matchId, String odds) {
        super(context);
        this.mContext = context;
        this.data = dataBean;
        this.mMatchId = matchId;
        this.odds = odds;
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
        llQuestQuiz = findViewById(R.id.ll_quest_quiz);
        llMyQuiz = findViewById(R.id.ll_my_quiz);
        tvNum1 = findViewById(R.id.tv_num1);
        tvNum2 = findViewById(R.id.tv_num2);
        tvNum3 = findViewById(R.id.tv_num3);
        tv_quest_quiz = findViewById(R.id.tv_quest_quiz);
        // Called last because initData writes into the views found above; calling it earlier would
        // hit null view fields.
        initData();
    }

    /**
     * Fills the header, odds labels and balance from the match data and sets the default odds and
     * guess id. It does not compute a payout; tvNumGetAll is first set when a click calls
     * initNums.
     */
    private void initData() {
        String endTime = data.getMatch_guess_info().getEnd_time();
        String home_name = data.getMatch_guess_info().getHome_name();
        String home_log = data.getMatch_guess_info().getHome_log();
        String away_logo = data.getMatch_guess_info().getAway_logo();
        String away_name = data.getMatch_guess_info().getAway_name();
        String win = data.getMatch_guess_info().getWin();
        String flat = data.getMatch_guess_info().getFlat();
        String loss = data.getMatch_guess_info().getLoss();

        home_name1 = data.getMatch_guess_info().getHome_name();
        away_name1 = data.getMatch_guess_info().getAway_name();

        balance = data.getUser_account().getBalance();
        data.getUser_account().getUid();

        // Drops the last three characters of the end time, e.g. "20:00:00" becomes "20:00". The
        // length check keeps substring from getting a negative end index; an empty or shorter
        // value leaves the layout's own text.
        if (!TextUtils.isEmpty(endTime) && endTime.length() >= 3) {
            tvTime.setText("截止时间 " + endTime.substring(0, endTime.length() - 3));
        }

        // 加载头像 球队名称
        Glide.with(mContext).load(home_log).into(imgLeftTeam);
        Glide.with(mContext).load(away_logo).into(imgRightTeam);
        tvLeftTeam.setText(home_name + " (主)");
        tvRightTeam.setText(away_name + " (客)");

        // 初始化赔率
        tvCli1.setText("主胜 " + win + "倍");
        tvCli2.setText("打平  " + flat + "倍");
        tvCli3.setText("客胜 " + loss + "倍");

        // 钻石
        tvNumMyAll.setText(balance);

        // 初始化胜平负
        initRatio = win;

        // Guess id sent with the wager in initQQuiz.
        mGuessid = data.getMatch_guess_info().getId();
        mGuessid = data.getMatch_guess_info().getId();
    }

    @Override
    protected void initEvents() {
        // The clickable targets are the LinearLayout containers, not their inner TextViews, so a
        // click anywhere on an option's row selects it.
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
        llQuestQuiz.setOnClickListener(this);
        llMyQuiz.setOnClickListener(this);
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
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.windowAnimations = R.style.PictureDialog;
        }
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id looked up in initView; a missing id leaves that field
        // null and the first use of it fails.
        return R.layout.dialog_quiz;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    static class ViewHolder {
        TextView textView;
    }

    /**
     * Payout preview: odds times stake, both parsed into BigDecimal so the odds are multiplied
     * exactly. For example "1.85" × 7000 = 12950.00, shown as 12950. A non-numeric odds string
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    private void initNums() {
        BigDecimal bigDecimal = new BigDecimal("" + initRatio).multiply(new BigDecimal("" + initNum));
        BigDecimal result = new BigDecimal("" + bigDecimal);
        // intValue drops the fraction instead of rounding, e.g. "1.3335" × 1000 = 1333.5000 shows
        // 1333.
        int formartedUnitsInt = result.intValue();
        tvNumGetAll.setText("" + formartedUnitsInt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                dismiss();
                break;
            case R.id.img_add:
                // A stepped stake no longer matches a preset, so all three preset buttons go back
                // to their unselected look before the amount changes.
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));

                // At the 30000 ceiling the amount stays the same and only the icons are refreshed,
                // so extra taps on the dimmed add icon do nothing.
                if (initNum == 30000) {  //加到尽头

                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_noclick));
                } else {
                    // Stepping from 29000 reaches the ceiling, so the add icon is dimmed in the
                    // same tap instead of on the next one.
                    if (initNum == 29000) {
                        imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                        imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_noclick));
                        initNum += 1000;
                        tvNumSet.setText(initNum + "钻");
                    } else {
                        imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                        imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                        initNum += 1000;
                        tvNumSet.setText(initNum + "钻");
                    }
                }
                // The payout is recomputed on every branch, including the no-change one at the
                // limit.
                initNums();
                break;
            case R.id.img_remove:
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));

                // Mirror of the add branch: 1000 is the floor, and stepping from 2000 lands on it
                // and dims the remove icon right away.
                if (initNum == 1000) {  //减到尽头

                    imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_noclick));
                    imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                } else {
                    if (initNum == 2000) {
                        imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_noclick));
                        imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                        initNum -= 1000;
                        tvNumSet.setText(initNum + "钻");
                    } else {
                        imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                        imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                        initNum -= 1000;
                        tvNumSet.setText(initNum + "钻");
                    }
                }
                initNums();
                break;
            // Choosing an outcome highlights it, dims the other two, enables the submit button's
            // look, loads that outcome's odds into initRatio, refreshes the payout and records the
            // plan code. initNums does not read initPlan, so setting the code after the recompute
            // is harmless.
            case R.id.ll1:  //主胜
                ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_red));
                ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_gray));
                tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                // 设置可以竞猜
                llQuestQuiz.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_quest_quiz_red));
                tv_quest_quiz.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                // This flag is the only gate for the submit button; before it is set, taps on the
                // submit button do nothing.
                planSelected = 1;

                //计算
                initRatio = data.getMatch_guess_info().getWin();
                initNums();
                initPlan = "1";
                break;
            case R.id.ll2:  //打平
                ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_red));
                ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_gray));
                tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                // 设置可以竞猜
                llQuestQuiz.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_quest_quiz_red));
                tv_quest_quiz.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                planSelected = 1;
                //计算
                initRatio = data.getMatch_guess_info().getFlat();
                initNums();
                initPlan = "2";
                break;
            case R.id.ll3:  //客胜
                ll1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                ll2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                ll3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_right_red));
                tvCli1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvCli3.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                // 设置可以竞猜
                llQuestQuiz.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_quest_quiz_red));
                tv_quest_quiz.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                planSelected = 1;
                //计算
                initRatio = data.getMatch_guess_info().getLoss();
                initNums();
                initPlan = "3";
                break;
            // Opens the payment screen and closes this dialog; the dialog has to be reopened to
            // place a wager after recharging.
            case R.id.ll_cz:  //充值
                PayActivity.start(mContext, false);
                dismiss();
                break;
            case R.id.ll_quest_quiz:  // 我要竞猜
                if (planSelected == 1) {  // 选中了胜平负
                    // The plan sentence is built from the stored team names; an unrecognised
                    // initPlan leaves it empty in the popup.
                    String plan = "";
                    if (TextUtils.equals("1", initPlan)) {
                        plan = home_name1 + " 战胜 " + away_name1;
                    } else if (TextUtils.equals("2", initPlan)) {
                        plan = home_name1 + " 打平 " + away_name1;
                    } else if (TextUtils.equals("3", initPlan)) {
                        plan = home_name1 + " 负于 " + away_name1;
                    }
                    // 余额
                    int all = StringUtil.parseInt(balance);
                    // The stake must be strictly below the balance. With a balance of 5000, a
                    // stake of 3000 goes to confirmation, while a stake of 5000 goes to the
                    // recharge prompt.
                    if (initNum < all) {
                        PopWindowUtil.buildEnsureDialog2(getContext(), "", "将消耗 " + initNum + " 钻石竞猜", plan, "确定提交吗？", "取消", "确定", new PopWindowUtil.EnsureListener() {
                            @Override
                            public void sure(Object data) {
                                // The request is sent before dismiss; its callback runs later and
                                // still reads this dialog's fields, not its views.
                                initQQuiz();
                                dismiss();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        // When the balance is too low the user is offered a recharge; unlike the
                        // ll_cz button, this dialog stays open behind it.
                        PopWindowUtil.buildEnsureDialog2(getContext(), "钻石不够了", "要去充值吗？", "", "", "取消", "充值", new PopWindowUtil.EnsureListener() {
                            @Override
                            public void sure(Object data) {
                                PayActivity.start(mContext, false);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
                break;
            case R.id.ll_my_quiz:  //我的竞猜
                // 跳转到我的竞猜界面
                Intent intent = new Intent(mContext, MyQuizActivity.class);
                mContext.startActivity(intent);
                dismiss();
                break;
            // The presets set the stake directly and set both stepper icons to match it: 1000 is
            // the floor, so remove is dimmed, while 3000 and 5000 leave both steppers active.
            case R.id.ll_num1:  //1000
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_red));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_noclick));
                imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                initNum = 1000;
                tvNumSet.setText(initNum + "钻");
                initNums();
                break;
            case R.id.ll_num2:  //3000
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_red));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                initNum = 3000;
                tvNumSet.setText(initNum + "钻");
                initNums();
                break;
            case R.id.ll_num3:  //5000
                llNum1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_left_gray));
                llNum2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_gray));
                llNum3.setBackground(mContext.getResources().getDrawable(R.drawable.bg_dialog_data_red));
                tvNum1.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum2.setTextColor(mContext.getResources().getColor(R.color.color_12121A));
                tvNum3.setTextColor(mContext.getResources().getColor(R.color.color_E20A0A));
                imgRemove.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remove_click));
                imgAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_click));
                initNum = 5000;
                tvNumSet.setText(initNum + "钻");
                initNums();
                break;
        }
    }

    /**
     * 0 until any outcome row is tapped, then 1 for the rest of the dialog's life; choosing
     * another outcome does not clear it.
     */
    private int planSelected = 0;

    /**
     * 请求接口，进行竞猜
     */
    private void initQQuiz() {
        // Sends match id, guess id, stake and plan code as strings; string concatenation turns a
        // null field into the text "null".
        RequestManager.create().initiateGuess("" + mMatchId, "" + mGuessid, "" + initNum, "" + initPlan, new BaseDataCallBack<InitiateGuessEntity>() {
            @Override
            public void getData(BaseEntity<InitiateGuessEntity> baseEntity) {
                // A null response is ignored, so the user sees no toast in that case.
                if (baseEntity != null) {
                    if (baseEntity.getCode() == 0) {// 竞猜提交成功
                        ToastUtil.create().showToast("竞猜已提交");
                        // 通知竞猜数据已更新
                        QuizDatasEvent event = new QuizDatasEvent();
                        event.setMatchId(mMatchId);
                        EventBus.getDefault().post(event);
                    } else {
                        // On any other code the server's own message is shown as the toast text.
                        String message = baseEntity.getMessage();
                        ToastUtil.create().showToast(message);
                    }
                }
            }
        });
    }

}
