/*
 * Shows a calendar list of match rows, each built as a ScheduleCalendaViewHolder with this adapter
 * and one layout. setData replaces the backing list and clearData empties it, and both redraw.
 * upData redraws only when an incoming update names a match already in the list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MatchListEntity;
import com.dravitro.cufa.mvp.model.entity.TimMatchInfoEntity;
import com.dravitro.cufa.mvp.ui.holder.ScheduleCalendaViewHolder;

import java.util.List;

public class ScheduleCalendaAdapter extends DefaultAdapter<MatchListEntity.MatchListBean> {

    public ScheduleCalendaAdapter(List infos) {
        super(infos);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new ScheduleCalendaViewHolder(v, this);
    }


    public void clearData() {
        mInfos.clear();
        notifyDataSetChanged();
    }


    /**
     * Null leaves the current rows and skips the redraw.
     */
    public void setData(List<MatchListEntity.MatchListBean> datas) {
        if (datas != null) {
            mInfos = datas;
            notifyDataSetChanged();
        }
    }

    /**
     * 数据更新
     */
    public void upData(TimMatchInfoEntity data) {
        // Looks for an entry with the same match id, compared with TextUtils.equals so two null
        // ids match; nothing from data is copied into the list, this only triggers a redraw.
        boolean isHttoUpdata = false;
        if (data != null) {
            for (int i = 0; i < mInfos.size(); i++) {
                if (mInfos.get(i) != null && TextUtils.equals(mInfos.get(i).getMatch_id(), data.getMatch_id())) {
                    isHttoUpdata = true;
                    break;
                }
            }
        }
        if (isHttoUpdata) {
            notifyDataSetChanged();
        }

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_schedule_calenda;
    }
}
