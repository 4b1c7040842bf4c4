/*
 * Backs a list of VideoEntity rows that can switch into a delete mode where rows are picked by
 * news id. onItemCheckChange, selectAll and clearCheck each change one shared list of picked ids.
 * After each change they store its size in sellectCount, report it to the constructor's listener
 * and redraw every row.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.VideoEntity;
import com.dravitro.cufa.mvp.ui.holder.HistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PushListAdapter extends DefaultAdapter<VideoEntity> {
    private HistoryViewHolder historyViewHolder;
    private boolean idDelete;
    private SeletChangeListener mSeletChangeListener;
    private int sellectCount = 0;

    /**
     * Holds news ids rather than positions, so picks survive setData reloading or appending rows;
     * setSelectIds swaps in the caller's list itself and ignores null.
     */
    private List<String> selectIds = new ArrayList<>();
    public interface SeletChangeListener {
        public void onSeletChange(int count);
    }

    public List<String> getSelectEntities(){
        return selectIds;
    }

    public void setSelectIds(List<String> ids){
        if (ids != null){
            this.selectIds = ids;
        }
    }

    public PushListAdapter(List infos, SeletChangeListener listener) {
        super(infos);
        this.mSeletChangeListener = listener;
    }


    @Override
    public int getLayoutId(int position) {
        return R.layout.item_collect_history;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return historyViewHolder;
    }

    /**
     * Mode 1 makes the given list the backing list, and any other mode appends to the current
     * rows; null changes nothing and skips the redraw.
     */
    public void setData(List<VideoEntity> datas, int mode) {
        if (datas != null) {
            if (mode == 1) {
                mInfos = datas;
            } else {
                mInfos.addAll(datas);
            }
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mInfos.clear();
        notifyDataSetChanged();
    }

    public boolean isIdDelete() {
        return idDelete;
    }

    public void setIdDelete(boolean idDelete) {
        this.idDelete = idDelete;
        this.notifyDataSetChanged();
    }


    /**
     * Toggles one id, so a first call adds it and a second removes it. With A and B picked,
     * toggling B leaves one id and the listener receives 1.
     */
    public void onItemCheckChange(String newsId) {
        if (!selectIds.contains(newsId)) {
            selectIds.add(newsId);
        } else {
            selectIds.remove(newsId);
        }
        sellectCount = selectIds.size();
        mSeletChangeListener.onSeletChange(sellectCount);
        notifyDataSetChanged();
    }

    /**
     * Adds the id of every loaded row not yet picked, so earlier picks stay and no id is added
     * twice.
     */
    public void selectAll() {
        for (int i = 0; i < getInfos().size(); i++) {
            if (!selectIds.contains(getInfos().get(i).getNews_id())) {
                selectIds.add(getInfos().get(i).getNews_id());
            }
        }
        sellectCount = selectIds.size();
        mSeletChangeListener.onSeletChange(sellectCount);
        notifyDataSetChanged();

    }

    /**
     * Empties the picks whatever the argument, and reports a count of zero.
     */
    public void clearCheck(boolean sellectAll) {
        selectIds.clear();
        sellectCount = 0;
        mSeletChangeListener.onSeletChange(sellectCount);
        notifyDataSetChanged();

    }

    public int getSellectCount() {
        return sellectCount;
    }
}
