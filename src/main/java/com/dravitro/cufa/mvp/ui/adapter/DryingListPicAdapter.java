/*
 * Lists image URL strings with one layout. getItemCount can cap how many rows show: with maxCount
 * 3 and 5 URLs, 3 rows show, and with maxCount 0 or less there is no cap. getListSize always
 * reports the full uncapped size.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.DryingTopListPicHolder;

import java.util.List;

public class DryingListPicAdapter extends DefaultAdapter<String> {


    public DryingListPicAdapter(List infos) {
        super(infos);
    }


    private int mMaxCount;

    public int getmMaxCount() {
        return mMaxCount;
    }

    public int getListSize(){
        return  mInfos==null?0:mInfos.size();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new DryingTopListPicHolder(v,this);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_drying_list_pic;
    }

    @Override
    public int getItemCount() {
        if(mMaxCount>0&&mInfos!=null){
            if(mInfos.size()>mMaxCount){
                return  mMaxCount;
            }
        }
        return super.getItemCount();
    }

    public void  setData(int maxCount, List<String> entity,int indexType){
        // The cap is stored even when the list is null, but in that case no notification is sent.
        mMaxCount=maxCount;
        if(entity!=null){
            if(indexType==1){
                // Takes the caller's list object rather than copying into the current one.
                mInfos=entity;
            }else {
                mInfos.addAll(entity);
            }
            notifyDataSetChanged();
        }

    }
}
