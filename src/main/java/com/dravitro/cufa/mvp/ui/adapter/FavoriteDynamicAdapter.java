/*
 * Shows a team feed: an optional FavoriteRecentMatchEntity header at index 0, drawn with a banner
 * holder and the top layout, followed by VideoEntity items. Team id, logo and name are stored here
 * so the holders, which get the adapter, can read them. A refresh through setData keeps the header
 * at the front. addData makes sure at most one header sits at index 0.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FavoriteRecentMatchEntity;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.FavoiteDynamicBannerViewHolder;
import com.dravitro.cufa.mvp.ui.holder.FavoiteDynamicViewHolder;

import java.util.List;

public class FavoriteDynamicAdapter extends DefaultAdapter {

    /**
     * View type ids shared by getItemViewType, getHolder and getLayoutId.
     */
    private int type_vp=0;
    private int type_normal=1;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    private  String teamId;
    private  String teamLogo;
    private  String teamName;

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Passed only to the normal video holders.
     */
    private boolean isClick=false;

    public FavoriteDynamicAdapter(List infos,boolean showClick) {
        super(infos);
        isClick=showClick;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if(viewType==type_vp){
            return new FavoiteDynamicBannerViewHolder(v,this);
        }else {
            return new FavoiteDynamicViewHolder(v,this,isClick);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType==type_vp){
            return R.layout.item_favorite_dynamic_top;
        }else {
            return R.layout.item_favorite_dynamic;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null items and any class other than the two checked are shown as normal rows.
        if(mInfos.get(position)!=null){
            if(mInfos.get(position) instanceof VideoEntity){
                return type_normal;
            }else if(mInfos.get(position) instanceof FavoriteRecentMatchEntity){
                return type_vp;
            }
        }
        return type_normal;
    }

    public void  setData(List<VideoEntity> entity, String team_name, String team_logo,String team_id, int indexType){
        // Team fields are updated even when the list is null.
        teamLogo=team_logo;
        teamName=team_name;
        teamId=team_id;
        if(entity!=null){
            if(indexType==1){
                // keep the recent-match header across a refresh
                Object headEntity=null;
                if(mInfos!=null&&mInfos.size()>0){
                    headEntity=mInfos.get(0);
                }
                // The header is inserted into the caller's list object, because the adapter adopts
                // that list instead of copying it.
                mInfos=entity;
                if(headEntity!=null&&headEntity instanceof FavoriteRecentMatchEntity){
                    mInfos.add(0,headEntity);
                }
            }else {
                mInfos.addAll(entity);
            }
            notifyDataSetChanged();
        }

    }

    /**
     * If index 0 already holds a header, it is swapped for the new one; otherwise the new one is
     * inserted in front. On an empty list it simply becomes the only item.
     */
    public void addData(FavoriteRecentMatchEntity entity  ){
        if(entity!=null){
            if(mInfos.size()>0&&mInfos.get(0)!=null&&mInfos.get(0) instanceof FavoriteRecentMatchEntity){
               mInfos.remove(0);
            }
            mInfos.add(0,entity);
            notifyDataSetChanged();
        }
    }

}
