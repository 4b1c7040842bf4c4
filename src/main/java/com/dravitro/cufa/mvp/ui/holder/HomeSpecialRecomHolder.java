/*
 * Shows a row of special topics as a horizontal RecyclerView backed by a
 * HomeSpecialListItemAdapter. The constructor creates the adapter and layout manager once per
 * holder. setData hands the list to the adapter and replaces the item click listener. A tap opens
 * SpecialActivity with the topic_id of the tapped entry, unless ClickUtil.isFastClick reports a
 * repeated tap on the same view id.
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
import com.dravitro.cufa.mvp.model.entity.HotSpecialListEntity;
import com.dravitro.cufa.mvp.ui.activity.SpecialActivity;
import com.dravitro.cufa.mvp.ui.adapter.HomeSpecialListItemAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.List;

public class HomeSpecialRecomHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.rv_special_list)
    RecyclerView mRvSpecialList;
    private HomeSpecialListItemAdapter mHomeSpecialListItemAdapter;

    private Context mContext;

    public HomeSpecialRecomHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mHomeSpecialListItemAdapter = new HomeSpecialListItemAdapter();
        // mRvSpecialList is read right after super(itemView), so it must already be set by then.
        mRvSpecialList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvSpecialList.setAdapter(mHomeSpecialListItemAdapter);
    }

    public void setData(List<HotSpecialListEntity> hotSpecialList) {
        mHomeSpecialListItemAdapter.setData(hotSpecialList);
        mHomeSpecialListItemAdapter.setRecyclerItemClickListner(new BaseRecyclerAdapter.OnRecyclerItemClickListner() {
            @Override
            public void onItemClickListner(View itemView, int position) {
                if (ClickUtil.isFastClick(itemView.getId())) {
                    return;
                }
                // The listener reads from the hotSpecialList captured at this bind, so position
                // must index the same list the adapter was given.
                SpecialActivity.start(mContext, false, hotSpecialList.get(position).getTopic_id());
            }
        });
    }


}
