/*
 * Shows a mixed list of DataPlayerListRightEntity rows in which title rows and data rows use
 * different layouts and holders. isTitle picks the view type. The view type picks the layout, and
 * the show type further picks a player or team layout for data rows. getHolder then dispatches by
 * holder class, passing the show type, refresh type and competition id to the data-row holder
 * only.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataPlayerListRightEntity;
import com.dravitro.cufa.mvp.ui.holder.DataPlayerRightTitleViewHolder;
import com.dravitro.cufa.mvp.ui.holder.DataPlayerRightViewHolder;

import java.util.List;

public class DataPlayerRightAdapter extends BaseRecyclerAdapter<DataPlayerListRightEntity> {

    /**
     * 0 selects the player row layout, and any other value selects the team row layout.
     */
    private int mShowType;
    /**
     * This is left at 0 when the three-argument constructor is used.
     */
    private int mRefreshMoreType;
    private String mCompetitionId;

    public DataPlayerRightAdapter(List<DataPlayerListRightEntity> mDatas,int showType,int refreshMoreType,String competitionId) {
        super(mDatas);
        mShowType =  showType;
        mRefreshMoreType = refreshMoreType;
        mCompetitionId = competitionId;

    }
    public DataPlayerRightAdapter(List<DataPlayerListRightEntity> mDatas,int showType,String competitionId) {
        super(mDatas);
        mShowType =  showType;
        mCompetitionId = competitionId;
    }

    @Override
    public int getItemViewType(int position) {
        // Title rows are type 0 and every other row is type 1. getLayoutId and getCreateViewHolder
        // both branch on this value.
        boolean title = mDatas.get(position).isTitle();
        if (!title){
            return 1;
        }
        return 0;
    }

    /**
     * 返回子条目View
     */
    @Override
    public int getLayoutId(int viewType) {
        // For example, a non-title row with mShowType 2 uses item_for_team_list.
        if (viewType == 0){
            return R.layout.item_for_player_title;
        }else{
            if (mShowType == 0){//成员
                return R.layout.item_for_player_list;
            }else{//球队
                return R.layout.item_for_team_list;
            }
        }
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == 0){
            return new DataPlayerRightTitleViewHolder(view);
        }else{
            return new DataPlayerRightViewHolder(view);
        }
    }


    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Dispatch uses the holder's class, which was fixed by the view type in
        // getCreateViewHolder. A holder of any other class would be left unbound.
        if (holder instanceof DataPlayerRightTitleViewHolder){
            ((DataPlayerRightTitleViewHolder)holder).setData(mDatas,position);
        }else if(holder instanceof DataPlayerRightViewHolder){
            ((DataPlayerRightViewHolder)holder).setData(mDatas,position,mShowType,mRefreshMoreType,mCompetitionId);
        }
    }



}
