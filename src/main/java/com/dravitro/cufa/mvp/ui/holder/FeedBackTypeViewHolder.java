/*
 * Binds one feedback type into a selectable text row and reports taps to the adapter, which keeps
 * the selected index. The row whose position equals that index is drawn disabled and every other
 * row enabled. A tap sends the row's bind-time position back to the adapter. How the new selection
 * is redrawn is up to the adapter.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FeedBackTypeEntity;
import com.dravitro.cufa.mvp.ui.adapter.FeedBackTypeAdapter;
import com.dravitro.cufa.util.TextUtil;

public class FeedBackTypeViewHolder extends BaseHolder<FeedBackTypeEntity.TypeListBean> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    private Context mContext;
    FeedBackTypeAdapter mFeedBackTypeAdapter;
    private String mId;

    public FeedBackTypeViewHolder(View itemView, String id, FeedBackTypeAdapter adapter) {
        super(itemView);
        this.mContext = itemView.getContext();
        this.mFeedBackTypeAdapter = adapter;
        this.mId = id;
    }

    @Override
    public void setData(FeedBackTypeEntity.TypeListBean datas, final int position) {
        if (datas != null) {
            TextUtil.setText(tvContent, datas.getName());
            datas.getId();

            // Disabling rather than hiding the text lets its selected look come from the view's
            // enabled state, with exactly one row in that state per index.
            if (mFeedBackTypeAdapter.getSeclectIndex() == position) {
                tvContent.setEnabled(false);
            } else {
                tvContent.setEnabled(true);
            }

            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the final parameter captured at bind time; if the list
                    // shifts without rebinding, the stored index points at the old slot.
                    mFeedBackTypeAdapter.setSelectIndex(position);
                }
            });
        }
    }

}
