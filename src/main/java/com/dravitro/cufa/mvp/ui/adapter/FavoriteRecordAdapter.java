/*
 * Builds a sectioned statistics page from one FavoriteRecordEntity. First comes the entity itself
 * (performance row), then four RecordListDataEntity groups (attack, organization, defense,
 * discipline), then the team-rank list and the key-player list when they are present.
 * getItemViewType tells these apart by class, and for list items by the class of the first
 * element. getHolder and getLayoutId branch on the resulting id. One setData call therefore adds 5
 * to 7 items.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecordEntity;
import com.dravitro.cufa.mvp.model.entity.RecordListDataEntity;
import com.dravitro.cufa.mvp.ui.holder.FavoiteRecordKeyPlayerViewHolder;
import com.dravitro.cufa.mvp.ui.holder.FavoiteRecordPerformanceViewHolder;
import com.dravitro.cufa.mvp.ui.holder.FavoiteRecordPerinfoViewHolder;
import com.dravitro.cufa.mvp.ui.holder.FavoiteRecordScoreBoardViewHolder;

import java.util.List;

public class FavoriteRecordAdapter extends DefaultAdapter {

    private int type_performance=0;
    private int type_perinfo=1;
    private int type_scoreboard=2;
    private int type_keyplayer=3;

    /**
     * Handed only to the scoreboard holder.
     */
    private String current_id;

    public FavoriteRecordAdapter(List infos,String currentId) {
        super(infos);
        current_id=currentId;

    }
    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if(viewType==type_performance){
            return new FavoiteRecordPerformanceViewHolder(v);
        }else if(viewType==type_perinfo){
            return new FavoiteRecordPerinfoViewHolder(v);
        }else if(viewType==type_scoreboard){
            return new FavoiteRecordScoreBoardViewHolder(v,current_id);
        }else if(viewType==type_keyplayer){
            return new FavoiteRecordKeyPlayerViewHolder(v);
        }
        return new FavoiteRecordPerformanceViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item falls through to the performance type.
        if(mInfos.get(position)!=null){
            if(mInfos.get(position) instanceof FavoriteRecordEntity){
                return type_performance;
            }else if(mInfos.get(position) instanceof RecordListDataEntity){
                return type_perinfo;
            }
            // remaining items are the team-rank or key-player lists
            List mList=(List)mInfos.get(position);
            if(mList!=null&&  mList.size()>0){
                if(mList.get(0) instanceof  FavoriteRecordEntity.TeamRankBean){
                    return type_scoreboard;
                }else if(mList.get(0) instanceof FavoriteRecordEntity.KeyPlayerBean){
                    return type_keyplayer;
                }
            }
        }
        return type_performance;
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType==type_performance){
            return R.layout.item_record_performance;
        }else if(viewType==type_perinfo){
            return R.layout.item_record_perinfo;
        }else if(viewType==type_scoreboard){
            return R.layout.item_record_scoreboard;
        }else if(viewType==type_keyplayer){
            return R.layout.item_record_keyplayer;
        }
        return R.layout.item_record_performance;
    }
    /**
     * Only indexType 1 adds anything. Items are appended to whatever the list already holds;
     * nothing is cleared first. notifyDataSetChanged runs in every case, including a null entity.
     */
    public void setData(FavoriteRecordEntity entity, int indexType) {
        if (entity != null) {
            if (indexType == 1) {
                mInfos.add(entity);
                RecordListDataEntity attackGroup = new RecordListDataEntity();
                // Each group carries a label used as its section title, plus label/value pairs
                // read from the entity's getters.
                attackGroup.setType("进攻");
                attackGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("进球", entity.getGoal()));
                attackGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("角球", entity.getWon_corners()));
                attackGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("越位", entity.getTotal_offside()));
                mInfos.add(attackGroup);

                RecordListDataEntity organizationGroup = new RecordListDataEntity();
                organizationGroup.setType("组织");
                organizationGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("总传球", entity.getTotal_pass()));
                organizationGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("成功传球", entity.getAccurate_pass()));
                mInfos.add(organizationGroup);

                RecordListDataEntity defenseGroup = new RecordListDataEntity();
                defenseGroup.setType("防守");
                defenseGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("失球",entity.getGoals_conceded()));
                defenseGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("扑救", entity.getSaves()));
                defenseGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("拦截", entity.getTotal_tackle()));
                defenseGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("解围", entity.getTotal_clearance()));
                mInfos.add(defenseGroup);

                RecordListDataEntity disciplineGroup = new RecordListDataEntity();
                disciplineGroup.setType("纪律");
                disciplineGroup.getEntityList().add(new RecordListDataEntity.RecordEntity("黄牌", entity.getTotal_yellow_card()));
                mInfos.add(disciplineGroup);
                // The team-rank and key-player lists are added as single items, and
                // getItemViewType later identifies them by their first element.
                if(entity.getTeam_rank()!=null){
                    mInfos.add(entity.getTeam_rank());
                }

                if(entity.getKey_player()!=null){
                    mInfos.add(entity.getKey_player());
                }
            }
        }
        notifyDataSetChanged();
    }
}
