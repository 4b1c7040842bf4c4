/*
 * Lists followed entries, one item_community_follow row each, and passes each
 * CommunityFollowHolder the list, the row index and the type chosen at construction.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.CommunityListEntity;
import com.dravitro.cufa.mvp.ui.holder.CommunityFollowHolder;

/**
 * 注释:社区-我的关注里的关注名单
 */
public class CommunityListAdapter extends BaseRecyclerAdapter<CommunityListEntity> {

    /**
     * Set once in the constructor and passed unchanged to every row.
     */
    private int type;

    public CommunityListAdapter(int type){
        this.type = type;
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        ((CommunityFollowHolder)holder).setData(mDatas,position,type);
    }

    /**
     * This method's type parameter is the view type and hides the field of the same name.
     */
    @Override
    public BaseRecyclerHolder getCreateViewHolder(View v,int type) {
        return new CommunityFollowHolder(v);
    }

    /**
     * 获取子类布局
     * @return 布局资源ID
     */
    @Override
    protected int getLayoutId(int type) {
        return R.layout.item_community_follow;
    }

}
