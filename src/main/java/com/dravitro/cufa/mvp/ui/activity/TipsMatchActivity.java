/*
 * Lets the user pick either a goal sound (types 1 and 2) or which matches the score tips cover
 * (type 3), and saves that choice to the server. Callers open the screen through start, passing
 * the type, the range flag and optionally the current sound index as intent extras. initData reads
 * those extras, shows the matching section and checks the current option. Tapping a row calls
 * CheckedRange or CheckedGoal, which keep one box checked and set name. The right toolbar button
 * maps the checked box to an index and calls changeSetting, which on success posts a
 * TipsMatchEvent with type and name and closes the screen.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.TipsMatchEvent;
import com.dravitro.cufa.mvp.model.entity.BaseEntity;
import com.dravitro.cufa.storeInfo.Preferences;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;
import com.dravitro.cufa.util.VoiceUtils;
import com.dravitro.cufa.util.callback.BaseDataCallBack;

import org.greenrobot.eventbus.EventBus;

public class TipsMatchActivity extends BaseManagerActivity {
    /**
     * Extra keys shared by both start overloads and by initData.
     */
    private static final String VOICE = "voice";
    private static final String SELECTED = "selected";
    private static final String TYPE = "type";
    TipsMatchEvent tipsMatchEvent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rl_toolbar)
    RelativeLayout mToolBar;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.ck_all)
    CheckBox mCheckAll;
    @BindView(R.id.ck_follow)
    CheckBox mCheckFollow;

    @BindView(R.id.ck_default)
    CheckBox mCheckDefault;
    @BindView(R.id.ck_whistle)
    CheckBox mCheckWhistle;
    @BindView(R.id.ck_horn)
    CheckBox mCheckHorn;
    @BindView(R.id.ck_victory)
    CheckBox mCheckVictory;
    @BindView(R.id.ck_cheer)
    CheckBox mCheckCheer;

    @BindView(R.id.ll_range)
    LinearLayout mLlRange;
    @BindView(R.id.ll_goal)
    LinearLayout mLlGoal;
    /**
     * Sound index 0 to 4 taken from the intent, 0 when absent; it is only used to preselect a box.
     */
    private int voice;
    /**
     * Range flag from the intent: true preselects the followed-matches box, false the all-matches
     * box.
     */
    private boolean selected;
    /**
     * Label of the current choice, set by CheckedRange, CheckedGoal or the type 3 branch of
     * initData, and carried in the posted event.
     */
    private String name;
    /**
     * 1 and 2 show the sound section and send labels "2" and "3"; 3 shows the range section.
     */
    private int type;

    /**
     * When isFinish is true, the context is cast to Activity and finished after this screen
     * starts, so it must then be an Activity or the cast throws ClassCastException. No voice extra
     * is put, so initData falls back to 0 and preselects the first sound box.
     */
    public static void start(Context context, boolean isFinish, int type, boolean selected) {
        Intent intent = new Intent(context, TipsMatchActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(SELECTED, selected);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();

    }

    /**
     * Same as the other overload but also passes the sound index to preselect; for example, voice
     * 2 checks the horn box when type is 1 or 2.
     */
    public static void start(Context context, boolean isFinish, int type, boolean selected, int voice) {
        Intent intent = new Intent(context, TipsMatchActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(SELECTED, selected);
        intent.putExtra(VOICE, voice);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tips_match;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        mToolBar.setBackgroundResource(R.color.transparent);
        mTvTitle.setText("系统设置");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mTvRight.setTextColor(getResources().getColor(R.color.color_d6));
        // Missing extras default to type 0, voice 0 and selected false. With type 0 the switch
        // matches no case and neither section is shown.
        type = getIntent().getIntExtra(TYPE, 0);
        voice = getIntent().getIntExtra(VOICE, 0);
        selected = getIntent().getBooleanExtra(SELECTED, false);
        switch (type) {
            case 1:
                // play is false, so preselecting does not sound the sample. A voice outside 0 to 4
                // leaves every box unchecked and name null. Cases 1 and 2 behave the same here;
                // they differ only in the request label and the default sample.
                CheckedGoal(voice, false);
                mLlGoal.setVisibility(View.VISIBLE);
                break;
            case 2:
                CheckedGoal(voice, false);
                mLlGoal.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (selected)
                    mCheckFollow.setChecked(true);
                else
                    mCheckAll.setChecked(true);
                // name is set directly because CheckedRange is not called here; without this, a
                // save made without touching a row would post a null name.
                name = selected ? "关注的比赛" : "全部比赛";
                mLlRange.setVisibility(View.VISIBLE);
                break;

        }
    }


    @OnClick({R.id.iv_back, R.id.rl_all, R.id.rl_follow, R.id.rl_default, R.id.rl_whistle,
            R.id.rl_horn, R.id.rl_victory, R.id.rl_cheer, R.id.tv_right})
    public void onClick(View view) {
        // Throttles fast repeated taps on the same view id, on top of the binding's own
        // debouncing.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // finish only schedules the close, so CheckedRange(1) still runs afterwards and
                // resets the range boxes and name to all matches.
                finish();
                CheckedRange(1);
                break;
            case R.id.tv_right:
                // The checked box becomes the open value and the type chooses the label; for
                // example, type 2 with the horn box checked sends changeSetting("1", "3", 2). If
                // no box is checked, nothing is sent and the screen stays open.
                switch (type) {
                    case 1:
                        if (mCheckDefault.isChecked())//默认
                            changeSetting("1", "2", 0);
                        else if (mCheckWhistle.isChecked())//哨子
                            changeSetting("1", "2", 1);
                        else if (mCheckHorn.isChecked())//号角
                            changeSetting("1", "2", 2);
                        else if (mCheckVictory.isChecked())//胜利
                            changeSetting("1", "2", 3);
                        else if (mCheckCheer.isChecked())//欢呼
                            changeSetting("1", "2", 4);
                        break;
                    case 2:
                        if (mCheckDefault.isChecked())//默认
                            changeSetting("1", "3", 0);
                        else if (mCheckWhistle.isChecked())//哨子
                            changeSetting("1", "3", 1);
                        else if (mCheckHorn.isChecked())//号角
                            changeSetting("1", "3", 2);
                        else if (mCheckVictory.isChecked())//胜利
                            changeSetting("1", "3", 3);
                        else if (mCheckCheer.isChecked())//欢呼
                            changeSetting("1", "3", 4);
                        break;
                    case 3:
                        // For the range setting, open is 0 for all matches and 1 for followed
                        // only; changeSetting later stores that choice in preferences.
                        if (mCheckAll.isChecked())
                            changeSetting("3", "", 0);
                        else
                            changeSetting("3", "", 1);
                        break;

                }
                break;
            // Row taps only change the checkboxes and name; nothing is saved until the right
            // button is pressed.
            case R.id.rl_all://全部
                CheckedRange(1);
                break;
            case R.id.rl_follow://关注的比赛
                CheckedRange(2);
                break;
            case R.id.rl_default://默认
                CheckedGoal(0, true);
                break;
            case R.id.rl_whistle://哨子
                CheckedGoal(1, true);
                break;
            case R.id.rl_horn://号角
                CheckedGoal(2, true);
                break;
            case R.id.rl_victory://胜利
                CheckedGoal(3, true);
                break;
            case R.id.rl_cheer://欢呼
                CheckedGoal(4, true);
                break;
        }
    }

    /**
     * Shows the loading view, sends open as a decimal string and handles the result in the
     * callback. Only code 0 counts as success: for types "3" it stores whether only followed
     * matches are wanted (open 1), then posts an event built from the current type and name and
     * finishes. Any other code shows the server message and keeps the screen open, and a null
     * entity is ignored. hideLoading runs at the end of the callback in each of these cases.
     */
    public void changeSetting(String types, String label, int open) {
        showLoading();
        RequestUtil.create().setMatchScoreSetting(types, label, open + "", new BaseDataCallBack() {
            @Override
            public void getData(BaseEntity baseEntity) {
                if (baseEntity != null) {
                    if (baseEntity.getCode() == 0) {
                        // Only the range request changes local preferences; sound choices are only
                        // sent to the server.
                        if (TextUtils.equals("3", types)) {
                            if (open == 1) {
                                Preferences.setMatchScoreOnlyAttent(true);
                            } else {
                                Preferences.setMatchScoreOnlyAttent(false);
                            }
                        }
                        // type and name are read when the response arrives, so a row tapped while
                        // the request is pending changes the name that gets posted.
                        tipsMatchEvent = new TipsMatchEvent();
                        tipsMatchEvent.setType(type);
                        tipsMatchEvent.setName(name);
                        EventBus.getDefault().post(tipsMatchEvent);
                        finish();
                    } else
                        ToastUtil.create().showToast(baseEntity.getMessage());
                }
                hideLoading();
            }
        });
    }

    public void showLoading() {
        ViewUtil.create().show(this);
    }

    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    /**
     * 1 checks the all-matches box and 2 checks the followed box; other values change nothing.
     * Both boxes are set each time, so exactly one ends up checked.
     */
    public void CheckedRange(int selete) {
        switch (selete) {
            case 1://全部
                name = "全部比赛";
                mCheckAll.setChecked(true);
                mCheckFollow.setChecked(false);
                break;
            case 2://关注的比赛
                name = "关注的比赛";
                mCheckAll.setChecked(false);
                mCheckFollow.setChecked(true);
                break;
        }
    }


    /**
     * Indexes 0 to 4 select default, whistle, horn, victory and cheer in that order, matching the
     * open values sent from onClick. Each case clears the other four boxes, so one box stays
     * checked. With play true, the sample is sounded as a preview; other indexes are ignored.
     */
    public void CheckedGoal(int selete, boolean play) {
        switch (selete) {
            case 0://默认
                name = "默认";
                mCheckDefault.setChecked(true);
                mCheckWhistle.setChecked(false);
                mCheckHorn.setChecked(false);
                mCheckVictory.setChecked(false);
                mCheckCheer.setChecked(false);
                // The default sample depends on type: type 1 plays homedefault, and any other type
                // plays awaydefault.
                if (play)
                    if (type == 1)
                        VoiceUtils.playVoice(this, R.raw.homedefault);
                    else
                        VoiceUtils.playVoice(this, R.raw.awaydefault);
                break;
            case 1://哨子
                name = "哨子";
                mCheckDefault.setChecked(false);
                mCheckWhistle.setChecked(true);
                mCheckHorn.setChecked(false);
                mCheckVictory.setChecked(false);
                mCheckCheer.setChecked(false);
                if (play)
                    VoiceUtils.playVoice(this, R.raw.whistle);
                break;
            case 2://号角
                name = "号角";
                mCheckDefault.setChecked(false);
                mCheckWhistle.setChecked(false);
                mCheckHorn.setChecked(true);
                mCheckVictory.setChecked(false);
                mCheckCheer.setChecked(false);
                if (play)
                    VoiceUtils.playVoice(this, R.raw.haojiao);
                break;
            case 3://胜利
                name = "胜利";
                mCheckDefault.setChecked(false);
                mCheckWhistle.setChecked(false);
                mCheckHorn.setChecked(false);
                mCheckVictory.setChecked(true);
                mCheckCheer.setChecked(false);
                if (play)
                    VoiceUtils.playVoice(this, R.raw.victory);
                break;
            case 4://欢呼
                name = "欢呼";
                mCheckDefault.setChecked(false);
                mCheckWhistle.setChecked(false);
                mCheckHorn.setChecked(false);
                mCheckVictory.setChecked(false);
                mCheckCheer.setChecked(true);
                if (play)
                    VoiceUtils.playVoice(this, R.raw.cheer);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
