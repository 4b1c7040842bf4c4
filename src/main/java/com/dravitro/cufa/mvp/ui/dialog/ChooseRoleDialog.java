/*
 * Dialog where the user picks between two role cards before moving on to the enrollment screen.
 * Tapping a card gives it a pale yellow background and yellow text, resets the other card to grey,
 * and records the choice in role. The next button starts EnrollCoachActivity with that role and
 * dismisses.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.ui.activity.EnrollCoachActivity;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

/**
 * 选择角色
 */
public class ChooseRoleDialog extends BaseDialog {

    /**
     * Role code passed to EnrollCoachActivity: 2 for the student card, 1 for the coach card. It
     * starts at 2, so pressing next without tapping a card sends 2.
     */
    private int role = 2;
    private RoundTextView ttNext;
    private RoundLinearLayout llStudent;
    private RoundLinearLayout llCoach;
    private TextView ttImstudent;
    private TextView ttImcoach;

    public ChooseRoleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        llStudent = findViewById(R.id.ll_student);
        llCoach = findViewById(R.id.ll_coach);
        ttNext = findViewById(R.id.tt_next);
        ttImcoach = findViewById(R.id.tt_imcoach);
        ttImstudent = findViewById(R.id.tt_imstudent);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        llStudent.setOnClickListener(view -> {
            llStudent.getDelegate().setBackgroundColor(Color.parseColor("#FFF5CC"));
            ttImstudent.setTextColor(Color.parseColor("#FCCC01"));

            llCoach.getDelegate().setBackgroundColor(Color.parseColor("#F8F8F8"));
            ttImcoach.setTextColor(Color.parseColor("#121212"));
            role = 2;
        });

        llCoach.setOnClickListener(view -> {
            llStudent.getDelegate().setBackgroundColor(Color.parseColor("#F8F8F8"));
            ttImstudent.setTextColor(Color.parseColor("#121212"));

            llCoach.getDelegate().setBackgroundColor(Color.parseColor("#FFF5CC"));
            ttImcoach.setTextColor(Color.parseColor("#FCCC01"));
            role = 1;
        });

        ttNext.setOnClickListener(view -> {
            // The second argument is always false from this dialog.
            EnrollCoachActivity.start(getContext(), false, role);
            dismiss();
        });


    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_chooserole;
    }

    @Override
    protected float getDialogWith() {
        return 0.9f;
    }

}
