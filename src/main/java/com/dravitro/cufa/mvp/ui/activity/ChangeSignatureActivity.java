/*
 * Edits the user's profile introduction, opened with the current text through start. initData
 * seeds the field and an "n/200" counter, and a text watcher keeps the counter current. Saving,
 * either from the save text or from the leave-confirmation dialog, posts the text through
 * RequestUtil.saveUserInfo and closes the screen on success. Leaving by the back arrow or the back
 * key compares the field with the last saved value in signautre, and asks whether to save if they
 * differ.
 */
package com.dravitro.cufa.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.view.CustomEditText;

import java.util.HashMap;
import java.util.Map;

public class ChangeSignatureActivity extends BaseManagerActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.et_signature)
    CustomEditText etSignature;
    /**
     * Intent extra key shared by start and initData.
     */
    private static final String SIGNATURE = "tv_signature";
    /**
     * Baseline for change detection: first the text passed in, then the text last saved
     * successfully.
     */
    private String signautre;

    public static void start(Context activity, boolean finish, String tv_signature) {
        Intent intent = new Intent(activity, ChangeSignatureActivity.class);
        intent.putExtra(SIGNATURE, tv_signature);
        activity.startActivity(intent);
        if (finish) {
            ((Activity) activity).finish();
        }
    }

    /**
     * Nothing is injected here; this screen has no presenter and calls RequestUtil directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_signature;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        setStatusBarHeight(tvBar);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText("修改简介");

        signautre = getIntent().getStringExtra(SIGNATURE);
        // The counter is set only when text was passed in; otherwise it keeps what the layout
        // provides.
        if (!TextUtils.isEmpty(signautre)) {
            tvLength.setText(signautre.length() + "/200");
            // The field is seeded before the watcher below is attached, so the watcher does not
            // fire for the initial text.
            etSignature.setText(signautre);
        }
        etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {//s(输入框里的文本)
                tvLength.setText(s.length() + "/200");
                // Only a length of exactly 200 gets the alternate color. For example, 200
                // characters shows "200/200" in that color, while 199 shows "199/200" in the
                // normal one.
                if (s.length() == 200) {
                    tvLength.setTextColor(Color.parseColor("#E20A0A"));
                } else {
                    tvLength.setTextColor(Color.parseColor("#5C5C5C"));
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_clear, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Uses the same check as onBackPressed, so the arrow and the back key behave
                // alike.
                if (TextUtils.equals(signautre, etSignature.getText().toString())) {
                    finish();
                } else {
                    CurrencyDialog currencyDialog = new CurrencyDialog(this);
                    currencyDialog.show();
                    // The key listener returns true for every key, consuming them all, so the back
                    // key cannot dismiss the dialog and one of the two buttons must be chosen.
                    currencyDialog.setContentText("简介已修改，是否保存？").setText("不保存", "保存").setOnKeyListener((dialog, keyCode, event) -> true);
                    currencyDialog.setOnClickCallback(position -> {
                        if (position == CurrencyDialog.SELECT_CANCEL) {//不保存
                            // Here super refers to the base class's onBackPressed. Calling it
                            // bypasses this class's override, so the dialog is not shown again.
                            super.onBackPressed();
                        }
                        if (position == CurrencyDialog.SELECT_FINISH) {//保存
                            // The screen closes only if the save succeeds. On failure a toast
                            // appears and the screen stays open.
                            updateSignature();
                        }
                    });
                }
                break;
            case R.id.tv_clear:
                // Clearing the text fires the watcher, which resets the counter to "0/200".
                etSignature.setText("");
                break;
            case R.id.tv_right:
                updateSignature();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (TextUtils.equals(signautre, etSignature.getText().toString())) {
            super.onBackPressed();
        } else {
            CurrencyDialog currencyDialog = new CurrencyDialog(this);
            currencyDialog.show();
            currencyDialog.setContentText("简介已修改，是否保存？").setText("不保存", "保存").setOnKeyListener((dialog, keyCode, event) -> true);
            currencyDialog.setOnClickCallback(position -> {
                if (position == CurrencyDialog.SELECT_CANCEL) {
                    super.onBackPressed();
                }
                if (position == CurrencyDialog.SELECT_FINISH) {
                    updateSignature();
                }
            });
        }
    }

    /**
     * 修改简介
     */
    private void updateSignature() {
        HashMap<String, String> param = new HashMap<>();
        // accesskey is StringUtil.md5 of the name of the field being changed, and it is sent
        // alongside the new value.
        param.put("accesskey", StringUtil.md5("introduction"));
        param.put("introduction", etSignature.getText().toString());
        RequestUtil.create().saveUserInfo(param, entity -> {
            if (entity != null) {
                // Code 0 means success. Any other code shows the server's message, and a null
                // entity shows a generic failure toast.
                if (entity.getCode() == 0) {
                    // The baseline is updated before finishing, so any back press that still
                    // arrives sees no unsaved change.
                    signautre=etSignature.getText().toString();
                    ToastUtil.create().showToast("修改成功");
                    finish();
                } else {
                    ToastUtil.create().showToast(entity.getMessage());
                }
            } else {
                ToastUtil.create().showToast("修改失败");
            }

        });
    }
}
