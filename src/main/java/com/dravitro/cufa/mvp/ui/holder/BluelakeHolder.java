/*
 * Binds one row of an academy list. The row shows the academy's logo, its name rendered with the
 * current search key, and a divider. Tapping the row posts a MajorEvent carrying the academy's id
 * and name on the default EventBus.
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

public class BluelakeHolder extends BaseRecyclerHolder {
  @BindView(R.id.iv_school_logo)
  ImageView mIvSchoolLogo;
  @BindView(R.id.tv_school_name)
  TextView mTvSchoolName;
  @BindView(R.id.ll_content)
  LinearLayout mLlContent;
  @BindView(R.id.view_line)
  View mViewLine;
  private Context mContext;

  public BluelakeHolder(View itemView) {
    super(itemView);
    mContext = itemView.getContext();
  }

  /**
   * key is passed on to TextUtil.setSearchText together with the academy name. position must be in
   * range for dataList.
   */
  public void setData(List<AcademyEntity.AcademyListBean> dataList,final int position, String key) {
    // Only the last row hides its divider. With 5 items, position 4 hides it and positions 0 to 3
    // show it. Both branches are needed because a recycled row may carry the other state.
    if (position == dataList.size() - 1) {
      mViewLine.setVisibility(View.GONE);
    }else {
      mViewLine.setVisibility(View.VISIBLE);
    }
    AcademyEntity.AcademyListBean academyListBean = dataList.get(position);
    GlideUtil.create().loadPlayerPics(mContext,academyListBean.getLogo(),mIvSchoolLogo);
    TextUtil.setSearchText(mContext,mTvSchoolName,academyListBean.getName(),key);
    // The lambda captures this bind's item, so each rebind replaces the listener with one for the
    // row now shown.
    mLlContent.setOnClickListener(view -> {
      MajorEvent event = new MajorEvent();
      event.setType(2);
      event.setId(academyListBean.getId());
      event.setName(academyListBean.getName());
      EventBus.getDefault().post(event);
    });
  }
}
