/*
 * A reminder dialog for one match id. "Next time" closes it, and "watch now" opens
 * MatchDetailActivity for that match and then closes. Touching outside does not close it. The show
 * and dismiss listeners set in initEvents change the window's dim amount when it appears and
 * disappears.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.ui.activity.MatchDetailActivity;

public class AppointmentReminderDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Kept so the click handler can start the detail activity from the caller's context.
     */
    private Context mContext;

    private TextView tvNextTime;

    private TextView tvNowWatch;

    private String mMatchId;


    public AppointmentReminderDialog(@NonNull Context context, String matchId) {
        super(context);
        // The match id is stored unchanged and only read when "watch now" is tapped.
        mContext = context;
        mMatchId = matchId;
    }


    @Override
    protected void initView() {
        super.initView();

        tvNextTime = findViewById(R.id.tv_next_time);
        tvNowWatch = findViewById(R.id.tv_now_watch);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tvNextTime.setOnClickListener(this);
        tvNowWatch.setOnClickListener(this);

        // Outside touches are ignored, so the two buttons are the dialog's own ways to close it.
        setCanceledOnTouchOutside(false);

        // These listeners live on the dialog itself, so setting another show or dismiss listener
        // later would replace them and stop the dim changes.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Dims what is behind the dialog as soon as it appears.
                setScreenBgDarken();
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setScreenBgLight();
            }
        });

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
    public void onClick(View v) {
        // Both buttons dismiss; watch-now also opens the reminded match's detail screen.
        switch (v.getId()) {
            case R.id.tv_next_time:

                dismiss();
                break;
            case R.id.tv_now_watch:
                //跳详情
                MatchDetailActivity.start(mContext, mMatchId, false);
                // The activity is started before dismiss, while this dialog and its context are
                // still in use.
                dismiss();
                break;
        }
    }


    /**
     * Sets dimAmount to 0.8 while alpha stays at 1, so the dialog itself stays fully opaque while
     * the content behind it is dimmed.
     */
    private void setScreenBgDarken() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = .8f;
        getWindow().setAttributes(lp);
    }


    /**
     * Called from the dismiss listener. It writes alpha 1 and dimAmount 1 back to this dialog's
     * own window attributes.
     */
    private void setScreenBgLight() {

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 1f;
        getWindow().setAttributes(lp);
    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_appointmentreminder;
    }


    @Override
    protected float getDialogWith() {
        return 0.8f;
    }
}
