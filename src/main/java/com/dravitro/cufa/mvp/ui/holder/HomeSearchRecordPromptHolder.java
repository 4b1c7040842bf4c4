/*
 * Shows one search-prompt row and turns taps on it into EventBus events. setData passes the row's
 * key_name and the searched name to TextUtil.setSearchText for the title, then installs two click
 * listeners. Tapping the supplement area posts a SearchPromptEvent, and tapping the title posts a
 * SearchPromptContentEvent. Both events carry the row position, the row's key_name and a fresh
 * list that holds only the key_name of every row in mDatas, built when the tap happens.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.event.SearchPromptContentEvent;
import com.dravitro.cufa.data.event.SearchPromptEvent;
import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import com.dravitro.cufa.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSearchRecordPromptHolder extends BaseRecyclerHolder {

    @BindView(R.id.tv_home_video_search_title)
    TextView mTvHomeVideoSearchTitle;
    @BindView(R.id.ll_home_video_search_supplement)
    LinearLayout mLlHomeVideoSearchSupplement;

    private Context mContext;

    public HomeSearchRecordPromptHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * The listeners capture data, position and mDatas by reference, so the posted list reflects
     * mDatas as it is at tap time, not as it was when the row was bound.
     */
    public void setData(HomeSearchPromptEntity.KeyListBean.ListBean data,
                        int position,String key_name,String name,List<HomeSearchPromptEntity.KeyListBean.ListBean> mDatas) {


        String recordTile=data.getKey_name();
        //设置搜索内容

        TextUtil.setSearchText(mContext,mTvHomeVideoSearchTitle,recordTile,name);

        mLlHomeVideoSearchSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies only key_name into new ListBean objects, so subscribers get a list
                // detached from mDatas. For rows A, B and C, the event holds three beans carrying
                // just those names.
                List<HomeSearchPromptEntity.KeyListBean.ListBean> list=new ArrayList<HomeSearchPromptEntity.KeyListBean.ListBean>();
                for (int i=0;i<mDatas.size();i++){
                    HomeSearchPromptEntity.KeyListBean.ListBean listBean=new HomeSearchPromptEntity.KeyListBean.ListBean();
                    listBean.setKey_name(mDatas.get(i).getKey_name());
                    list.add(listBean);
                }
                SearchPromptEvent event = new SearchPromptEvent();
                event.setItem(position);
                event.setContent(data.getKey_name());
                event.setListBean(list);
                EventBus.getDefault().post(event);
            }
        });

        mTvHomeVideoSearchTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<HomeSearchPromptEntity.KeyListBean.ListBean> list=new ArrayList<HomeSearchPromptEntity.KeyListBean.ListBean>();
                for (int i=0;i<mDatas.size();i++){
                    HomeSearchPromptEntity.KeyListBean.ListBean listBean=new HomeSearchPromptEntity.KeyListBean.ListBean();
                    listBean.setKey_name(mDatas.get(i).getKey_name());
                    list.add(listBean);
                }
                // Carries the same payload as the supplement tap, but a different event class lets
                // subscribers tell a title tap apart.
                SearchPromptContentEvent event = new SearchPromptContentEvent();
                event.setItem(position);
                event.setContent(data.getKey_name());
                event.setListBean(list);
                EventBus.getDefault().post(event);
            }
        });

    }

}
