/*
 * Builds a player or coach profile as one mixed list, mapping each PlayerCareerListEntity's type
 * to a row kind, a layout and a holder. getItemViewType turns the entity type into a view type;
 * type 2 splits into coach or match rows depending on the isCoach flag given to the constructor.
 * getLayoutId and getCreateViewHolder then pick the layout and the holder from that view type.
 * getHolder dispatches on the holder's class and hands it the full list and position. All three
 * methods must stay in step over the same constants.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerAdapter;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.PlayerCareerListEntity;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforCoachViewHolder;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforContentViewHolder;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforIntraductionViewHolder;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforLawMatchViewHolder;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforMatchViewHolder;
import com.dravitro.cufa.mvp.ui.holder.PlayerInforTitleViewHolder;

import java.util.List;

public class PlayerInforAdapter extends BaseRecyclerAdapter<PlayerCareerListEntity> {

    /**
     * View type constants 0 to 5; they are separate from the entity type codes they are mapped
     * from.
     */
    private final int ITEM_TYPE_TITLE = 0;

    private final int ITEM_TYPE_CONTENT = 1;

    private final int ITEM_TYPE_MATCH = 2;

    private final int ITEM_TYPE_COACH= 3;


    private final int ITEM_TYPE_INTRODUCYION = 4;

    private final int ITEM_TYPE_LAWENFORCEMENT = 5;

    /**
     * An isCoach of 1 turns type-2 entries into coach rows; any other value keeps them as match
     * rows.
     */
    public PlayerInforAdapter(List<PlayerCareerListEntity> data,int isCoach) {
        super(data);
        mIsCoach = isCoach;
    }

    private int mIsCoach;

    @Override
    public int getItemViewType(int position) {

        // Mapping: type 0 is title, 1 is content, 2 is coach or match, 3 is law enforcement, and
        // any other value (negative, or 4 and above) is introduction. For example, a type-2 entry
        // with mIsCoach 1 becomes view type 3, which getLayoutId turns into
        // item_for_coach_infor_match.
        if (mDatas.get(position).getType() == 0) {
            return ITEM_TYPE_TITLE;
        } else if (mDatas.get(position).getType() == 1) {
            return ITEM_TYPE_CONTENT;
        } else if ( mDatas.get(position).getType() == 2){
            if (mIsCoach == 1){
                return ITEM_TYPE_COACH;
            }else {
                return ITEM_TYPE_MATCH;
            }
        }else if ( mDatas.get(position).getType() == 3){
            return ITEM_TYPE_LAWENFORCEMENT;

        }else {
            return ITEM_TYPE_INTRODUCYION;
        }
    }

    @Override
    public BaseRecyclerHolder getCreateViewHolder(View view, int viewType) {
        // A view type not matched above falls to the match holder; of the values getItemViewType
        // returns, only ITEM_TYPE_MATCH reaches that branch.
        if (viewType == ITEM_TYPE_TITLE) {
            return new PlayerInforTitleViewHolder(view);
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new PlayerInforContentViewHolder(view);
        } else if (viewType == ITEM_TYPE_LAWENFORCEMENT) {
            return new PlayerInforLawMatchViewHolder(view);
        }
        else if (viewType == ITEM_TYPE_COACH) {
                return new PlayerInforCoachViewHolder(view);
        }else if (viewType == ITEM_TYPE_INTRODUCYION) {
            return new PlayerInforIntraductionViewHolder(view);
         }else {
            return new PlayerInforMatchViewHolder(view);
        }
    }

    @Override
    public void getHolder(BaseRecyclerHolder holder, int position) {
        // Checks holder classes in this order and sends any holder not matched to the match holder
        // branch.
        if (holder instanceof PlayerInforTitleViewHolder) {
            ((PlayerInforTitleViewHolder) holder).setData(mDatas, position);
        } else if (holder instanceof PlayerInforContentViewHolder) {
            ((PlayerInforContentViewHolder) holder).setData(mDatas, position);
        } else if (holder instanceof PlayerInforIntraductionViewHolder) {
            ((PlayerInforIntraductionViewHolder) holder).setData(mDatas, position);
        }else if (holder instanceof PlayerInforCoachViewHolder) {
            ((PlayerInforCoachViewHolder) holder).setData(mDatas, position);
        }else {
            ((PlayerInforMatchViewHolder) holder).setData(mDatas, position);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Each view type's layout here pairs with the holder that getCreateViewHolder builds for
        // the same type.
        if (viewType == ITEM_TYPE_TITLE) {
            return R.layout.item_for_player_infor_title;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return R.layout.item_for_player_infor_content;
        }else if (viewType == ITEM_TYPE_LAWENFORCEMENT){
            return R.layout.item_for_player_infor_lawmatch;
        }else if (viewType == ITEM_TYPE_INTRODUCYION) {
            return R.layout.item_for_player_infor_introduction;
        }else if (viewType == ITEM_TYPE_COACH) {
            return R.layout.item_for_coach_infor_match;
        } else {
            return R.layout.item_for_player_infor_match;
        }
    }


}
