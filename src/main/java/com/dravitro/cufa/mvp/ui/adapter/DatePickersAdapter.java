/*
 * Supplies the rows of a wheel picker as plain text. Each row shows either a year or a month,
 * depending on the show type fixed at construction.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.data.entity.DatePickersEntity;
import com.dravitro.cufa.util.TextUtil;
import com.wx.wheelview.adapter.BaseWheelAdapter;

/**
 * @Description: DatePickers列表适配器
 */
public class DatePickersAdapter extends BaseWheelAdapter {

    private Context mContext;
    /**
     * A value of 1 shows years. Any other value shows months.
     */
    private int mShowType;//1年份，2月份

    public DatePickersAdapter(Context context, int showType) {
        mContext = context;
        mShowType = showType;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        View view;

        // Standard view reuse: a new row stores its holder as the tag, and a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            // Inflated with a null parent, so the layout's root layout params are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_date_pickers, null);
            mHolder.textView = view.findViewById(R.id.item_name);
            view.setTag(mHolder);
        } else {
            view = convertView;
            mHolder = (ViewHolder) convertView.getTag();
        }

        if (mShowType == 1) {
            // The cast requires the wheel data to hold DatePickersEntity items when the show type
            // is 1, and MonthListBean items otherwise.
            DatePickersEntity entity = (DatePickersEntity) getItem(position);
            // A null item leaves the text a recycled row already had.
            if (entity != null) {
                TextUtil.setText(mHolder.textView, entity.getYear());
            }
        } else {
            DatePickersEntity.MonthListBean entity = (DatePickersEntity.MonthListBean) getItem(position);
            if (entity != null) {
                TextUtil.setText(mHolder.textView, entity.getMonth());
            }
        }
        return view;
    }

    class ViewHolder {
        TextView textView;
    }
}
