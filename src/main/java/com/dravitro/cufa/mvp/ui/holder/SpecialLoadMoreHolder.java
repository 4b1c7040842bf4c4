/*
 * Turns a list row into a load-more button for a special topic. A tap passes the row's topic id to
 * the OnLoadMoreClickListener given at construction, and a loading flag on the bound bean blocks
 * further taps.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;

import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SpecialEntity;

import java.util.List;

public class SpecialLoadMoreHolder extends BaseRecyclerHolder {

    private Context mContext;
    /**
     * May be null; a tap then only sets the bean's loading flag.
     */
    private OnLoadMoreClickListener onLoadMoreClickListener;

    public SpecialLoadMoreHolder(View itemView, OnLoadMoreClickListener onLoadMoreClickListener) {
        super(itemView);
        mContext = itemView.getContext();
        this.onLoadMoreClickListener = onLoadMoreClickListener;
    }

    public void setData(List<SpecialEntity.NewsinfoBean> datas, final int position) {
        final SpecialEntity.NewsinfoBean newsinfoBean = datas.get(position);
        // The listener captures this bind's bean, so each rebind ties taps to the item now shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag lives on the bean rather than the holder, so it survives rebinding.
                // Nothing here sets it back to false, so a later tap fires again only after other
                // code clears it.
                if (!newsinfoBean.isLoadIng()) {
                    if (onLoadMoreClickListener != null) {
                        onLoadMoreClickListener.onLoadMoreClick(newsinfoBean.getTopic_id());
                    }
                    newsinfoBean.setLoadIng(true);
                }

            }
        });
    }

    public interface OnLoadMoreClickListener {
        /**
         * Receives the topic id of the tapped load-more row.
         */
        void onLoadMoreClick(String topic_id);
    }

}
