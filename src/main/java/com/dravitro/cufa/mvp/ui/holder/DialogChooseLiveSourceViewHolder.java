/*
 * Displays one live-stream link choice in a list, showing the link's name in tvContent through the
 * BaseHolder setData contract for MatchEntity.MatchLinksBean.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.MatchEntity;
import com.dravitro.cufa.util.TextUtil;

public class DialogChooseLiveSourceViewHolder extends BaseHolder<MatchEntity.MatchLinksBean> {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_line)
    View viewLine;

    private Context mContext;

    public DialogChooseLiveSourceViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * A null item leaves the text from the previous bind unchanged.
     */
    @Override
    public void setData(MatchEntity.MatchLinksBean data, int position) {
        if (data != null) {
            TextUtil.setText(tvContent, data.getLink_name());
        }
    }

}
