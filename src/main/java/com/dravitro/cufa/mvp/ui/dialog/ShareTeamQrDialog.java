/*
 * Shows a given QR-code bitmap in a centered, full-width dialog with three text actions that
 * report type codes 1, 2 and 4 through the inherited onClickCallback, while cancel only dismisses.
 * initView binds the views and sets the image, and initEvents then needs those bound fields to
 * register this dialog as their listener. onClick drops taps that ClickUtil reports as too fast
 * before it dispatches.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.util.ClickUtil;

public class ShareTeamQrDialog extends BaseDialog implements View.OnClickListener {


    /**
     * Codes passed to onClickType are 1 for the circle share, 2 for save and 4 for the jump
     * action, so a receiver switching on them must use these exact numbers.
     */
    public static final int SHARE_WECHAT_CICLE = 1;
    public static final int SHARE_SAVE = 2;
    public static final int SHARE_JUMP = 4;
    private Bitmap mBitmap;

    private ImageView mIvQrCode;
    private TextView mTvWechatCicle;
    private TextView mTvSave;
    private TextView mTvSpotJump;
    private TextView mTvCancel;



    public ShareTeamQrDialog(@NonNull Context context, Bitmap mBitmap) {
        super(context);
        this.mBitmap = mBitmap;

    }

    @Override
    protected void initView() {
        super.initView();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height follows the content instead of filling the screen as the picture dialog does.
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mIvQrCode = findViewById(R.id.iv_qr_code);
        mTvWechatCicle = findViewById(R.id.tv_wechat_cicle);
        mTvSave = findViewById(R.id.tv_save);
        mTvSpotJump = findViewById(R.id.tv_spot_jump);
        mTvCancel = findViewById(R.id.tv_cancel);

        // Any bitmap given to the constructor, null included, is handed straight to the ImageView.
        mIvQrCode.setImageBitmap(mBitmap);
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (null != window){
            window.setGravity(Gravity.CENTER);
        }
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        mTvWechatCicle.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mTvSpotJump.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_share_team_qrcode;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtil flags as too fast for this id are ignored, and otherwise each action
        // forwards its code only when a callback is set.
        if(ClickUtil.isFastClick(v.getId())){return;}
        switch (v.getId()){
            case R.id.tv_wechat_cicle:
                if (onClickCallback != null){
                    onClickCallback.onClickType(SHARE_WECHAT_CICLE);
                }
                break;
            case R.id.tv_save:
                if (onClickCallback != null){
                    onClickCallback.onClickType(SHARE_SAVE);
                }
                break;
            case R.id.tv_spot_jump:
                if (onClickCallback != null){
                    onClickCallback.onClickType(SHARE_JUMP);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
