/*
 * Lists ScheduleListEntity matches in one row layout through DataScheduleViewHolder. upData merges
 * a live score update into the matching row in place and refreshes the list only when a row with
 * the same match id is found.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ScheduleListEntity;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.ui.holder.DataScheduleViewHolder;

/**
 * 比赛时间详细内容
 */
public class DataScheduleAdapter extends BaseRecyclerAdapter<ScheduleListEntity> {

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new DataScheduleViewHolder(view);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {

        (( DataScheduleViewHolder )holder).setData(mDatas,position);
    }

    /**
     * 用比赛信息更新对应比赛的比分
     */
    public void upData(TimMatchInfoEntity timMatchInfoEntity){
        // Only the first row whose match id equals the update's id is changed; the break skips any
        // later rows with the same id. TextUtils.equals also treats two null ids as equal.
        boolean isUpdate=false;
        if (timMatchInfoEntity!=null){
            for ( int i=0; i<mDatas.size(); i++ ) {
                if (mDatas.get( i ) !=null && TextUtils.equals( mDatas.get( i ).getMatch_id(),timMatchInfoEntity.getMatch_id() )){
                    // Empty scores are ignored, so a partial update keeps the other side's
                    // existing value. For example, home "2" with away "" changes only the home
                    // score.
                    if (!TextUtils.isEmpty( timMatchInfoEntity.getHome_score() ))
                    mDatas.get( i ).setHome_score( timMatchInfoEntity.getHome_score() );
                    if (!TextUtils.isEmpty( timMatchInfoEntity.getAway_score() ))
                    mDatas.get( i ).setAway_score( timMatchInfoEntity.getAway_score() );
                    // This is set even when both incoming scores are empty, so a matching id
                    // always triggers a refresh.
                    isUpdate=true;
                    break;
                }
            }
        }
        if (isUpdate){
            // The whole list is rebound, not just the changed row.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_data_schedule;
    }
}
