/*
 * Shows a dialog that cannot be cancelled. Its text contains two tappable titles: the first opens
 * ShowWebActivity with 2 and the second with 3. The agree and disagree buttons pass 2 or 1 to
 * onClickCallback and then close the dialog. initEvents uses the button fields that initView looks
 * up, so initView must run first.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.util.ClickUtil;

/**
 * 隐私政策弹框
 */
public class PrivacyPolicyDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTvContent;
    private TextView mTvAgree;
    private TextView mTvDisagree;
    /**
     * Kept so the span click handlers can start ShowWebActivity and so initView can read
     * resources.
     */
    private Context mContext;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // The back key and outside taps cannot close the dialog, so closing is left to the two
        // buttons.
        setCancelable(false);
    }

    @Override
    protected void initView() {
        super.initView();
        mTvContent = findViewById(R.id.tv_content);
        mTvAgree = findViewById(R.id.tv_agree);
        mTvDisagree = findViewById(R.id.tv_disagree);

        // Returning true consumes every long press, so the text view never begins its own
        // long-press handling on the policy text.
        mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // A transparent highlight stops a tapped title from flashing a colored background.
        mTvContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        mTvContent.setText("欢迎使用番茄体育！我们将通过");
        // Appending a SpannableString keeps its clickable span, so the two titles stay tappable
        // inside the plain text around them.
        mTvContent.append(buildUserSpannableString("《用户协议》"));
        mTvContent.append("和");
        mTvContent.append(buildCommentSpannableString("《隐私政策》"));
        mTvContent.append("帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。\n" +
                "请仔细阅读并确认隐私权限相关政策（特别是加粗标注的内容），并确定了解我们对您个人信息的处理规则，包括：\n" +
                "1、我们如何收集和使用您的个人信息\n" +
                "2、我们如何保存和保护您的个人信息\n" +
                "3、我们如何委托处理、共享、转让、公开披露您的个人信息\n" +
                "4、“Cookie”和类似技术的使用\n" +
                "5、您如何访问、修改和删除自己的个人信息\n" +
                "6、我们如何处理未成年人的个人信息\n" +
                "7、特殊情形下的个人信息处理\n" +
                "8、本隐私政策的变更\n" +
                "9、适用法律与争议解决\n" +
                "10、如何联系我们\n" +
                "如您同意，请点击“同意”开始使用我们的产品和服务，我们将严格按照隐私政策内容使用和保护您的个人信息，为您提供更好的服务。");
        // Without LinkMovementMethod, taps on the text are not routed to the ClickableSpans, and
        // the titles would not respond.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mTvAgree.setOnClickListener(this);
        mTvDisagree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each button calls the callback only when one is set, but both always dismiss. Any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.tv_agree:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(2);
                }
                dismiss();
                break;
            case R.id.tv_disagree:
                if (onClickCallback != null) {
                    onClickCallback.onClickType(1);
                }
                dismiss();
                break;
        }
    }

    /**
     * Covers the whole given string with one span. A tap is dropped when ClickUtil.isFastClick
     * reports a fast click. The view passed in is mTvContent, so both titles check the same id.
     */
    private SpannableString buildUserSpannableString(String string) {
        SpannableString errorSS = new SpannableString(string);
        ClickableSpan errorCS = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ClickUtil.isFastClick(view.getId())) {
                } else {
                    ShowWebActivity.start(mContext, false, 2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link style with a fixed color and no underline.
                ds.setColor(Color.parseColor("#E20A0A"));
                ds.setUnderlineText(false);
            }
        };
        errorSS.setSpan(errorCS, 0, errorSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return errorSS;
    }

    /**
     * Used for the second title. It matches buildUserSpannableString except that it opens
     * ShowWebActivity with 3.
     */
    private SpannableString buildCommentSpannableString(String string) {
        SpannableString errorSS = new SpannableString(string);
        ClickableSpan errorCS = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ClickUtil.isFastClick(view.getId())) {
                } else {
                    ShowWebActivity.start(mContext, false, 3);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#E20A0A"));
                ds.setUnderlineText(false);
            }
        };
        errorSS.setSpan(errorCS, 0, errorSS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return errorSS;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_privacy_policy;
    }

    @Override
    protected float getDialogWith() {
        return 0.8f;
    }

}
