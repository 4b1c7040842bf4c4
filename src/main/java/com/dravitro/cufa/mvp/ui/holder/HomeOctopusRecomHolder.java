/*
 * Hosts a horizontal RecyclerView of account cards plus a "more" link. The constructor creates one
 * HomeOctopusListItemAdapter and attaches it with a horizontal LinearLayoutManager, so each bind
 * only hands the adapter new data and new listeners. An item tap opens OctopusCenterActivity for
 * the tapped entity's id. The more link opens OctopusOfficialActivity with 1.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HotOctopusListEntity;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusOfficialActivity;
import com.dravitro.cufa.mvp.ui.adapter.HomeOctopusListItemAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class HomeOctopusRecomHolder extends BaseRecyclerHolder {

    @BindView(R.id.rv_octopus_list)
    RecyclerView mRvOctopusList;
    @BindView(R.id.tv_more)
    TextView mTvMore;

    private Context mContext;
    private HomeOctopusListItemAdapter mHomeOctopusListItemAdapter;

    public HomeOctopusRecomHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // mRvOctopusList must already be non-null when super(itemView) returns, or these calls
        // throw a NullPointerException.
        mHomeOctopusListItemAdapter = new HomeOctopusListItemAdapter();
        mRvOctopusList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRvOctopusList.setAdapter(mHomeOctopusListItemAdapter);
    }

    public void setData(final List<HotOctopusListEntity> hotSpecialList) {

        mHomeOctopusListItemAdapter.setData(hotSpecialList);

        // The listener captures the list passed in this call, so a tapped position indexes the
        // same list the adapter was given. A new listener is set on every bind.
        mHomeOctopusListItemAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }

                OctopusCenterActivity.start(mContext,hotSpecialList.get(position).getId(),false);
            }
        });

        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick(v.getId())) {
                    return;
                }
                OctopusOfficialActivity.start(mContext, 1,false);
            }
        });
    }

}
