/*
 * Lists RegisterEntity items in item_myfollow rows, with MyfollowViewHolder binding each one. It
 * builds on the DefaultAdapter base, whose mInfos list it replaces, extends or empties.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.RegisterEntity;
import com.dravitro.cufa.mvp.ui.holder.MyfollowViewHolder;

import java.util.List;

public class MyfollowAdapter extends DefaultAdapter<RegisterEntity> {

    private MyfollowViewHolder myfollowViewHolder;
   public MyfollowAdapter(List infos, int entity) {
        super(infos);
    }


    @Override
    public int getItemCount() {
        return super.getInfos().size();
    }

    @Override
    public List<RegisterEntity> getInfos() {
        return super.getInfos();
    }

    @Override
    public BaseHolder getHolder(View view, int viewType) {
        // Only the holder created last stays in the field.
        myfollowViewHolder = new MyfollowViewHolder(view);
        return myfollowViewHolder;
    }

    // entity == 1 replaces the list, any other value appends
    public void setData(List<RegisterEntity> mInfos,int entity){
        // A null list is ignored and leaves the current rows in place. After a replace the adapter
        // shares the caller's list, so later appends and clearData change that list.
        if (mInfos!=null){
            if (entity==1){
                this.mInfos = mInfos;
            }else {
                this.mInfos.addAll(mInfos);
            }
            notifyDataSetChanged();
        }
    }
    public void clearData(){
        mInfos.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_myfollow;
    }
}
