/*
 * Screen that asks the user to confirm cancelling their account. initData makes the toolbar
 * transparent, sets its title and wires the back icon. The confirm button opens a CurrencyDialog
 * whose callback clears login data through LogInOutDataUtil when it reports type 1. A LogOutEvent
 * handled on the main thread opens LoginActivity with its finish flag set to true.
 * setupActivityComponent is empty, so nothing is injected into this activity.
 */
package com.dravitro.cufa.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.base.BaseManagerActivity;
import com.dravitro.cufa.data.event.LogOutEvent;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.dialog.CurrencyDialog;
import com.dravitro.cufa.util.LogInOutDataUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancelAccountActivity extends BaseManagerActivity {

    @BindView(R.id.rl_toolbar)
    RelativeLayout mToolBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView Ivback;

    /**
     * When isFinish is true, the context is cast to Activity and finished after this screen
     * starts. Callers passing a non-Activity context must therefore pass false.
     */
    public static void start(Context context, boolean isFinish) {
        Intent intent = new Intent(context, CancelAccountActivity.class);
        context.startActivity(intent);
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar background is made transparent right after the status bar setup, so both
        // start from the same call in initData.
        setStatusBar(false);
        mToolBar.setBackgroundResource(R.color.transparent);
        mTvTitle.setText("注销账号");
        // A view keeps one click listener, so this lambda replaces any listener set on the icon
        // earlier. Either way the back icon ends in finish().
        Ivback.setOnClickListener(v-> finish());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutEvent(LogOutEvent myMessage) {
        // Passing true makes LoginActivity.start finish this screen too, so the user cannot return
        // to the cancellation page after logging out.
        LoginActivity.start(this, true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.iv_back, R.id.tv_cofim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The dialog is created anew on each confirm click and holds this activity as its
            // context.
            case R.id.tv_cofim: {
                CurrencyDialog currencyDialog = new CurrencyDialog(this);
                currencyDialog.show();
                currencyDialog.setTitleText("是否确认注销？");
                currencyDialog.setOnClickCallback(new BaseDialog.OnClickCallback() {
                    @Override
                    public void onClickType(int type) {
                        // Only type 1 clears the stored login data. Any other type leaves the
                        // account state untouched.
                        if (type == 1) {
                            LogInOutDataUtil.successOutClearData();
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }
}
