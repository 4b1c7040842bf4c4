/*
 * Shows a cup's scores as a mixed list in which each ScoresListEntity row picks one of six view
 * types. getItemViewType classifies a row, and getCreateViewHolder and getLayoutId both map that
 * type to a matching holder class and layout, so the three must stay in step. getHolder then
 * dispatches on the holder's class and binds it with the full list and the position. Only the
 * plain schedule item also receives the load type and team id given to the constructor.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.ColorRemarksEntity;
import com.dravitro.cufa.mvp.model.entity.OutScoresEntity;
import com.dravitro.cufa.mvp.model.entity.ScoresListEntity;
import com.dravitro.cufa.mvp.ui.holder.DataCupKnockoutAboveHolder;
import com.dravitro.cufa.mvp.ui.holder.DataCupKnockoutBelowHolder;
import com.dravitro.cufa.mvp.ui.holder.DataCupScheduleHolder;
import com.dravitro.cufa.mvp.ui.holder.DataCupScheduleItemHolder;
import com.dravitro.cufa.mvp.ui.holder.DataMatchDescriptionHolder;
import com.dravitro.cufa.mvp.ui.holder.DataPromotionHolder;

import java.util.List;

public class DataCupScheduleAdapter extends BaseRecyclerAdapter<ScoresListEntity> {

    /**
     * View type ids; the same values choose both the holder class and the layout.
     */
    private final int ITEM_TYPE_KNOCKOUT_ADOVE = 0;//淘汰赛上半
    private final int ITEM_TYPE_KNOCKOUT_BELOW = 1;//淘汰赛下半
    private final int ITEM_TYPE_TITLE_DATA = 2;
    private final int ITEM_TYPE_LIST_DATA = 3;
    private final int ITEM_TYPE_PROMOTION_LIST = 4;
    private final int ITEM_TYPE_DESCRIPTION = 5;//说明
    /**
     * Stays 0 when the one-argument constructor is used; otherwise it is passed to
     * DataCupScheduleItemHolder along with mTeamId.
     */
    private int mLoadType;
    /**
     * Null when the one-argument constructor is used.
     */
    private String mTeamId;

    public DataCupScheduleAdapter(List<ScoresListEntity> datas) {
        super(datas);
    }

    public DataCupScheduleAdapter(List<ScoresListEntity> datas, int loadType, String teamId) {
        super(datas);
        mLoadType = loadType;
        mTeamId = teamId;
    }

    /**
     * Row count comes straight from the base class, one row per ScoresListEntity.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Checks run in a fixed order and the first match wins: knockout halves, then promotion, then
     * title, then description, else a plain item. So a row with non-empty color remarks shows as
     * promotion even if it is also a title or description row.
     */
    @Override
    public int getItemViewType(int position) {
        // Either list may be null; every check below guards against that.
        List<OutScoresEntity> out_scores = mDatas.get(position).getOut_scores();
        List<ColorRemarksEntity> color_remarks = mDatas.get(position).getColor_remarks();

        // Only rows 0 and 1 can be knockout halves, and only when out_scores holds exactly 15
        // entries. E.g. row 0 with 15 entries is the upper half, while row 2 with 15 entries falls
        // through to the later checks.
        if (out_scores != null && out_scores.size() == 15 && position == 0) {
            return ITEM_TYPE_KNOCKOUT_ADOVE;
        }
        if (out_scores != null && out_scores.size() == 15 && position == 1) {
            return ITEM_TYPE_KNOCKOUT_BELOW;
        }
        if (color_remarks != null && color_remarks.size() > 0) {
            return ITEM_TYPE_PROMOTION_LIST;
        }
        if (mDatas.get(position).isShowTitle()) {
            return ITEM_TYPE_TITLE_DATA;
        }
        if (mDatas.get(position).isDescription()) {
            return ITEM_TYPE_DESCRIPTION;
        }
        return ITEM_TYPE_LIST_DATA;
    }

    /**
     * Any other type, including ITEM_TYPE_LIST_DATA, gets a DataCupScheduleItemHolder.
     */
    @Override
    public BaseRecyclerHolder getCreateViewHolder(View v, int viewType) {
        if (viewType == ITEM_TYPE_KNOCKOUT_ADOVE) {
            return new DataCupKnockoutAboveHolder(v);
        } else if (viewType == ITEM_TYPE_KNOCKOUT_BELOW) {
            return new DataCupKnockoutBelowHolder(v);
        } else if (viewType == ITEM_TYPE_PROMOTION_LIST) {
            return new DataPromotionHolder(v);
        } else if (viewType == ITEM_TYPE_TITLE_DATA) {
            return new DataCupScheduleHolder(v);
        } else if (viewType == ITEM_TYPE_DESCRIPTION) {
            return new DataMatchDescriptionHolder(v);
        } else {
            return new DataCupScheduleItemHolder(v);
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder baseHolder, int position) {

        // Dispatches on the holder's class instead of the view type; a holder of any other class
        // is left unbound.
        if (baseHolder instanceof DataCupKnockoutAboveHolder) {
            ((DataCupKnockoutAboveHolder) baseHolder).setData(mDatas, position);
        } else if (baseHolder instanceof DataCupKnockoutBelowHolder) {
            ((DataCupKnockoutBelowHolder) baseHolder).setData(mDatas, position);
        } else if (baseHolder instanceof DataPromotionHolder) {
            ((DataPromotionHolder) baseHolder).setData(mDatas, position);
        } else if (baseHolder instanceof DataCupScheduleHolder) {
            ((DataCupScheduleHolder) baseHolder).setData(mDatas, position);
        } else if (baseHolder instanceof DataCupScheduleItemHolder) {
            ((DataCupScheduleItemHolder) baseHolder).setData(mDatas, position, mLoadType, mTeamId);
        } else if (baseHolder instanceof DataMatchDescriptionHolder) {
            ((DataMatchDescriptionHolder) baseHolder).setData(mDatas, position);
        }
    }

    /**
     * Must return the layout matching the holder chosen in getCreateViewHolder for the same type;
     * the default branch pairs with DataCupScheduleItemHolder.
     */
    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE_KNOCKOUT_ADOVE) {
            return R.layout.item_for_cup_knockout_above;
        } else if (viewType == ITEM_TYPE_KNOCKOUT_BELOW) {
            return R.layout.item_for_cup_knockout_below;
        } else if (viewType == ITEM_TYPE_PROMOTION_LIST) {
            return R.layout.item_for_promotion;
        } else if (viewType == ITEM_TYPE_TITLE_DATA) {
            return R.layout.item_for_cup_schedule;
        } else if (viewType == ITEM_TYPE_DESCRIPTION) {
            return R.layout.item_for_match_description;
        } else {
            return R.layout.item_for_cup_schedule_item;
        }
    }

}
