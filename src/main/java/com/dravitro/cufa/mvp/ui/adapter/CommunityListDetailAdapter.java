/*
 * Shows ranking detail rows of strings, giving each CommunityListDetailHolder this adapter;
 * setData loads the list page by page and sets an optional row cap.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.CommunityListDetailHolder;

import java.util.List;

/**
 * 描述：排名榜详情
 */

public class CommunityListDetailAdapter extends DefaultAdapter<String> {
    /**
     * 0 or less means no cap.
     */
    private int mMaxCount;

    public CommunityListDetailAdapter(List infos) {
        super(infos);
    }

    public int getListSize(){
        // Reports every loaded item even when getItemCount is capped: with a cap of 5 and 8 items
        // this returns 8 while 5 rows show.
        return mInfos == null ? 0 : mInfos.size();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new CommunityListDetailHolder(v,this);
    }

    @Override
    public int getItemCount() {
        // 判断最大值
        if (mMaxCount > 0 && mInfos != null && mInfos.size() > mMaxCount) {
            return mMaxCount;
        }
        return super.getItemCount();
    }

    public void setData(int maxCount, List<String> list, int pageNum) {
        // The cap is updated even when the list is null, and in that case no notify is sent.
        mMaxCount = maxCount;
        if (list != null) {
            if (pageNum == 1) {

                mInfos = list;
            } else {
                mInfos.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_for_community_list_detail;
    }
}
