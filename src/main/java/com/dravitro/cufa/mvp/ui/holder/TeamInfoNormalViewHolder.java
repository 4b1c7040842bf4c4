/*
 * Binds a label-and-value row. The value is shown either as plain text or, when it looks like a
 * web address, as one clickable span that opens ShowWebActivity with the full value. Each bind
 * first resets the value view's long-click handler, movement method and text. This stops a reused
 * holder from keeping link behaviour from a previous item.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteTeamInfoEntity;
import com.dravitro.cufa.mvp.ui.activity.ShowWebActivity;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.TextUtil;

public class TeamInfoNormalViewHolder extends BaseHolder<FavoriteTeamInfoEntity.InfoBean.ArrayBean> {


    Context mContext;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.view_line)
    View viewLine;


    public TeamInfoNormalViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void setData(FavoriteTeamInfoEntity.InfoBean.ArrayBean data, int position) {

        if (data != null) {

            TextUtil.setText(tvName, data.getLeft());

            // These three resets undo what the link branch sets, so an item with a plain or empty
            // value does not inherit a clickable link from an earlier binding.
            tvValue.setOnLongClickListener(null);
            tvValue.setMovementMethod(null);
            // When the right value is empty, the value view stays blank.
            tvValue.setText("");

            if (!TextUtils.isEmpty(data.getRight())) {
                // A value counts as a link if it contains "www" anywhere or starts with "http".
                if (data.getRight().contains("www") || data.getRight().startsWith("http")) {//web链接
                    // Returning true marks the long press as handled, so it goes no further.
                    tvValue.setOnLongClickListener(v -> {
                        return true;
                    });
                    tvValue.setText(buildWebSpannableString(data.getRight()));
                    // LinkMovementMethod is what routes taps to the ClickableSpan; without it the
                    // span would be styled but would not respond.
                    tvValue.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    TextUtil.setText(tvValue, data.getRight());
                }

            }
        }
    }

    /**
     * The span covers the whole string, so tapping anywhere in the text opens the web screen with
     * that exact string.
     */
    private SpannableString buildWebSpannableString(String historyRecord) {
        SpannableString spannableString = new SpannableString(historyRecord);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // ClickUtil.isFastClick is keyed by the widget id, so a repeated tap that it
                // treats as too fast does not open a second web screen.
                if (!ClickUtil.isFastClick(widget.getId())) {
                    ShowWebActivity.start(mContext, false, 0, historyRecord);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The text draws in a fixed color with no underline instead of the default link
                // styling.
                ds.setColor(Color.parseColor("#d62826"));
                ds.setUnderlineText(false);

            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
