/*
 * Shows a career entry's left and right values as one "left: right" line in a single TextView,
 * with the label and the value in two different colors.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;

import java.util.List;

public class PlayerInforIntraductionViewHolder extends BaseRecyclerHolder {
    private Context mContext;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public PlayerInforIntraductionViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public void setData(List<PlayerCareerListEntity> data, int position) {
        PlayerCareerListEntity listEntity = data.get(position);
        String str = listEntity.getLeft() + ": " + listEntity.getRight();
        SpannableString spannableString = new SpannableString(str);
        //设置不同字体颜色
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#6B6D77"));//设置不同字体颜色
        // Both spans split at the first colon. For left "Height" and right "180cm" the text is
        // "Height: 180cm" and the colon sits at index 6. The range 0 to 6 colors "Height", 7 to 13
        // colors " 180cm", and the colon keeps the view's own color.
        spannableString.setSpan(color, 0, str.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#21263C")), str.indexOf(":") + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(spannableString);
    }


}
