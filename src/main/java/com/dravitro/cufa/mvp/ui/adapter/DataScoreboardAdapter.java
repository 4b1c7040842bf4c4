/*
 * Shows a scoreboard list in which each ScoresListEntity row is drawn by one of three holders,
 * chosen per position. getItemViewType picks a type code, getLayoutId maps that code to a layout,
 * and getCreateViewHolder maps it to a holder class. getHolder then binds each row by checking the
 * holder's class. Only plain scoreboard rows receive the load type, team id and from-data flag.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.holder.DataMatchDescriptionHolder;
import com.dravitro.cufa.mvp.ui.holder.DataPromotionHolder;
import com.dravitro.cufa.mvp.ui.holder.DataScoreboardHolder;

import java.util.List;

public class DataScoreboardAdapter extends BaseRecyclerAdapter<ScoresListEntity> {

    /**
     * These codes must match across getItemViewType, getLayoutId and getCreateViewHolder. Any code
     * other than 1 or 3 falls through to the plain scoreboard row in both mappings.
     */
    private final int ITEM_TYPE_LIST = 0;
    private final int ITEM_TYPE_PROMOTION_LIST = 1;
    private final int ITEM_TYPE_DESCRIPTION = 3;
    /**
     * Set only by the three-argument constructor. Otherwise mLoadType stays 0 and mTeamId stays
     * null when passed to DataScoreboardHolder.
     */
    private int mLoadType;
    private String mTeamId;

    private boolean mIsShowTag; //是否显示更多角标的逻辑
    /**
     * Defaults to false and is read on each bind. setFromData does not refresh the list, so only
     * rows bound afterwards see a change.
     */
    private boolean isFromData;

    /**
     * This constructor turns the tag on. The three-argument one leaves mIsShowTag at its default
     * of false.
     */
    public DataScoreboardAdapter(List<ScoresListEntity> mDatas) {
        super(mDatas);
        this.mIsShowTag = true;
    }

    public DataScoreboardAdapter(List<ScoresListEntity> mDatas, int loadType, String teamId) {
        super(mDatas);
        this.mLoadType = loadType;
        this.mTeamId = teamId;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public boolean isFromData() {
        return isFromData;
    }

    public void setFromData(boolean fromData) {
        isFromData = fromData;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = ITEM_TYPE_LIST;
        // The description flag is checked first, so a description row that also has colour remarks
        // still gets type 3.
        if (mDatas.get(position).isDescription()) {
            itemType = ITEM_TYPE_DESCRIPTION;
        } else {
            // The null check comes before size(). A null or empty remarks list keeps type 0, while
            // a list with one entry gives type 1.
            if (null != mDatas.get(position).getColor_remarks() && mDatas.get(position).getColor_remarks().size() > 0) {
                itemType = ITEM_TYPE_PROMOTION_LIST;
            }
        }
        return itemType;
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        if (viewType == ITEM_TYPE_DESCRIPTION) {
            return new DataMatchDescriptionHolder(view);
        } else if (viewType == ITEM_TYPE_PROMOTION_LIST) {
            return new DataPromotionHolder(view);
        } else {
            return new DataScoreboardHolder(view, mIsShowTag);
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Dispatch goes by holder class and relies on getCreateViewHolder having built the
        // matching holder. A holder of any other class is left unbound.
        if (holder instanceof DataMatchDescriptionHolder) {
            ((DataMatchDescriptionHolder) holder).setData(mDatas, position);
        } else if (holder instanceof DataPromotionHolder) {
            ((DataPromotionHolder) holder).setData(mDatas, position);
        } else if (holder instanceof DataScoreboardHolder) {
            ((DataScoreboardHolder) holder).setData(mDatas, position, mLoadType, mTeamId, isFromData);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ITEM_TYPE_DESCRIPTION:
                return R.layout.item_for_match_description;
            case ITEM_TYPE_PROMOTION_LIST:
                return R.layout.item_for_promotion;
            default:
                return R.layout.item_for_score_board;
        }
    }
}
