/*
 * Shows up to six special-topic video thumbnails, each bound by an image holder with the list and
 * its position.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;
import com.dravitro.cufa.mvp.ui.holder.SpecialVideoImgHolder;

import java.util.List;

public class SpecialVideoAdapter extends BaseRecyclerAdapter<SpecialEntity.NewsinfoBean> {
    public SpecialVideoAdapter(List<SpecialEntity.NewsinfoBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        return new SpecialVideoImgHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mDatas == null) {
            return 0;
        }
        // The count is capped: nine items show six rows, while four items show four. Later entries
        // stay in the list but are never bound.
        if (mDatas.size() > 6){
            return 6;
        }
        return mDatas.size();
    }
    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((SpecialVideoImgHolder) holder).setData(mDatas, position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_special_video_img;
    }
}
