/*
 * Lists saved search records with a cap on how many appear: getItemCount returns either at most 10
 * or the count last set through setCount. Each bind passes the record, its position and the type
 * string to the holder.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.data.datasupport.NewSearchHistoryEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeSearchRecordContentHolder;

/**
 * @describe 搜索关键字记录
 */
public class HomeVideoSearchRecordContentAdapter extends BaseRecyclerAdapter<NewSearchHistoryEntity> {

/**
 * Keeps whichever holder was bound most recently; getHolder overwrites it on each bind.
 */
HomeSearchRecordContentHolder homeSearchRecordContentHolder;
    private String mType="1";
    public void setType(String type){
        mType=type;
    }
    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeSearchRecordContentHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        homeSearchRecordContentHolder = (HomeSearchRecordContentHolder) holder;
        homeSearchRecordContentHolder.setData(mDatas.get(position),position,mType);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_video_search;
    }

    /**
     * Starts at 0, which shows no rows until setCount is called; -1 selects a cap of 10.
     */
    private int mShowCount;

    public void setCount(int count){
        mShowCount=count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 15 records, -1 gives 10, setCount(5) gives 5 and setCount(20) gives 15.
        if(mShowCount==-1){
            if(super.getItemCount()>10){
                return 10;
            }else {
                return super.getItemCount();
            }
        }else {
            if(mShowCount>super.getItemCount()){
               return super.getItemCount();
            }else {
                return mShowCount;
            }
        }
    }
}
