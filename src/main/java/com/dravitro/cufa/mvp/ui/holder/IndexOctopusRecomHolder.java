/*
 * Shows a titled row of recommended accounts that scrolls sideways, plus a "more" link. The
 * constructor builds one adapter over an empty list and attaches it with a left-to-right
 * horizontal layout, and setData feeds it on each bind. The list given to the adapter is also kept
 * in shownList, so the item click listener can look up the tapped entry's id and open
 * OctopusCenterActivity. The more link opens OctopusOfficialActivity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.activity.OctopusCenterActivity;
import com.dravitro.cufa.mvp.ui.activity.OctopusOfficialActivity;
import com.dravitro.cufa.mvp.ui.adapter.IndexOctopusRecomAdapter;
import com.dravitro.cufa.util.ClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 章鱼推荐
 */
public class IndexOctopusRecomHolder extends BaseRecyclerHolder {

    @BindView(R.id.rv_octopus_list)
    RecyclerView recyclerView;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_tabtitle)
    TextView mTabtitle;

    private Context context;
    private IndexOctopusRecomAdapter indexOctopusRecomAdapter;
    /**
     * Starts empty and is replaced only together with the adapter's data, so both refer to the
     * same list.
     */
    private List<ChannelHeadEntity.ZyListBean> shownList = new ArrayList<>();

    public IndexOctopusRecomHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        indexOctopusRecomAdapter = new IndexOctopusRecomAdapter(new ArrayList<ChannelHeadEntity.ZyListBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(indexOctopusRecomAdapter);
    }

    public void setData(final List<ChannelHeadEntity.ZyListBean> dataList, ChannelHeadEntity.TabsTitle tabsTitle) {
        // A null title, or one whose zy text is empty, leaves whatever title the view already
        // shows.
        if (tabsTitle != null && !TextUtils.isEmpty(tabsTitle.getZy())) {
            mTabtitle.setText(tabsTitle.getZy());
        }

        // A null or empty list changes nothing, so the row keeps the items from the previous bind
        // rather than going blank.
        if (dataList != null && dataList.size() > 0) {
            indexOctopusRecomAdapter.setData(dataList);
            shownList = dataList;
        }
        // Replaced on every bind; the position indexes the list the adapter currently shows.
        indexOctopusRecomAdapter.setRecyclerItemClickListner((view, position) -> {
            // A click is dropped when ClickUtil.isFastClick returns true for this view id.
            if (!ClickUtil.isFastClick(view.getId())){
                OctopusCenterActivity.start(context, shownList.get(position).getId(),false);
            }
        });
        mTvMore.setOnClickListener(v -> {
            if (!ClickUtil.isFastClick(v.getId())){
                OctopusOfficialActivity.start(context,1,false);
            }
        });
    }
}
