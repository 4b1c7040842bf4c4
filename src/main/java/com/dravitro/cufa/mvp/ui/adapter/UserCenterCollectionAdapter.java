/*
 * Backs a list of one of several item kinds, chosen once by the type code given to the
 * constructor, and tracks which rows the user has checked. The type code picks both the view
 * holder and the row layout, and each holder is given this adapter. The selection lives in
 * selectEntities, with sellectCount mirroring its size. Every method that changes the selection
 * reports the new count to the SeletChangeListener and refreshes the list. setData either replaces
 * the rows for page 1 or appends a later page to the current list.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.ui.holder.CollectViewHolder;
import com.dravitro.cufa.mvp.ui.holder.HistoryViewHolder;
import com.dravitro.cufa.mvp.ui.holder.UserComentViewHolder;
import com.dravitro.cufa.mvp.ui.holder.UserPraiseViewHolder;
import com.dravitro.cufa.mvp.ui.holder.UserTopicViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserCenterCollectionAdapter extends DefaultAdapter {
    /**
     * Edit-mode flag; setIdDelete stores it and redraws every row, while the adapter itself does
     * not act on it.
     */
    private boolean idDelete;
    private SeletChangeListener mSeletChangeListener;
    private int sellectCount = 0;
    /**
     * Checked items are matched with equals, so two equal entities count as one selection.
     */
    private List<Object> selectEntities = new ArrayList<>();
    /**
     * Type 4 also exists and selects UserTopicViewHolder with the item_for_drying_list layout; any
     * other value falls back to the type 0 holder and layout.
     */
    private int mFragmentType;//我的收藏0，评论1，赞2，历史3


    /**
     * Returns the internal list itself, so changes made through it neither update sellectCount nor
     * notify the listener.
     */
    public List<Object> getSelectEntities() {
        return selectEntities;
    }

    @Override
    public int getItemCount() {
        return getInfos().size();
    }


    @Override
    public BaseHolder getHolder(View v, int typeIndex) {
        if (mFragmentType == 0) {
            return new CollectViewHolder(v, this);
        } else if (mFragmentType == 1) {
            return new UserComentViewHolder(v, this);
        } else if (mFragmentType == 2) {
            return new UserPraiseViewHolder(v, this);
        } else if (mFragmentType == 3) {
            return new HistoryViewHolder(v, this);
        } else if (mFragmentType == 4) {
            return new UserTopicViewHolder(v, this);
        }
        return new CollectViewHolder(v, this);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (mFragmentType == 0) {
            return R.layout.item_collect_history;
        } else if (mFragmentType == 1) {
            return R.layout.item_user_comment;
        } else if (mFragmentType == 2) {
            return R.layout.item_collect_history;
        } else if (mFragmentType == 3) {
            return R.layout.item_collect_history;
        } else if (mFragmentType == 4) {
            return R.layout.item_for_drying_list;
        }
        return R.layout.item_collect_history;
    }

    public interface SeletChangeListener {
        void onSeletChange(int count);
    }

    /**
     * Every selection method calls the listener without a null check, so it must not be null.
     */
    public UserCenterCollectionAdapter(List infos, SeletChangeListener mSeletChangeListener, int type) {
        super(infos);
        this.mSeletChangeListener = mSeletChangeListener;
        this.mFragmentType = type;
    }

    /**
     * Page 1 adopts the given list as the backing list, and later pages are appended into that
     * same list, so the caller's page-1 list grows with them. A null list is ignored without a
     * refresh.
     */
    public void setData(List infos, int page) {
        if (infos != null) {
            if (page == 1) {
                this.mInfos = infos;
            } else {
                this.mInfos.addAll(infos);
            }
            notifyDataSetChanged();
        }
    }

    public boolean isIdDelete() {
        return idDelete;
    }

    public void setIdDelete(boolean idDelete) {
        this.idDelete = idDelete;
        notifyDataSetChanged();
    }


    // 处理勾选状态变化事件
    public void onItemCheckChange(Object entity) {
        if (entity != null) {
            // Toggle: an item already selected is removed, otherwise it is added; a null entity
            // changes nothing and fires no callback.
            if (!selectEntities.contains(entity)) {
                selectEntities.add(entity);
            } else {
                selectEntities.remove(entity);
            }
            sellectCount = selectEntities.size();
            mSeletChangeListener.onSeletChange(sellectCount);
            notifyDataSetChanged();
        }
    }


    // 处理全选
    public void selectAll() {

        // Clearing first keeps a repeated select-all from collecting duplicates. The result holds
        // every non-null row, e.g. 10 rows with one null give a count of 9.
        if (selectEntities.size() > 0) {
            selectEntities.clear();
        }
        for (int i = 0; i < getInfos().size(); i++) {
            Object entity = getInfos().get(i);
            if (entity != null) {
                selectEntities.add(entity);
            }
        }
        sellectCount = selectEntities.size();
        mSeletChangeListener.onSeletChange(sellectCount);

        notifyDataSetChanged();

    }

    // 清除全部选中状态
    public void clearCheck(boolean bool) {
        // Empties the selection and reports a count of 0 to the listener.
        selectEntities.clear();
        sellectCount = selectEntities.size();
        mSeletChangeListener.onSeletChange(sellectCount);
        notifyDataSetChanged();
    }

    public int getSellectCount() {
        return sellectCount;
    }
}
