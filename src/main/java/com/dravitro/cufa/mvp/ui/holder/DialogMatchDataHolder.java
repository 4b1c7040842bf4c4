/*
 * Binds one labelled group of match-data entries by setting the group title and filling a nested
 * three-column grid with a child adapter built from the group's entries. The click callback held
 * by the outer adapter is handed to each new child adapter, so taps on inner items reach the outer
 * adapter's handler.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.app.application.ZYApplication;
import com.dravitro.cufa.mvp.model.entity.MatchsDataLableEntity;
import com.dravitro.cufa.mvp.ui.adapter.DialogMatchDataAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DialogMatchDataItemAdapter;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.view.RecyclerViewDivider;

public class DialogMatchDataHolder extends BaseHolder<MatchsDataLableEntity> {
    @BindView(R.id.rl_itmelist)
    RecyclerView mrlItmeList;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Context mContext;
    private DialogMatchDataAdapter mAdapter;
    private boolean mDividerAdded;

    public DialogMatchDataHolder(View itemView, DialogMatchDataAdapter matchNewsAdapter) {
        super(itemView);
        mContext = itemView.getContext();
        this.mAdapter = matchNewsAdapter;
    }

    @Override
    public void setData(@NonNull MatchsDataLableEntity data, int position) {
        tvTitle.setText(data.getName());
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,3);

        // Holders are reused across positions, so without this flag each rebind would add another
        // 12 dp transparent spacer decoration and the gaps between cells would keep growing.
        if (!mDividerAdded) {
            mrlItmeList.addItemDecoration(RecyclerViewDivider.builder()
                    .color(Color.TRANSPARENT)
                    .widthAndHeight(DensityUtil.dp2px(ZYApplication.getContext(), 12))
                    .build());
            mDividerAdded = true;
        }
        mrlItmeList.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        mrlItmeList.setNestedScrollingEnabled(false);
        // A fresh child adapter is built on every bind. The callback is copied from the outer
        // adapter at this moment, so a callback set on the outer adapter later only reaches groups
        // bound after that.
        DialogMatchDataItemAdapter matchDataItemAdapter = new DialogMatchDataItemAdapter(data.getGroup());
        matchDataItemAdapter.setCallBack(mAdapter.getCallBack());
        mrlItmeList.setAdapter(matchDataItemAdapter);
    }
}
