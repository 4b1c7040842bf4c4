/*
 * Shows the video results of a finished search; each holder receives its item, the position and
 * the full result list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.HomeSearchListEntity;
import com.dravitro.cufa.mvp.ui.holder.HomeSearchSuccessContentHolder;

/**
 * @describe 搜索成功后的视频内容
 */
public class HomeVideoSearchSuccessContentAdapter extends BaseRecyclerAdapter<HomeSearchListEntity.VideoListBean> {


    private String mType="1";
    public void setType(String type){
        mType=type;
    }
    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeSearchSuccessContentHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // getCreateViewHolder only makes this holder type, which the cast depends on.
        HomeSearchSuccessContentHolder successContentHolder = (HomeSearchSuccessContentHolder) holder;
        // Passing mDatas along with the item lets the holder reach results other than its own.
        successContentHolder.setData(mDatas.get(position),position,mDatas);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_video_search_success;
    }


}
