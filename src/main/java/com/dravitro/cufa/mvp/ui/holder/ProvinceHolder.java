/*
 * Binds one province row in a grouped list. It shows the group name only where a new group starts,
 * marks the row that matches the currently chosen province, and posts a ProvinceEvent on the
 * default EventBus when tapped. The grouping relies on rows of the same type being next to each
 * other in data.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.ProvinceEvent;
import com.dravitro.cufa.mvp.model.entity.ProvinceEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceHolder extends BaseRecyclerHolder {
    @BindView(R.id.tv_type)
    TextView mTvtype;
    @BindView(R.id.tv_province)
    TextView mTvprovince;
    @BindView(R.id.ll_content)
    RelativeLayout mRlContent;
    @BindView(R.id.iv_selected)
    ImageView mSelected;
    private Context context;

    public ProvinceHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public void setData(List<ProvinceEntity> data, int position, String province) {
        // The first row always shows its group name; later rows compare their type with the
        // previous row's, so types ["A","A","B"] show the label on rows 0 and 2. INVISIBLE keeps
        // the label's space so the province names stay aligned.
        if (position == 0) {
            mTvtype.setVisibility(View.VISIBLE);
        }
        else {
            if (TextUtils.equals(data.get(position).getType(),data.get(position-1).getType())){
                mTvtype.setVisibility(View.INVISIBLE);
            }else {
                mTvtype.setVisibility(View.VISIBLE);
            }
        }


        // The province argument is the current selection; a matching row gets the highlight colour
        // and the check mark, and other rows revert, because views are reused.
        if (TextUtils.equals(data.get(position).getProvince(),province)){
            mTvprovince.setTextColor(Color.parseColor("#FCCC01"));
            mSelected.setVisibility(View.VISIBLE);
        }else {
            mTvprovince.setTextColor(Color.parseColor("#121212"));
            mSelected.setVisibility(View.GONE);
        }

        TextUtil.setText(mTvtype,data.get(position).getType());
        TextUtil.setText(mTvprovince,data.get(position).getProvince());

        // The lambda keeps data and position from this bind, so the event carries the status and
        // name of the row as it was bound.
        mRlContent.setOnClickListener(v -> {
            ProvinceEvent provinceEvent=new ProvinceEvent();
            provinceEvent.setStatus(data.get(position).getStatus());
            provinceEvent.setName(data.get(position).getProvince());
            EventBus.getDefault().post(provinceEvent);
        });
    }


}
