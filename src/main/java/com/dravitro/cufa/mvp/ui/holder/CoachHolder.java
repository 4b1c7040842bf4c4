/*
 * Binds one staff member in a team's officials list. The member's own entry is highlighted with
 * yellow text and a yellow outline, and everyone else gets grey text with no outline. The divider
 * lines and margins depend on whether the position is even or odd and on whether it is the last
 * item. The photo, name and job name come from the same item.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.MyTeamEntity;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundRelativeLayout;

import java.util.List;

public class CoachHolder extends BaseRecyclerHolder {

  @BindView(R.id.iv_pic)
  ImageView mIvPic;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_userinfo)
  TextView mTvUserName;
  @BindView(R.id.view_line)
  View mViewLine;
  @BindView(R.id.bottom_line)
  View mBottomLine;
  @BindView(R.id.rrl_check)
  RoundRelativeLayout mRlcheck;
  private Context mContext;
  /**
   * Replaced by a new LayoutParams object on each bind. It carries no state from one bind to the
   * next.
   */
  private LinearLayout.LayoutParams lp;

  public CoachHolder(View itemView) {
    super(itemView);
    mContext = itemView.getContext();
  }

  public void setData(List<MyTeamEntity.TeamListBean.OffcialsBean> dataList, final int position) {
    MyTeamEntity.TeamListBean.OffcialsBean offcialsBean = dataList.get(position);
    // A null item returns before any view is touched, so a recycled holder keeps whatever it last
    // displayed.
    if (offcialsBean == null) {
      return;
    }

    // Each branch sets all three colours, so a recycled view never keeps another member's
    // highlight. The non-self stroke is fully transparent.
    if (offcialsBean.getIs_self() == 1) {
      mRlcheck.getDelegate().setStrokeColor(Color.parseColor("#FCCC01"));
      mTvName.setTextColor(Color.parseColor("#FCCC01"));
      mTvUserName.setTextColor(Color.parseColor("#FEE26E"));
    } else {
      mRlcheck.getDelegate().setStrokeColor(Color.parseColor("#00000000"));
      mTvName.setTextColor(Color.parseColor("#121212"));
      mTvUserName.setTextColor(Color.parseColor("#A5A5A5"));
    }

    // Worked example with 5 items: position 4 is even and last, so both lines hide. Position 3 is
    // odd, so view_line hides while bottom_line stays visible. Position 2 shows both lines.
    int index = position % 2;
    if (index == 0) {
      //左侧
      if (position == dataList.size() - 1) {
        //如果是最后一个
        mViewLine.setVisibility(View.GONE);
      } else {
        mViewLine.setVisibility(View.VISIBLE);
      }
    } else {
      mViewLine.setVisibility(View.GONE);
    }
    //底部line线
    if (position == dataList.size() - 1) {
      //如果是最后一个
      mBottomLine.setVisibility(View.GONE);
    } else {
      mBottomLine.setVisibility(View.VISIBLE);
    }

    if (index == 0) {
      lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      lp.setMargins(DensityUtil.dp2px(mContext, 13), 0, 0, 0);
      mBottomLine.setLayoutParams(lp);
    } else {
      lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      lp.setMargins(0, 0, DensityUtil.dp2px(mContext, 13), 0);
      mBottomLine.setLayoutParams(lp);
    }

    GlideUtil.create().loadPlayerPic(mContext, offcialsBean.getPhoto_small(), mIvPic);
    TextUtil.setText(mTvName, offcialsBean.getUsername());
    TextUtil.setText(mTvUserName, offcialsBean.getJob_name());
  }
}
