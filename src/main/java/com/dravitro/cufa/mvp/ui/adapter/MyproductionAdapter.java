/*
 * Shows OctopusProductionEntity.ListBean items in item_myprodution rows. It reorders them when a
 * row's holder reports a change through its callback.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.OctopusProductionEntity;
import com.dravitro.cufa.mvp.ui.holder.MyproductionViewHolder;

import java.util.List;

/**
 * Describe 八爪鱼 个人 我的
 */
public class MyproductionAdapter extends DefaultAdapter<OctopusProductionEntity.ListBean> {



    private MyproductionViewHolder myproductionViewHolder;

    public MyproductionAdapter(List infos) {
        super(infos);
    }




    @Override
    public BaseHolder getHolder(View view, int viewType) {
        myproductionViewHolder = new MyproductionViewHolder(view, new MyproductionViewHolder.OnStaticChangeLinstener() {
            @Override
            public void OnStaticChange(int pos, OctopusProductionEntity.ListBean listBean) {
                // For example, with [A, B, C] and a report for pos 2 carrying C, A gets is_stick
                // 0, C is removed and reinserted at the head, giving [C, A, B]. A report for pos 0
                // changes nothing but still refreshes.
                if (mInfos != null && mInfos.size() > 0) {
                    // move the item to the top and unpin the previous first item
                    if (pos != 0){
                        mInfos.get(0).setIs_stick(0);
                        mInfos.remove(pos);
                        // The bean passed in by the holder is what gets inserted, not the element
                        // that was removed.
                        mInfos.add(0,listBean);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        return myproductionViewHolder;
    }

    public void setData(List<OctopusProductionEntity.ListBean> mInfos,int entity){
        // Value 1 replaces the list and any other value appends; null input leaves the list and
        // rows as they are.
        if (mInfos!=null){
            if (entity==1){
                this.mInfos = mInfos;
            }else {
                this.mInfos.addAll(mInfos);
            }
            notifyDataSetChanged();
        }
    }




    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_myprodution;
    }

}
