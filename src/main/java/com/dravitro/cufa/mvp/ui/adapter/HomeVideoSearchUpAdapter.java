/*
 * Lists the uploader results of a search, one holder per UpListBean, with getItemCount optionally
 * capping the row count at the value set through setType.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeSearchUpHolder;

/**
 * @describe 搜索成功数据类
 */
public class HomeVideoSearchUpAdapter extends BaseRecyclerAdapter<HomeSearchListEntity.UpListBean> {


    // 0 shows all items, otherwise the maximum number of items shown
    private int mType=0;
    /**
     * No refresh happens here, so a new cap shows only after the caller notifies a change.
     */
    public void setType(int type){
        mType=type;
    }



    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeSearchUpHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        HomeSearchUpHolder homeSearchUpHolder = (HomeSearchUpHolder) holder;
        homeSearchUpHolder.setData(mDatas.get(position));

    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows. With 8 items, mType 3 gives 3, mType 0 gives 8 and mType 12
        // gives 8.
        if(mDatas==null){
            return 0;
        }else {
            if (mType==0) {
               return mDatas.size();
            }else {
                return Math.min(mType, mDatas.size());
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_video_search_up;
    }
}
