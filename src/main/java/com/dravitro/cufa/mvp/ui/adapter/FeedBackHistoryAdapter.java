/*
 * Lists feedback history page by page. Page 1 replaces the rows, and later pages are appended to
 * the existing list before a full redraw.
 */
package com.dravitro.cufa.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FeedBackHistoryEntity;
import com.dravitro.cufa.mvp.ui.holder.FeedBcakHistoryViewHolder;

import java.util.List;

public class FeedBackHistoryAdapter extends DefaultAdapter<FeedBackHistoryEntity.FeedbackListBean> {

    /**
     * Holds only the most recently created holder, since each getHolder call overwrites it.
     */
    private FeedBcakHistoryViewHolder historyViewHolder;

    public FeedBackHistoryAdapter(List feedbackList) {
        super(feedbackList);
    }
    @Override
    public int getItemCount() {
        // The row count follows the backing list, including rows that setData appended.
        return getInfos().size();
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        historyViewHolder = new FeedBcakHistoryViewHolder(v);
        return historyViewHolder;
    }

    /**
     * 设置反馈记录，第一页替换，其余追加
     */
    public void setData(List<FeedBackHistoryEntity.FeedbackListBean> datas, int page) {
        if (datas != null) {
            if (page == 1) {
                mInfos = datas;
            } else {
                // Appending mutates the list object already held, which can be the same list the
                // caller passed in for page 1.
                mInfos.addAll(datas);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_feedback_history;
    }
}
