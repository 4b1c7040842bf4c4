/*
 * Shows one row of the diamond ledger: its title, its creation time, and an amount whose sign and
 * colour depend on the entry type. The file also provides a static helper that changes only a
 * view's top margin.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DiamonDetailEntity;

public class DiamonDetailHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_diamondTitle)
    TextView tv_title;
    @BindView(R.id.tv_diamondTime)
    TextView tv_time;
    @BindView(R.id.tv_diamondNum)
    TextView tv_diamondNum;
    private Context mContext;

    public DiamonDetailHolder(View itemView) {
        super(itemView);
    }
    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws. Left, right and
     * bottom margins are kept, and the params are set again so the layout picks up the change.
     */
    public static void setTopMargin(View view, int newTopMargin) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        margin.setMargins(margin.leftMargin, newTopMargin, margin.rightMargin, margin.bottomMargin);
        view.setLayoutParams(margin);
    }
    public void setData(DiamonDetailEntity.DiamonDetailBean diamonDetailBean, int position) {
        // A null bean leaves every text as it was, so a recycled holder keeps showing an earlier
        // row.
        if (diamonDetailBean != null) {
            tv_title.setText(diamonDetailBean.getTitle());
            tv_time.setText(diamonDetailBean.getCreate_time());
            // Type "3" is shown as a debit in red, so an amount of 50 reads "-50". Every other
            // type, including null (TextUtils.equals accepts null), gets a plus sign and green.
            if (TextUtils.equals("3", diamonDetailBean.getType())) {
                tv_diamondNum.setText("-"+diamonDetailBean.getMoney());
                tv_diamondNum.setTextColor(Color.parseColor("#E20A0A"));
            } else {
                tv_diamondNum.setText("+"+diamonDetailBean.getMoney());
                tv_diamondNum.setTextColor(Color.parseColor("#30BF78"));
            }
        }
    }
}
