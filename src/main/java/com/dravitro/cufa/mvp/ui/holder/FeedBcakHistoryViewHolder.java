/*
 * Binds one feedback history entry into a row with its content, its formatted submit time and the
 * reply text. The numeric status sets the state label and colour. For status 0 the label is "未处理"
 * in gray, for 1 it is "已查看" in black, and for 2 or 3 it is "已处理" in the theme colour. The reply
 * block is shown only for statuses 2 and 3.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.dravitro.cufa.R;
import com.dravitro.cufa.mvp.model.entity.FeedBackHistoryEntity;
import com.dravitro.cufa.util.DateUtil;
import com.dravitro.cufa.util.TextUtil;

public class FeedBcakHistoryViewHolder extends BaseHolder<FeedBackHistoryEntity.FeedbackListBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_content)
    TextView tvStateContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_content)
    TextView tvResultContent;
    @BindView(R.id.lay_result)
    RelativeLayout layResult;
    private Activity mContext;

    public FeedBcakHistoryViewHolder(View itemView) {
        super(itemView);
        // The item view must have been inflated with an Activity context, or this cast throws
        // ClassCastException when the holder is created.
        this.mContext = (Activity) itemView.getContext();
    }

    @Override
    public void setData(FeedBackHistoryEntity.FeedbackListBean datas, final int position) {
        if (datas != null) {
            TextUtil.setText(tvTitle, datas.getContent());
            // The raw add time is turned into a display string by DateUtil before it is shown.
            TextUtil.setText(tvTime,DateUtil.getTimeStamp(datas.getAdd_time()));
            // The reply text is filled for every status, but it is only visible when the reply
            // block below is shown.
            TextUtil.setText(tvResultContent, datas.getResponse());
            // A status outside 0 to 3 matches no branch, so the label, colour and reply visibility
            // keep whatever a recycled row last set.
            if (datas.getStatus() == 0) {//未处理
                tvStateContent.setText("未处理");
                tvStateContent.setTextColor(mContext.getResources().getColor(R.color.color_light_gray));
                layResult.setVisibility(View.GONE);
            } else if (1 == datas.getStatus()) {//已查看
                tvStateContent.setText("已查看");
                tvStateContent.setTextColor(mContext.getResources().getColor(R.color.color_black));
                layResult.setVisibility(View.GONE);
            } else if (2 == datas.getStatus()) {
                tvStateContent.setText("已处理");
                tvStateContent.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                layResult.setVisibility(View.VISIBLE);
            } else if (3 == datas.getStatus()) {
                tvStateContent.setText("已处理");
                tvStateContent.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                layResult.setVisibility(View.VISIBLE);
            }
        }
    }
}
