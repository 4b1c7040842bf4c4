/*
 * Lets the user edit their username: the old name arrives as an Intent extra, is shown in the text
 * box, and a live counter and clear icon follow each edit. Dagger supplies ChangeNamePresenter
 * through setupActivityComponent. Tapping finish checks the text with StringUtil.checkNewName and
 * sends it to the presenter. Leaving with a changed name, by the toolbar back button or system
 * back, first asks whether to save. The presenter answers through the View callbacks, and
 * onChangeNameSuccess closes the page.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.di.component.DaggerChangeNameComponent;
import com.dravitro.cufa.mvp.contract.ChangeNameContract;
import com.dravitro.cufa.mvp.presenter.ChangeNamePresenter;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 修改昵称页面
 */
public class ChangeNameActivity extends BaseManagerActivity<ChangeNamePresenter> implements ChangeNameContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.toolbar_finish)
    TextView toolbarFinish;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    /**
     * Intent extra key shared by start() and initData for the original username.
     */
    private static final String EXTRANAME_USERNAME = "username";
     /**
      * Original username from the Intent, compared with the edit box to detect unsaved changes.
      * When the extra is absent it is null, and TextUtils.equals then treats any text, even an
      * empty box, as a change.
      */
     String mUsername;

    /**
     * @param :跳转信息
     * @功能描述 :修改昵称页面
     */
    public static void start(Context context, boolean isFinish, String userName) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        intent.putExtra(EXTRANAME_USERNAME, userName);
        context.startActivity(intent);
        // When isFinish is true the caller is finished right after the launch, so context must
        // then be an Activity or the cast throws ClassCastException.
        if (isFinish)
            ((Activity) context).finish();
    }

    //----------------------------------------baseActivity----------------------------------------
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_name;
    }

    //----------------------------------------initData----------------------------------------
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar(false);
        toolbarTitle.setText(getResources().getString(R.string.change_name));
        toolbarFinish.setText(getResources().getString(R.string.compl));

        //初始化 原姓名信息
        mUsername = getIntent().getStringExtra(EXTRANAME_USERNAME);
        // The name is set before the text watcher is attached, so this setText does not update the
        // counter or the clear icon; they first change on the user's first edit.
        etName.setText(mUsername);
        // Puts the cursor after the last character, e.g. index 3 for a three-character name.
        etName.setSelection(etName.getText().length());

        // The original username is passed to the base class through setNetExtr as a one-entry map
        // under the key "username".
        Map<String, String> map = new HashMap<>();
        map.put("username", mUsername);
        setNetExtr(map);

        //字数限制监听
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length over 20, e.g. "abc" gives "3/20" in grey; it turns
                // red only at exactly 20 characters.
                tvLength.setText(s.length() + "/20");
                if (s.length() == 20) {
                    tvLength.setTextColor(Color.parseColor("#E20A0A"));
                } else {
                    tvLength.setTextColor(Color.parseColor("#5C5C5C"));
                }
                // The clear icon shows only while there is text, so emptying the box, by typing or
                // with the icon, hides it again.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
    }

    //----------------------------------------click----------------------------------------
    @OnClick({R.id.toolbar_finish, R.id.toolbar_back, R.id.iv_clear})
    public void onClick(View v) {
        // A click that ClickUtil.isFastClick flags for this view id is dropped before any branch
        // runs.
        if (ClickUtil.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_finish:
                String s = etName.getText().toString();
                // checkNewName returns an error message, empty when the name is acceptable; a
                // non-empty result is shown as a toast and nothing is sent.
                if (!StringUtil.isEmpty(StringUtil.checkNewName(s))) {
                    showMessage(StringUtil.checkNewName(s));
                    return;
                }
                // If mPresenter is null the tap does nothing after validation.
                if (mPresenter != null) {
                    mPresenter.changeName(s);
                }
                break;
            case R.id.toolbar_back:
                // An edited name opens a save prompt; unchanged text just finishes the page.
                if (!TextUtils.equals(mUsername, etName.getText().toString())) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(this);
                    currencyDialog.show();
                    // The key listener returns true for every key, so the back key cannot dismiss
                    // the prompt and the user must pick a button.
                    currencyDialog.setContentText("用户名已修改，是否保存？").setText("不保存", "保存")
                            .setOnKeyListener((dialogInterface, i, keyEvent) -> true);
                    // Cancel closes the page without saving. Finish submits the current text, and
                    // the page then closes only through onChangeNameSuccess.
                    currencyDialog.setOnClickCallback(which -> {
                        if (which == CurrencyDialog.SELECT_CANCEL) {
                            finish();
                        }
                        if (which == CurrencyDialog.SELECT_FINISH && mPresenter != null) {
                            mPresenter.changeName(etName.getText().toString());
                        }
                    });
                } else {
                    finish();
                }
                break;

            case R.id.iv_clear:
                // Clearing the text fires the watcher, which resets the counter to 0/20 and hides
                // this icon.
                etName.setText("");
                break;
            default:
                break;
        }
    }

    //----------------------------------------loading----------------------------------------
    @Override
    public void showLoading() {
        ViewUtil.create().show(this);
    }

    @Override
    public void hideLoading() {
        ViewUtil.create().dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.create().showToast(message);
    }

    //----------------------------------------logic----------------------------------------
    @Override
    public void onChangeNameSuccess() {
        // After a save the page closes here; a failed save leaves it open with the edited text.
        ToastUtil.create().showToast(getResources().getString(R.string.change_success));
        finish();
    }

    /**
     * @功能描述 : 重连dialog显示
     */
    @Override
    protected void onReLoginEvent() {
        super.onReLoginEvent();
    }

    @Override
    protected void OnReLoginDialogDissmiss() {
        // Dismissing the re-login dialog also closes this page.
        super.OnReLoginDialogDissmiss();
        finish();
    }



    //----------------------------------------logic----------------------------------------

    @Override
    public void onBackPressed() {
        // Uses the same save prompt as the toolbar back button, but Cancel falls through to the
        // default back handling instead of calling finish().
        if (!TextUtils.equals(mUsername, etName.getText().toString())) {
            CurrencyDialog currencyDialog = new CurrencyDialog(this);
            currencyDialog.show();
            currencyDialog.setContentText("简介已修改，是否保存？").setText("不保存", "保存")
                    .setOnKeyListener((dialogInterface, i, keyEvent) -> true);
            currencyDialog.setOnClickCallback(which -> {
                if (which == CurrencyDialog.SELECT_CANCEL) {
                    super.onBackPressed();
                }
                if (which == CurrencyDialog.SELECT_FINISH && mPresenter != null) {
                    mPresenter.changeName(etName.getText().toString());
                }
            });
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onNetError() {
        // A network failure only shows a toast, and the edit box keeps its text so the user can
        // try again.
        ToastUtil.create().showToast(getResources().getString(R.string.net_err));
    }

}
