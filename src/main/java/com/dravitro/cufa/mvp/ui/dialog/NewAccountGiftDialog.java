/*
 * Shows the new-user gift prompt in one of three states chosen by dialogType: 1 receive, 2 tasks
 * not finished, 3 already received. initDatas sets the title text and shows or hides the diamond
 * panel, the tips panel, the task button and the open button. initView makes the dialog
 * non-cancelable, so it closes only through its three buttons. Each button closes the dialog and
 * then moves on: the delete icon opens HomeSpringScreenDialog with the optional
 * OperationPositionEntity, the gift button opens the task center, and the open button opens the
 * login screen.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.OperationPositionEntity;
import com.dravitro.cufa.mvp.ui.activity.LoginActivity;
import com.dravitro.cufa.mvp.ui.activity.TaskCenterActivity;

public class NewAccountGiftDialog extends BaseDialog implements View.OnClickListener {

    private ImageView iv_del;
    private TextView tv_title;
    private LinearLayout ll_getDiamond;
    private TextView tv_diamondNum;
    private LinearLayout ll_diamond_tips;
    private ImageView iv_gift_btn;
    private ImageView iv_gift_open;

    /**
     * 1：领取新用户礼包
     * 2：未完成所有任务
     * 3：已领取
     */
    private int dialogType;
    /**
     * Kept so that, after the dialog closes, the follow-on home dialog can be opened with this
     * context.
     */
    private Context mContext;
    /**
     * Stays null when the two-argument constructor is used, and is passed to
     * HomeSpringScreenDialog unchanged.
     */
    private OperationPositionEntity mOperationPositionEntity;

    public NewAccountGiftDialog(Context context, int dialogType) {
        super(context);
        this.dialogType = dialogType;
        this.mContext = context;
    }
    public NewAccountGiftDialog(Context context, int dialogType, OperationPositionEntity operationPositionEntity) {
        super(context);
        this.dialogType = dialogType;
        this.mContext = context;
        this.mOperationPositionEntity = operationPositionEntity;
    }

    @Override
    protected int getContentView() {
        return R.layout.account_new_gift_dialog;
    }

    @Override
    protected float getDialogWith() {
        return 1.0f;
    }

    @Override
    protected void initView() {
        iv_del = findViewById(R.id.iv_del);
        tv_title = findViewById(R.id.tv_title);
        ll_getDiamond = findViewById(R.id.ll_getDiamond);
        tv_diamondNum = findViewById(R.id.tv_diamondNum);
        ll_diamond_tips = findViewById(R.id.ll_diamond_tips);
        iv_gift_btn = findViewById(R.id.iv_gift_btn);
        iv_gift_open = findViewById(R.id.iv_gift_open);
        // With cancelable off, the back key and outside taps cannot close the dialog; only the
        // onClick paths can.
        setCancelable(false);
    }

    @Override
    protected void initDatas() {
        // A dialogType other than 1, 2 or 3 matches no branch and leaves the layout's own
        // visibility and title untouched.
        if (dialogType == 1) {
            tv_title.setText("- 恭喜获得新用户礼包 -");
            ll_getDiamond.setVisibility(View.VISIBLE);
            ll_diamond_tips.setVisibility(View.GONE);
            iv_gift_btn.setVisibility(View.GONE);
            iv_gift_open.setVisibility(View.VISIBLE);
        } else if (dialogType == 2) {
            tv_title.setText("- 恭喜获得新用户礼包 -");
            ll_getDiamond.setVisibility(View.VISIBLE);
            ll_diamond_tips.setVisibility(View.GONE);
            iv_gift_btn.setVisibility(View.VISIBLE);
            iv_gift_open.setVisibility(View.GONE);
        } else if (dialogType == 3) {
            tv_title.setText("您已领取过新用户礼包");
            ll_getDiamond.setVisibility(View.GONE);
            ll_diamond_tips.setVisibility(View.VISIBLE);
            iv_gift_btn.setVisibility(View.VISIBLE);
            iv_gift_open.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        iv_del.setOnClickListener(this);
        iv_gift_btn.setOnClickListener(this);
        iv_gift_open.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                // The close icon does not just dismiss; it also hands off to the home dialog.
                dismiss();
                showHomeHomePageDialog();
                break;
            case R.id.iv_gift_btn:
                dismiss();
                TaskCenterActivity.start(getContext(), false);
                break;
            case R.id.iv_gift_open:
                dismiss();
                LoginActivity.start(getContext(), false,1);
                break;
        }
    }

    private void showHomeHomePageDialog() {
        // When mOperationPositionEntity is null, it is still passed on unchanged to
        // HomeSpringScreenDialog.openDialog.
        HomeSpringScreenDialog.openDialog(mContext,mOperationPositionEntity);
    }


}
