/*
 * Lists comment entries and tracks which of them are checked, keyed by each entry's id string
 * rather than by the entry object. The view holder and layout are fixed. onItemCheckChange,
 * selectAll and clearCheck each update sellectCount, report it to the SeletChangeListener and
 * refresh the list. setData replaces or appends pages of entries.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.UserCommentEntity;
import com.dravitro.cufa.mvp.ui.holder.UserComentViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserComentAdapter extends DefaultAdapter<UserCommentEntity.CommentListBean> {
    private boolean idDelete;
    private SeletChangeListener mSeletChangeListener;
    private int sellectCount = 0;
    private UserComentViewHolder comentViewHolder;
    /**
     * Ids of checked entries; they stay here even after setData replaces the entries they belong
     * to.
     */
    private List<String> selectIds = new ArrayList<>();


    /**
     * Returns the live id list, not a copy.
     */
    public List<String> getSelectEntities() {
        return selectIds;

    }

    /**
     * Adopts the caller's list as the selection itself, and null is ignored. sellectCount and the
     * listener are not updated here, only on the next toggle, selectAll or clearCheck.
     */
    public void setSelectIds(List<String> ids) {
        if (ids != null) {
            this.selectIds = ids;
        }
    }


    @Override
    public int getItemCount() {
        return getInfos().size();
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_comment;
    }

    @Override
    public BaseHolder getHolder(View v, int typeIndex) {

        return comentViewHolder;

    }

    public interface SeletChangeListener {
        void onSeletChange(int count);
    }

    public UserComentAdapter(List infos, SeletChangeListener mSeletChangeListener) {
        super(infos);
        this.mSeletChangeListener = mSeletChangeListener;
    }

    /**
     * Page 1 makes the given list the backing list and later pages are appended into it. Null
     * input leaves the rows and the view untouched.
     */
    public void setData(List<UserCommentEntity.CommentListBean> infos, int page) {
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
    public void onItemCheckChange(String  entityId) {
        // Toggle by id; List.remove(Object) drops the first matching id.
        if (!selectIds.contains(entityId)) {
            selectIds.add(entityId);
        } else {
            selectIds.remove(entityId);
        }
        sellectCount = selectIds.size();
        mSeletChangeListener.onSeletChange(sellectCount);
        notifyDataSetChanged();

    }


    // 处理全选
    public void selectAll() {

        // Only ids not yet present are added, and nothing is cleared first, so ids selected
        // earlier that are not among the current rows stay counted; e.g. 2 such ids plus 5 rows
        // give 7.
        for (int i = 0; i < getInfos().size(); i++) {
            UserCommentEntity.CommentListBean entity = getInfos().get(i);
            if (entity != null && !selectIds.contains(getInfos().get(i).getId())) {
                selectIds.add(getInfos().get(i).getId());
            }
        }
        sellectCount = selectIds.size();
        mSeletChangeListener.onSeletChange(sellectCount);
        notifyDataSetChanged();

    }

    // 清除全部选中状态
    public void clearCheck(boolean bool) {
        selectIds.clear();
        // Count reset directly to 0 to match the emptied list.
        sellectCount = 0;
        mSeletChangeListener.onSeletChange(sellectCount);
        notifyDataSetChanged();
    }

    public int getSellectCount() {
        return sellectCount;
    }


}
