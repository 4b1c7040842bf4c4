/*
 * Lists system messages page by page, using one holder type and one layout.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.SystemMessageEntity;
import com.dravitro.cufa.mvp.ui.holder.SystemMessageViewHolder;

import java.util.List;

public class SystemMessageAdapter extends DefaultAdapter {
    /**
     * Holds only the most recently created holder; each getHolder call overwrites it.
     */
    private SystemMessageViewHolder systemMessageViewHolder;

    public SystemMessageAdapter(List infos) {
        super(infos);
    }
    @Override
    public int getItemCount() {
            return getInfos().size();
    }
    @Override
    public BaseHolder getHolder(View v, int viewType) {
        systemMessageViewHolder = new SystemMessageViewHolder(v);
        return systemMessageViewHolder;
    }

    public void setData(List<SystemMessageEntity.ListBean> infos, int index){
        if(infos!=null){
            // Page 1 swaps in the caller's list as the adapter's list, so later pages are appended
            // to that same list object; other pages append to the current list. A null list
            // changes nothing.
            if(index==1){  //从第一页加载，清空数据，
                mInfos = infos;
            }else{
                mInfos.addAll(infos);
            }
            notifyDataSetChanged();
        }
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_system_message;
    }
}
