/*
 * Shows hot-search strings, handing each holder the full list, a type string set by the caller,
 * and the position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.ui.holder.HomeSearchHotContentHolder;

/**
 * @describe 热门搜索内容适配器
 */
public class HomeVideoSearchHotContentAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Defaults to "1"; setType does not refresh the list, so a change reaches only rows bound
     * afterwards unless the caller notifies a change.
     */
    private String mType="1";
    public void setType(String type){
        mType=type;
    }
    @Override
    public BaseRecyclerHolder getCreateViewHolder(View root, int viewType) {
        return new HomeSearchHotContentHolder(root);
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        HomeSearchHotContentHolder hotContentHolder = (HomeSearchHotContentHolder) holder;
        hotContentHolder.setData(mDatas,mType,position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_home_video_hot_search;
    }

}
