/*
 * A make-up sign-in dialog that shows a cover image, a title and two choices built from a
 * SignShareNewEntity and a point cost. The constructor stores the entity and the cost. initView
 * fills the texts and image from them, and initEvents wires the two choice rows. Each choice
 * reports to the optional ClickCallBack and then closes the dialog.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.SignShareNewEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.RatioImageView;

/**
 * 补签dialog
 */
public class SupplementaryAttendanceDialog extends BaseDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * Read without a null check in initView and onClick, so the constructor must receive a
     * non-null entity.
     */
    private SignShareNewEntity mData;
    private TextView tvDgTitle;
    private RatioImageView ivPic;
    private TextView tvTitle;
    private LinearLayout llLeft;
    private ImageView ivLeft;
    private TextView tvLeft;
    private TextView tvRight;
    private LinearLayout llRight;
    private ImageView ivRight;
    private ClickCallBack mCallBack;
    /**
     * Point cost, shown in the left choice's label and passed back unchanged to OnLeftClick.
     */
    private String mReplenish_fish;

    public SupplementaryAttendanceDialog(@NonNull Context context, SignShareNewEntity signData,String replenish_fish) {
        super(context);
        mContext = context;
        mData = signData;
        mReplenish_fish = replenish_fish;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_supplementary_attendance;
    }

    @Override
    protected float getDialogWith() {
        return 0.8f;
    }

    @Override
    protected void initView() {
        super.initView();
        tvDgTitle = findViewById(R.id.tv_dg_title);
        ivPic = findViewById(R.id.iv_pic);
        tvTitle = findViewById(R.id.tv_title);
        llLeft = findViewById(R.id.ll_left);
        ivLeft = findViewById(R.id.iv_left);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        llRight = findViewById(R.id.ll_right);
        ivRight = findViewById(R.id.iv_right);
        TextUtil.setText(tvTitle, mData.getTitle());
        // The cost is inserted into "-%s积分", so "10" becomes "-10积分".
        TextUtil.setText(tvLeft, String.format("-%s积分",mReplenish_fish));
        TextUtil.setText(tvRight,"朋友圈");
        // A null or empty cover list loads a null URL into the image. Otherwise only the first
        // cover picture is used.
        if (mData.getCover_pic() == null || mData.getCover_pic().size() == 0) {
            GlideUtil.create().loadNormalPic(mContext, null, ivPic);
        } else {
            GlideUtil.create().loadNormalPic(mContext, mData.getCover_pic().get(0), ivPic);
        }
        
    }
    
    @Override
    protected void initEvents() {
        super.initEvents();
        llLeft.setOnClickListener(this);
        llRight.setOnClickListener(this);
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        mCallBack = clickCallBack;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                // Both choices dismiss the dialog even when no callback is registered, so the
                // callback is optional.
                if (mCallBack != null) {
                    mCallBack.OnLeftClick(mReplenish_fish);
                }
                dismiss();
                break;
            case R.id.ll_right:
                if (mCallBack != null) {
                    // The right choice reports the entity's news id, not the point cost.
                    mCallBack.OnRightClick( mData.getNews_id());
                }
                dismiss();
                break;
        }
    }

    public interface ClickCallBack {
        /**
         * 点击积分
         */
        void OnLeftClick(String replenish_fish);

        /**
         * 点击朋友圈
         */
        void OnRightClick(String newsId);
    }
}
