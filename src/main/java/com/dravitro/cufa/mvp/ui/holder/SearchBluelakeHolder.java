/*
 * Shows one school in search results with its logo and its name, with the search keyword
 * highlighted. A tap does not navigate directly. It posts a MajorEvent on the default EventBus
 * carrying type 2 and the school's id and name, for whatever subscriber is registered.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.MajorEvent;
import com.dravitro.cufa.mvp.model.entity.AcademyEntity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchBluelakeHolder extends BaseRecyclerHolder {
    @BindView(R.id.iv_school_logo)
    ImageView mIvSchoolLogo;
    @BindView(R.id.tv_school_name)
    TextView mTvSchoolName;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    private Context mContext;

    public SearchBluelakeHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
    }

    public void setData(List<AcademyEntity.AcademyListBean> data, int position, String keyword) {
        // position must be a valid index into data, or get throws IndexOutOfBoundsException.
        AcademyEntity.AcademyListBean bean = data.get(position);
        GlideUtil.create().loadPlayerPics(mContext,bean.getLogo(),mIvSchoolLogo);
        TextUtil.setSearchText(mContext,mTvSchoolName,bean.getName(),keyword);

        //item 点击事件
        mLlContent.setOnClickListener(v ->{
            // Each tap builds a new event from the bean captured at bind time.
            MajorEvent event = new MajorEvent();
            event.setType(2);
            event.setId(bean.getId());
            event.setName(bean.getName());
            EventBus.getDefault().post(event);
        });
    }
}
