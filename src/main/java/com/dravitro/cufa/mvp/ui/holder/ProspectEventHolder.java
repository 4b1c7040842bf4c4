/*
 * Shows a titled block of news items with a nested vertical list. One ProspectEventAdapter is
 * created in the constructor and reused across binds, with setData handing it new items. A tap on
 * the content area opens HomeSonActivity.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ChannelHeadEntity;
import com.dravitro.cufa.mvp.ui.activity.HomeSonActivity;
import com.dravitro.cufa.mvp.ui.adapter.ProspectEventAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProspectEventHolder extends BaseRecyclerHolder {


    @BindView(R.id.rv_team_hot_list)
    RecyclerView recyclerView;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_tabtitle)
    TextView mTabtitle;
    private Context context;

    private ProspectEventAdapter prospectEventAdapter;



    public ProspectEventHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // recyclerView is used right after super returns, so this works only if the base
        // constructor has already bound the BindView fields.
        prospectEventAdapter = new ProspectEventAdapter(new ArrayList<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(prospectEventAdapter);
    }

    public void setData(List<ChannelHeadEntity.ChannelNewsBean.NewsinfoBean> data, ChannelHeadEntity.TabsTitle title){
        // A null title or empty news text leaves the previous title in place on a recycled holder.
        if(title != null && !TextUtils.isEmpty(title.getNews())){
            mTabtitle.setText(title.getNews());
        }
        // Null or empty data is skipped, so the adapter keeps the items from an earlier bind.
        if(data != null && data.size()> 0){
            prospectEventAdapter.setData(data);
        }
        // The listener does not depend on the data; it is simply set again on each bind.
        mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSonActivity.start(context,false);

            }
        });
    }

}
